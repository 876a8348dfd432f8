/*
 * Drives one SMS-code screen that serves three flows chosen by the verify_action extra: captcha
 * login, identity check on a new device, and password reset. onCreate binds the views, reads the
 * extras and builds the presenter and countdown; init_getParam stores verifyAction and relabels
 * the screen, and onClick then dispatches both buttons on that same string. The get-code methods
 * start the countdown and ask the server to send an SMS, while the confirm methods validate input,
 * post to the server and show the shared KProgressHUD, which their callbacks dismiss on the UI
 * thread. The new-device flow chains a code check into LoginPresenter.addDevice, whose answer
 * comes back through onAddDevice.
 */
package com.lanreren.jianyi.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.jianyi.common.TimeCount;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanLogin;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.jianyi.specific.JeUtil;
import com.lanreren.jianyi.ui.login.presenter.LoginPresenter;
import com.lanreren.jianyi.ui.login.view.AddDeviceView;
import com.lanreren.jianyi.util.DeviceUtil;
import com.lanreren.jianyi.util.JeAuthUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.libcore.constatns.JeConstants;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 验证码 界面
 */
public class VerifyActivity extends BaseActivity implements AddDeviceView {
    // 验证动作
    public static final String EXTRA_PHONE = "phone";
    /**
     * Intent extra naming the flow. Any value other than the three ACTION_ constants gets the
     * password-reset labels in init_getParam but matches no branch in onClick, so neither button
     * does anything.
     */
    public static final String EXTRA_ACTION = "verify_action";
    public static final String ACTION_VERIFY_DEVICE = "verify_device";
    public static final String ACTION_LOGIN_CAPTCHA = "code";
    public static final String ACTION_RESET_PASSWORD = "password";
    // 额外参数
    public static final String EXTRA_CLIENT_ID = "client_id";
    /**
     * This and EXTRA_CLIENT_ID are read only in the new-device branch of onClick and handed on
     * unchanged to LoginPresenter.addDevice.
     */
    public static final String EXTRA_ACCESS_TOKEN = "access_token";

    /**
     * Set by onAddDevice on success, and also the resultCode that onActivityResult waits for
     * before replaying the confirm button.
     */
    public static final int RESULT_CODE_VERIFY_OK = 6;  //验证成功

    /**
     * These fields are filled by ButterKnife.bind in onCreate and must stay non-private because
     * the binding class assigns them directly from the same package.
     */
    @BindView(R.id.verify_btn_ok)
    Button verify_btn_ok;
    @BindView(R.id.verify_btn_getcode)
    Button verify_btn_getcode;
    @BindView(R.id.verify_et_phone)
    EditText verify_et_phone;
    @BindView(R.id.verify_et_code)
    EditText verify_et_code;
    @BindView(R.id.verify_tv_info)
    TextView verify_tv_info;
    @BindView(R.id.termsTextView)
    TextView mTermsTextView;

    /**
     * Read from the extra_which_from extra and used only as an argument to
     * LoginoutUtil.handleLoginResult in codeLogin.
     */
    private String mFromWhich; // 从哪里启动该Activity

    private Gson gson;
    /**
     * One HUD shared by every confirm flow: each shows it after posting, error paths dismiss it,
     * codeLogin hands it to LoginoutUtil, and the new-device flow keeps it up until onAddDevice.
     */
    private KProgressHUD kProgressHUD;
    /**
     * Countdown bound to verify_btn_getcode, created in initOther; each get-code method starts it
     * once the phone number passes validation.
     */
    private TimeCount timeCount;
    /**
     * Replaced by a new anonymous HttpTool on every request, so this field only ever holds the
     * most recent request's tool.
     */
    private HttpTool httpTool;
    /**
     * Its AddDeviceView is set to this activity in onCreate, which is how addDevice results reach
     * onAddDevice.
     */
    private LoginPresenter mLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        // Binding must follow setContentView and come before init_getParam and initOther, which
        // both write to or wrap bound views.
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();

        getIntentData();

        mLoginPresenter = new LoginPresenter();
        mLoginPresenter.setAddDeviceView(this);

