/*
 * Runs login by SMS verification code, using PhoneVCodePresenter to send the code and
 * LoginPresenter to log in. Tapping the code button validates the phone number, disables the
 * button and requests a "signin" code. On success onRequestPhoneVCode starts the countdown timer
 * on the button, and on failure it puts the button back. Submitting validates the phone, code and
 * terms box, then calls loginByVCode. onLoginByVCode passes success to
 * LoginoutUtil.handleLoginResult and otherwise shows resultMsg.
 */
package com.lanreren.jianyi.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.databinding.ActivityLoginByVcodeBinding;
import com.lanreren.jianyi.localmodel.UmengInfoModel;
import com.lanreren.jianyi.specific.JeAccountUtil;
import com.lanreren.jianyi.ui.login.presenter.LoginPresenter;
import com.lanreren.jianyi.ui.login.presenter.PhoneVCodePresenter;
import com.lanreren.jianyi.ui.login.view.LoginView;
import com.lanreren.jianyi.ui.login.view.PhoneVCodeView;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.libshare.base.JeBaseActivity;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.IntervalRetryTimeCounter;
import com.lanreren.libshare.util.JeToastUtil;

/**
 * description：短信验证登录
 */
public class JeLoginByVCodeActivity extends JeBaseActivity implements LoginView, View.OnClickListener, PhoneVCodeView {
    private ActivityLoginByVcodeBinding mBinding;
    /**
     * Bound to getVcodeBtn in jeInitView and started only after a code request succeeds.
     */
    private IntervalRetryTimeCounter mTimeCounter;
    private KProgressHUD mKProgressHUD;
    private String mFromWhich;

    private LoginPresenter mLoginPresenter;
    private PhoneVCodePresenter mVCodePresenter;

    public static void startThis(Context context, String phone, String fromWhich) {
        Intent intent = new Intent(context, JeLoginByVCodeActivity.class);
        intent.putExtra("extra_phone", phone);
        intent.putExtra("extra_which_from", fromWhich);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLoginByVcodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mLoginPresenter = new LoginPresenter();
        mLoginPresenter.setLoginView(this);
        mVCodePresenter = new PhoneVCodePresenter();
        mVCodePresenter.setPhoneVCodeView(this);
        addPresenter(mLoginPresenter, mVCodePresenter);
        // Read in onCreate, before jeInitView, whereas the password screen reads it in jeInitView.
        mFromWhich = getIntent().getStringExtra("extra_which_from");
    }

    @Override
    protected void jeInitView() {
        mKProgressHUD = new KProgressHUD(this);

        // The counter takes the button it drives plus two millisecond values, 45100 and 1000.
        mTimeCounter = new IntervalRetryTimeCounter(mBinding.getVcodeBtn, 45100L, 1000L);

        // 添加声明和协议
        JeAccountUtil.setupTermsView(this, getClass(), mBinding.termsLayout.termsTextView, mBinding.termsLayout.termsCheckBox);

        // 回填传入的手机号
        String phone = getIntent().getStringExtra("extra_phone");
        mBinding.phoneEditText.setText(phone);
    }

    @Override
    protected void jeLoadData() {
    }

    @Override
    protected void jeInitListener() {
        mBinding.titleBar.setup(this);

        mBinding.submitView.setOnClickListener(this);
        mBinding.getVcodeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.submitView) {
            login();
        } else if (view == mBinding.getVcodeBtn) {
            requestVCode();
        }
    }

    /**
     * 获取验证码
     */
    private void requestVCode() {
        String phone = mBinding.phoneEditText.getText().toString().trim();
        // Only the format is checked here; an empty field fails the same check and shows the same
        // message.
        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        // The button is disabled before the request so repeated taps cannot send duplicate SMS
        // requests while one is pending.
        mBinding.getVcodeBtn.setEnabled(false);
        mBinding.getVcodeBtn.setText("连接中...");
        mVCodePresenter.requestPhoneVCode(phone, "signin");
    }

    @Override
    public void onRequestPhoneVCode(boolean success, int resultCode, String resultMsg, String smsCodeType) {
        if (success) {
            JeToastUtil.toast("短信发送请求成功");
            // From here the timer controls the button; the failure branch re-enables it directly
            // instead.
            mTimeCounter.start();
        } else {
            JeToastUtil.toast(resultMsg);
            // Restores the label from resources, since requestVCode replaced it with "连接中...".
            mBinding.getVcodeBtn.setText(getString(R.string.request_verification_code));
            mBinding.getVcodeBtn.setEnabled(true);
        }
    }

    @Override
    public void onCheckPhoneVCode(boolean success, int resultCode, String resultMsg, String smsCodeType, String phone) {
    }

    /**
     * 登录请求
     */
    private void login() {
        String phone = mBinding.phoneEditText.getText().toString().trim();
        String vcode = mBinding.vcodeEditText.getText().toString().trim();

        // Checks run in this order: empty phone, phone format, empty code, terms box; the first
        // that fails stops the login.
        if (phone.trim().length() < 1) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        if (TextUtils.isEmpty(vcode)) {
            JeToastUtil.toast("请输入验证码", false);
            return;
        }
        if (!checkTermsAgree()) {
            return;
        }

        // The HUD is shown after the request is sent and is dismissed or handed on in
        // onLoginByVCode.
        mLoginPresenter.loginByVCode(phone, vcode);
        mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在登录…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void onLoginByPasswd(boolean success, int resultCode, String resultMsg, BeanLoginData data, String deviceId) {
    }

    @Override
    public void onResetPasswd(boolean success, int resultCode, String resultMsg, String phone) {
    }

    @Override
    public void onUserRegister(boolean success, int resultCode, String resultMsg, BeanLoginData data) {
    }

    @Override
    public void onLoginByVCode(boolean success, int resultCode, String resultMsg, BeanLoginData data, String deviceId) {
        // Only success goes to handleLoginResult. Any other code, CODE_LOGIN_VERIFY_USER included,
        // takes the failure branch, which dismisses the HUD and toasts resultMsg.
        if (success) {
            LoginoutUtil.handleLoginResult(this, mBinding.phoneEditText.getText().toString().trim(),
                    deviceId, mFromWhich, "短信", mKProgressHUD, data, resultCode, resultMsg, ExtraConstants.REQUEST_VERIFY_USER);
        } else {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(resultMsg);
        }
    }

    @Override
    public void onLoginByThird(boolean success, int resultCode, String resultMsg, BeanLoginData data,
                               String platform, UmengInfoModel platformData, String accountProvider, String deviceId) {
    }

    /**
     * Works like the password screen's terms check: it hides the keyboard first, then rejects an
     * unchecked box with its own message.
     */
    private boolean checkTermsAgree() {
        hideSoftKeyboard();
        if (!mBinding.termsLayout.termsCheckBox.isChecked()) {
            JeToastUtil.toast("请先阅读协议，如同意请勾选");
            return false;
        } else {
            return true;
        }
    }
}
