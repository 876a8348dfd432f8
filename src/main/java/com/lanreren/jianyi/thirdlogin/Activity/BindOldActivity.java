/*
 * Screen shown after a third-party login that binds an existing account. The user enters phone and
 * password, ticks the terms box and submits. initData parses the third-party identity from
 * req_data and the origin tag. bindMobile checks phone, password and terms in that order, PUTs
 * mobile, password and unionId with an Authorization header, and passes the parsed BeanList result
 * to LoginoutUtil.handleLoginResult. The spinner is shown right after the request is sent.
 */
package com.lanreren.jianyi.thirdlogin.Activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.jianyi.specific.JeUtil;
import com.lanreren.jianyi.localmodel.UmengInfoModel;
import com.lanreren.jianyi.util.DeviceUtil;
import com.lanreren.jianyi.util.JeAuthUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.LoginoutUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BindOldActivity extends BaseActivity {

    /**
     * Views below are injected by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;

    /**
     * Created in initData. It parses both the Intent payload and the bind reply.
     */
    private Gson gson;

    @BindView(R.id.termsCheckBox)
    CheckBox mTermsCheckBox;
    @BindView(R.id.termsTextView)
    TextView mTermsTextView;
    private boolean mHasViewedTerms = false;

    private HttpTool httpTool;
    private UmengInfoModel umengInfoModel;
    /**
     * Spinner shown during the bind request and passed on to handleLoginResult on success.
     */
    private KProgressHUD kProgressHUD;

    /**
     * Origin tag from extra_which_from, forwarded unchanged to handleLoginResult.
     */
    private String fromWhich;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bing_old);
        // Must run before the terms text setup, which uses the injected mTermsTextView.
        ButterKnife.bind(this);
        initData();

        // The agreement line is the fixed prefix plus whatever terms text JeUtil appends for this
        // class.
        SpannableStringBuilder textBuilder = new SpannableStringBuilder("我已阅读并同意");
        JeUtil.appendTermsText(this, getClass(), textBuilder);
        // Needed so any clickable spans JeUtil adds respond to taps.
        mTermsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mTermsTextView.setText(textBuilder);
    }

    private void initData() {
        gson = new Gson();
        kProgressHUD = new KProgressHUD(this);

        String jsonStr = getIntent().getStringExtra("req_data");
        // A missing req_data extra yields null here. bindMobile reads its uid, so the extra is
        // expected before binding.
        umengInfoModel = gson.fromJson(jsonStr, UmengInfoModel.class);
        fromWhich = getIntent().getStringExtra("extra_which_from");
    }

    @OnClick({R.id.iv_titlebar_left, R.id.btn_login_bind, R.id.termsCheckBox})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.btn_login_bind:
                bindMobile();
            // Tapping the checkbox only toggles it. Its state is checked later, inside bindMobile.
            case R.id.termsCheckBox:
                break;

        }
    }

    /**
     * 完成绑定手机进行登录请求
     */
    private void bindMobile() {
        String phone = etLoginPhone.getText().toString();
        String password = etLoginPassword.getText().toString();

        // Checks run in the order phone, password, terms. The first failure toasts and returns
        // before any request is sent or the spinner appears.
        if (TextUtils.isEmpty(phone) || !InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            JeToastUtil.toast("请输入密码");
            return;
        }

        if (mTermsCheckBox.isChecked() == false) {
            JeToastUtil.toast("你必须同意协议才能使用, 请阅读并勾选");
            return;
        }

        // A password-based endpoint, unlike the code-based newMobile endpoint used by
        // BindNewActivity.
        String url = AppNetConfig.BASEURL + "v1/client/bind/mobile";
        Map<String, String> headersMap = new HashMap<>();
        // The Authorization header value comes from JeAuthUtil.getSecret().
        headersMap.put("Authorization", JeAuthUtil.getSecret());

        // Captured by the success callback so the same device id reaches handleLoginResult.
        String uuidStr = DeviceUtil.getDeviceId();
        Map<String, String> param = new HashMap<>();
        param.put("mobile", etLoginPhone.getText().toString());
        param.put("password", etLoginPassword.getText().toString());
        // Depends on umengInfoModel having been parsed in initData.
        param.put("unionId", umengInfoModel.getUid());

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // On this path nothing dismisses the spinner directly; it is handed to
                // handleLoginResult along with the parsed result.
                String dataString = resultState.getContent();
                // The TypeToken subclass keeps the generic BeanList<BeanLoginData> type at
                // runtime, so Gson can build the nested data objects.
                Type listType = new TypeToken<BeanList<BeanLoginData>>() {
                }.getType();
                BeanList<BeanLoginData> list = gson.fromJson(dataString, listType);

                String telphone = etLoginPhone.getText().toString();
                // The phone is re-read from the field at reply time. 账号密码 is passed as a fixed
                // label, and the trailing 111 is passed as given.
                LoginoutUtil.handleLoginResult(BindOldActivity.this, telphone, uuidStr, fromWhich, "账号密码", kProgressHUD, list.getData(), list.getCode(), list.getMessage(), 111);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // Dismiss and network-error toast run together on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        // The request is sent before the spinner is shown. Cancelling the spinner hides it but
        // does not stop the request.
        httpTool.putForm(url, param, headersMap);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在登录…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

}
