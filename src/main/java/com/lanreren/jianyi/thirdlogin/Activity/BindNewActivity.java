/*
 * Screen shown after a third-party login that binds a new phone number. The user enters a number,
 * requests an SMS code, types the code, ticks the terms box and submits. initData reads the
 * third-party identity JSON and the origin tag from the Intent. getCodeRequest validates the
 * number, starts the countdown on the code button and posts the SMS request. bindMobile validates
 * all input, PUTs mobile, code and unionId with an Authorization header, and passes the parsed
 * reply to LoginoutUtil.handleLoginResult. Both requests overwrite the shared httpTool field.
 */
package com.lanreren.jianyi.thirdlogin.Activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanLogin;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.jianyi.specific.JeUtil;
import com.lanreren.jianyi.localmodel.UmengInfoModel;
import com.lanreren.jianyi.util.DeviceUtil;
import com.lanreren.jianyi.util.JeAuthUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.libcore.constatns.JeConstants;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录成功后，申请验证码接口
 */
public class BindNewActivity extends BaseActivity {


    /**
     * The views below are injected by ButterKnife.bind in onCreate. They are null before that call
     * and after the binding's unbind.
     */
    @BindView(R.id.my_toolbar_left)
    LinearLayout myToolbarLeft;

    @BindView(R.id.verify_tv_info)
    TextView verifyTvInfo;
    @BindView(R.id.et_verify_phone)
    EditText etVerifyPhone;

    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.btn_verify_getcode)
    Button btnVerifyGetcode;
    @BindView(R.id.btn_verify_bind)
    Button btnVerifyBind;
    /**
     * A single Gson instance, created in initData. It reads the Intent payload and parses every
     * response inside the HTTP callbacks.
     */
    private Gson gson;

    @BindView(R.id.termsCheckBox)
    CheckBox mTermsCheckBox;
    @BindView(R.id.termsTextView)
    TextView mTermsTextView;
    private boolean mHasViewedTerms = false;


    /**
     * Created in initData with btnVerifyGetcode, so it depends on the views already being bound.
     */
    private TimeCount timeCount;
    /**
     * Holds whichever request was started last; each getCodeRequest or bindMobile call replaces it
     * with a new anonymous HttpTool.
     */
    private HttpTool httpTool;
    /**
     * Third-party account data parsed from the req_data extra. Its uid is sent as unionId when
     * binding.
     */
    private UmengInfoModel umengInfoModel;
    /**
     * One spinner instance, reused by every bind attempt and restyled each time before show.
     */
    private KProgressHUD kProgressHUD;
    /**
     * Origin tag from extra_which_from, forwarded unchanged to handleLoginResult.
     */
    private String fromWhich;
    String intentExtraParams = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bing_new);
        // Binding must come before initData and the terms setup, since both touch injected views
        // (btnVerifyGetcode, mTermsTextView).
        ButterKnife.bind(this);
        initData();

        // The agreement line is the fixed prefix followed by whatever terms text JeUtil appends
        // for this activity class.
        SpannableStringBuilder textBuilder = new SpannableStringBuilder("我已阅读并同意");
        JeUtil.appendTermsText(this, getClass(), textBuilder);
        // LinkMovementMethod makes clickable spans react to taps. Without it, any links JeUtil
        // appends would show but do nothing.
        mTermsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mTermsTextView.setText(textBuilder);
    }


    private void initData() {
        gson = new Gson();

        kProgressHUD = new KProgressHUD(this);

        String jsonStr = getIntent().getStringExtra("req_data");
        // Gson returns null for a null string, so a missing req_data extra leaves this model null.
        // bindMobile reads its uid, so the extra is expected on every path that reaches binding.
        umengInfoModel = gson.fromJson(jsonStr, UmengInfoModel.class);

        intentExtraParams = getIntent().getStringExtra("Extra_MainLogin");
        fromWhich = getIntent().getStringExtra("extra_which_from");

        timeCount = new TimeCount(btnVerifyGetcode, 45100L, 1000L);
    }

    /**
     * A tap on the terms checkbox reaches default and does nothing more. The checkbox's checked
     * state is read directly in bindMobile.
     */
    @OnClick({R.id.my_toolbar_left, R.id.btn_verify_getcode, R.id.btn_verify_bind, R.id.termsCheckBox})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_toolbar_left:
                finish();
                break;
            case R.id.btn_verify_getcode:
                getCodeRequest();
                break;
            case R.id.btn_verify_bind:
                bindMobile();
                break;
            default:
                break;
        }
    }


    /**
     * 获取验证码
     */
    private void getCodeRequest() {
        String phone = etVerifyPhone.getText().toString();

        // Only the number format is checked here. On failure a toast is shown, and neither the
        // countdown nor a request starts.
        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        // The countdown starts before the request is sent, so it runs even when the request later
        // fails.
        timeCount.start();
        // The number and the sms type travel in the query string; postForm gets null form
        // parameters.
        String strUrl = AppNetConfig.URL_sms + "?mobile=" + phone + "&smsType=bindMobile";


        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Log.i("captchas", "获取短信成功");

                String dataString = resultState.getContent();

                // The reply is parsed only for its code and message. A toast appears only when
                // parsing gives an object whose code differs from CODE_NET_SUCCESS, so a
                // successful send shows nothing.
                BeanLogin loginRes = gson.fromJson(dataString, BeanLogin.class);
                if (loginRes != null && loginRes.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    // The toast is posted through runOnUiThread, so it runs on the main thread
                    // whichever thread delivers the callback.
                    BindNewActivity.this.runOnUiThread(new Runnable() {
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
                BindNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取短信失败！", false);
                    }
                });
            }
        };
        httpTool.postForm(strUrl, null);
    }

    /**
     * 完成绑定手机进行登录请求
     */
    private void bindMobile() {
        String phone = etVerifyPhone.getText().toString();
        String code = etVerifyCode.getText().toString();

        // Checks run in the order phone, code, terms. The first failure shows its toast and
        // returns before any request is sent or the spinner appears.
        if (TextUtils.isEmpty(phone) || !InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            JeToastUtil.toast("请输入验证码");
            return;
        }

        if (mTermsCheckBox.isChecked() == false) {
            JeToastUtil.toast("你必须同意协议才能使用, 请阅读并勾选");
            return;
        }

        String url = AppNetConfig.BASEURL + "v1/client/bind/newMobile";
        Map<String, String> headersMap = new HashMap<>();
        // The Authorization header carries the value from JeAuthUtil.getSecret().
        headersMap.put("Authorization", JeAuthUtil.getSecret());

        // The device id is read once here and captured by the success callback, which passes the
        // same value on to handleLoginResult.
        String uuidStr = DeviceUtil.getDeviceId();
        Map<String, String> param = new HashMap<>();
        param.put("mobile", etVerifyPhone.getText().toString());
        param.put("code", etVerifyCode.getText().toString());
        // This needs umengInfoModel to have been parsed in initData.
        param.put("unionId", umengInfoModel.getUid());

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The spinner is dismissed here before parsing, and is also handed to
                // handleLoginResult.
                kProgressHUD.dismiss();

                String dataString = resultState.getContent();
                // The anonymous TypeToken subclass keeps the generic BeanList<BeanLoginData> type
                // at runtime. Gson needs that to build the nested data objects, which
                // BeanList.class alone could not describe.
                Type listType = new TypeToken<BeanList<BeanLoginData>>() {
                }.getType();
                BeanList<BeanLoginData> list = gson.fromJson(dataString, listType);

                String telphone = etVerifyPhone.getText().toString();
                // The phone is read from the field again at reply time. handleLoginResult gets it
                // with the device id, the origin tag, a fixed login-type label, the spinner, and
                // the parsed data, code and message.
                LoginoutUtil.handleLoginResult(BindNewActivity.this, telphone, uuidStr, fromWhich, "账号密码", kProgressHUD, list.getData(), list.getCode(), list.getMessage(), 111);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // Both the dismiss and the generic network-error toast run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        // The request is sent first and the spinner is shown right after. Because it is
        // cancellable, the user can hide it, but nothing here stops the request.
        httpTool.putForm(url, param, headersMap);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在登录…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }
}
