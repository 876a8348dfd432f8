/*
 * Lets the user enter sleepInfo and remark texts for one meeting member and submit them. The
 * submit button sends both texts as a JSON body in a PUT request; the meeting id from the intent
 * goes in the path and the stored token goes in the query. On success the meeting management list
 * opens, an invalid token opens the login screen, and a failed request shows a toast.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.lanreren.jianyi.meeting.Model.MeetingMemberModel;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户备注信息录入
 */
public class MeetingRemarkActivity extends BaseActivity {

    @BindView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @BindView(R.id.et_sharing_requirement)
    EditText etSharingRequirement;
    @BindView(R.id.et_remark_other)
    EditText etRemarkOther;
    private KProgressHUD kProgressHUD;
    private HttpTool httpTool;
    private Gson gson;
    private String meetingItem;
    private String name;
    private String sex;
    /**
     * Defaults to 0 when the intent lacks meeting_id, so the request path then ends in /0.
     */
    private int meetingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_remark);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        Intent intent = getIntent();
        meetingItem = intent.getStringExtra("meeting_item");
        name = intent.getStringExtra("name");
        sex = intent.getStringExtra("sex");
        meetingId = intent.getIntExtra("meeting_id", 0);
    }

    private void putMeetingMember() {
        // For example, with meetingId 42 the path is v1/MeetingMember/42 followed by
        // ?access_token= and the stored token, which is empty when none was saved.
        String meetingRemarkUrl = AppNetConfig.BASEURL + "v1/MeetingMember/" + meetingId + "?" + "access_token=" + PrefUtils.getString(this, "eutoken", "");
        Map<String, String> params = new HashMap<>();
        // The values are read at submit time, so empty boxes send empty strings.
        params.put("sleepInfo", etSharingRequirement.getText().toString());
        params.put("remark", etRemarkOther.getText().toString());
        HashMap<String, String> reqHeaderParam = new HashMap<>();
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                kProgressHUD.dismiss();
                MeetingMemberModel meetingMemberModel = gson.fromJson(result.getContent(), MeetingMemberModel.class);
                int code = meetingMemberModel.getCode();
                // Codes other than success and token-invalid only dismiss the spinner, which
                // leaves the user on this screen with the entered text.
                if (code == JeConstants.CODE_NET_SUCCESS) {
                    Intent intent = new Intent(MeetingRemarkActivity.this, MeetingManageListActivity.class);
                    startActivity(intent);
                } else if (code == JeConstants.CODE_TOKEN_INVALID) {
                    Intent intent = new Intent(MeetingRemarkActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                kProgressHUD.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //更新ui
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                kProgressHUD.dismiss();
                                JeToastUtil.toast("获取失败", false);
                            }
                        });
                    }
                });
            }
        };
        // The map is serialized to a JSON object with the keys sleepInfo and remark, and that
        // object is sent as the request body.
        String paramsGson = gson.toJson(params);
        httpTool.putJson(meetingRemarkUrl, paramsGson, reqHeaderParam);
        // The spinner is shown after the request is sent and is dismissed in both callbacks.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在请求数据…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Each tap on submit sends a new request; the binding's debouncing drops only taps that come
     * right after another.
     */
    @OnClick(R.id.btn_submit)
    public void onClick() {
        putMeetingMember();
    }
}
