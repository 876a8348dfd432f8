/*
 * Runs the login screen, which offers phone-and-password login, sign-in through WeChat, QQ or Sina
 * via the Umeng SDK, and a skip button that enters as a visitor. onClick sends each button to its
 * path. Password and third-party attempts go to LoginPresenter, and its callbacks onLoginByPasswd
 * and onLoginByThird pass success, or the verify-user code, on to LoginoutUtil.handleLoginResult.
 * When device verification comes back through onActivityResult, mIsThirdLogin decides whether the
 * password login is clicked again. Any other activity result is forwarded to UMShareAPI so that
 * mUmAuthListener fires. The screen finishes itself when a login event arrives on EventBus.
 */
package com.lanreren.jianyi.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.databinding.ActivityLoginBinding;
import com.lanreren.jianyi.localmodel.UmengInfoModel;
import com.lanreren.jianyi.specific.JeAccountUtil;
import com.lanreren.jianyi.ui.login.presenter.LoginPresenter;
import com.lanreren.jianyi.ui.login.view.LoginView;
import com.lanreren.jianyi.ui.login.view.VisitorTokenView;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.util.JeInitUtil;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.libcore.AppManager;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.JeBaseActivity;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.libshare.model.BeanLoginToken;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JeLoginActivity extends JeBaseActivity implements LoginView, View.OnClickListener, VisitorTokenView {
    private ActivityLoginBinding mBinding;
    private KProgressHUD mKProgressHUD;

    private UMShareAPI mUmShareAPI;
    private UMAuthListener mUmAuthListener;

    private LoginPresenter mLoginPresenter;

    /**
     * First-press flag for the double-back exit; onBackPressed sets it and a delayed runnable
     * clears it.
     */
    private boolean mIsExit = false;
    /**
     * Set true by loginByThirdPlatform and false by loginUsePassWd; onActivityResult reads it to
     * decide whether to repeat a password login after verification.
     */
    private boolean mIsThirdLogin = false;
    /**
     * Origin tag from the launching intent; it is passed unchanged to every screen started from
     * here and to LoginoutUtil.
     */
    private String mFromWhich;

    /**
     * The "extra_which_from" key written here is read back in jeInitView, and the other login
     * screens receive the same key.
     */
    public static void startThis(Context context, String fromWhich) {
        Intent intent = new Intent(context, JeLoginActivity.class);
        intent.putExtra("extra_which_from", fromWhich);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());

        mLoginPresenter = new LoginPresenter();
        mLoginPresenter.setLoginView(this);
        mLoginPresenter.setVisitorTokenView(this);
        addPresenter(mLoginPresenter);
        // Paired with the unregister in onDestroy, so onMessageEvent only receives events while
        // the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void jeInitView() {
        mKProgressHUD = new KProgressHUD(this);
        // May be null if the activity was started without the extra; no check is made before it is
        // passed on.
        mFromWhich = getIntent().getStringExtra("extra_which_from");

        // 添加声明和协议
        JeAccountUtil.setupTermsView(this, getClass(), mBinding.termsLayout.termsTextView, mBinding.termsLayout.termsCheckBox);

        // 回填上次尝试登录的手机号
        String phone = PrefUtils.getString(this, "last_try_login_phone", "");
        mBinding.loginEtPhone.setText(phone);
    }

    @Override
    protected void jeLoadData() {
    }

    @Override
    protected void jeInitListener() {
        mBinding.loginBtnLogin.setOnClickListener(this);
        mBinding.loginTvRegister.setOnClickListener(this);
        mBinding.loginTvReset.setOnClickListener(this);
        mBinding.loginTvLoginByCode.setOnClickListener(this);

        mBinding.popShareIvWechat.setOnClickListener(this);
        mBinding.popShareIvQq.setOnClickListener(this);
        mBinding.popShareIvSina.setOnClickListener(this);
        mBinding.skipLogin.setOnClickListener(this);

        // One listener serves all three platform buttons; the platform it reports decides which
        // name goes to loginByThirdPlatform.
        mUmAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            /**
             * 授权数据源在此获取
             * @param platform 平台名称
             * @param action 行为序号
             * @param data 用户资料返回
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Turns the string map into JSON and then into UmengInfoModel, so only keys that
                // match that model's fields carry over.
                UmengInfoModel umengInfo = JeStringUtil.parseBeanFromJson(JeStringUtil.toJson(data), UmengInfoModel.class);
                loginByThirdPlatform(platform.toString(), umengInfo);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Only a toast is shown; no HUD is up at this point because the HUD is shown only
                // after onComplete starts a login.
                JeToastUtil.toast(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        };
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.loginBtnLogin) {
            loginUsePassWd();
        } else if (view == mBinding.loginTvRegister) {
            JeRegisterActivity.startThis(this, mFromWhich);
        } else if (view == mBinding.loginTvReset) {
            // The typed phone number is passed so the next screen opens with it filled in.
            JeResetPasswdActivity.startThis(this, mBinding.loginEtPhone.getText().toString().trim(), mFromWhich);
        } else if (view == mBinding.loginTvLoginByCode) {
            JeLoginByVCodeActivity.startThis(this, mBinding.loginEtPhone.getText().toString().trim(), mFromWhich);
        } else if (view == mBinding.popShareIvWechat) {
            // Initialisation runs before the terms check, so it happens even when the check then
            // stops the sign-in.
            JeInitUtil.initUmengIfNeedOpen();
            if (!checkTermsAgree()) {
                return;
            }
            // Sets the auth-on-get-user-info config before getPlatformInfo so that it applies to
            // this request.
            configUmengAuth();

            mUmShareAPI = UMShareAPI.get(this);
            mUmShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, mUmAuthListener);
        } else if (view == mBinding.popShareIvQq) {
            JeInitUtil.initUmengIfNeedOpen();
            if (!checkTermsAgree()) {
                return;
            }
            configUmengAuth();

            mUmShareAPI = UMShareAPI.get(this);
            mUmShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, mUmAuthListener);
        } else if (view == mBinding.popShareIvSina) {
            if (!checkTermsAgree()) {
                return;
            }
            configUmengAuth();

            mUmShareAPI = UMShareAPI.get(this);
            mUmShareAPI.getPlatformInfo(this, SHARE_MEDIA.SINA, mUmAuthListener);
        } else if (view == mBinding.skipLogin) {
            // If the screen named by mFromWhich is already open, skipping just closes this screen.
            // Otherwise a visitor token is requested and the HUD stays up until onGetVisitorToken.
            if (LoginoutUtil.isLoginMainExists(mFromWhich)) {
                finish();
            } else {
                mKProgressHUD.show();
                mLoginPresenter.getTokenOfVisitor();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Any login event finishes this screen, including those from a login completed on another
        // screen.
        if (event.getType() == EventConstants.EVENT_TYPE_LOGIN) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Verification results are handled here and never forwarded to UMShareAPI. A successful
        // result after a password attempt re-runs loginUsePassWd through performClick, using
        // whatever is in the fields now; a third-party attempt is not repeated.
        if (requestCode == ExtraConstants.REQUEST_VERIFY_USER) {
            if (resultCode == JeVerifyDeviceActivity.RESULT_CODE_VERIFY_OK) {
                if (!mIsThirdLogin) {
                    mBinding.loginBtnLogin.performClick();
                }
            }
            return;
        }
        // Every other request code is passed to the Umeng SDK so it can deliver the result of the
        // platform authorisation to mUmAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    private void loginUsePassWd() {
        String phone = mBinding.loginEtPhone.getText().toString().trim();
        String passwd = mBinding.loginEtPassword.getText().toString().trim();

        // Checks run in this order: empty phone, phone format, empty password, terms box. The
        // first that fails shows its toast and nothing is sent.
        if (phone.trim().length() < 1) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        if (passwd.equals("")) {
            JeToastUtil.toast("请输入密码！", false);
            return;
        }
        if (!checkTermsAgree()) {
            return;
        }

        // The request is sent before the HUD is shown, and the HUD is dismissed only in
        // onLoginByPasswd or passed on to handleLoginResult.
        mLoginPresenter.loginByPasswd(phone, passwd);
        mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在登录…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        mIsThirdLogin = false;
    }

    @Override
    public void onLoginByPasswd(boolean success, int resultCode, String resultMsg, BeanLoginData data, String deviceId) {
        // resultCode 为 4101 时也交给 handleLoginResult() 处理
        if (success || resultCode == JeConstants.CODE_LOGIN_VERIFY_USER) {
            // The HUD is handed over here rather than dismissed, together with
            // REQUEST_VERIFY_USER, the same request code that onActivityResult tests.
            LoginoutUtil.handleLoginResult(this, mBinding.loginEtPhone.getText().toString().trim(),
                    deviceId, mFromWhich, "账号密码", mKProgressHUD, data,
                    resultCode, resultMsg, ExtraConstants.REQUEST_VERIFY_USER);
        } else {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(resultMsg);
        }
    }

    /**
     * Hides the soft keyboard on every call, whether or not the box is checked, before it reports
     * the box state.
     */
    private boolean checkTermsAgree() {
        hideSoftKeyboard();
        if (!mBinding.termsLayout.termsCheckBox.isChecked()) {
            JeToastUtil.toast("你必须同意协议才能登录, 请阅读并勾选");
            return false;
        } else {
            return true;
        }
    }

    private void loginByThirdPlatform(String platform, UmengInfoModel platformData) {
        mLoginPresenter.loginByThird(platform, platformData);
        // The login request is sent in every case, but the HUD is shown only when isDiscard()
        // returns false.
        if (!isDiscard()) {
            mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("正在登录…")
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
        mIsThirdLogin = true;
    }

    @Override
    public void onLoginByThird(boolean success, int resultCode, String resultMsg, BeanLoginData data,
                               String platform, UmengInfoModel platformData, String accountProvider, String deviceId) {
        // resultCode 为 4101 时也交给 handleLoginResult() 处理
        if (success || resultCode == JeConstants.CODE_LOGIN_VERIFY_USER) {
            // No phone number is passed for a third-party login; accountProvider, which comes from
            // the presenter callback, takes the place of the fixed "账号密码" label.
            LoginoutUtil.handleLoginResult(this, null, deviceId, mFromWhich,
                    accountProvider, mKProgressHUD, data, resultCode, resultMsg,
                    ExtraConstants.REQUEST_VERIFY_USER);
        } else {
            mKProgressHUD.dismiss();
            // 4100 时进入绑定页面
            if (resultCode == 4100) {
                // The platform name and the model, turned back into JSON for a string extra, go to
                // the bind screen along with the origin tag.
                Intent paramIntent = new Intent(this, JeBindTypeActivity.class);
                paramIntent.putExtra("platform", platform);
                paramIntent.putExtra("platform_data", JeStringUtil.toJson(platformData));
                paramIntent.putExtra("extra_which_from", mFromWhich);
                startActivity(paramIntent);
            } else {
                JeToastUtil.toast(resultMsg, false);
            }
        }
    }

    /**
     * 友盟授权参数配置
     */
    private void configUmengAuth() {
        //友盟分享设置
        UMShareConfig config = new UMShareConfig();
        //获取用户资料时需要授权
        config.isNeedAuthOnGetUserInfo(true);
        // The config is written into the shared UMShareAPI instance again on every platform button
        // press.
        UMShareAPI.get(this).setShareConfig(config);
    }

    @Override
    public void onBackPressed() {
        // When the target screen already exists, back simply closes the login screen with no exit
        // prompt.
        if (LoginoutUtil.isLoginMainExists(mFromWhich)) {
            finish();
            return;
        }
        if (!mIsExit) {
            mIsExit = true;
            JeToastUtil.toast("再按一次退出程序", false);
            // 2秒后重置退出标记
            postRunnable(2000, new Runnable() {
                @Override
                public void run() {
                    mIsExit = false;
                }
            });
        } else {
            AppManager.getInstance().removeAll2Exit(true);
        }
    }

    @Override
    public void onResetPasswd(boolean success, int resultCode, String resultMsg, String phone) {
    }

    @Override
    public void onUserRegister(boolean success, int resultCode, String resultMsg, BeanLoginData data) {
    }

    @Override
    public void onLoginByVCode(boolean success, int resultCode, String resultMsg, BeanLoginData data, String deviceId) {
    }

    @Override
    public void onGetVisitorToken(boolean success, int resultCode, String resultMsg, BeanLoginToken data) {
        // The HUD that was shown in onClick is dismissed before either branch runs.
        mKProgressHUD.dismiss();
        if (success) {
            // The token is saved before the main screen is started and this one finishes.
            LoginoutUtil.saveVisitorToken(data);
            MainActivity.startThisNavTarget(this, 10);
            finish();
        } else {
            JeToastUtil.toast(resultMsg);
        }
    }
}
