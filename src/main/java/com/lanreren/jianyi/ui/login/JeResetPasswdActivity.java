/*
 * Resets a password in two steps, both driven by the same submit button. In step one the phone
 * number and SMS code are checked by the server. On success mVCodeChecked becomes true and
 * showStep swaps the visible field groups. In step two the new password is sent together with the
 * phone and code saved in step one. A successful reset stores the phone in preferences and closes
 * the screen. The code request and its counter work the same way as on the registration screen.
 */
package com.lanreren.jianyi.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityResetPasswdBinding;
import com.lanreren.jianyi.localmodel.UmengInfoModel;
import com.lanreren.jianyi.specific.JeAccountUtil;
import com.lanreren.jianyi.ui.login.presenter.LoginPresenter;
import com.lanreren.jianyi.ui.login.presenter.PhoneVCodePresenter;
import com.lanreren.jianyi.ui.login.view.LoginView;
import com.lanreren.jianyi.ui.login.view.PhoneVCodeView;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.JeBaseActivity;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.IntervalRetryTimeCounter;
import com.lanreren.libshare.util.JeToastUtil;

/**
 * description：找回密码。第一步校验手机短信验证码，第二步设置新密码
 */
public class JeResetPasswdActivity extends JeBaseActivity implements LoginView, PhoneVCodeView, View.OnClickListener {
    private ActivityResetPasswdBinding mBinding;
    private IntervalRetryTimeCounter mTimeCounter;
    private KProgressHUD mKProgressHUD;
    private String mFromWhich;

    private LoginPresenter mLoginPresenter;
    private PhoneVCodePresenter mVCodePresenter;

    /**
     * 验证码校验通过后进入设置新密码
     */
    private boolean mVCodeChecked = false;
    /**
     * mPhone and mVCode are captured when the code check is sent. Step two uses these saved values
     * because the phone and code fields are hidden by then.
     */
    private String mPhone;
    private String mVCode;

    public static void startThis(Context context, String phone, String fromWhich) {
        Intent intent = new Intent(context, JeResetPasswdActivity.class);
        intent.putExtra("extra_phone", phone);
        intent.putExtra("extra_which_from", fromWhich);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityResetPasswdBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mLoginPresenter = new LoginPresenter();
        mLoginPresenter.setLoginView(this);
        mVCodePresenter = new PhoneVCodePresenter();
        mVCodePresenter.setPhoneVCodeView(this);
        addPresenter(mLoginPresenter, mVCodePresenter);
        mFromWhich = getIntent().getStringExtra("extra_which_from");
    }

    @Override
    protected void jeInitView() {
        mKProgressHUD = new KProgressHUD(this);

        // This counter is bound to vCodeRequestView and is started only after a successful send.
        mTimeCounter = new IntervalRetryTimeCounter(mBinding.vCodeRequestView, 45100L, 1000L);

        JeAccountUtil.setupTermsView(this, getClass(), mBinding.termsLayout.termsTextView, mBinding.termsLayout.termsCheckBox);

        // 回填传入的手机号
        mBinding.phoneEditText.setText(getIntent().getStringExtra("extra_phone"));

        // mVCodeChecked starts out false, so the screen opens on step one. A recreated activity
        // also starts again at step one.
        showStep();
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

    /**
     * One flag drives both groups. When it is false, hint 1 and the phone and code layouts are
     * shown, the step-two views are hidden and the button reads "下一步". When it is true, the
     * opposite happens and the button reads "确定".
     */
    private void showStep() {
        int first = mVCodeChecked ? View.GONE : View.VISIBLE;
        int second = mVCodeChecked ? View.VISIBLE : View.GONE;
        mBinding.topHint1View.setVisibility(first);
        mBinding.phoneLayout.setVisibility(first);
        mBinding.vCodeLayout.setVisibility(first);
        mBinding.topHint2View.setVisibility(second);
        mBinding.newPasswdLayout.setVisibility(second);
        mBinding.newPasswdLayout1.setVisibility(second);
        mBinding.submitBtn.setText(mVCodeChecked ? "确定" : "下一步");
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.vCodeRequestView) {
            requestVCode();
        } else if (view == mBinding.submitBtn) {
            // The flag decides what the submit button does: send the new password, or check the
            // code first.
            if (mVCodeChecked) {
                resetPasswd();
            } else {
                checkVCode();
            }
        }
    }

