/*
 * Lets a user bind the signed-in third-party account to a phone number by proving they own it with
 * an SMS code. onCreate wires the views, reads the intent extras in initData and registers two
 * presenters. Taps go through onClick to getCodeRequest, which asks PhoneVCodePresenter for a
 * code, and to bindMobile, which validates the form and calls BindThirdWIthPhonePresenter. The
 * presenters answer through onRequestPhoneVCode and onBindThirdWithNewPhone. These either start
 * the resend countdown, pass a successful bind to LoginoutUtil together with the progress HUD, or
 * restore the UI and show the error.
 */
package com.lanreren.jianyi.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.localmodel.UmengInfoModel;
import com.lanreren.jianyi.specific.JeAccountUtil;
import com.lanreren.jianyi.ui.login.presenter.BindThirdWIthPhonePresenter;
import com.lanreren.jianyi.ui.login.presenter.PhoneVCodePresenter;
import com.lanreren.jianyi.ui.login.view.BindThirdWithPhoneView;
import com.lanreren.jianyi.ui.login.view.PhoneVCodeView;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.IntervalRetryTimeCounter;
import com.lanreren.libshare.util.JeToastUtil;

/**
 * 使用新手机号绑定
 */
public class JeBindNewActivity extends BaseActivity implements View.OnClickListener, BindThirdWithPhoneView, PhoneVCodeView {

    LinearLayout myToolbarLeft;

    TextView verifyTvInfo;

    EditText etVerifyPhone;

    EditText etVerifyCode;

    Button btnVerifyGetcode;

    Button btnVerifyBind;

    CheckBox mTermsCheckBox;

    TextView mTermsTextView;

    private KProgressHUD kProgressHUD;

    private Gson gson;

    private String fromWhich;

    /**
     * Read from the "platform" extra, which has the same value as
     * JeBindTypeActivity.EXTRA_PLATFORM, and sent with the bind request.
     */
    private String platform;

    /**
     * Parsed from the EXTRA_DATA JSON in initData and sent unchanged with the bind request; null
     * when that extra is missing, because Gson returns null for null input.
     */
    private UmengInfoModel umengInfoModel;

    private BindThirdWIthPhonePresenter mBindPhonePresenter;

    private PhoneVCodePresenter mVCodePresenter;

    /**
     * Built in initData around the get-code button and started only after a send succeeds.
     */
    private IntervalRetryTimeCounter mTimeCounter;

    String intentExtraParams = null;

