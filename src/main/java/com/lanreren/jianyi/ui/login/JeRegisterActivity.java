/*
 * Registers an account with a phone number, an SMS code and a password, then handles the result
 * the same way as a login. PhoneVCodePresenter sends the code request and LoginPresenter sends the
 * registration. Both report back through this activity's PhoneVCodeView and LoginView callbacks.
 * Only onRequestPhoneVCode and onUserRegister do any work; the other callbacks are empty because
 * the interfaces require them. The code button is disabled from the moment a request is sent until
 * its answer arrives. After a successful send the retry counter takes over the button; after a
 * failed one the button gets its default label back.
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
import com.lanreren.jianyi.databinding.ActivityRegisterBinding;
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
 * description：手机号注册，注册成功即登录
 */
public class JeRegisterActivity extends JeBaseActivity implements LoginView, View.OnClickListener, PhoneVCodeView {
    private ActivityRegisterBinding mBinding;
    private IntervalRetryTimeCounter mTimeCounter;
    private KProgressHUD mKProgressHUD;
    /**
     * Tag the caller puts in the start intent. It is passed on to the login handling only when
     * registration succeeds.
     */
    private String mFromWhich;

    private LoginPresenter mLoginPresenter;
    private PhoneVCodePresenter mVCodePresenter;

    /**
     * The extra key must match the one read in onCreate, or mFromWhich stays null.
     */
    public static void startThis(Context context, String fromWhich) {
        Intent intent = new Intent(context, JeRegisterActivity.class);
        intent.putExtra("extra_which_from", fromWhich);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mLoginPresenter = new LoginPresenter();
        mLoginPresenter.setLoginView(this);
        mVCodePresenter = new PhoneVCodePresenter();
        mVCodePresenter.setPhoneVCodeView(this);
        // The presenters get their views before they are handed to the base activity, so any
        // callback can reach this activity.
        addPresenter(mLoginPresenter, mVCodePresenter);
        mFromWhich = getIntent().getStringExtra("extra_which_from");
    }

    @Override
    protected void jeInitView() {
        mKProgressHUD = new KProgressHUD(this);
        mBinding.emptyView.hide();

        // The counter is bound to the code button and is started only in onRequestPhoneVCode after
        // a successful send.
        mTimeCounter = new IntervalRetryTimeCounter(mBinding.registerBtnGetcode, 45100L, 1000L);

        // 添加声明和协议
        JeAccountUtil.setupTermsView(this, getClass(), mBinding.termsLayout.termsTextView, mBinding.termsLayout.termsCheckBox);
    }

    @Override
    protected void jeLoadData() {
    }

    @Override
    protected void jeInitListener() {
        mBinding.titleBar.setup(this);

        mBinding.submitView.setOnClickListener(this);
        mBinding.registerBtnGetcode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view identity, so a clicked view that is neither button does
        // nothing.
        if (view == mBinding.submitView) {
            register();
        } else if (view == mBinding.registerBtnGetcode) {
            requestVCode();
        }
    }

    /**
     * 获取注册验证码
     */
    private void requestVCode() {
        String phone = mBinding.registerEtPhone.getText().toString().trim();
        // An invalid number returns before the button is disabled, so the button stays usable
        // after the toast.
        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        // The button is disabled before the request goes out, so repeated taps can't send more
        // requests while the first is pending.
        mBinding.registerBtnGetcode.setEnabled(false);
        mBinding.registerBtnGetcode.setText("连接中...");
        mVCodePresenter.requestPhoneVCode(phone, PhoneVCodePresenter.SMS_SIGGUP);
    }

    @Override
    public void onRequestPhoneVCode(boolean success, int resultCode, String resultMsg, String smsType) {
        if (success) {
            JeToastUtil.toast("短信发送请求成功");
            // On success the counter takes over the disabled button. The failure branch below
            // restores the label and re-enables the button, which would otherwise stay stuck on
            // "connecting".
            mTimeCounter.start();
        } else {
            JeToastUtil.toast(resultMsg);
            mBinding.registerBtnGetcode.setText(getString(R.string.request_verification_code));
            mBinding.registerBtnGetcode.setEnabled(true);
        }
    }

    @Override
    public void onCheckPhoneVCode(boolean success, int resultCode, String resultMsg, String smsType, String phone) {
    }

    /**
     * 注册请求
     */
    private void register() {
        // The checks run in order: phone, code, password, then terms. The first one that fails
        // shows a toast and returns before any request is sent. There is no second password field
        // to compare against here.
        String phone = mBinding.registerEtPhone.getText().toString().trim();
        String vcode = mBinding.registerEtCode.getText().toString().trim();
        String passwd = mBinding.registerEtPassword.getText().toString().trim();

        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        if (TextUtils.isEmpty(vcode)) {
            JeToastUtil.toast("请输入验证码", false);
            return;
        }
        if (TextUtils.isEmpty(passwd)) {
            JeToastUtil.toast("请输入密码！", false);
            return;
        }
        // checkTermsAgree also hides the soft keyboard, whether or not the box is checked.
        if (!checkTermsAgree()) {
            return;
        }

        // The request is sent before the HUD is shown. The HUD can be cancelled, but cancelling it
        // does not stop onUserRegister from arriving later.
        mLoginPresenter.userRegister(phone, vcode, passwd, "");
        mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在注册…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void onUserRegister(boolean success, int resultCode, String resultMsg, BeanLoginData data) {
        // 注册成功返回登录信息，按登录成功处理
        if (success) {
            // The phone is read again from the input field at response time. The HUD is handed
            // over to LoginoutUtil together with the login data and is not dismissed here.
            LoginoutUtil.handleLoginResult(this, mBinding.registerEtPhone.getText().toString().trim(),
                    null, mFromWhich, "注册", mKProgressHUD, data, resultCode, resultMsg, ExtraConstants.REQUEST_VERIFY_USER);
        } else {
            // Only the failure path dismisses the HUD in this class.
            mKProgressHUD.dismiss();
            JeToastUtil.toast(resultMsg);
        }
    }

    @Override
    public void onLoginByPasswd(boolean success, int resultCode, String resultMsg, BeanLoginData data, String deviceId) {
    }

    @Override
    public void onLoginByVCode(boolean success, int resultCode, String resultMsg, BeanLoginData data, String deviceId) {
    }

    @Override
    public void onResetPasswd(boolean success, int resultCode, String resultMsg, String phone) {
    }

    @Override
    public void onLoginByThird(boolean success, int resultCode, String resultMsg, BeanLoginData data,
                               String platform, UmengInfoModel platformData, String accountProvider, String deviceId) {
    }

    /**
     * This is the gate for the register button. An unchecked terms box shows a toast and blocks
     * the request.
     */
    private boolean checkTermsAgree() {
        hideSoftKeyboard();
        if (!mBinding.termsLayout.termsCheckBox.isChecked()) {
            JeToastUtil.toast("你必须同意协议才能注册, 请阅读并勾选");
            return false;
        } else {
            return true;
        }
    }
}