        // Toolbar, labels and countdown are set up only after the presenter exists, so a click can
        // never reach a null mLoginPresenter.
        init_toolbar();
        init_getParam();
        initOther();
    }

    /**
     * Reads only the launch-source marker; the flow and phone extras are read separately in
     * init_getParam.
     */
    private void getIntentData() {
        mFromWhich = getIntent().getStringExtra("extra_which_from");
    }

    /**
     * Set once from EXTRA_ACTION in init_getParam and compared again in both branches of onClick
     * to pick the flow.
     */
    String verifyAction;

    private void init_getParam() {
        Intent intent = getIntent();
        if (intent != null) {
            verifyAction = intent.getStringExtra(EXTRA_ACTION);
            // Only captcha login shows the terms link; the other two flows hide mTermsTextView, so
            // setupTermsView runs only here.
            if (verifyAction.equals(ACTION_LOGIN_CAPTCHA)) {
                verify_btn_ok.setText("登录");
                verify_tv_info.setText("输入接收到的验证码即可登录");
                mTermsTextView.setVisibility(View.VISIBLE);
                setupTermsView();
            } else if (verifyAction.equals(ACTION_VERIFY_DEVICE)) {
                verify_btn_ok.setText("校验");
                verify_tv_info.setText("在新设备上登录,系统需要校验你的身份");
                mTermsTextView.setVisibility(View.GONE);
            } else {
                verify_btn_ok.setText("完成");
                verify_tv_info.setText("按步骤操作即可找回密码");
                mTermsTextView.setVisibility(View.GONE);
            }
            // Prefills the phone field; every later request reads the field itself, so a number
            // the user edits replaces the extra.
            String phone = intent.getStringExtra(EXTRA_PHONE);
            verify_et_phone.setText(phone);
        }
    }

    /**
     * Builds the agreement text from a fixed prefix plus what JeUtil appends; LinkMovementMethod
     * is what lets clickable spans in that text react to taps.
     */
    private void setupTermsView() {
        TextView termsTextView = this.findViewById(R.id.termsTextView);
        SpannableStringBuilder termsBuilder = new SpannableStringBuilder("登录代表您同意");
        JeUtil.appendTermsText(VerifyActivity.this, this.getClass(), termsBuilder);
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsTextView.setText(termsBuilder);
    }

    /**
     * Only the left area of the custom toolbar gets a listener, and it closes the screen without
     * setting a result.
     */
    private void init_toolbar() {
        RelativeLayout toolbar = (RelativeLayout) findViewById(R.id.verify_toolbar);
        LinearLayout toolbar_left = (LinearLayout) toolbar.findViewById(R.id.my_toolbar_left);
        toolbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Builds the countdown for verify_btn_getcode with a 45100 ms total and 1000 ms steps; it must
     * run after binding, and being protected a subclass may replace it.
     */
    protected void initOther() {
        // 倒计时
        timeCount = new TimeCount(verify_btn_getcode, 45100, 1000);
    }

    /**
     * Both buttons arrive here through ButterKnife's debounced listener, and each picks its method
     * by verifyAction.
     */
    @OnClick({R.id.verify_btn_ok, R.id.verify_btn_getcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verify_btn_ok:
                if (verifyAction.equals(ACTION_LOGIN_CAPTCHA)) {
                    codeLogin(); // 手机验证码登录
                } else if (verifyAction.equals(ACTION_VERIFY_DEVICE)) {
                    // Client id and access token come straight from the launch intent, not from
                    // any field, so they are whatever the caller passed.
                    String accessToken = getIntent().getStringExtra(EXTRA_ACCESS_TOKEN), clientId = getIntent().getStringExtra(EXTRA_CLIENT_ID);
                    verifyUserForNewDevice(clientId, accessToken); // 验证用户
                } else if (verifyAction.equals(ACTION_RESET_PASSWORD)) {
                    resetPassword(); // 重设密码
                }
                break;
            case R.id.verify_btn_getcode:
                if (verifyAction.equals(ACTION_LOGIN_CAPTCHA)) {
                    getCodeRequestLogin(); // 获取验证码
                } else if (verifyAction.equals(ACTION_VERIFY_DEVICE)) {
                    getCodeUserVerify(); // 新设备验证码
                } else if (verifyAction.equals(ACTION_RESET_PASSWORD)) {
                    getCodeRequest(); // 重置密码验证码
                }
                break;
        }
    }

    /**
     * 重设密码
     */
    private void resetPassword() {
        String phone = verify_et_phone.getText().toString();
        String code = verify_et_code.getText().toString();

        // The blank check and isMobileNO show the same toast; a phone of only spaces is stopped
        // here before isMobileNO sees it.
        if (phone.trim().length() < 1) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }

        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }

        // Only an exactly empty code is rejected here; a code of spaces still goes to the server.
        if (code.equals("")) {
            JeToastUtil.toast("请输验证码！", false);
            return;
        }

        String deviceId = DeviceUtil.getDeviceId();
        // Code, phone and device id travel as query parameters, and smsType=resetPassword is the
        // same type getCodeRequest asks the SMS for.
        String url = AppNetConfig.URL_sms + "/check?code=" + code + "&mobile=" + phone + "&smsType=resetPassword&alias=" + deviceId;

        // 检查验证码
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState resultState) {
                // Gson needs a TypeToken to keep the generic BeanList<BeanLoginData> type, which
                // plain class literals would lose.
                Type type = new TypeToken<BeanList<BeanLoginData>>() {
                }.getType();
                final BeanList<BeanLoginData> user = gson.fromJson(resultState.getContent(), type);
                //验证码校验通过
                if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            kProgressHUD.dismiss();
                            // The push alias is set to the device id with a sequence number from
                            // InputCheckUtil.RandomNum(1, 10000), then the reset screen opens with
                            // the phone now in the field and this screen closes.
                            JPushInterface.setAlias(VerifyActivity.this, InputCheckUtil.RandomNum(1, 10000), deviceId);
                            JeResetPasswdActivity.startThis(VerifyActivity.this, verify_et_phone.getText().toString(), null);
                            finish();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(user.getMessage(), false);
                            kProgressHUD.dismiss();
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        JeToastUtil.toast(getResources().getString(R.string.login_error), false);
                    }
                });
            }
        };

        // post gets only the URL; the HUD is shown right after and the user can cancel it.
        httpTool.post(url);

        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("正在登录…").setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f).show();
    }

    /**
     * 登录手机验证码
     */
    private void codeLogin() {
        // Final because the success callback passes it to LoginoutUtil after this method has
        // returned.
        final String strPhone = verify_et_phone.getText().toString();
        String code = verify_et_code.getText().toString();

        if (strPhone.trim().length() < 1) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }

        if (!InputCheckUtil.isMobileNO(strPhone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }

        if (code.equals("")) {
            JeToastUtil.toast("请输验证码！", false);
            return;
        }

        String url = AppNetConfig.URL_login;
        Map<String, String> header = new HashMap<>();
        // The Authorization header from JeAuthUtil.getSecret() is sent with this login request
        // only.
        header.put("Authorization", JeAuthUtil.getSecret());
        // One device id serves as alias, as deviceId, and again as an argument to the result
        // handler.
        final String uuidStr = DeviceUtil.getDeviceId();

        //type：1 手机验证码方式登录
        Map<String, String> stringStringMap = new HashMap<>();
        // ip and password go as empty strings rather than being left out, so the JSON always
        // carries all eight keys.
        stringStringMap.put("alias", uuidStr);
        stringStringMap.put("code", code);
        stringStringMap.put("deviceId", uuidStr);
        stringStringMap.put("deviceType", "android");
        stringStringMap.put("ip", "");
        stringStringMap.put("mobile", strPhone);
        stringStringMap.put("password", "");
        stringStringMap.put("type", "1");

        // Gson turns the flat map into one JSON object of string pairs, for example with
        // "type":"1" and "deviceType":"android", in HashMap order.
        String json = gson.toJson(stringStringMap);
        // 验证身份
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanList<BeanLoginData>>() {
                }.getType();
                final BeanList<BeanLoginData> user = gson.fromJson(resultState.getContent(), type);
                // Both reply outcomes go to LoginoutUtil together with the HUD;
                // REQUEST_VERIFY_USER is the request code that onActivityResult matches to replay
                // this login after a verified result.
                LoginoutUtil.handleLoginResult(VerifyActivity.this, strPhone, uuidStr, mFromWhich, "短信", kProgressHUD, user.getData(), user.getCode(), user.getMessage(), ExtraConstants.REQUEST_VERIFY_USER);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };

        //用户网络请求
        httpTool.postJson(url, json, header);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("正在登录…").setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f).show();

    }

    /**
     * 添加设备验证：检查验证码是否正确
     *
     * @param clientId    clientId
     * @param accessToken accessToken
     */
    private void verifyUserForNewDevice(final String clientId, final String accessToken) {
        // Same three input checks as resetPassword, in the same order, before any request is made.
        final String phone = verify_et_phone.getText().toString();
        String code = verify_et_code.getText().toString();

        if (phone.trim().length() < 1) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }

        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }

        if (code.equals("")) {
            JeToastUtil.toast("请输验证码！", false);
            return;
        }

        String deviceId = DeviceUtil.getDeviceId();
        // smsType=deviceCheck matches the type getCodeUserVerify uses when asking for the SMS.
        String url = AppNetConfig.URL_sms + "/check?code=" + code + "&mobile=" + phone + "&smsType=deviceCheck&alias=" + deviceId;
        // 检查验证码
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanList<BeanLoginData>>() {
                }.getType();
                final BeanList<BeanLoginData> user = gson.fromJson(resultState.getContent(), type);
                //验证码校验通过，添加设备
                if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addUserDevice(clientId, accessToken);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(user.getMessage(), false);
                            kProgressHUD.dismiss();
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        JeToastUtil.toast(getResources().getString(R.string.login_error), false);
                    }
                });
            }
        };

        httpTool.post(url);

        // The label differs from the login flows, but the HUD style, cancellability and dim amount
        // are the same.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("请稍后…").setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f).show();
    }

    /**
     * 添加设备
     */
    private void addUserDevice(String clientId, String accessToken) {
        // Phone and code are read from the fields again at this point, so whatever they hold when
        // the check returns is what addDevice receives.
        mLoginPresenter.addDevice(verify_et_phone.getText().toString(), verify_et_code.getText().toString(), clientId, accessToken);
    }

    /**
     * 重置密码 获取验证码
     */
    private void getCodeRequest() {
        // Only isMobileNO guards a get-code request; there is no separate blank check as in the
        // confirm methods.
        String phone = verify_et_phone.getText().toString();
        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }

        // The countdown starts before the request is sent, so it keeps running even if the request
        // later fails.
        timeCount.start();
        // Parameters travel in the query string and postForm is given a null body.
        String url = AppNetConfig.URL_sms + "?mobile=" + phone + "&smsType=resetPassword";
        long timestamp = System.currentTimeMillis();

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState resultState) {
                Log.i("captchas", "获取短信成功");
                final BeanLogin loginRes = gson.fromJson(resultState.getContent(), BeanLogin.class);
                // A null parse or a success code shows nothing; only a non-success code brings up
                // the server's message.
                if (loginRes != null && loginRes.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(loginRes.getMessage(), false);
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                Log.i("captchas", "失败！" + resultState.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取短信失败！", false);
                    }
                });
            }
        };

        httpTool.postForm(url, null); //发送短信
    }

    /**
     * 登录短信验证码
     */
    private void getCodeRequestLogin() {
        String phone = verify_et_phone.getText().toString();
        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }

        timeCount.start();
        // smsType=signin requests the code that codeLogin later sends to URL_login with type "1".
        String url = AppNetConfig.URL_sms + "?mobile=" + phone + "&smsType=signin";
        long timestamp = System.currentTimeMillis();

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState resultState) {
                Log.i("captchas", "获取短信成功");
                final BeanLogin loginRes = gson.fromJson(resultState.getContent(), BeanLogin.class);
                if (loginRes != null && loginRes.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(loginRes.getMessage(), false);
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                Log.i("captchas", "失败！" + resultState.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取短信失败！", false);
                    }
                });
            }
        };

        httpTool.postForm(url, null);
    }


    /**
     * 新设备验证获取短信验证码
     */
    private void getCodeUserVerify() {

        String phone = verify_et_phone.getText().toString();
        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }

        timeCount.start();
        // smsType=deviceCheck requests the code that verifyUserForNewDevice checks before the
        // device is added.
        String url = AppNetConfig.URL_sms + "?mobile=" + phone + "&smsType=deviceCheck";
        long timestamp = System.currentTimeMillis();

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState resultState) {
                // Same handling as the other get-code replies: silence on success or a null parse,
                // a toast with the server message otherwise.
                final BeanLogin loginUser = gson.fromJson(resultState.getContent(), BeanLogin.class);
                if (loginUser != null && loginUser.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(loginUser.getMessage(), false);
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                Log.i("captchas", "失败！" + resultState.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取短信失败！", false);
                    }
                });
            }
        };

        httpTool.postForm(url, null);
    }

    @Override
    public void onAddDevice(boolean success, int code, String msg) {
        // Dismissed first on both outcomes, since the HUD has been showing since
        // verifyUserForNewDevice posted its check.
        kProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        } else {
            // RESULT_CODE_VERIFY_OK tells the launching screen that the device was added, and is
            // set before the screen closes.
            setResult(RESULT_CODE_VERIFY_OK);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen started with REQUEST_VERIFY_USER that returns RESULT_CODE_VERIFY_OK makes this
        // one press its confirm button again, so the current flow reruns, e.g. codeLogin, with the
        // fields as they are.
        if (requestCode == ExtraConstants.REQUEST_VERIFY_USER && resultCode == RESULT_CODE_VERIFY_OK) {
            // 重新执行确认操作
            verify_btn_ok.performClick();
        }
    }
}
