/*
 * Collects the fields for a new meeting, checks them and posts them as JSON, then hands over to
 * the new meeting's schedule list. Meeting types and places are fetched once at start, and rooms
 * are fetched for each chosen place. Each list is chosen from with a single-column picker whose
 * index maps back to the same list. The picked objects and time strings sit in fields that
 * postMeeting validates in a fixed order; toScheduleList reads them again after a successful post,
 * before the screen finishes. Every response passes through checkCode, which sends an invalid
 * token to login.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.meeting.Model.CommonMeetingModel;
import com.lanreren.jianyi.meeting.Model.CreateMeetingModel;
import com.lanreren.jianyi.meeting.Model.MeetingPlaceModel;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 创建会议: name, type, place and room, people count, price, meeting and sign-up times and
 * description; once posted, the meeting's schedule list takes its place to add schedules.
 */
public class CreateMeetingActivity extends BaseActivity {

    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.et_meeting_name)
    EditText etMeetingName;
    @BindView(R.id.ll_meeting_address)
    LinearLayout llMeetingAddress;
    @BindView(R.id.ll_meeting_room)
    LinearLayout llMeetingRoom;
    @BindView(R.id.ll_meeting_schedule)
    LinearLayout llMeetingSchedule;
    @BindView(R.id.et_meeting_people_num)
    EditText etMeetingPeopleNum;
    @BindView(R.id.et_meeting_price)
    EditText etMeetingPrice;
    @BindView(R.id.tv_meeting_address)
    TextView tvMeetingAddress;
    @BindView(R.id.tv_meeting_room)
    TextView tvMeetingRoom;
    @BindView(R.id.tv_meeting_schedule)
    TextView tvMeetingSchedule;
    @BindView(R.id.tv_meeting_type)
    TextView tvMeetingType;
    @BindView(R.id.tv_meeting_starttime)
    TextView tvMeetingStarttime;
    @BindView(R.id.tv_meeting_endtime)
    TextView tvMeetingEndtime;
    @BindView(R.id.tv_meeting_signup_starttime)
    TextView tvMeetingSignupStarttime;
    @BindView(R.id.tv_meeting_signup_endtime)
    TextView tvMeetingSignupEndtime;
    @BindView(R.id.et_meeting_desc)
    EditText etMeetingDesc;

    /**
     * One meeting type as the type list answers it; the id is what the meeting is created with.
     */
    static class MeetingTypeOption {
        /**
         * Filled by Gson through the field names id and typeName; no code here writes them.
         */
        private int id;
        private String typeName;
    }

    /**
     * Seconds are fixed at 00 and every part is zero-padded, so comparing these strings as text
     * orders them the same way as the times.
     */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:00", Locale.CHINA);

    private Gson gson;
    private HttpTool httpTool;
    private KProgressHUD kProgressHUD;

    /**
     * The options as last fetched. Each success replaces the whole list, and while a list is empty
     * its row fetches again instead of opening a picker.
     */
    private List<MeetingTypeOption> meetingTypes = new ArrayList<>();
    private List<CreateMeetingModel.DataBean.PageListBean.MeetingBaseBean> meetingBases = new ArrayList<>();
    private List<MeetingPlaceModel.DataBean> meetingPlaces = new ArrayList<>();

    /**
     * The current choices, null until picked. postMeeting requires meetingType and meetingBase,
     * while meetingPlace is optional.
     */
    private MeetingTypeOption meetingType;
    private CreateMeetingModel.DataBean.PageListBean.MeetingBaseBean meetingBase;
    private MeetingPlaceModel.DataBean meetingPlace;
    /**
     * All "yyyy-MM-dd HH:mm:00"; null until picked.
     */
    private String startTime, endTime, signupStartTime, signupEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_meeting);
        // Binding must come before initData, which sets text on the bound views.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        gson = new Gson();
        kProgressHUD = new KProgressHUD(this);
        tvTitlebarCenter.setText("创建会议");
        // Every choice starts empty with a hint, so a field not yet picked shows the hint.
        TextView[] choices = {tvMeetingType, tvMeetingAddress, tvMeetingRoom, tvMeetingStarttime,
                tvMeetingEndtime, tvMeetingSignupStarttime, tvMeetingSignupEndtime};
        for (TextView choice : choices) {
            choice.setText("");
            choice.setHint("请选择");
        }
        tvMeetingSchedule.setText("");
        tvMeetingSchedule.setHint("保存会议后添加日程");
        // Types and places load at start. Rooms wait until a place is picked, because they are
        // requested by its id.
        getMeetingTypes();
        getMeetingBases();
    }

    private void getMeetingTypes() {
        String url = AppNetConfig.BASEURL + "v1/common/Meeting/type";
        Map<String, String> params = new HashMap<>();
        params.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                BeanList<List<MeetingTypeOption>> response = gson.fromJson(resultState.getContent(),
                        new TypeToken<BeanList<List<MeetingTypeOption>>>() {
                        }.getType());
                // On a failing code or missing data, meetingTypes stays as it was, so a later tap
                // on the type row fetches again.
                if (checkCode(response.getCode(), response.getMessage()) && response.getData() != null) {
                    meetingTypes = response.getData();
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                JeToastUtil.toast("获取会议类型失败", false);
            }
        };
        httpTool.getRespondMain(url, params, null);
    }

    private void getMeetingBases() {
        String url = AppNetConfig.BASEURL + "v1/common/Meeting/base";
        Map<String, String> params = new HashMap<>();
        params.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                BeanList<List<CreateMeetingModel.DataBean.PageListBean.MeetingBaseBean>> response = gson.fromJson(resultState.getContent(),
                        new TypeToken<BeanList<List<CreateMeetingModel.DataBean.PageListBean.MeetingBaseBean>>>() {
                        }.getType());
                // Same rule as for types: the list stays as it was unless the answer succeeds with
                // data.
                if (checkCode(response.getCode(), response.getMessage()) && response.getData() != null) {
                    meetingBases = response.getData();
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                JeToastUtil.toast("获取会议地点失败", false);
            }
        };
        httpTool.getRespondMain(url, params, null);
    }

    /**
     * Rooms belong to a place, so they are fetched again whenever another place is picked.
     */
    private void getMeetingPlaces(int meetingBaseId) {
        String url = AppNetConfig.BASEURL + "v1/common/Meeting/place";
        Map<String, String> params = new HashMap<>();
        params.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        params.put("meetingBaseId", meetingBaseId + "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // Parsed as its own model rather than BeanList, and null is passed as the message,
                // so a failing code shows the generic failure text.
                MeetingPlaceModel response = gson.fromJson(resultState.getContent(), MeetingPlaceModel.class);
                if (checkCode(response.getCode(), null) && response.getData() != null) {
                    meetingPlaces = response.getData();
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                JeToastUtil.toast("获取会议室失败", false);
            }
        };
        httpTool.getRespondMain(url, params, null);
    }

    /**
     * True for code 0; 4001 opens login, other codes show the server's message.
     */
    private boolean checkCode(int code, String message) {
        // The gate for every response handler here. Both failing branches return false, so the
        // caller leaves its state untouched.
        if (code == JeConstants.CODE_NET_SUCCESS) {
            return true;
        }
        if (code == JeConstants.CODE_TOKEN_INVALID) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            JeToastUtil.toast(message == null ? "获取失败" : message, false);
        }
        return false;
    }

    private void postMeeting() {
        String name = etMeetingName.getText().toString().trim();
        String peopleNum = etMeetingPeopleNum.getText().toString().trim();
        String cost = etMeetingPrice.getText().toString().trim();
        // Checks run in form order and stop at the first failure, showing one message; nothing is
        // sent until all of them pass.
        if (name.isEmpty()) {
            JeToastUtil.toast("会议名称不能为空！", false);
            return;
        }
        if (meetingType == null) {
            JeToastUtil.toast("请选择会议类型！", false);
            return;
        }
        if (meetingBase == null) {
            JeToastUtil.toast("请选择会议地点！", false);
            return;
        }
        // People count and price are only checked for being non-empty, and they are sent as the
        // typed text.
        if (peopleNum.isEmpty()) {
            JeToastUtil.toast("会议人数不能为空！", false);
            return;
        }
        if (cost.isEmpty()) {
            JeToastUtil.toast("会议价格不能为空！", false);
            return;
        }
        if (startTime == null || endTime == null) {
            JeToastUtil.toast("请选择会议时间！", false);
            return;
        }
        // Plain string comparison works because of TIME_FORMAT. A start at 10:30 and an end at
        // 09:00 on the same day compare below zero and are refused, and equal times are refused as
        // well.
        if (endTime.compareTo(startTime) <= 0) {
            JeToastUtil.toast("会议结束时间需晚于开始时间！", false);
            return;
        }
        if (signupStartTime == null || signupEndTime == null) {
            JeToastUtil.toast("请选择报名时间！", false);
            return;
        }
        if (signupEndTime.compareTo(signupStartTime) <= 0) {
            JeToastUtil.toast("报名结束时间需晚于开始时间！", false);
            return;
        }

        // The token goes in the query string because the body carries the JSON form.
        String url = AppNetConfig.BASEURL + "v1/Meeting?access_token=" + PrefUtils.getString(this, "eutoken", "");
        Map<String, Object> body = new HashMap<>();
        body.put("clientId", PrefUtils.getString(this, "clientId", ""));
        body.put("meetingName", name);
        body.put("meetingTypeId", meetingType.id);
        body.put("meetingBaseId", meetingBase.getId());
        // The room is optional; without a pick the key is left out of the body.
        if (meetingPlace != null) {
            body.put("meetingPlaceId", meetingPlace.getId());
        }
        body.put("peopleNum", peopleNum);
        body.put("cost", cost);
        body.put("startTime", startTime);
        body.put("endTime", endTime);
        body.put("signupStartTime", signupStartTime);
        body.put("signupEndTime", signupEndTime);
        // The description is sent as a list of its non-blank lines, each trimmed, so the text "a",
        // an empty line, then " b " is sent as ["a", "b"].
        List<String> desc = new ArrayList<>();
        for (String line : etMeetingDesc.getText().toString().split("\n")) {
            if (!line.trim().isEmpty()) {
                desc.add(line.trim());
            }
        }
        body.put("meetingDesc", desc);
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The progress dialog is dismissed on both outcomes.
                kProgressHUD.dismiss();
                CommonMeetingModel response = gson.fromJson(resultState.getContent(), CommonMeetingModel.class);
                if (checkCode(response.getCode(), response.getMessage())) {
                    // data holds the new meeting's id. The form then finishes, so back does not
                    // return to a form that has already been posted.
                    toScheduleList(response.getData());
                    finish();
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                JeToastUtil.toast("创建失败", false);
            }
        };
        httpTool.postJsonRespondMain(url, gson.toJson(body), new HashMap<String, String>());
        // Shown after the request has started. No cancel handler is set, so cancelling only hides
        // the dialog and the callbacks still run.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Hands the created meeting to its schedule list, with the extras MeetingScheduleActivity reads.
     */
    private void toScheduleList(String meetingId) {
        // Runs before finish in postMeeting, so the form fields can still be read; meetingType and
        // meetingBase are non-null because postMeeting checked them.
        Intent intent = new Intent(this, ScheduleListActivity.class);
        intent.putExtra("meeting_name", etMeetingName.getText().toString().trim());
        intent.putExtra("meeting_type_id", meetingType.id);
        intent.putExtra("meeting_base_id", meetingBase.getId());
        intent.putExtra("meeting_id", meetingId);
        intent.putExtra("meeting_people_num", etMeetingPeopleNum.getText().toString().trim());
        intent.putExtra("meeting_cost", etMeetingPrice.getText().toString().trim());
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        startActivity(intent);
    }

    private interface OnPicked {
        void picked(int position);
    }

    /**
     * Only the first column is used. The index it returns addresses items, which each caller
     * builds in the same order as its model list.
     */
    private void pick(String title, List<String> items, final OnPicked onPicked) {
        OptionsPickerView<String> pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                onPicked.picked(options1);
            }
        })
                .setTitleText(title)
                .setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .build();
        pickerView.setPicker(items);
        pickerView.show();
    }

    private interface OnTimePicked {
        void picked(String time);
    }

    /**
     * Shows year through minute and hides seconds. The stored value keeps the ":00" seconds, while
     * the row shows the first 16 characters, that is "yyyy-MM-dd HH:mm".
     */
    private void pickTime(String title, final TextView target, final OnTimePicked onTimePicked) {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = TIME_FORMAT.format(date);
                target.setText(time.substring(0, 16));
                onTimePicked.picked(time);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText(title)
                .setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .build()
                .show();
    }

    @OnClick({R.id.iv_titlebar_left, R.id.ll_meeting_type, R.id.ll_meeting_address, R.id.ll_meeting_room,
            R.id.ll_meeting_schedule, R.id.tv_meeting_starttime, R.id.tv_meeting_endtime,
            R.id.tv_meeting_signup_starttime, R.id.tv_meeting_signup_endtime, R.id.btn_canfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.ll_meeting_type: {
                // With no types yet, the tap fetches them again and the picker stays closed; the
                // user taps again once they have arrived.
                if (meetingTypes.isEmpty()) {
                    JeToastUtil.toast("暂无会议类型", false);
                    getMeetingTypes();
                    return;
                }
                List<String> names = new ArrayList<>();
                for (MeetingTypeOption type : meetingTypes) {
                    names.add(type.typeName);
                }
                pick("会议类型", names, new OnPicked() {
                    @Override
                    public void picked(int position) {
                        meetingType = meetingTypes.get(position);
                        tvMeetingType.setText(meetingType.typeName);
                    }
                });
                break;
            }
            case R.id.ll_meeting_address: {
                if (meetingBases.isEmpty()) {
                    JeToastUtil.toast("暂无会议地点", false);
                    getMeetingBases();
                    return;
                }
                List<String> names = new ArrayList<>();
                for (CreateMeetingModel.DataBean.PageListBean.MeetingBaseBean base : meetingBases) {
                    // The label joins province, city and county with no separator, and the same
                    // label is shown once a place is picked.
                    names.add(base.getProvince() + base.getCity() + base.getCounty());
                }
                pick("会议地点", names, new OnPicked() {
                    @Override
                    public void picked(int position) {
                        meetingBase = meetingBases.get(position);
                        tvMeetingAddress.setText(names.get(position));
                        // The room belongs to the former place, so it is chosen again.
                        meetingPlace = null;
                        meetingPlaces.clear();
                        tvMeetingRoom.setText("");
                        getMeetingPlaces(meetingBase.getId());
                    }
                });
                break;
            }
            case R.id.ll_meeting_room: {
                // Rooms are looked up per place, so a place must be chosen first.
                if (meetingBase == null) {
                    JeToastUtil.toast("请先选择会议地点", false);
                    return;
                }
                // An empty list may mean the fetch is still running or has failed, so it is
                // requested again.
                if (meetingPlaces.isEmpty()) {
                    JeToastUtil.toast("该地点暂无会议室", false);
                    getMeetingPlaces(meetingBase.getId());
                    return;
                }
                List<String> names = new ArrayList<>();
                for (MeetingPlaceModel.DataBean place : meetingPlaces) {
                    names.add(place.getPlaceName());
                }
                pick("会议室", names, new OnPicked() {
                    @Override
                    public void picked(int position) {
                        meetingPlace = meetingPlaces.get(position);
                        tvMeetingRoom.setText(meetingPlace.getPlaceName());
                    }
                });
                break;
            }
            case R.id.tv_meeting_starttime:
                // Each time picker only stores its string; the order of start and end is checked
                // when posting.
                pickTime("会议开始时间", tvMeetingStarttime, new OnTimePicked() {
                    @Override
                    public void picked(String time) {
                        startTime = time;
                    }
                });
                break;
            case R.id.tv_meeting_endtime:
                pickTime("会议结束时间", tvMeetingEndtime, new OnTimePicked() {
                    @Override
                    public void picked(String time) {
                        endTime = time;
                    }
                });
                break;
            case R.id.tv_meeting_signup_starttime:
                pickTime("报名开始时间", tvMeetingSignupStarttime, new OnTimePicked() {
                    @Override
                    public void picked(String time) {
                        signupStartTime = time;
                    }
                });
                break;
            case R.id.tv_meeting_signup_endtime:
                pickTime("报名结束时间", tvMeetingSignupEndtime, new OnTimePicked() {
                    @Override
                    public void picked(String time) {
                        signupEndTime = time;
                    }
                });
                break;
            case R.id.ll_meeting_schedule:
            case R.id.btn_canfirm:
                // Schedules need the meeting's id, so both post the meeting first.
                postMeeting();
                break;
        }
    }
}
