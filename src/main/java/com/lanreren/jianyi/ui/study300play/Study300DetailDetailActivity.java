/*
 * Shows a study item's HTML text in a WebView and lets the user mark the task done with a PUT
 * request. onCreate takes everything from Intent extras. The HTML body is loaded through initData,
 * and the ids and flags decide whether the confirm button stays visible. Clicking confirm calls
 * put_user_systast, which builds the task URL from the growing and task ids plus the stored client
 * id and token. On a success code it toasts, sets result 302 and finishes, while the left view
 * simply finishes.
 */
package com.lanreren.jianyi.ui.study300play;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanDay300GetTasksData;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;

public class Study300DetailDetailActivity extends BaseActivity {


    @BindView(R.id.study300_detail_detail_webview)
    WebView study300_detail_detail_webview;
    @BindView(R.id.study300_detail_detail_btn_ok)
    Button study300_detail_detail_btn_ok;
    /**
     * Both flags arrive as the strings "true" or "false", not booleans, and are compared with
     * equals in onCreate.
     */
    String Extra_id300_growingStatus,Extra_id300_growingHasOver;

    /**
     * These defaults are overwritten in onCreate by the extras, and getStringExtra returns null
     * for an absent extra, so they can end up null.
     */
    String growingid = "0";
    String taskid = "0";
    String mModifytime = "";
    String growingClientid = "";
    String id300detail = "";

    private KProgressHUD kProgressHUD;
    private Gson gson;

    /**
     * Set from the "extra_play_only" extra; when true the screen is view-only and the confirm
     * button is hidden.
     */
    boolean mPlayOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study300_detail_detail);
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        Intent intent = getIntent();
        id300detail = intent.getStringExtra("id300detail");
        // A missing or empty HTML extra skips loading and leaves the WebView blank.
        if (id300detail != null && !id300detail.equals("")) {
            // The worker thread does nothing but post initData back to the main thread, so the
            // WebView, which must be used on the main thread, loads after onCreate has returned.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Study300DetailDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initData(id300detail);

                        }
                    });
                }
            }).start();
        }
        growingid = intent.getStringExtra("id300detail_growingid");
        taskid = intent.getStringExtra("id300detail_taskid");
        mModifytime = intent.getStringExtra("id300detail_time");
        Extra_id300_growingStatus = intent.getStringExtra("Extra_id300_growingStatus");
        Extra_id300_growingHasOver = intent.getStringExtra("id300detail_HasOver");

        // The confirm button is hidden in three independent cases: a non-empty modify time, both
        // status flags equal to "false", or play-only mode. It shows only when none of them
        // applies.
        if (mModifytime != null && !mModifytime.equals("")) {
            study300_detail_detail_btn_ok.setVisibility(View.GONE);
        }
        if (Extra_id300_growingStatus.equals("false")&&Extra_id300_growingHasOver.equals("false")) {
            study300_detail_detail_btn_ok.setVisibility(View.GONE);
        }

        mPlayOnly = intent.getBooleanExtra("extra_play_only", false);
        if(mPlayOnly){
            study300_detail_detail_btn_ok.setVisibility(View.GONE);
        }
    }

    private void initData(String id300detail) {
        // loadDataWithBaseURL treats the string as the page body. The UTF-8 encoding keeps Chinese
        // text from being misread.
        study300_detail_detail_webview.loadDataWithBaseURL(null, id300detail, "text/html", "UTF-8", null);
    }

    /**
     * Both views reach this method through the generated binding, and the switch picks the action
     * by view id.
     */
    @OnClick({R.id.study300_detail_detail_btn_ok, R.id.study300_detaildetail_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.study300_detail_detail_btn_ok:
                put_user_systast(taskid, growingid);
                break;
            case R.id.study300_detaildetail_left:
                finish();
                break;
        }
    }

    private HttpTool httpTool;

    /**
     * Builds URL_growing/{growingid}/client/{clientId}/task/{taskid}?access_token={eutoken}, with
     * clientId and eutoken read from PrefUtils and empty when unset. For example, growingid "7"
     * and taskid "12" give .../7/client/<clientId>/task/12?access_token=<token>.
     */
    private void put_user_systast(String taskid, String growingid) {

        String url = AppNetConfig.URL_growing + "/" + growingid + "/client/" + PrefUtils.getString(this, "clientId", "") + "/task/";
        url += taskid;
        url += "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        // A new HttpTool is created on every click and kept in the field; its two callbacks decide
        // what the screen does next.
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {

                Type type = new TypeToken<BeanList<BeanDay300GetTasksData>>() {
                }.getType();
                // Only a success code closes the screen; any other code falls through and shows no
                // message.
                BeanList<BeanDay300GetTasksData> user = gson.fromJson(resultState.getContent(),type);
                if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    Study300DetailDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Toast.makeText(Study300DetailDetailActivity.this, "学习成功", Toast.LENGTH_SHORT).show();
                            kProgressHUD.dismiss();
                            // Result code 302 is handed to the launching activity before finish
                            // closes this one.
                            setResult(302);
                            finish();

                        }
                    });

                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                Study300DetailDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        JeToastUtil.toastNetError();

                    }
                });
                kProgressHUD.dismiss();

            }
        };
        httpTool.put(url);
    }


}
