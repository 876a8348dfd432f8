/*
 * Runs a meeting sign-up form: it reads the chosen meeting as JSON from the launching intent,
 * fills the picker lists for age, sex, nation and a three-level province/city/area choice read
 * from the asset province.json, and then requests the list of systems from the server. The form
 * has a required order. Picking a system fetches its teams, and picking a team fetches that team's
 * tickets for this meeting. Each picker writes its choice into a TextView and, for server lists,
 * into an id field. Those id fields gate the next picker and feed the request that follows it. On
 * submit the form checks every field, posts the member as JSON, and on any server reply except an
 * expired token opens MeetingIntroduceActivity.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.meeting.Model.MeetingMemberModel;
import com.lanreren.jianyi.meeting.Model.MeetingModel;
import com.lanreren.jianyi.meeting.Model.TicketModel;
import com.lanreren.jianyi.model.BeanData;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.libshare.model.BeanSystemsPageList;
import com.lanreren.jianyi.model.BeanTeamsPageList;
import com.lanreren.jianyi.model.JsonBean;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * The fields below are the form state shared by the click handler, the picker listeners and the
 * anonymous HttpTool callbacks, so a change to one list's shape must be matched in every place
 * that reads it.
 */
public class OrganizerInfoActivity extends BaseActivity {
    @BindView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;
    @BindView(R.id.ll_ticket)
    LinearLayout llTicket;
    /**
     * Holds "0" to "99" in order, so a picker index equals the age it shows; the age picker relies
     * on this when it turns the shown age back into a start index.
     */
    private List<String> ageList = new ArrayList<>();
    private List<String> sexList = new ArrayList<>();
    private List<String> nationList = new ArrayList<>();
    /**
     * The id lists and name lists are parallel: index i of systemIds goes with index i of
     * systemList, and the same holds for teams and tickets. Each request callback fills both lists
     * together, and each picker shows a name and reads the id at the same index.
     */
    private List<Integer> systemIds = new ArrayList<>();
    private List<Integer> teamIds = new ArrayList<>();
    private List<Integer> ticketIds = new ArrayList<>();
    private List<String> systemList = new ArrayList<>();
    private List<String> teamList = new ArrayList<>();
    private List<String> ticketList = new ArrayList<>();
    /**
     * Picker positions kept between openings so each picker reopens on the last choice; as int
     * fields they all start at 0, the first entry.
     */
    private int selectedSystem, selectedTeam, selectedTicket, selectedSex, selectedNation;
    private Gson gson;
    /**
     * Parsed from the "meeting_item" extra; its id is sent with the ticket list request and the
     * sign-up body, so the activity must be started with that extra.
     */
    private MeetingModel.DataBean.PageListBean meetingDetail;
    /**
     * Raw meeting JSON kept so it can be passed on unchanged to MeetingIntroduceActivity.
     */
    private String meetingItem;
    /**
     * Replaced by each request method, so it only ever refers to the HttpTool of the latest
     * request.
     */
    private HttpTool httpTool;
    private KProgressHUD kProgressHUD;
    /**
     * Ids chosen in the system, team and ticket pickers. 0 means nothing is chosen yet, which the
     * team and ticket click cases test. ticketId goes into the sign-up URL query.
     */
    private int jySystemId, jySystemTeamId, ticketId;

    /**
     * Message codes for mHandler: MSG_LOAD_DATA starts a parse of the region data on a new thread,
     * MSG_LOAD_SUCCESS marks it parsed, and parseData sends MSG_LOAD_FAILED when the JSON cannot
     * be read.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Static, so one flag is shared by every instance of this activity in the process; only the
     * MSG_LOAD_SUCCESS case sets it.
     */
    private static boolean isLoaded = false;
    /**
     * Created at most once, by the MSG_LOAD_DATA case, and never cleared.
     */
    private Thread thread;

