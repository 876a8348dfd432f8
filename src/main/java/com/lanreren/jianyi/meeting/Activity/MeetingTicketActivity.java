/*
 * Shows the ticket list and the remaining ticket count for one meeting. The meeting arrives as a
 * JSON string in the "create_meeting_item" intent extra. initData decodes it, sets the title, and
 * starts two independent GET requests keyed by the meeting's id. The ticket-list response is kept
 * in meetingTicketModel and handed to initUI, which creates the list adapter on the first result
 * and refills it on later ones. The remaining-count response goes straight into tvLeftTicket. A
 * response whose code is not the success constant opens the login screen instead of updating
 * views, and a failed request shows a toast.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.meeting.Adapter.TeamTicketListviewAdapter;
import com.lanreren.jianyi.meeting.Model.CommonMeetingModel;
import com.lanreren.jianyi.meeting.Model.CreateMeetingModel;
import com.lanreren.jianyi.meeting.Model.MeetingTicketModel;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;

import java.util.HashMap;
import java.util.Map;

public class MeetingTicketActivity extends BaseActivity {

    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;

    @BindView(R.id.tv_left_ticket)
    TextView tvLeftTicket;

    @BindView(R.id.lv_ticket)
    ListView lvTicket;

    /**
     * Holds only the most recently created request helper; each fetch method replaces it with its
     * own anonymous subclass.
     */
    private HttpTool httpTool;
    private Gson gson;
    /**
     * Last ticket-list response. initUI reads its page list, so it must be set before initUI runs,
     * which the success callback guarantees by assigning it first.
     */
    private MeetingTicketModel meetingTicketModel;
    private TeamTicketListviewAdapter teamTicketListviewAdapter;

    /**
     * Both values are sent unchanged as "pn" and "ps", so every ticket request asks for page 1
     * with a page size of 100.
     */
    private int pageNum = 1;
    private int pageSize = 100;

    private CreateMeetingModel.DataBean.PageListBean createMeetingItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_ticket);
        // Binding must happen before initData, because initData writes the meeting name into the
        // bound title view.
        ButterKnife.bind(this);
        initData();
    }

    private void initUI(){

        // The adapter is created once from the first page list. Later results replace its list and
        // call notifyDataSetChanged, so the ListView keeps the same adapter instance.
        if(teamTicketListviewAdapter == null) {
            teamTicketListviewAdapter = new TeamTicketListviewAdapter(this, meetingTicketModel.getData().getPageList());
            // initUI is already posted to the UI thread by the success callback, and runOnUiThread
            // runs the Runnable immediately when called from that thread.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lvTicket.setAdapter(teamTicketListviewAdapter);
                }
            });
        }else {
            teamTicketListviewAdapter.setMeetingTicketList(meetingTicketModel.getData().getPageList());
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    teamTicketListviewAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void initData(){
        gson = new Gson();
        String string = getIntent().getStringExtra("create_meeting_item");
        createMeetingItem = gson.fromJson(string, CreateMeetingModel.DataBean.PageListBean.class);
        tvTitlebarCenter.setText(createMeetingItem.getMeetingName());
        // The two requests below do not depend on each other and may finish in either order, since
        // each one updates different views.
        getMeetingTickets(createMeetingItem.getId());
        getLeftTicketForGroup(createMeetingItem.getId());
    }

    /**
     * The back icon closes this screen.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.btn_ticket_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titlebar_left: {
                finish();
                break;
            }
        }
    }

    /**
     * Requests the meeting's ticket list, sending the stored token, page number, page size and
     * meeting id as parameters. On success it parses the body into meetingTicketModel and posts
     * initUI.
     */
    private void getMeetingTickets(int id) {

        Map<String, String> headers = new HashMap<>();
        Map<String, String> params = new HashMap<String, String>();
        String url = AppNetConfig.BASEURL + "v1/meetingTicketList";

        // If no token has been stored, the request is sent with an empty access_token.
        String eutoken = PrefUtils.getString(this, "eutoken", "");
        params.put("access_token", eutoken);
        params.put("ps", "" + pageSize);
        params.put("pn", "" + pageNum);
        params.put("meetingId", "" + id);

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                Log.i("Tickets", result.getContent());

                meetingTicketModel = gson.fromJson(result.getContent(), MeetingTicketModel.class);
                // Any non-success code is handled as needing sign-in: the login screen opens and
                // the ticket list is left as it was.
                if (meetingTicketModel.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    Intent intent = new Intent(MeetingTicketActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                MeetingTicketActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initUI();
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState error) {
                Log.i("meetinglist", "失败！" + error.getContent());
                MeetingTicketActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.get(url, params, headers);
    }

    /**
     * Fetches how many tickets remain for the meeting and shows the returned data value after the
     * label in tvLeftTicket.
     */
    private void getLeftTicketForGroup(int id){

        Map<String, String> headers = new HashMap<>();
        Map<String, String> params = new HashMap<String, String>();
        String url = AppNetConfig.BASEURL + "v1/leftTicketForGroup";

        String eutoken = PrefUtils.getString(this, "eutoken", "");
        params.put("access_token", eutoken);
        params.put("meetingId", "" + id);

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                Log.i("Tickets", result.getContent());
                // Declared final so the Runnable posted below can read it.
                final CommonMeetingModel commonMeetingModel = gson.fromJson(result.getContent(), CommonMeetingModel.class);
                if (commonMeetingModel.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    Intent intent = new Intent(MeetingTicketActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                MeetingTicketActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // getData() is concatenated as it is, so the label shows whatever string
                        // form the model's data value has.
                        tvLeftTicket.setText("剩余票额：" + commonMeetingModel.getData());
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState error) {
                Log.i("meetinglist", "失败！" + error.getContent());
                MeetingTicketActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });
            }
        };
        httpTool.get(url, params, headers);
    }
}
