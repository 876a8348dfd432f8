/*
 * A screen where the user types feedback text and submits it to the server. A tap on submit builds
 * a request URL from the stored client id and the encoded text, posts it through an HttpTool
 * subclass and shows a spinning progress overlay. The callbacks dismiss the overlay and parse the
 * reply as a CommonMeetingModel. A token-invalid code opens the login screen, any other
 * non-success code shows the server's message, and success shows a confirmation and closes the
 * screen. The Gson instance and the overlay created in onCreate are reused by every submission.
 */
package com.lanreren.jianyi.mine.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.meeting.Model.CommonMeetingModel;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Replaced by a new anonymous instance on each submission.
     */
    private HttpTool httpTool;
    private Gson gson;
    private KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        gson = new Gson();

        kProgressHUD = new KProgressHUD(this);
    }

    /**
     * The back icon closes the screen. The submit button starts a request, and each further tap
     * starts another one.
     */
    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                addFeedBack();
                break;
        }
    }

    /**
     * The content goes into the query string percent-encoded, and the JSON body
     * is always an empty map.
     */
    private void addFeedBack() {
        HashMap<String, String> heads = new HashMap<>();
        Map<String, String> params = new HashMap();
        // Uri.encode percent-encodes the typed text, so a space becomes %20 and an ampersand %26,
        // and the text cannot split into another query parameter. A missing client id is sent as
        // an empty value.
        String url = AppNetConfig.BASEURL + "v1/common/feedback?"
                + "clientId=" + PrefUtils.getString(this, "clientId", "")
                + "&content=" + Uri.encode(etContent.getText().toString());
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                Log.i("add_feedback", resultState.getContent());
                final CommonMeetingModel commonMeetingModel = gson.fromJson(resultState.getContent(), CommonMeetingModel.class);
                // On an invalid token the login screen is opened, but this screen is not finished
                // and stays on the back stack.
                if (commonMeetingModel.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    Intent intent = new Intent(FeedBackActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                if (commonMeetingModel.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    // Toasts are posted with runOnUiThread, so they run on the main thread
                    // whichever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(commonMeetingModel.getMessage(), false);
                        }
                    });
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("反馈提交成功", false);
                        finish();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                Log.i("add_feedback", "失败！" + resultState.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        // The request is issued before the overlay is posted to the UI thread. The success and
        // failure callbacks each dismiss it.
        httpTool.postJson(url, gson.toJson(params), heads);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Being cancellable lets the user dismiss the overlay; nothing here cancels the
                // request itself.
                kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("正在加载数据…")
                        .setCancellable(true)
                        .setAnimationSpeed(2)                 // 2x speed
                        .setDimAmount(0.5f)
                        .show();
            }
        });
    }
}
