/*
 * Lets the signed-in user replace their bound mobile number with a new one. Tapping "get code"
 * validates the new number and asks PhoneVCodePresenter to send a "bindMobile" SMS code, and the
 * presenter reports back through onRequestPhoneVCode. Tapping save checks that all three fields
 * are filled and sends a PUT with the number, code and password. On success it updates the cached
 * user and returns the number to the caller as the activity result. The network callbacks share
 * the gson instance, the progress HUD and the bound EditTexts, and they do their UI work through
 * runOnUiThread.
 */
package com.lanreren.jianyi.ui.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanLogin;
import com.lanreren.jianyi.ui.login.presenter.PhoneVCodePresenter;
import com.lanreren.jianyi.ui.login.view.PhoneVCodeView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.IntervalRetryTimeCounter;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;

/**
 * Acts as the view for PhoneVCodePresenter, so SMS-code results arrive through the PhoneVCodeView
 * callbacks at the bottom of the class.
 */
public class PersoninfoPhone extends BaseActivity implements PhoneVCodeView {
    private PhoneVCodePresenter mVCodePresenter;

    private KProgressHUD kProgressHUD;
    @BindView(R.id.PersonPhone_NewPhone)
    EditText PersonPhone_NewPhone;
    @BindView(R.id.PersonPhone_Code)
    EditText PersonPhone_Code;
    @BindView(R.id.PersonPhone_password)
    EditText PersonPhone_password;
    @BindView(R.id.PersonPhone_GetCode)
    TextView PersonPhone_GetCode;