    private void requestVCode() {
        String phone = mBinding.phoneEditText.getText().toString().trim();
        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        // The button is disabled before the request so taps can't stack up. onRequestPhoneVCode
        // re-enables it only on failure.
        mBinding.vCodeRequestView.setEnabled(false);
        mBinding.vCodeRequestView.setText("连接中...");
        mVCodePresenter.requestPhoneVCode(phone, PhoneVCodePresenter.SMS_RESET_PASSWD);
    }

    @Override
    public void onRequestPhoneVCode(boolean success, int resultCode, String resultMsg, String smsType) {
        if (success) {
            JeToastUtil.toast("短信发送请求成功");
            mTimeCounter.start();
        } else {
            JeToastUtil.toast(resultMsg);
            mBinding.vCodeRequestView.setText(getString(R.string.request_verification_code));
            mBinding.vCodeRequestView.setEnabled(true);
        }
    }

    /**
     * Step one runs its checks in order: phone, code, terms. Terms are checked only here, not in
     * step two.
     */
    private void checkVCode() {
        String phone = mBinding.phoneEditText.getText().toString().trim();
        String vcode = mBinding.vCodeEditText.getText().toString().trim();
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
        // These values are stored before the server answers. If the check fails, the next attempt
        // overwrites them, and step two can't be reached until a check succeeds.
        mPhone = phone;
        mVCode = vcode;
        mVCodePresenter.checkPhoneVCode(phone, vcode, PhoneVCodePresenter.SMS_RESET_PASSWD);
        mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍后…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void onCheckPhoneVCode(boolean success, int resultCode, String resultMsg, String smsType, String phone) {
        // The HUD is dismissed on both outcomes. Only a success moves the screen forward.
        mKProgressHUD.dismiss();
        if (success) {
            // Nothing here sets the flag back to false, so step one can't be reached again within
            // this activity.
            mVCodeChecked = true;
            showStep();
        } else {
            JeToastUtil.toast(resultMsg);
        }
    }

    /**
     * Both fields are trimmed before they are compared. An empty first field is rejected, and any
     * difference from the second field stops the request.
     */
    private void resetPasswd() {
        String passwd = mBinding.passwdEditText.getText().toString().trim();
        String passwd1 = mBinding.passwdEditText1.getText().toString().trim();
        if (TextUtils.isEmpty(passwd)) {
            JeToastUtil.toast("请输入新密码", false);
            return;
        }
        if (!passwd.equals(passwd1)) {
            JeToastUtil.toast("两次输入的密码不一致", false);
            return;
        }
        // The keyboard is hidden here directly because step two has no terms check, which would
        // otherwise hide it.
        hideSoftKeyboard();

        // The phone and code saved in step one are sent, not the current contents of the hidden
        // fields.
        mLoginPresenter.resetPasswd(mPhone, mVCode, passwd);
        mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍后…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void onResetPasswd(boolean success, int resultCode, String resultMsg, String phone) {
        mKProgressHUD.dismiss();
        if (success) {
            // 回到登录页时用新密码登录
            PrefUtils.setString(this, "last_try_login_phone", phone);
            JeToastUtil.toast("密码重置成功，请重新登录");
            // The activity closes only on success. A failure leaves the user on step two to try
            // again.
            finish();
        } else {
            JeToastUtil.toast(resultMsg);
        }
    }

    /**
     * Login and registration callbacks are required by LoginView but are not used on this screen.
     */
    @Override
    public void onLoginByPasswd(boolean success, int resultCode, String resultMsg, BeanLoginData data, String deviceId) {
    }

    @Override
    public void onLoginByVCode(boolean success, int resultCode, String resultMsg, BeanLoginData data, String deviceId) {
    }

    @Override
    public void onLoginByThird(boolean success, int resultCode, String resultMsg, BeanLoginData data,
                               String platform, UmengInfoModel platformData, String accountProvider, String deviceId) {
    }

    @Override
    public void onUserRegister(boolean success, int resultCode, String resultMsg, BeanLoginData data) {
    }

    /**
     * This is called only from step one. Unchecked terms block the code check.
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