    private boolean mHasViewedTerms = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bing_new);

        myToolbarLeft = findViewById(R.id.my_toolbar_left);
        verifyTvInfo = findViewById(R.id.verify_tv_info);
        etVerifyPhone = findViewById(R.id.et_verify_phone);
        etVerifyCode = findViewById(R.id.et_verify_code);
        btnVerifyGetcode = findViewById(R.id.btn_verify_getcode);
        btnVerifyBind = findViewById(R.id.btn_verify_bind);
        mTermsCheckBox = findViewById(R.id.termsCheckBox);
        mTermsTextView = findViewById(R.id.termsTextView);
        // initData must run after the lookups above, because the time counter it builds needs
        // btnVerifyGetcode to be non-null.
        initData();

        mBindPhonePresenter = new BindThirdWIthPhonePresenter();
        mBindPhonePresenter.setBindPhoneView(this);
        mVCodePresenter = new PhoneVCodePresenter();
        mVCodePresenter.setPhoneVCodeView(this);
        addPresenter(mBindPhonePresenter, mVCodePresenter);
        JeAccountUtil.setupTermsView(this, getClass(), mTermsTextView, mTermsCheckBox);

        // termsCheckBox gets this listener too, but onClick has no branch for its id, so onClick
        // does nothing for it.
        int[] ids = {R.id.my_toolbar_left, R.id.btn_verify_getcode, R.id.btn_verify_bind
                ,R.id.termsCheckBox
        };
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }
    private void initData(){
        gson =new Gson();
        kProgressHUD = new KProgressHUD(JeBindNewActivity.this);
        String platform_data = getIntent().getStringExtra(JeBindTypeActivity.EXTRA_DATA);
         umengInfoModel = gson.fromJson(platform_data, UmengInfoModel.class);
         intentExtraParams = getIntent().getStringExtra("Extra_MainLogin");
         fromWhich = getIntent().getStringExtra("extra_which_from");
         platform = getIntent().getStringExtra("platform");
         // 3000 * 15 + 100 evaluates to 45100; that value and 1000 are the counter's two timing
         // values for the get-code button.
         mTimeCounter = new IntervalRetryTimeCounter(btnVerifyGetcode, 3000 * 15 + 100, 1000);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.my_toolbar_left) {
            finish();
        } else if (id == R.id.btn_verify_getcode) { // 获取验证码
            getCodeRequest();
        } else if (id == R.id.btn_verify_bind) {
            bindMobile();
        }
    }


    /**
     * 获取验证码
     */
    private void getCodeRequest() {
        String mobile = etVerifyPhone.getText().toString();
        // An invalid number stops here and leaves the button enabled, so the user can correct it
        // and tap again.
        if (!InputCheckUtil.isMobileNO(mobile)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }

        // The button is disabled and relabeled before the request so repeated taps cannot send a
        // second code. onRequestPhoneVCode re-enables it on failure, and on success the counter
        // takes it over.
        btnVerifyGetcode.setEnabled(false);
        btnVerifyGetcode.setText("连接中...");
        // The second argument marks the code as one for binding a phone; the callback reports that
        // type back as smsCodeType.
        mVCodePresenter.requestPhoneVCode(mobile, "bindMobile");
    }


    /**
     * implement in PhoneVCodeView, 短信发送结果
     */
    @Override
    public void onRequestPhoneVCode(boolean isSuccess, int errorCode, String message, String smsCodeType) {
        // Only success starts the countdown. On failure the label goes back to the request text
        // and the button is enabled, so the user can retry at once.
        if (isSuccess) {
            JeToastUtil.toast("短信发送请求成功");
            mTimeCounter.start();
        } else {
            JeToastUtil.toast(message);

            btnVerifyGetcode.setText(getString(R.string.request_verification_code));
            btnVerifyGetcode.setEnabled(true);
        }
    }

    private void bindMobile() {
        String mobile = etVerifyPhone.getText().toString();
        String code = etVerifyCode.getText().toString();
        // Checks run in order: phone format, non-empty code, then the terms box. The first failure
        // shows a toast and sends nothing. The keyboard is hidden before the terms check, so it
        // also goes away when only that check fails.
        if (TextUtils.isEmpty(mobile) || !InputCheckUtil.isMobileNO(mobile)) {
            JeToastUtil.toast("请输入正确的手机号码");
            return;
         }
        if (TextUtils.isEmpty(code)) {
            JeToastUtil.toast("请输入验证码");
            return;
        }
        hideSoftKeyboard();
        if (!mTermsCheckBox.isChecked()) {
            JeToastUtil.toast("你必须同意协议才能使用, 请阅读并勾选");
            return;
        }
        // The HUD appears right after the request starts. The callback dismisses it on failure and
        // hands it to LoginoutUtil on success. Being cancellable, it can also be closed by the
        // user while the request is pending.
        mBindPhonePresenter.bindThirdWithNewPhone(mobile, code, platform, umengInfoModel);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍后…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

    @Override
    public void onBindThirdWithNewPhone(boolean isSuccess, final int errorCode, final String errorMessage, BeanLoginData beanLoginData, String platform, UmengInfoModel umengInfo, String accountProvider, String deviceNo) {
        if (isSuccess) {
            // On success LoginoutUtil takes over the login flow, and the HUD is passed in so it
            // can handle it. The trimmed input number is passed along with the strings
            // returned by the callback, and the verify request code last.
            LoginoutUtil.handleLoginResult(JeBindNewActivity.this,this.etVerifyPhone.getText().toString().trim(),deviceNo,fromWhich,accountProvider,kProgressHUD,beanLoginData,errorCode,errorMessage,ExtraConstants.REQUEST_VERIFY_USER);
        } else  {
            kProgressHUD.dismiss();
            JeToastUtil.toast(errorMessage);
        }
    }

    /**
     * Required by BindThirdWithPhoneView; this screen only starts the new-phone bind, so nothing
     * is done here.
     */
    @Override
    public void onBindThirdWithOldPhone(boolean isSuccess, int errorCode, String errorMessage, BeanLoginData beanLoginData, String platform, UmengInfoModel umengInfo, String accountProvider,String deviceNo) {

    }

    /**
     * Required by PhoneVCodeView; this screen never asks for a code check, so nothing is done
     * here.
     */
    @Override
    public void onCheckPhoneVCode(boolean isSuccess, int errorCode, String errorMessage, String smsCodeType, String phone) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