    /**
     * Created over the get-code button in initOther and started only after the presenter reports a
     * successful SMS request.
     */
    private IntervalRetryTimeCounter timeCount;
    /**
     * Reassigned on every request, so it refers only to the most recently created HttpTool.
     */
    private HttpTool httpTool;
    private Gson gson;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psersoninfo_phone);
        ButterKnife.bind(this);
        mVCodePresenter = new PhoneVCodePresenter();
        // The view must be set before any requestPhoneVCode call, or the presenter would have
        // nowhere to report the result.
        mVCodePresenter.setPhoneVCodeView(this);
        addPresenter(mVCodePresenter);
        kProgressHUD =  new KProgressHUD(this);
        // Shared by both HttpTool callbacks to parse response bodies.
        gson= new Gson();

        initOther();
    }
    /**
     * Called at the end of onCreate, after ButterKnife.bind, because PersonPhone_GetCode is null
     * until binding has run.
     */
    protected void initOther() {
        timeCount = new IntervalRetryTimeCounter(PersonPhone_GetCode, 45100, 1000);
    }
    @OnClick({R.id.PersonPhone_finish,R.id.PersonPhone_Save, R.id.PersonPhone_GetCode})
    public void onClick1(View view) {
        switch (view.getId()) {

            case R.id.PersonPhone_finish:
                finish();
                break;
            case R.id.PersonPhone_Save:
                // Checks run in field order and stop at the first empty field, so only one toast
                // appears. Trimming means an all-space entry counts as empty; the format of each
                // field is not checked here.
                if (PersonPhone_NewPhone.getText().toString().trim().length()<1){
                    JeToastUtil.toast("请输入新手机号", false);
                    return;
                }
                if (PersonPhone_Code.getText().toString().trim().length()<1){
                    JeToastUtil.toast("请输入验证码", false);
                    return;
                }
                if (PersonPhone_password.getText().toString().trim().length()<1){
                    JeToastUtil.toast("请输入密码", false);
                    return;
                }
                // Reached only when all three fields hold non-blank text. The code is sent
                // straight to the update endpoint together with the number.
                UpdatePhone();
                break;
            case R.id.PersonPhone_GetCode:
                getCodeRequest();
                break;
        }
    }
    /**
     * Validates the untrimmed text, so a number with a trailing space reaches DataUtil.isMobileNO
     * unchanged.
     */
    private void getCodeRequest() {
        String phone = PersonPhone_NewPhone.getText().toString();
        if (!DataUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        // Disabling the button blocks repeated taps while the request is pending. Only the failure
        // branch of onRequestPhoneVCode re-enables it directly.
        PersonPhone_GetCode.setEnabled(false);
        PersonPhone_GetCode.setText("连接中...");

        mVCodePresenter.requestPhoneVCode(phone, "bindMobile");
    }

    /**
     * Posts the code, the new number and the "bindMobile" type to the SMS check endpoint, with
     * each value URL-encoded. A success code then triggers UpdatePhone on the main thread.
     */
    private void checkCodeRequest() {
        String url = AppNetConfig.URL_sms + "/check?code="+Uri.encode(PersonPhone_Code.getText().toString())+"&mobile="+Uri.encode(PersonPhone_NewPhone.getText().toString())+"&smsType="+"bindMobile";
         httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                BeanLogin loginRes = gson.fromJson(state.getContent(), BeanLogin.class);
                // A body that Gson parses as null produces no toast and no update.
                if (loginRes != null) {

                    if (loginRes.getCode() == JeConstants.CODE_NET_SUCCESS) {
                        // runOnUiThread runs the Runnable on the main thread, where UI changes and
                        // toasts are made.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UpdatePhone();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JeToastUtil.toast(loginRes.getMessage());
                            }
                        });

                    }

                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });

            }
        };
        httpTool.postForm(url, null);

    }
    private void UpdatePhone() {
        // The client id and token come from preferences and default to empty strings. For example,
        // clientId "42" gives URL_client + "/42/mobile?access_token=…&mobile=…&code=…&password=…".
        String url = AppNetConfig.URL_client +"/"+PrefUtils.getString(this,"clientId","");
        url = url+"/"+"mobile"+"?access_token="+Uri.encode(PrefUtils.getString(this,"eutoken",""))+"&mobile="+Uri.encode(PersonPhone_NewPhone.getText().toString())+"&code="+Uri.encode(PersonPhone_Code.getText().toString())+"&password="+Uri.encode(PersonPhone_password.getText().toString());
         httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                // A TypeToken is needed because the generic BeanList<BeanLoginData> type is erased
                // at runtime, so Gson cannot infer it from a Class object.
                Type type =  new TypeToken<BeanList<BeanLoginData>>() {}.getType();
                final BeanList<BeanLoginData> user= gson.fromJson(state.getContent(),type  );
                if (user.getCode()==JeConstants.CODE_NET_SUCCESS){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The HUD is dismissed in every outcome (success, server error and
                            // failure), so the spinner never outlives the request.
                            kProgressHUD.dismiss();
                            JeToastUtil.toast("更新成功", false);
                            String phone1 = PersonPhone_NewPhone.getText().toString();
                            // Writing the new mobile into the saved user keeps later
                            // JeUserUtil.getUser calls consistent. The caller also receives the
                            // number through the "Extra_Phone" extra with RESULT_OK.
                            BeanUser beanUser = JeUserUtil.getUser();
                            beanUser.setMobile(phone1);
                            JeUserUtil.saveUser(beanUser);
                            Intent intent = new Intent();
                            intent.putExtra("Extra_Phone",phone1);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            kProgressHUD.dismiss();
                            JeToastUtil.toast(user.getMessage(), false);
                        }
                    });

                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        JeToastUtil.toast("更新失败", false);
                    }
                });

            }
        };
        // The HUD is shown after put is issued. Because it is cancellable, the user can dismiss it
        // while the callback can still arrive and finish the activity.
        httpTool.put(url);
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在处理…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

    /**
     * On success the countdown starts on the button, which stays disabled from getCodeRequest. On
     * failure the server message is shown, and the button label and enabled state are restored so
     * the user can try again.
     */
    @Override
    public void onRequestPhoneVCode(boolean isSuccess, int code, String message, String smsCodeType) {
        if (isSuccess) {
            JeToastUtil.toast("短信发送请求成功");
            timeCount.start();
        } else {
            JeToastUtil.toast(message);
            PersonPhone_GetCode.setText(getString(R.string.request_verification_code));
            PersonPhone_GetCode.setEnabled(true);
        }
    }

    @Override
    public void onCheckPhoneVCode(boolean isSuccess, int code, String message, String smsCodeType, String phone) {

    }
}
