/*
 * Lets a signed-in user change their password. Three fields are checked locally, then the old and
 * new values go to the server in one PUT whose query string also carries the stored access token.
 * Tapping save runs save_pass, which validates the fields, builds the URL, creates an HttpTool
 * whose two callbacks decide the outcome, issues the request and then shows the spinner. Both
 * callbacks use runOnUiThread to dismiss that spinner, and a success code from the server logs the
 * user out through LoginoutUtil.
 */
package com.lanreren.jianyi.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;

public class PsersonPassw extends BaseActivity {

    @BindView(R.id.PersonPassw_OldPassw)
    EditText PersonPassw_OldPassw;
    @BindView(R.id.PersonPassw_NewPassw1)
    EditText PersonPassw_NewPassw1;
    @BindView(R.id.PersonPassw_NewPassw2)
    EditText PersonPassw_NewPassw2;
    private Gson gson;
    private HttpTool httpTool;
    private KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pserson_passw);
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
    }

    /**
     * Both buttons share one handler and are told apart by view id; the close button finishes the
     * activity without saving.
     */
    @OnClick({R.id.PersonPassw_finish, R.id.PersonPassw_Save})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.PersonPassw_finish:
                this.finish();
                break;
            case R.id.PersonPassw_Save:
                save_pass();
                break;
        }
    }

    // 对查询参数做URL编码
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this fallback to the raw
            // value is not expected to run.
            return value;
        }
    }

    /**
     * Each check trims only to test for emptiness, so a field holding only spaces counts as empty,
     * but the texts that are sent are not trimmed.
     */
    private void save_pass() {
        if (PersonPassw_OldPassw.getText().toString().trim().length() < 1) {
            JeToastUtil.toast("请输入旧密码",false);
            return;
        }
        if (PersonPassw_NewPassw1.getText().toString().trim().length() < 1) {
            JeToastUtil.toast("请输入新密码",false);
            return;
        }
        if (PersonPassw_NewPassw2.getText().toString().trim().length() < 1) {
            JeToastUtil.toast("请输入确认新密码",false);
            return;
        }
        // The two new entries must match exactly, spaces included; newPassword is then read from
        // the confirmation field, which equals the first field once this check passes.
        if(!PersonPassw_NewPassw2.getText().toString().equals(PersonPassw_NewPassw1.getText().toString())){
            JeToastUtil.toast("两次输入的密码不一致",false);
            return;
        }
        // The path is URL_client, then the clientId saved in preferences, then /password; a
        // missing preference becomes an empty string, which leaves an empty path segment.
        String url = AppNetConfig.URL_client + "/" + PrefUtils.getString(this, "clientId", "");
        url += "/password?access_token=" + PrefUtils.getString(this, "eutoken", "")
                + "&oldPassword=" + encodeParam(PersonPassw_OldPassw.getText().toString())
                + "&newPassword=" + encodeParam(PersonPassw_NewPassw2.getText().toString());
        // A new HttpTool is built on every save and replaces the field; its callbacks use the
        // shared gson and spinner.
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                // The reply is parsed as a BeanList of BeanLoginData only to read its code and
                // message.
                Type type = new TypeToken<BeanList<BeanLoginData>>() {}.getType();
                final BeanList<BeanLoginData> beanLoginDataBeanList = gson.fromJson(result.getContent(), type);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        // Only the JeConstants success code counts; any other code shows the
                        // server's own message.
                        if (beanLoginDataBeanList.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            JeToastUtil.toast("密码修改成功", false);
                            //重新登录
                            LoginoutUtil.logout(false, false);

                        } else {
                            JeToastUtil.toast(beanLoginDataBeanList.getMessage());
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                        kProgressHUD.dismiss();
                    }
                });
            }
        };
        // An exception from put is only printed, and the spinner below is still shown;
        // setCancellable lets the user dismiss it.
        try {
            httpTool.put(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The spinner is shown after the request is issued, and either callback dismisses it on
        // the main thread.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }
}
