/*
 * Lets the user pick a venue and then a room for a lecture over a given date range, and returns
 * the choice to the caller. onCreate reads the lecture id and two dates from the intent, then
 * loadData asks LectureLocationPresenter for the venue list, whose reply arrives in
 * onGetLocationList and fills LocationAdapter. Tapping a row or its appoint button opens
 * LecRoomChooseActivity; when that returns a room id, afterChosen packs the building id, room id,
 * capacity and a combined label into this activity's own intent and finishes with RESULT_OK. A
 * province and city list parsed from the province.json asset feeds a two-level city picker, whose
 * choice is kept in province and city and sent with a fetch when mByCity is set.
 */
package com.lanreren.jianyi.ui.lecture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLectureLocationChooseBinding;
import com.lanreren.jianyi.model.JsonBean;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.presenter.LectureLocationPresenter;
import com.lanreren.jianyi.ui.lecture.view.LocationListView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.location.JeLocationHelper;
import com.lanreren.libshare.model.BeanLectureLocation;
import com.lanreren.libshare.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class LectureLocationChooseActivity extends BaseActivity implements View.OnClickListener, LocationListView {

    /**
     * Message codes for mHandler: MSG_LOAD_DATA parses the city list on a worker thread,
     * MSG_LOAD_SUCCESS marks it ready, and MSG_LOAD_FAILED is posted when parsing throws and
     * changes nothing.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    private ActivityLectureLocationChooseBinding mBinding;
    private LectureLocationPresenter mLocationPresenter;
    private JeLocationHelper mLocationHelper;

    /**
     * Lecture id and the start and end date strings as passed in; both dates must be non-null or
     * onCreate finishes at once.
     */
    private long mLecId;
    private String mStartDate;
    private String mEndDate;

    private String mChooseStr;//选中的地点描述
    private long mChooseBuildingId;//选中的buildingId
    private long mChooseRoomId;//选中的房间id
    /**
     * Capacity and name of the chosen room, copied from the room chooser's result; the name goes
     * into the combined location label.
     */
    private int mRoomCapacity;
    private String mRoomName;


    //城市的选择
    private boolean mCityByUser = false;
    /**
     * When true, the city row is shown and fetch needs a non-empty city and sends province, city
     * and county; when false, fetch clears all three and asks without a region.
     */
    private boolean mByCity = false;
    private String province;
    private String city;
    private String county;

    private Thread thread;
    /**
     * Static, so it is shared by every instance of this activity and stays true once any instance
     * has parsed the city list; it gates the city picker.
     */
    private static boolean isCityListLoaded = false;

    //省
    private List<JsonBean> options1Items = new ArrayList<>();
    //市
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //区
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private LocationAdapter mLocationAdapter;

    /**
     * Key under which the room chooser returns the room name; the other result keys are written as
     * literals.
     */
    public static final String EXTRA_ROOM_NAME = "room_name";

    /**
     * Launches the chooser; the caller's onActivityResult gets location_id, location_room_id,
     * room_capacity and location_str under this requestCode once a room is chosen.
     */
    public static void startThisForResult(Activity activity, long lecId, String startDate, String endDate, int requestCode) {
        Intent intent = new Intent(activity, LectureLocationChooseActivity.class);
        intent.putExtra("extra_id", lecId);
        intent.putExtra("extra_start_date", startDate);
        intent.putExtra("extra_end_date", endDate);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLectureLocationChooseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // A missing id defaults to 0 and is passed on as is; only missing dates end the activity,
        // and the return keeps the presenter and views from being set up.
        mLecId = getIntent().getLongExtra("extra_id", 0);
        mStartDate = getIntent().getStringExtra("extra_start_date");
        mEndDate = getIntent().getStringExtra("extra_end_date");
        if (mStartDate == null || mEndDate == null) {
            finish();
            return;
        }
        mLocationPresenter = new LectureLocationPresenter();
        mLocationPresenter.setLocationListView(this);
        addPresenter(mLocationPresenter);
        // initJson runs here on the main thread, so the city lists exist before the first fetch;
        // the ready flag is set later, when the handler processes MSG_LOAD_SUCCESS after onCreate
        // returns.
        initJson();
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        String es = TimeFormatUtil.formatToCommon(mStartDate);
        String ee = TimeFormatUtil.formatToCommon(mEndDate);

        // Dashes in both formatted dates become slashes, and the header shows start and end joined
        // by " - ".
        String d1 = es.replace("-", "/");
        String d2 = ee.replace("-", "/");
        mBinding.dateTextView.setText(d1 + " - " + d2);

        // The adapter starts empty; onGetLocationList fills its backing list in place.
        mLocationAdapter = new LocationAdapter(new ArrayList<>());
        mBinding.locationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.locationRecyclerView.setAdapter(mLocationAdapter);
        if (mByCity) {
            mBinding.cityLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        TextView rightTextView = mBinding.titleBar.getRightTextView();
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        rightTextView.setText("查看基地排期");
        rightTextView.setTextColor(getResources().getColor(R.color.colorTheme));
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBuildingSchedule();
            }
        });
        mBinding.changeCityView.setOnClickListener(this);
        // Child clicks fire only for the two ids registered in LocationAdapter's constructor:
        // checkupView opens the venue detail, appointView goes on to room choice, the same as
        // tapping the row.
        mLocationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BeanLectureLocation location = mLocationAdapter.getItem(position);
                if (view.getId() == R.id.checkupView) {
                    // The detail screen also uses request code 1, so its result reaches the same
                    // branch of onActivityResult, which acts only on a non-zero location_room_id.
                    LectureLocationDetailActivity.startThisForResult(LectureLocationChooseActivity.this, location.getId(), 1);
                } else if (view.getId() == R.id.appointView) {
                    goRoomChoose(location);
                }
            }
        });
        mLocationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanLectureLocation location = mLocationAdapter.getItem(position);
                goRoomChoose(location);
            }
        });
        mBinding.cityTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The picker opens only once the parsed city list is ready; before that the tap is
        // ignored. Taps on cityTextView do nothing.
        if (v == mBinding.changeCityView) {
            if (isCityListLoaded) {
                showCityPicker();
            }
            return;
        }
        if (v == mBinding.cityTextView) {
            return;
        }
    }

    private void loadData() {
        fetch();
    }

    //查看基地排期
    private void checkBuildingSchedule() {
        LectureLocationCheckUpActivity.startThisForResult(this);
    }

    /**
     * The label and building id are kept before the room screen opens because afterChosen needs
     * both when the room result comes back.
     */
    private void goRoomChoose(BeanLectureLocation location) {
        mChooseStr = LectureUtil.getLocationStr(location);
        mChooseBuildingId = location.getId();
        LecRoomChooseActivity.startThisForResult(this, mLecId, mChooseBuildingId, mStartDate, mEndDate, 1);
    }

    @Override
    public void onCreateCustomLocation(boolean success, int code, String message, BeanLectureLocation location) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the room chooser and the detail screen are started with request code 1; missing
        // extras read as 0 or null.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mChooseRoomId = data.getLongExtra("location_room_id", 0);
            mRoomName = data.getStringExtra(EXTRA_ROOM_NAME);
            mRoomCapacity = data.getIntExtra("room_capacity", 0);
            if (mChooseRoomId != 0) {
                afterChosen();
            }
        }
    }

    private void afterChosen() {
        // Both ids must be non-zero. The extras go into the intent that started this activity,
        // which is returned as the result, so the caller also gets back the extras it sent.
        if (mChooseRoomId != 0 && mChooseBuildingId != 0) {
            String full = LectureUtil.getLocationWithRoomStr(mChooseStr, mRoomName, null);
            getIntent().putExtra("location_id", mChooseBuildingId);
            getIntent().putExtra("location_room_id", mChooseRoomId);
            getIntent().putExtra("room_capacity", mRoomCapacity);
            getIntent().putExtra("location_str", full);
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    private void fetch() {
        // With city filtering on and no city picked yet, nothing is requested and the list keeps
        // its current state.
        if (mByCity && TextUtils.isEmpty(city)) {
            return;
        }
        if (!mByCity) {
            province = null;
            city = null;
            county = null;
        }
        // The empty view is put into its shown state while the request runs; onGetLocationList
        // hides it or swaps in the empty or error state.
        mBinding.emptyView.show(true);
        // Both dates go through TimeFormatUtil.fillSecond only for the request; the raw strings
        // stay in mStartDate and mEndDate for the room chooser.
        String start = TimeFormatUtil.fillSecond(mStartDate);
        String end = TimeFormatUtil.fillSecond(mEndDate);
        mLocationPresenter.getLocationList(0, start, end, province, city, county);
    }

    @Override
    public void onGetLocationList(boolean success, int code, String message, long id, String city, List<BeanLectureLocation> data) {
        // A reply whose city differs from the current one is dropped, so a late answer for an
        // earlier choice cannot overwrite the list; TextUtils.equals treats two nulls as equal,
        // which covers the unfiltered case.
        if (!TextUtils.equals(this.city, city)) {
            return;
        }
        if (success) {
            mBinding.emptyView.hide();
            // The backing list is replaced in place and the whole list redrawn.
            mLocationAdapter.getData().clear();
            mLocationAdapter.getData().addAll(data);
            mLocationAdapter.notifyDataSetChanged();
            if (data.isEmpty()) {
                mBinding.emptyView.showEmpty();
            }
        } else {
            // On failure the error state offers a retry that runs fetch again with the current
            // city and dates.
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fetch();
                }
            });
        }
    }

    @Override
    public void onGetCustomLocationList(boolean success, int code, String message, long id, String city, List<BeanLectureLocation> data) {

    }

    /**
     * Shows the picked city and refetches only when it is non-empty; an empty pick, as from a
     * province with no cities, just clears the label.
     */
    private void onCityChange() {
        mBinding.cityTextView.setText(city);
        if (!TextUtils.isEmpty(city)) {
            fetch();
        }
    }

    /**
     * The handler is created on the main thread with the activity, so messages posted from the
     * worker in initJson are handled there and isCityListLoaded is written on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The thread field ensures at most one parsing thread is started per activity
                    // instance.
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作
                                initJson();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isCityListLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * Builds three index-aligned lists: options1Items[i] is a province, options2Items[i] its city
     * names, and options3Items[i][c] the areas of city c in that province.
     */
    private void initJson() {
        ArrayList<JsonBean> jsonBean = parseData(ResUtil.getStringFromAsset(this, "province.json"));//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // For a province with two cities, cityList gets two names and province_AreaList two
            // area lists in the same order, so the picker's second index selects both.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                /**
                 * 添加地区数据
                 */
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        // Sent once the lists are built; the handler then marks the city list as loaded for the
        // picker.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    /**
     * Reads the asset text as a JSON array and converts each element to a JsonBean with Gson,
     * keeping array order.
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
            // Any exception, such as malformed text, stops parsing; MSG_LOAD_FAILED is posted and
            // the entities read so far, possibly none, are returned.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    private void showCityPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                // city falls back to an empty string when the chosen province has no cities;
                // county is not set by the picker.
                city = (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) ?
                        options2Items.get(options1).get(options2) : "";

                // mCityByUser records that the user made a pick; onCityChange then updates the
                // label and refetches.
                mCityByUser = true;
                onCityChange();
            }
        }).setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .setTitleText("城市选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // Only provinces and cities are given to the picker, so options3Items is not shown and
        // options3 in the callback goes unused.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    private class LocationAdapter extends BaseQuickAdapter<BeanLectureLocation, BaseViewHolder> {

        public LocationAdapter(List<BeanLectureLocation> data) {
            super(R.layout.list_item_location_choose, data);
            // Registering these ids is what makes the row's checkup and appoint buttons reach
            // onItemChildClick.
            addChildClickViewIds(R.id.checkupView, R.id.appointView);
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanLectureLocation item) {
            holder.setText(R.id.locationNameTextView, item.getName());
            // The room count comes from getRoomAvailable; LectureUtil.setScoreText formats the
            // score onto its own view.
            holder.setText(R.id.roomAvailableTextView, "共" + item.getRoomAvailable() + "间办公室可预约");
            TextView scoreTextView = holder.getView(R.id.scoreTextView);
            LectureUtil.setScoreText(scoreTextView, item.getScore());
        }
    }
}
