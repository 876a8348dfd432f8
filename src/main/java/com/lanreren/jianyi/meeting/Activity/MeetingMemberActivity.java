/*
 * Shows the members of one meeting in a list and filters them by phone number as the user types.
 * On creation it binds views, reads the meeting id from the intent and requests one page of
 * members. The parsed model and the adapter built from it are the shared state that the search
 * watcher reads, so typing does nothing until that response has been handled. The search button
 * clears a non-empty query, or closes the screen when the query is empty.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import com.lanreren.jianyi.meeting.Adapter.MeetingMemberListviewAdapter;
import com.lanreren.jianyi.meeting.Model.MeetingMemberInfoModel;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libshare.util.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingMemberActivity extends BaseActivity {

    @BindView(R.id.lv_meeting_member)
    ListView lvMeetingMember;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    private HttpTool httpTool;
    private KProgressHUD kProgressHUD;
    /**
     * Sent as the pn and ps query values; because pageNum stays at 1, only one page of up to
     * pageSize members is requested.
     */
    private int pageNum = 1;
    private int pageSize = 100;
    /**
     * Holds the full unfiltered list from the last response, so each keystroke filters from it
     * rather than from the previous filtered result.
     */
    private MeetingMemberInfoModel meetingMemberInfoModel;
    private Gson gson;
    private MeetingMemberListviewAdapter meetingMemberListviewAdapter;

    private String meetingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_member);
        ButterKnife.bind(this);
        // initData runs after binding because it reads the bound views, and its listener on
        // tvSearch replaces the one the binding attached.
        initData();
    }

    private void initData() {
        gson = new Gson();
        kProgressHUD = new KProgressHUD(this);
        // Read as a string extra; if it is missing, meetingId + "" later sends the text "null" as
        // the meeting id.
        meetingId = getIntent().getStringExtra("meeting_id");
        getMeetingMembers(meetingId);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // nothing to filter until the member list has been loaded
                if (meetingMemberInfoModel == null || meetingMemberListviewAdapter == null) {
                    return;
                }
                // Both copies start equal in size, so the loop can take its bound from the first
                // and remove from the second while leaving the model's own list untouched.
                List<MeetingMemberInfoModel.DataBean.PageListBean> memberList1 = new ArrayList<>();
                memberList1.addAll(meetingMemberInfoModel.getData().getPageList());
                List<MeetingMemberInfoModel.DataBean.PageListBean> memberList2 = new ArrayList<>();
                memberList2.addAll(meetingMemberInfoModel.getData().getPageList());
                // Walking from the end means a removal never shifts an index not yet visited. For
                // example, with phones 138, 139 and 238 and query 13, index 2 (238) is removed and
                // indices 1 and 0 stay, leaving 138 and 139. An empty query matches every phone,
                // so clearing the box restores the full list.
                for (int i = memberList1.size() - 1; i >= 0; i--) {

                    if (memberList2.get(i).getMemberPhone().contains(s) == false)
                        memberList2.remove(i);
                }
                meetingMemberListviewAdapter.setMeetingMemberList(memberList2);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //更新ui
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                meetingMemberListviewAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener(){


            @Override
            public void onClick(View view){

                // An empty box closes the screen. Otherwise, clearing the box fires onTextChanged
                // with an empty query, which shows all members again, and then the keyboard is
                // hidden.
                if (etSearch.getText().toString().isEmpty()){
                    finish();
                }else {
                    etSearch.setText("");
                    SoftKeyboardUtil.hideSoftKeyboard(MeetingMemberActivity.this);
                }
            }
        });
    }

    private void getMeetingMembers(String meetingId) {

        HashMap<String, String> reqHeaderParam = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        // The query carries the stored access token (empty when none was saved), the page size,
        // the page number and the meeting id.
        String meetingMemberUrl = AppNetConfig.BASEURL + "v1/meetingMemberList";
        params.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        params.put("ps", pageSize + "");
        params.put("pn", pageNum + "");
        params.put("meetingId", meetingId + "");

        httpTool = new HttpTool(this) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                kProgressHUD.dismiss();
                Log.i("members", result.getContent());
                // The response's code decides the outcome; any code other than the success code
                // opens the login screen.
                meetingMemberInfoModel = gson.fromJson(result.getContent(), MeetingMemberInfoModel.class);
                int code = meetingMemberInfoModel.getCode();
                if (code == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The first successful response creates the adapter and attaches it to
                            // the list; later responses replace the adapter's list and notify it.
                            if (meetingMemberListviewAdapter == null) {
                                meetingMemberListviewAdapter = new MeetingMemberListviewAdapter(MeetingMemberActivity.this, meetingMemberInfoModel.getData().getPageList());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        lvMeetingMember.setAdapter(meetingMemberListviewAdapter);
                                    }
                                });

                            } else {
                                meetingMemberListviewAdapter.setMeetingMemberList(meetingMemberInfoModel.getData().getPageList());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        meetingMemberListviewAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent(MeetingMemberActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                // On a failed request, the list keeps whatever it showed before and only a toast
                // is added.
                kProgressHUD.dismiss();
                Log.i("meetinglist", "失败！" + result.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        // The spinner is shown after the request is sent, and it is cancellable, so the back key
        // can dismiss it while the request is pending.
        httpTool.get(meetingMemberUrl, params, reqHeaderParam);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("正在加载数据…")
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
            }
        });
    }

    @OnClick(R.id.tv_search)
    public void onClick() {
    }
}
