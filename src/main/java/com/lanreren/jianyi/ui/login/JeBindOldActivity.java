/*
 * Binds the third-party account to an existing phone account, checking its phone number and
 * password instead of an SMS code. initData reads the platform and the EXTRA_DATA JSON from the
 * intent. bindMobile validates the form and calls
 * BindThirdWIthPhonePresenter.bindThirdWithOldPhone, and the result comes back to
 * onBindThirdWithOldPhone. A successful result goes to LoginoutUtil together with the progress
 * HUD, while a failed one closes the HUD and shows the server's message.
 */
package com.lanreren.jianyi.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.localmodel.UmengInfoModel;
import com.lanreren.jianyi.specific.JeAccountUtil;
import com.lanreren.jianyi.ui.login.presenter.BindThirdWIthPhonePresenter;
import com.lanreren.jianyi.ui.login.view.BindThirdWithPhoneView;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.JeToastUtil;

/**
 * 使用老手机号绑定
 *
 */
public class JeBindOldActivity extends BaseActivity implements View.OnClickListener, BindThirdWithPhoneView {

    TextView tvTitlebarCenter;

    EditText etLoginPhone;

    EditText etLoginPassword;

    private KProgressHUD kProgressHUD;

    private Gson gson;

    private String platform;

    private String fromWhich;

    CheckBox mTermsCheckBox;

    TextView mTermsTextView;

    private boolean mHasViewedTerms = false;

    /**
     * Null when EXTRA_DATA is missing, because Gson returns null for null input; passed as is to
     * the bind request.
     */
    private UmengInfoModel umengInfoModel;

    private BindThirdWIthPhonePresenter mBindPhonePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bing_old);

        tvTitlebarCenter = findViewById(R.id.tv_titlebar_center);
        etLoginPhone = findViewById(R.id.et_login_phone);
        etLoginPassword = findViewById(R.id.et_login_password);
        mTermsCheckBox = findViewById(R.id.termsCheckBox);
        mTermsTextView = findViewById(R.id.termsTextView);
        initData();

        mBindPhonePresenter = new BindThirdWIthPhonePresenter();
        mBindPhonePresenter.setBindPhoneView(this);
        addPresenter(mBindPhonePresenter);
        JeAccountUtil.setupTermsView(this, getClass(), mTermsTextView, mTermsCheckBox);


        // termsCheckBox gets this listener but has no branch in onClick. The back and bind views
        // are looked up only here and are not kept in fields.
        int[] ids = {R.id.iv_titlebar_left, R.id.btn_login_bind, R.id.termsCheckBox};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }
    private void initData(){
        gson =new Gson();
        kProgressHUD = new KProgressHUD(JeBindOldActivity.this);
        String platform_data = getIntent().getStringExtra(JeBindTypeActivity.EXTRA_DATA);
        platform = getIntent().getStringExtra(JeBindTypeActivity.EXTRA_PLATFORM);
        umengInfoModel = gson.fromJson(platform_data, UmengInfoModel.class);
        fromWhich = getIntent().getStringExtra("extra_which_from");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_titlebar_left) {
            finish();
        } else if (id == R.id.btn_login_bind) {
            bindMobile();
        }
    }
    private void bindMobile() {
        String mobile = etLoginPhone.getText().toString();
        String password = etLoginPassword.getText().toString();
        // Validation stops at the first failure: phone format, then a non-empty password, then the
        // terms box, each with its own toast. The request starts and the HUD appears only when all
        // of them pass.
        if (TextUtils.isEmpty(mobile) || !InputCheckUtil.isMobileNO(mobile)) {
            JeToastUtil.toast("请输入正确的手机号码");
            return;
         }
        if (TextUtils.isEmpty(password)) {
            JeToastUtil.toast("请输入密码");
            return;
        }
        hideSoftKeyboard();
        if (!mTermsCheckBox.isChecked()) {
            JeToastUtil.toast("你必须同意协议才能使用, 请阅读并勾选");
            return;
        }
        // The HUD shown next is closed by the failure branch of the callback, or handed to
        // LoginoutUtil on success.
        mBindPhonePresenter.bindThirdWithOldPhone(mobile, password, platform, umengInfoModel);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍后…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

    /**
     * Required by BindThirdWithPhoneView; this screen only starts the old-phone bind, so nothing
     * happens here.
     */
    @Override
    public void onBindThirdWithNewPhone(boolean isSuccess, int errorCode, String errorMessage, BeanLoginData beanLoginData, String platform, UmengInfoModel umengInfo, String accountProvider, String deviceNo) {

    }

    @Override
    public void onBindThirdWithOldPhone(boolean isSuccess, final int errorCode, final String errorMessage, BeanLoginData beanLoginData, String platform, UmengInfoModel umengInfo, String accountProvider,String deviceNo) {
        if (isSuccess) {
            // The callback's last two strings are passed positionally as the passwd and
            // accountProvider arguments.
            LoginoutUtil.handleLoginResult(JeBindOldActivity.this,this.etLoginPhone.getText().toString().trim(),deviceNo,this.fromWhich,accountProvider,kProgressHUD,beanLoginData,errorCode,errorMessage,ExtraConstants.REQUEST_VERIFY_USER);
        } else {
            // The form keeps its input after a failure, so the user can correct it and tap bind
            // again.
            kProgressHUD.dismiss();
            JeToastUtil.toast(errorMessage);
        }
    }
}
