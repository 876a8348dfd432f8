/*
 * Lets the user pick a date, a time slot, one or more lecturers and one room for a meeting, then
 * posts that schedule to the server. The meeting id and the allowed date range come from the
 * launching intent, and the slot list is fetched as soon as the screen opens. Picking a slot
 * rewrites startTime and endTime, clears the earlier results, and fetches the lecturers and places
 * free in that window. Fetched lists are kept in fields and turned into tags on the UI thread, and
 * each tag position is an index back into those lists. Each request shows the one shared progress
 * HUD, which its success or failure callback dismisses, and a token-invalid code opens the login
 * screen.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.meeting.Model.AvailableLecturerModel;
import com.lanreren.jianyi.meeting.Model.CommonMeetingModel;
import com.lanreren.jianyi.meeting.Model.CommonMeetingTimeModel;
import com.lanreren.jianyi.meeting.Model.MeetingPlaceModel;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MeetingScheduleActivity extends BaseActivity {

    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.tv_meeting_date)
    TextView tvMeetingDate;
    @BindView(R.id.tfl_time)
    TagFlowLayout tflTime;
    @BindView(R.id.tfl_teacher)
    TagFlowLayout tflTeacher;
    @BindView(R.id.tfl_meeting_room)
    TagFlowLayout tflMeetingRoom;

    /**
     * Values from the intent extras; meetingId goes into the place URL and the posted body.
     */
    private String meetingName;
    private int meetingTypeId;
    private int meetingBaseId;
    private String meetingId;
    private String meetingPeopleNum;
    private String meetingCost;
    /**
     * Holds the intent's range at first, then the picked date plus slot once a slot is chosen;
     * sent with the lecturer, place and schedule requests.
     */
    private String startTime;
    private String endTime;
    /**
     * Copies of the intent's range that are set only in initData, so the date picker keeps its
     * bounds after startTime and endTime are overwritten.
     */
    private String pickerStartTime;
    private String pickerEndTime;

    private KProgressHUD kProgressHUD;
    private Gson gson;
    /**
     * Replaced by every request method, so it refers only to the most recently started request.
     */
    private HttpTool httpTool;

    /**
     * Slot labels from the server; each is split on '-' into a start and an end time.
     */
    private List<String> meetingTimes = new ArrayList<>();
    /**
     * Display names filled in step with availableLecturers and availablePlaces, so a tag position
     * is also an index into those lists.
     */
    private List<String> meetingTeachers = new ArrayList<>();
    private List<String> meetingPlaces = new ArrayList<>();

    private List<AvailableLecturerModel.DataBean> availableLecturers = new ArrayList<>();
    private List<MeetingPlaceModel.DataBean> availablePlaces = new ArrayList<>();

    /**
     * Null until a slot or place is picked. A missing place index is turned away when the
     * schedule is sent.
     */
    private Integer meetingTimeSelectIndex;
    /**
     * Tag positions in tflTeacher, used as indexes into availableLecturers; an empty set blocks
     * sending.
     */
    private Set<Integer> meetingTeacherSelectIndexs = new HashSet<>();
    /**
     * Tag position in tflMeetingRoom, used as an index into availablePlaces.
     */
    private Integer meetingPlaceSelectIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_schedule);
        // Views must be bound before initData, because its callbacks fill the bound flow layouts.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();

        Intent intent = getIntent();
        meetingName = intent.getStringExtra("meeting_name");
        // Int extras fall back to 0 when the intent lacks them.
        meetingTypeId = intent.getIntExtra("meeting_type_id", 0);
        meetingBaseId = intent.getIntExtra("meeting_base_id", 0);
        meetingId = intent.getStringExtra("meeting_id");
        meetingPeopleNum = intent.getStringExtra("meeting_people_num");
        meetingCost = intent.getStringExtra("meeting_cost");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        pickerStartTime = startTime;
        pickerEndTime = endTime;

        // Only the slot list is fetched here; lecturers and places wait until a slot is picked.
        getMeetingTimes();
    }

    /**
     * Fetches the slot labels with no token and no parameters, stores them in meetingTimes and
     * builds the slot tags.
     */
    private void getMeetingTimes() {
        String url = AppNetConfig.BASEURL + "v1/common/Meeting/time";
        HashMap<String, String> params = new HashMap<>();
        httpTool = new HttpTool(MeetingScheduleActivity.this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The HUD closes before the code is checked, so a code other than success or
                // token-invalid leaves the screen unchanged with no message.
                kProgressHUD.dismiss();
                CommonMeetingTimeModel commonMeetingTimeModel = gson.fromJson(resultState.getContent(), CommonMeetingTimeModel.class);
                if (commonMeetingTimeModel.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    meetingTimes = commonMeetingTimeModel.getData();
                    // The tags are built through runOnUiThread because they touch views from the
                    // request callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initMeetingTimeTags();
                        }
                    });
                } else if (commonMeetingTimeModel.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    Intent intent = new Intent(MeetingScheduleActivity.this, LoginActivity.class);
                    // The login screen is opened on top, and this activity is not finished.
                    startActivity(intent);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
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

        // The HUD is cancellable, so the user can close the spinner while the request carries on.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在请求数据…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Asks for lecturers free between the current startTime and endTime, sending the stored token
     * as a parameter; the result replaces availableLecturers before the teacher tags are built.
     */
    private void getAvailableLecturers() {
        String url = AppNetConfig.BASEURL + "v1/availableLecturer";
        Map<String, String> params = new HashMap<>();
        params.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        params.put("startTime", startTime);
        params.put("endTime", endTime);

        httpTool = new HttpTool(MeetingScheduleActivity.this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                AvailableLecturerModel availableLecturerModel = gson.fromJson(resultState.getContent(), AvailableLecturerModel.class);
                if (availableLecturerModel.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    availableLecturers = availableLecturerModel.getData();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initTeacherTags();
                        }
                    });
                } else if (availableLecturerModel.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    Intent intent = new Intent(MeetingScheduleActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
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

        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在请求数据…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Same pattern as the lecturer fetch, with the meeting id placed in the path; the result
     * replaces availablePlaces.
     */
    private void getAvailablePlaces() {
        String url = AppNetConfig.BASEURL + "v1/availablePlace/" + meetingId;
        Map<String, String> params = new HashMap<>();
        params.put("access_token", PrefUtils.getString(this, "eutoken", ""));
        params.put("startTime", startTime);
        params.put("endTime", endTime);

        httpTool = new HttpTool(MeetingScheduleActivity.this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                MeetingPlaceModel meetingPlaceModel = gson.fromJson(resultState.getContent(), MeetingPlaceModel.class);
                if (meetingPlaceModel.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    availablePlaces = meetingPlaceModel.getData();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initPlaceTags();
                        }
                    });
                } else if (meetingPlaceModel.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    Intent intent = new Intent(MeetingScheduleActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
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

        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在请求数据…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * The checks run in order and the first one that fails shows a toast and returns before any
     * request is made. A value built from a slot is 19 characters (a 10-character date, a space,
     * and "HH:mm:00"), so it passes the 12-character check.
     */
    private void addMeetingSchedule() {
        if (startTime.length() < 12) {
            JeToastUtil.toast("请选择时间段！", false);
            return;
        }
        if (endTime.length() < 12) {
            JeToastUtil.toast("请选择时间段！", false);
            return;
        }
        if (meetingTeacherSelectIndexs.size() == 0) {
            JeToastUtil.toast("请选择教师！", false);
            return;
        }
        if (meetingPlaceSelectIndex == null) {
            JeToastUtil.toast("请选择会议教师！", false);
            return;
        }

        // The token travels in the query string, and the header map stays empty.
        String url = AppNetConfig.BASEURL + "v1/MeetingScheduleLog?access_token=" + PrefUtils.getString(MeetingScheduleActivity.this, "eutoken", "");
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        List lecturerIds = new ArrayList();
        // Each chosen tag position becomes a lecturer id, e.g. positions {0, 2} give the ids of
        // availableLecturers[0] and [2]; the order follows HashSet iteration, not the order in
        // which tags were clicked.
        for (int index : meetingTeacherSelectIndexs) {
            lecturerIds.add(availableLecturers.get(index).getId());
        }
        // For example, ids 3 and 7 become the string "[3,7]" at this point.
        params.put("lecturerIds", gson.toJson(lecturerIds));
        params.put("meetingId", meetingId);
        // The place id is appended to an empty string so it is sent as a string.
        params.put("meetingPlaceId", availablePlaces.get(meetingPlaceSelectIndex).getId() + "");

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                kProgressHUD.dismiss();
                CommonMeetingModel commonMeetingModel = gson.fromJson(resultState.getContent(), CommonMeetingModel.class);
                if (commonMeetingModel.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The result intent carries no data; the caller learns only that the
                            // schedule was saved through RESULT_OK.
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                } else if (commonMeetingModel.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    Intent intent = new Intent(MeetingScheduleActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                kProgressHUD.dismiss();
                                JeToastUtil.toast("获取失败", false);
                            }
                        });
                    }
                });
            }
        };

        // lecturerIds was serialized to a JSON string; unquote it so it is sent as an array
        String jsonStr = gson.toJson(params);
        // With ids 3 and 7, "lecturerIds":"[3,7]" becomes "lecturerIds":[3,7].
        jsonStr = jsonStr.replace("\"[", "[");
        jsonStr = jsonStr.replace("]\"", "]");
        httpTool.postJson(url, jsonStr, headers);

        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在请求数据…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Builds the slot tags from meetingTimes and wires the listener that turns a slot choice into
     * a new time window and two fresh fetches.
     */
    private void initMeetingTimeTags() {
        tflTime.setAdapter(new TagAdapter<String>(meetingTimes) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // attachToRoot is false because the flow layout adds the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(MeetingScheduleActivity.this).inflate(R.layout.content_tags, tflTime, false);
                tv.setText(s);
                return tv;
            }
        });
        tflTime.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // A slot cannot be taken while the date label still shows the placeholder text
                // compared here, since the time window needs a date.
                if (tvMeetingDate.getText().toString().equals("请选择日期")) {
                    JeToastUtil.toast("请先选择日期", false);
                    return;
                }
                // An empty set means the slot was deselected; then nothing changes and the earlier
                // slot, window and results stay in place.
                if (selectPosSet.size() > 0) {
                    // Only the first position in the set is used.
                    meetingTimeSelectIndex = selectPosSet.iterator().next();

                    // The lists and the selected indexes are cleared before refetching so results
                    // from an old slot cannot mix in.
                    meetingTeacherSelectIndexs = new HashSet<>();
                    meetingPlaceSelectIndex = null;
                    meetingTeachers.clear();
                    availableLecturers.clear();
                    meetingPlaces.clear();
                    availablePlaces.clear();

                    // For slot "09:00-10:30" on picked date D, startTime becomes "D 09:00:00" and
                    // endTime becomes "D 10:30:00".
                    String[] times = meetingTimes.get(meetingTimeSelectIndex).split("-");
                    startTime = tvMeetingDate.getText().toString() + " " + times[0] + ":00";
                    endTime = tvMeetingDate.getText().toString() + " " + times[1] + ":00";

                    // Both requests run side by side and share the one HUD, so the first response
                    // to arrive dismisses it.
                    getAvailableLecturers();
                    getAvailablePlaces();
                }
            }
        });
    }

    /**
     * Appends names to meetingTeachers, which the slot listener cleared, so each position lines up
     * with availableLecturers.
     */
    private void initTeacherTags() {
        for (AvailableLecturerModel.DataBean dataBean : availableLecturers) {
            meetingTeachers.add(dataBean.getWorkerNickName());
        }
        tflTeacher.setAdapter(new TagAdapter<String>(meetingTeachers) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(MeetingScheduleActivity.this).inflate(R.layout.content_tags, tflTeacher, false);
                tv.setText(s);
                return tv;
            }
        });
        tflTeacher.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Keeps the set passed in by the layout, which is empty once every teacher is
                // deselected.
                meetingTeacherSelectIndexs = selectPosSet;
            }
        });
    }

    /**
     * Appends place names to the cleared meetingPlaces so positions match availablePlaces.
     */
    private void initPlaceTags() {
        for (MeetingPlaceModel.DataBean dataBean : availablePlaces) {
            meetingPlaces.add(dataBean.getPlaceName());
        }
        tflMeetingRoom.setAdapter(new TagAdapter<String>(meetingPlaces) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(MeetingScheduleActivity.this).inflate(R.layout.content_tags, tflMeetingRoom, false);
                tv.setText(s);
                return tv;
            }
        });
        tflMeetingRoom.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Deselecting the room keeps the last index, so sending still uses that place.
                if (selectPosSet.size() > 0) {
                    meetingPlaceSelectIndex = selectPosSet.iterator().next();
                }
            }
        });
    }

    /**
     * Handles clicks on the four views bound through the generated binding class.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.ll_meeting_date, R.id.btn_canfirm, R.id.btn_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.ll_meeting_date:
                // Only the date part is parsed, from the intent's date range kept aside before
                // any slot is picked.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date startTimeDate = null;
                try {
                    startTimeDate = format.parse(pickerStartTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTime(startTimeDate);
                Date endTimeDate = null;
                try {
                    endTimeDate = format.parse(pickerEndTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTime(endTimeDate);

                // Picking a day only updates the label; startTime and endTime stay on the earlier
                // day until a slot is chosen again.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The same yyyy-MM-dd format as the bounds; the label text is later joined
                        // with the slot times to build the request window.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        tvMeetingDate.setText(format.format(date));
                    }
                })
                        .setTitleText("会议时间")
                        .setRangDate(startCalendar, endCalendar)
                        .setCancelColor(Color.parseColor("#71dfc5"))
                        .setSubmitColor(Color.parseColor("#71dfc5"))
                        .build()
                        .show();
                break;
            case R.id.btn_canfirm:
                addMeetingSchedule();
                break;
            case R.id.btn_clear:
                break;
        }
    }
}
