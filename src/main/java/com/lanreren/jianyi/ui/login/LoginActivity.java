/*
 * Runs the login screen: a phone-and-password form, third-party sign-in through the Umeng SDK,
 * links to registration, password reset and code login, and a skip button that asks UserPresenter
 * for a visitor token. Both login paths build a JSON body around the device id. Each posts it to
 * AppNetConfig.URL_login with an Authorization header, shows the progress HUD, and passes the
 * parsed reply to LoginoutUtil.handleLoginResult along with REQUEST_VERIFY_USER, whose result
 * comes back through onActivityResult. isThirdLogin records which path ran last, so a successful
 * verification replays only the password login. EventBus is registered in onCreate and
 * unregistered in onDestroy, and a login event closes the screen.
 */
package com.lanreren.jianyi.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.libcore.AppManager;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.libshare.model.BeanLoginToken;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.jianyi.specific.JeUtil;
import com.lanreren.jianyi.thirdlogin.Activity.BindTypeActivity;
import com.lanreren.jianyi.thirdlogin.Model.CommonResultModel;
import com.lanreren.jianyi.localmodel.UmengInfoModel;
import com.lanreren.jianyi.ui.comm.presenter.UserPresenter;
import com.lanreren.jianyi.ui.comm.view.VisitorView;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.util.DeviceUtil;
import com.lanreren.jianyi.util.JeAuthUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements VisitorView {
    @BindView(R.id.login_btn_login)
    Button login_btn_login;
    @BindView(R.id.login_tv_register)
    TextView login_tv_register;
    @BindView(R.id.login_et_phone)
    TextView login_et_phone;
    @BindView(R.id.login_et_password)
    TextView login_et_password;


    private Gson gson;
    private HttpTool httpTool;
    private UMShareAPI umShareAPI;
    /**
     * Set by the first back press and cleared by mHander 2000 ms later; a second press while it is
     * true exits the app.
     */
    private boolean isExit=false;
    private UMAuthListener umAuthListener;
    /**
     * Caller tag read from the extra_which_from extra, null when the one-argument startThis was
     * used; it is handed on to every follow-up screen and to handleLoginResult, and
     * isLoginMainExists checks it to decide whether back and skip just close this screen.
     */
    private String fromWhich;

    private UserPresenter mUserPresenter;//游客调用

    private KProgressHUD kProgressHUD;
    /**
     * Puts no extra_which_from extra, so fromWhich stays null in onCreate.
     */
    public static void startThis(Context context) {

        context.startActivity(new Intent(context,LoginActivity.class));
    }

    public static void startThis(Context context,String fromWhich){
        Intent intent=new Intent(context,LoginActivity.class);
        intent.putExtra("extra_which_from",fromWhich);
        context.startActivity(intent);
    }

    /**
     * Any message resets the double-back flag; onBackPressed sends the only one, delayed by 2000
     * ms.
     */
    Handler mHander = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }

    };


    /**
     * Set to false after a password login is posted and to true after a third-party one, so
     * onActivityResult can tell which path a verification result belongs to.
     */
    private boolean isThirdLogin=false;
    @Override
    public void onBackPressed() {

        // If isLoginMainExists(fromWhich) holds, back just closes this screen. Otherwise the first
        // press arms isExit and shows a toast, and a second press within 2 s ends the whole app
        // through AppManager.
        if (LoginoutUtil.isLoginMainExists(fromWhich))
            finish();
        else
        if (isExit == false) {
            isExit = true; // 准备退出
            JeToastUtil.toast("再按一次退出程序", false);
            mHander.sendEmptyMessageDelayed(0, 2000);

        } else {
           AppManager.getInstance().removeAll2Exit(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();

        fromWhich=getIntent().getStringExtra("extra_which_from");
        // Lets onMessageEvent close this screen when EVENT_TYPE_LOGIN is posted, for instance
        // after a login finished in a screen opened from here.
        EventBus.getDefault().register(this);
         mUserPresenter = new UserPresenter();
        mUserPresenter.setVisitorView(this);

        addPresenter(mUserPresenter);
        setupTermsView();
        // Shared by all three third-party buttons. onComplete turns the SDK's string map into
        // UmengInfoModel by a Gson round trip, then starts the server login with the platform's
        // toString name.
        umAuthListener=new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                String mapStr = gson.toJson(map);
                UmengInfoModel umengInfoModel = gson.fromJson(mapStr, UmengInfoModel.class);
                loginByThirdPlatform(platform.toString(), umengInfoModel);
            }
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                JeToastUtil.toast(throwable.getMessage());
            }
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        switch (messageEvent.getType()) {
            case EventConstants.EVENT_TYPE_LOGIN:
                finish();
                break;
        }
    }
    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A verified device re-runs the password login by clicking the button again, so the
        // current field values are sent once more. A verification after a third-party login
        // replays nothing. Every other request code is handed to the Umeng SDK, which needs it to
        // finish authorization.
        if(requestCode==ExtraConstants.REQUEST_VERIFY_USER){
            if (resultCode==JeVerifyDeviceActivity.RESULT_CODE_VERIFY_OK&&!isThirdLogin)//非三方登录成功处理
                   login_btn_login.performClick();
        }else
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.login_btn_login, R.id.login_tv_register,R.id.login_tv_reset,R.id.login_tv_loginByCode, R.id.pop_share_iv_qq, R.id.pop_share_iv_sina, R.id.pop_share_iv_wechat, R.id.skipLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn_login:
                loginRequest();
                break;

            case R.id.login_tv_register:
                JeRegisterActivity.startThis(this, fromWhich);
                break;
            // Reset and code login both open VerifyActivity. verify_action picks the mode, and the
            // phone text is prefilled as typed, even when empty.
            case R.id.login_tv_reset:
                Intent intent = new Intent(this, VerifyActivity.class);
                intent.putExtra("verify_action", "password");
                intent.putExtra("phone", login_et_phone.getText().toString());
                startActivity(intent);
                break;
            case R.id.login_tv_loginByCode:
                Intent intent3 = new Intent(this, VerifyActivity.class);
                intent3.putExtra("extra_which_from", fromWhich);
                intent3.putExtra("verify_action", "code");
                intent3.putExtra("phone", login_et_phone.getText().toString());
                startActivity(intent3);

                break;
            // Each third-party button first turns on authorization for the user-info call, then
            // asks the SDK for the profile; the answer arrives in umAuthListener.
            case R.id.pop_share_iv_wechat:
                configUmengAuth();
                umShareAPI = UMShareAPI.get(this);
                umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.pop_share_iv_sina:
                configUmengAuth();
                umShareAPI = UMShareAPI.get(this);
                umShareAPI.getPlatformInfo(this, SHARE_MEDIA.ALIPAY, umAuthListener);
                break;
            case R.id.pop_share_iv_qq:
                configUmengAuth();
                umShareAPI = UMShareAPI.get(this);
                umShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                break;
            // Skip either just closes this screen, as back does, or requests a visitor token,
            // whose answer comes back in onGetVisitorToken, which also hides the HUD.
            case R.id.skipLogin:
                if (LoginoutUtil.isLoginMainExists(fromWhich))
                    finish();
                else {
                    kProgressHUD.show();
                    mUserPresenter.getTokenOfVisitor();
                }
                break;

        }
    }

    private void configUmengAuth() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }

    private void setupTermsView() {
        TextView termsTextView = (TextView) findViewById(R.id.termsTextView);
        // The fixed lead-in is followed by clickable terms text from JeUtil; LinkMovementMethod is
        // what makes those spans respond to taps.
        SpannableStringBuilder termsSpannableStringBuilder = new SpannableStringBuilder("登录代表您同意");
        JeUtil.appendTermsText(this, getClass(), termsSpannableStringBuilder);
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsTextView.setText(termsSpannableStringBuilder);
    }

    /**
     * Validates the form, posts a password login, and shows the HUD; returns early with a toast on
     * the first failed check, before any request is built.
     */
    private void loginRequest() {
        final String phone = login_et_phone.getText().toString().trim(),
                password = login_et_password.getText().toString().trim();

        // An empty phone and one rejected by isMobileNO show the same mobile_error toast.
        if (phone.trim().length() < 1) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }

        // The password was trimmed above, so a password of only spaces counts as empty.
        if (password.equals("")) {
            JeToastUtil.toast("请输入密码！", false);
            return;
        }

        String url = AppNetConfig.URL_login;
        Map<String, String> headerMaps = new HashMap<>();
        headerMaps.put("Authorization", JeAuthUtil.getSecret());

        // The device id fills both alias and deviceId, and it is captured by the callback so
        // handleLoginResult gets the same value.
        final String uuidStr = DeviceUtil.getDeviceId();
        Map<String, String> tempMap = new HashMap<>();
        tempMap.put("alias", uuidStr);
        tempMap.put("code", "");
        tempMap.put("deviceId", uuidStr);
        tempMap.put("deviceType", "android");
        tempMap.put("ip", "");
        tempMap.put("mobile", phone);
        tempMap.put("password", password);
        // This path always sends type "0"; loginByThirdPlatform sends "2" to "5" instead.
        tempMap.put("type", "0");
        String reqData = gson.toJson(tempMap);

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type resultType = new TypeToken<BeanList<BeanLoginData>>() {
                }.getType();
                BeanList<BeanLoginData> beanList = gson.fromJson(resultState.getContent(), resultType);
                // The phone field is read again when the reply arrives, untrimmed, instead of
                // reusing the validated value.
                final String phoneTemp=login_et_phone.getText().toString();

                LoginoutUtil.handleLoginResult(
                        LoginActivity.this,
                        phoneTemp,uuidStr, fromWhich,"账号密码",kProgressHUD, beanList.getData(),beanList.getCode(),beanList.getMessage(),ExtraConstants.REQUEST_VERIFY_USER);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // The failure callback posts to the UI thread before touching the HUD and
                // toasting.
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                kProgressHUD.dismiss();
                                JeToastUtil.toastNetError();
                            }
                        });
            }
        };

        httpTool.postJson(url, reqData, headerMaps);
        // The HUD is set up and shown right after the request is posted, and setCancellable(true)
        // lets the user dismiss it.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在登录…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        isThirdLogin=false;

    }

    /**
     * Sends the profile from the SDK as a login with an empty mobile and password. The reply is
     * either sent to the bind screen (4100), handled like a normal login, or toasted.
     */
    private void loginByThirdPlatform(final String platform, final UmengInfoModel umengInfoModel) {
        String typeStr = "0";
        // For example, WEIXIN gives "3" and QQ gives "4". Any other name, ALIPAY included, falls
        // through to "5".
        if (platform.equals("SINA"))//2新浪,3微信,4QQ,5支付宝
            typeStr = "2";
        else if (platform.equals(SHARE_MEDIA.WEIXIN.name()))
            typeStr = "3";
        else if (platform.equals(SHARE_MEDIA.QQ.name()))
            typeStr = "4";
        else
            typeStr = "5";
        final String type = typeStr;
        String url = AppNetConfig.URL_login;
        Map<String, String> headerMaps = new HashMap<>();
        headerMaps.put("Authorization", JeAuthUtil.getSecret());
        final String uuidStr = DeviceUtil.getDeviceId();

        Map<String, String> tempMap = new HashMap<>();
        tempMap.put("alias", uuidStr);
        tempMap.put("code", "");
        tempMap.put("uid", umengInfoModel.getUid());
        tempMap.put("iconUrl", umengInfoModel.getIconurl());
        tempMap.put("name", umengInfoModel.getName());
        tempMap.put("gender", umengInfoModel.getGender());
        tempMap.put("deviceId", uuidStr);
        tempMap.put("deviceType", "android");
        tempMap.put("ip", "");
        tempMap.put("mobile", "");
        tempMap.put("password", "");
        tempMap.put("type", type);


        String reqData = gson.toJson(tempMap);

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                CommonResultModel commonResultModel = gson.fromJson(resultState.getContent(), CommonResultModel.class);
                // Any non-success code hides the HUD here. The success path leaves that to
                // handleLoginResult, which receives kProgressHUD.
                if(commonResultModel.getCode()!=JeConstants.CODE_NET_SUCCESS){
                    runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    kProgressHUD.dismiss();
                                }
                            });
                }
                // 4100: no phone bound to this third-party account yet
                if (commonResultModel.getCode() == 4100) {
                    // The bind screen gets the platform, the profile as JSON in req_data, and
                    // fromWhich; this screen stays open underneath.
                    Intent bindIntent = new Intent(LoginActivity.this, BindTypeActivity.class);
                    bindIntent.putExtra("platform", platform);
                    bindIntent.putExtra("req_data", gson.toJson(umengInfoModel));
                    bindIntent.putExtra("extra_which_from",fromWhich);
                    startActivity(bindIntent);
                    return;
                }else
                if (commonResultModel.getCode() == JeConstants.CODE_NET_SUCCESS || commonResultModel.getCode() == JeConstants.CODE_LOGIN_VERIFY_USER) {
                    Type resultType = new TypeToken<BeanList<BeanLoginData>>() {
                    }.getType();
                    BeanList<BeanLoginData> beanList = gson.fromJson(resultState.getContent(), resultType);
                    LoginoutUtil.handleLoginResult(
                            LoginActivity.this,
                            null,uuidStr, fromWhich,platform,kProgressHUD, beanList.getData(),beanList.getCode(),beanList.getMessage(),ExtraConstants.REQUEST_VERIFY_USER);
                } else
                    JeToastUtil.toast(commonResultModel.getMessage(), false);


            }

            @Override
            protected void onFailure(final NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };

        httpTool.postJson(url, reqData, headerMaps);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在登录…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        // Marks the pending login as third-party, so a later verification result does not click
        // the password button.
        isThirdLogin=true;
    }

    /**
     * UserPresenter's answer to getTokenOfVisitor. On success the visitor token is saved,
     * MainActivity is opened with nav target 10, and this screen closes; on failure only the
     * server message is shown.
     */
    @Override
    public void onGetVisitorToken(boolean result, int code, String message, BeanLoginToken beanLoginToken) {
        kProgressHUD.dismiss();
        if (result){
            LoginoutUtil.saveVisitorToken(beanLoginToken);
            MainActivity.startThisNavTarget(this,10);
            finish();
        }

        else
            JeToastUtil.toast(message);
    }

}