    /**
     * Region data for the area picker, aligned by index: options1Items[i] is a province,
     * options2Items[i] lists its city names, and options3Items[i][c] lists the areas of city c in
     * that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Text chosen at each of the three area levels, joined into tvArea by the area picker
     * listener.
     */
    private String opt1tx, opt2tx, opt3tx;
    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * activity, the main thread, so handleMessage runs there even when initJson is called from
     * another thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // initJson replaces options1Items but appends to options2Items and
                                // options3Items, so every run after the first adds another copy of
                                // each province's lists.
                                initJson();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Set after initJson has filled all three region lists, because initJson posts
                    // MSG_LOAD_SUCCESS as its last step.
                    isLoaded = true;
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the @BindView fields can find their
        // views.
        setContentView(R.layout.activity_organizer_info);
        ButterKnife.bind(this);
        // initData writes to tvTitlebarCenter, so it has to run after bind has filled the view
        // fields.
        initData();
    }

    /**
     * Does the synchronous setup first: it parses the meeting, fills the fixed picker lists and
     * parses the region asset. Only then does it start the systems request, the one step that
     * waits on the network.
     */
    private void initData() {
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        meetingItem = getIntent().getStringExtra("meeting_item");
        // With a missing extra, getStringExtra gives null and Gson's fromJson returns null for
        // null input, leaving meetingDetail null for the later requests that read its id.
        meetingDetail = gson.fromJson(meetingItem, MeetingModel.DataBean.PageListBean.class);
        tvTitlebarCenter.setText("信息填写");
        // Fills ageList with i as text for i from 0 to 99, so for example index 25 holds "25".
        for (int i = 0; i < 100; i++) {
            ageList.add(i + "");
        }
        // Index 0 is "男", which postMeetingMember sends as "male"; any other text is sent as
        // "female".
        sexList.add("男");
        sexList.add("女");
        // Nation names are shown and sent as the text itself; their order here sets the picker
        // index stored in selectedNation.
        nationList.add("汉族");
        nationList.add("蒙古族");
        nationList.add("回族");
        nationList.add("藏族");
        nationList.add("维吾尔族");
        nationList.add("苗族");
        nationList.add("彝族");
        nationList.add("壮族");
        nationList.add("布依族");
        nationList.add("朝鲜族");
        nationList.add("满族");
        nationList.add("侗族");
        nationList.add("瑶族");
        nationList.add("白族");
        nationList.add("土家族");
        nationList.add("哈尼族");
        nationList.add("哈萨克族");
        nationList.add("傣族");
        nationList.add("黎族");
        nationList.add("傈僳族");
        nationList.add("佤族");
        nationList.add("畲族");
        nationList.add("高山族");
        nationList.add("拉祜族");
        nationList.add("水族");
        nationList.add("东乡族");
        nationList.add("纳西族");
        nationList.add("景颇族");
        nationList.add("柯尔克孜族");
        nationList.add("土族");
        nationList.add("达斡尔族");
        nationList.add("仫佬族");
        nationList.add("羌族");
        nationList.add("布朗族");
        nationList.add("撒拉族");
        nationList.add("毛难族");
        nationList.add("仡佬族");
        nationList.add("锡伯族");
        nationList.add("阿昌族");
        nationList.add("普米族");
        nationList.add("塔吉克族");
        nationList.add("怒族");
        nationList.add("乌孜别克族");
        nationList.add("俄罗斯族");
        nationList.add("鄂温克族");
        nationList.add("崩龙族");
        nationList.add("保安族");
        nationList.add("裕固族");
        nationList.add("京族");
        nationList.add("塔塔尔族");
        nationList.add("独龙族");
        nationList.add("鄂伦春族");
        nationList.add("赫哲族");
        nationList.add("门巴族");
        nationList.add("珞巴族");
        nationList.add("基诺族");
        nationList.add("其他");
        // Runs the region parse on the current thread, so the area lists are filled before
        // onCreate returns and before the area picker can be opened.
        initJson();
        // Starts the systems request; the system picker shows an empty list until its reply
        // arrives.
        getSystems();
    }


    // 解析数据
    private void initJson() {//解析数据

        // getJson returns an empty string if the asset cannot be read. new JSONArray("") then
        // throws, so parseData returns an empty list and the area picker has no entries.
        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For each province, every city adds one name to CityList and one area list to
        // Province_AreaList at the same position. A province with 2 cities therefore gives
        // options2Items[i] 2 names and options3Items[i] 2 lists.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // Copies the area names into a new list owned by the picker data instead of
                // holding on to the bean's list.
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Posted through mHandler, so isLoaded is set on the main thread even when initJson ran on
        // the background thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    /**
     * Parses the text as a top-level JSON array and hands each element to Gson as its own JSON
     * string. optJSONObject returns null for an element that is not an object, and the toString
     * call on it then throws. Any exception ends the loop, keeps the entries parsed so far and
     * posts MSG_LOAD_FAILED.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Reads the asset line by line and joins the lines with no separator. JSON allows line breaks
     * only as whitespace between tokens, so the joined text parses the same. On an IOException it
     * returns whatever was read, possibly an empty string.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Fetches the system list with GET, sending the stored token and fixed pn "1" and ps "100".
     * The reply fills systemIds and systemList, which the system picker reads.
     */
    private void getSystems() {
        String url = AppNetConfig.BASEURL + "v1/systems";

        Map<String, String> params = new HashMap<String, String>();
        // The token is read from preferences under "eutoken", with an empty string when none is
        // stored; the team, ticket and sign-up requests read it the same way.
        params.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        params.put("pn", "1");
        params.put("ps", "100");
        // An anonymous HttpTool subclass; its onSuccess and onFailure receive the result of the
        // get call made below.
        httpTool = new HttpTool(this) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                // TypeToken is needed because Gson cannot recover nested generic types from a
                // plain Class; the anonymous subclass captures the full type.
                Type type = new TypeToken<BeanList<BeanData<BeanSystemsPageList>>>() {
                }.getType();
                BeanList<BeanData<BeanSystemsPageList>> response = gson.fromJson(resultState.getContent(), type);
                if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    List<BeanSystemsPageList> pageList = response.getData().getPageList();
                    // Appends without clearing first, so it relies on getSystems running once,
                    // from initData.
                    for (int i = 0; i < pageList.size(); i++) {
                        systemIds.add(pageList.get(i).getId());
                        // Concatenating with "" turns a null name into the text "null" instead of
                        // storing null in the list.
                        systemList.add(pageList.get(i).getName() + "");
                    }
                } else if (response.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    //过期
                    Intent intent = new Intent(OrganizerInfoActivity.this, LoginActivity.class);
                    // On an expired token it opens the login screen, and this activity stays on
                    // the back stack. Any other code leaves the lists empty and shows nothing.
                    startActivity(intent);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // The HUD is hidden and the toast shown inside runOnUiThread, so both touch views
                // on the main thread whichever thread calls onFailure.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
        // The request is issued before the HUD is shown; the success and failure callbacks both
        // dismiss it.
        httpTool.get(url, params, null);
        kProgressHUD
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在请求数据…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Fetches the teams of the chosen system. It is called each time a system is picked, so its
     * reply replaces the team lists rather than adding to them.
     */
    private void getTeams(int systemId) {
        String url = AppNetConfig.BASEURL + "v1/teams";

        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        params.put("jySystemId", systemId + "");
        params.put("pn", "1");
        params.put("ps", "100");
        httpTool = new HttpTool(this) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                Type type = new TypeToken<BeanList<BeanData<BeanTeamsPageList>>>() {
                }.getType();
                BeanList<BeanData<BeanTeamsPageList>> response = gson.fromJson(resultState.getContent(), type);
                if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    List<BeanTeamsPageList> pageList = response.getData().getPageList();
                    // Clearing both lists before refilling keeps ids and names aligned and drops
                    // the teams of the previous system.
                    teamIds.clear();
                    teamList.clear();
                    for (int i = 0; i < pageList.size(); i++) {
                        teamIds.add(pageList.get(i).getId());
                        teamList.add(pageList.get(i).getName());
                    }
                } else if (response.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    //过期
                    Intent intent = new Intent(OrganizerInfoActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
        httpTool.get(url, params, null);
        kProgressHUD
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在请求数据…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Fetches the tickets of this meeting for the chosen team; the reply replaces ticketIds and
     * ticketList.
     */
    private void getTickets(int teamId) {
        String url = AppNetConfig.BASEURL + "v1/meetingTicketList";

        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        params.put("meetingId", meetingDetail.getId() + "");
        params.put("jySystemTeamId", teamId + "");
        params.put("pn", "1");
        params.put("ps", "100");
        httpTool = new HttpTool(this) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                Type type = new TypeToken<BeanList<BeanData<TicketModel>>>() {
                }.getType();
                BeanList<BeanData<TicketModel>> response = gson.fromJson(resultState.getContent(), type);
                if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    List<TicketModel> pageList = response.getData().getPageList();
                    ticketIds.clear();
                    ticketList.clear();
                    for (int i = 0; i < pageList.size(); i++) {
                        ticketIds.add(pageList.get(i).getId());
                        // The picker shows each ticket's number as text, while ticketIds keeps the
                        // id sent on sign-up.
                        ticketList.add(pageList.get(i).getTicketNum() + "");
                    }
                } else if (response.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    //过期
                    Intent intent = new Intent(OrganizerInfoActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
        httpTool.get(url, params, null);
        kProgressHUD
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在请求数据…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Posts the sign-up with the token and ticketId in the URL query and the form values as a JSON
     * body. Each value is read from the views at call time, so it sends exactly what the form
     * shows after the checks in onClick.
     */
    private void postMeetingMember() {
        String url = AppNetConfig.BASEURL + "v1/MeetingMember"
                + "?ticketId=" + ticketId
                + "&access_token=" + PrefUtils.getString(this, "eutoken", "");

        Map<String, String> body = new HashMap<String, String>();
        body.put("clientId", PrefUtils.getString(this, "clientId", ""));
        body.put("meetingId", meetingDetail.getId() + "");
        body.put("memberAge", tvAge.getText().toString() + "");
        String area = tvArea.getText().toString();
        // tvArea is never empty here, because onClick checks it first. Its text only comes from
        // the area picker, which always writes three space-joined parts, so indexes 0 to 2 exist.
        String[] areaParts = area.split(" ", -1);
        String memberProvince = areaParts[0];
        String memberCity = areaParts[1];
        String memberCounty = areaParts[2];
        body.put("memberProvince", memberProvince);
        body.put("memberCity", memberCity);
        body.put("memberCounty", memberCounty);
        body.put("memberName", etName.getText().toString() + "");
        body.put("memberPhone", etMobile.getText().toString() + "");
        // Maps the shown text to the value sent, for example "男" becomes "male" and "女" becomes
        // "female".
        body.put("memberSex", tvSex.getText().toString().contentEquals("男") ? "male" : "female");
        body.put("memberNation", tvNation.getText().toString() + "");
        // The group id and sign-up status are fixed; the member is always posted as "Unpaid".
        body.put("meetingGroupId", "0");
        body.put("signUpStatus", "Unpaid");
        // An empty header map; postJson gets no extra headers.
        Map<String, String> headers = new HashMap<String, String>();
        httpTool = new HttpTool(this) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                // The reply is parsed as MeetingMemberModel; on success its data is passed on as
                // "meeting_id".
                MeetingMemberModel response = gson.fromJson(resultState.getContent(), MeetingMemberModel.class);
                if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    Intent intent = new Intent(OrganizerInfoActivity.this, MeetingIntroduceActivity.class);
                    intent.putExtra("meeting_item", meetingItem);
                    intent.putExtra("name", etName.getText().toString());
                    intent.putExtra("sex", tvSex.getText().toString());
                    intent.putExtra("meeting_id", response.getData());
                    startActivity(intent);
                } else if (response.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    //过期
                    Intent intent = new Intent(OrganizerInfoActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // For any other code it shows the server message and still opens
                    // MeetingIntroduceActivity, this time with no "meeting_id" extra.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(response.getMessage(), false);
                            Intent intent = new Intent(OrganizerInfoActivity.this, MeetingIntroduceActivity.class);
                            intent.putExtra("meeting_item", meetingItem);
                            intent.putExtra("name", etName.getText().toString());
                            intent.putExtra("sex", tvSex.getText().toString());
                            startActivity(intent);
                        }
                    });

                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
        // Gson turns the string map into a flat JSON object of string values; HashMap gives no
        // fixed key order.
        String bodystr = gson.toJson(body);
        httpTool.postJson(url, bodystr, headers);
        kProgressHUD
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在请求数据…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * One handler serves the back arrow, the sign-up button and every picker row, chosen by the
     * clicked view's id.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.ll_age, R.id.ll_sex, R.id.ll_nation, R.id.ll_area, R.id.ll_system, R.id.ll_team, R.id.ll_ticket, R.id.btn_signup})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.btn_signup:
                // The checks run in this order and the first one to fail shows its message and
                // returns, so only one problem is reported per tap.
                if (!InputCheckUtil.isMobileNO(etMobile.getText().toString())) {
                    JeToastUtil.toast("请填写正确的手机号！", false);
                    return;
                }
                if (etName.getText().toString().isEmpty()) {
                    JeToastUtil.toast("姓名不能为空！", false);
                    return;
                }
                if (tvAge.getText().toString().isEmpty()) {
                    JeToastUtil.toast("年龄不能为空！", false);
                    return;
                }
                if (tvSex.getText().toString().isEmpty()) {
                    JeToastUtil.toast("性别不能为空！", false);
                    return;
                }
                if (tvNation.getText().toString().isEmpty()) {
                    JeToastUtil.toast("民族不能为空！", false);
                    return;
                }
                if (tvArea.getText().toString().isEmpty()) {
                    JeToastUtil.toast("地区不能为空！", false);
                    return;
                }
                if (tvSystem.getText().toString().isEmpty()) {
                    JeToastUtil.toast("体系不能为空！", false);
                    return;
                }
                if (tvTeam.getText().toString().isEmpty()) {
                    JeToastUtil.toast("团队不能为空！", false);
                    return;
                }
                // Reaching the else means every field is filled, which postMeetingMember relies on
                // when it splits the area text.
                if (tvTicket.getText().toString().isEmpty()) {
                    JeToastUtil.toast("票务不能为空！", false);
                    return;
                } else {
                    postMeetingMember();
                }
                break;
            case R.id.ll_age:
                //条件选择器
                OptionsPickerView conditionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tvAge.setText(ageList.get(options1));
                    }
                })
                        .setCancelColor(Color.parseColor("#71dfc5"))
                        .setSubmitColor(Color.parseColor("#71dfc5"))
                        .build();
                conditionPickerView.setPicker(ageList);
                // Because ageList index equals the age, the shown age parsed as an int is its own
                // picker index, for example "30" opens at index 30. An empty field opens at 0.
                conditionPickerView.setSelectOptions(tvAge.getText().toString().isEmpty() ? 0 : Integer.parseInt(tvAge.getText().toString()));
                conditionPickerView.show();
                break;
            case R.id.ll_sex:
                //条件选择器
                OptionsPickerView genderPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tvSex.setText(sexList.get(options1));
                        // Remembered so the sex picker reopens on this entry.
                        selectedSex = options1;
                    }
                })
                        .setCancelColor(Color.parseColor("#71dfc5"))
                        .setSubmitColor(Color.parseColor("#71dfc5"))
                        .build();
                genderPickerView.setPicker(sexList);
                genderPickerView.setSelectOptions(selectedSex);
                genderPickerView.show();
                break;
            case R.id.ll_nation:
                //条件选择器
                OptionsPickerView nationPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tvNation.setText(nationList.get(options1));
                        // Remembered so the nation picker reopens on this entry.
                        selectedNation = options1;
                    }
                })
                        .setCancelColor(Color.parseColor("#71dfc5"))
                        .setSubmitColor(Color.parseColor("#71dfc5"))
                        .build();
                nationPickerView.setPicker(nationList);
                nationPickerView.setSelectOptions(selectedNation);
                nationPickerView.show();
                break;
            case R.id.ll_area:
                //条件选择器
                OptionsPickerView areaPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        opt1tx = options1Items.size() > 0 ?
                                options1Items.get(options1).getPickerViewText() : "";
                        opt2tx = options2Items.size() > 0
                                && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(option2) : "";
                        opt3tx = options2Items.size() > 0
                                && options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(option2).size() > 0 ?
                                options3Items.get(options1).get(option2).get(options3) : "";
                        // The three levels are joined with single spaces because postMeetingMember
                        // splits on " " and reads parts 0, 1 and 2; a province or city with no
                        // children still yields three parts, for example "A B " splits to ["A",
                        // "B", ""], since the split there keeps trailing empty strings.
                        tvArea.setText(opt1tx + " " + opt2tx + " " + opt3tx);
                    }
                })
                        .setCancelColor(Color.parseColor("#71dfc5"))
                        .setSubmitColor(Color.parseColor("#71dfc5"))
                        .setTitleText("城市选择")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                        .setContentTextSize(20)
                        .build();

                // Passing all three lists makes a linked picker, where the city and area columns
                // follow the selected province and city.
                areaPickerView.setPicker(options1Items, options2Items, options3Items);//三级选择器
                areaPickerView.show();
                break;
            case R.id.ll_system:
                //条件选择器
                OptionsPickerView systemPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Choosing a system stores its id, shows its name, and requests its teams,
                        // which refills teamList for the team picker.
                        selectedSystem = options1;
                        jySystemId = systemIds.get(options1);
                        tvSystem.setText(systemList.get(options1));
                        getTeams(jySystemId);
                    }
                })
                        .setCancelColor(Color.parseColor("#71dfc5"))
                        .setSubmitColor(Color.parseColor("#71dfc5"))
                        .build();
                systemPickerView.setPicker(systemList);
                systemPickerView.setSelectOptions(selectedSystem);
                systemPickerView.show();
                break;
            case R.id.ll_team:
                // jySystemId stays 0 until a system is picked, so the team picker is blocked until
                // then.
                if(jySystemId==0){
                    JeToastUtil.toast("请先选择体系",false);
                    return;
                }
                //条件选择器
                OptionsPickerView teamPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        selectedTeam = options1;
                        // Choosing a team stores its id and requests its tickets, which refills
                        // ticketList for the ticket picker.
                        jySystemTeamId = teamIds.get(options1);
                        tvTeam.setText(teamList.get(options1));
                        getTickets(jySystemTeamId);
                    }
                })
                        .setCancelColor(Color.parseColor("#71dfc5"))
                        .setSubmitColor(Color.parseColor("#71dfc5"))
                        .build();
                teamPickerView.setPicker(teamList);
                teamPickerView.setSelectOptions(selectedTeam);
                teamPickerView.show();
                break;
            case R.id.ll_ticket:
                // jySystemTeamId stays 0 until a team is picked, so the ticket picker is blocked
                // until then.
                if(jySystemTeamId==0){
                    JeToastUtil.toast("请先选择体系",false);
                    return;
                }
                //条件选择器
                OptionsPickerView ticketPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        selectedTicket = options1;
                        // This id becomes the ticketId query value of the sign-up request.
                        ticketId = ticketIds.get(options1);
                        tvTicket.setText(ticketList.get(options1));
                    }
                })
                        .setCancelColor(Color.parseColor("#71dfc5"))
                        .setSubmitColor(Color.parseColor("#71dfc5"))
                        .build();
                ticketPickerView.setPicker(ticketList);
                ticketPickerView.setSelectOptions(selectedTicket);
                ticketPickerView.show();
                break;
        }
    }

}
