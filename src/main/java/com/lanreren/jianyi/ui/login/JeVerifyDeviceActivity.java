/*
 * Verifies the user's phone by SMS on a new device, then attaches the device to the account. A
 * caller starts this screen with startThisForResult, passing the phone, a client id and a token,
 * and onCreate and jeInitView read those extras back. requestVCode asks PhoneVCodePresenter for an
 * SMS of type SMS_DEVICE_CHECK. verify validates the input and calls LoginPresenter.addDevice with
 * the stored client id and token. The two presenters answer through onRequestPhoneVCode and
 * onAddDevice.
 */
package com.lanreren.jianyi.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityVerifyDeviceBinding;
import com.lanreren.jianyi.specific.JeAccountUtil;
import com.lanreren.jianyi.ui.login.presenter.LoginPresenter;
import com.lanreren.jianyi.ui.login.presenter.PhoneVCodePresenter;
import com.lanreren.jianyi.ui.login.view.AddDeviceView;
import com.lanreren.jianyi.ui.login.view.PhoneVCodeView;
import com.lanreren.libshare.base.JeBaseActivity;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.IntervalRetryTimeCounter;
import com.lanreren.libshare.util.JeToastUtil;

/**
 * description：新设备登录时的短信校验，通过后把本设备加到账户下，并以 RESULT_CODE_VERIFY_OK 返回，由登录页重新登录
 */
public class JeVerifyDeviceActivity extends JeBaseActivity implements AddDeviceView, PhoneVCodeView, View.OnClickListener {
    /**
     * Set through setResult only when onAddDevice succeeds. If the user leaves any other way, no
     * result is set and the caller gets the default cancelled result.
     */
    public static final int RESULT_CODE_VERIFY_OK = 6;

    private ActivityVerifyDeviceBinding mBinding;
    private IntervalRetryTimeCounter mTimeCounter;
    private KProgressHUD mKProgressHUD;

    private LoginPresenter mLoginPresenter;
    private PhoneVCodePresenter mVCodePresenter;

    /**
     * Client id and access token handed in by the caller. They are not validated here and are
     * passed unchanged to addDevice.
     */
    private String mClientId;
    private String mToken;

    /**
     * The extra keys written here must match the keys read in onCreate and jeInitView. requestCode
     * only lets the caller recognise the result.
     */
    public static void startThisForResult(Activity activity, String phone, String clientId, String token, int requestCode) {
        Intent intent = new Intent(activity, JeVerifyDeviceActivity.class);
        intent.putExtra("extra_phone", phone);
        intent.putExtra("client_id", clientId);
        intent.putExtra("access_token", token);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityVerifyDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mLoginPresenter = new LoginPresenter();
        mLoginPresenter.setAddDeviceView(this);
        mVCodePresenter = new PhoneVCodePresenter();
        mVCodePresenter.setPhoneVCodeView(this);
        addPresenter(mLoginPresenter, mVCodePresenter);

        mClientId = getIntent().getStringExtra("client_id");
        mToken = getIntent().getStringExtra("access_token");
    }

    @Override
    protected void jeInitView() {
        mKProgressHUD = new KProgressHUD(this);

        // The counter drives vCodeRequestView. It is started only after the server accepts an SMS
        // request.
        mTimeCounter = new IntervalRetryTimeCounter(mBinding.vCodeRequestView, 45100L, 1000L);

        // Links the terms text and its checkbox; verify refuses to submit while the checkbox is
        // unticked.
        JeAccountUtil.setupTermsView(this, getClass(), mBinding.termsLayout.termsTextView, mBinding.termsLayout.termsCheckBox);

        mBinding.topHint1View.setText("在新设备上登录，系统需要校验你的身份");
        // Prefilled with the caller's phone. The field stays editable, so both actions re-read and
        // re-validate it.
        mBinding.phoneEditText.setText(getIntent().getStringExtra("extra_phone"));
    }

    @Override
    protected void jeInitListener() {
        mBinding.titleBar.setup(this);

        mBinding.vCodeRequestView.setOnClickListener(this);
        mBinding.submitBtn.setOnClickListener(this);
    }

    @Override
    protected void jeLoadData() {
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.vCodeRequestView) {
            requestVCode();
        } else if (view == mBinding.submitBtn) {
            verify();
        }
    }

    private void requestVCode() {
        String phone = mBinding.phoneEditText.getText().toString().trim();
        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        // The button is disabled and relabelled while the request is in flight, so repeated taps
        // cannot send duplicate SMS requests. onRequestPhoneVCode restores it on failure.
        mBinding.vCodeRequestView.setEnabled(false);
        mBinding.vCodeRequestView.setText("连接中...");
        mVCodePresenter.requestPhoneVCode(phone, PhoneVCodePresenter.SMS_DEVICE_CHECK);
    }

    @Override
    public void onRequestPhoneVCode(boolean success, int resultCode, String resultMsg, String smsType) {
        // On success the button is left disabled and the retry counter is started instead.
        if (success) {
            JeToastUtil.toast("短信发送请求成功");
            mTimeCounter.start();
        } else {
            JeToastUtil.toast(resultMsg);
            mBinding.vCodeRequestView.setText(getString(R.string.request_verification_code));
            mBinding.vCodeRequestView.setEnabled(true);
        }
    }

    @Override
    public void onCheckPhoneVCode(boolean success, int resultCode, String resultMsg, String smsType, String phone) {
    }

    private void verify() {
        String phone = mBinding.phoneEditText.getText().toString().trim();
        String vcode = mBinding.vCodeEditText.getText().toString().trim();
        // Checks run in this order: phone, then code, then terms, and the first failure toasts and
        // stops. The keyboard is hidden before the terms check, so it is dismissed even if that
        // check fails.
        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        if (TextUtils.isEmpty(vcode)) {
            JeToastUtil.toast("请输入验证码", false);
            return;
        }
        hideSoftKeyboard();
        if (!mBinding.termsLayout.termsCheckBox.isChecked()) {
            JeToastUtil.toast("请先阅读协议，如同意请勾选");
            return;
        }

        mLoginPresenter.addDevice(phone, vcode, mClientId, mToken);
        // Unlike the account-deletion HUD, this one is cancellable. Cancelling it does not touch
        // the pending addDevice request, so onAddDevice can still arrive later.
        mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍后…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void onAddDevice(boolean success, int resultCode, String resultMsg) {
        mKProgressHUD.dismiss();
        if (success) {
            JeToastUtil.toast("校验成功");
            // The result is set before finish so the caller receives RESULT_CODE_VERIFY_OK. On
            // failure the screen stays open for another attempt.
            setResult(RESULT_CODE_VERIFY_OK);
            finish();
        } else {
            JeToastUtil.toast(resultMsg);
        }
    }
}
