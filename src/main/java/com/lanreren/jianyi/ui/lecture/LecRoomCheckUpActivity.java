/*
 * Hosts the room-schedule viewing screen. startThis packs a building ID, the province, city and
 * county, and an optional time range into intent extras. onCreate sets the status bar, layout and
 * title, then load reads those extras into a LectureRoomCheckUpFragment placed in the content
 * container.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityFragmentContainerBinding;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.libshare.base.BaseActivity;

/**
 * 查看讲座房间排期
 */
public class LecRoomCheckUpActivity extends BaseActivity {

    /**
     * Keys written by startThis and read back in load; if only one side is renamed, load sees
     * default values instead.
     */
    private static final String EXTRA_BUILDING_ID = "building_id";
    private static final String EXTRA_PROVINCE = "province";
    private static final String EXTRA_CITY = "city";
    private static final String EXTRA_COUNTY = "county";
    private static final String EXTRA_START_TIME = "start_time";
    private static final String EXTRA_END_TIME = "end_time";

    private ActivityFragmentContainerBinding mBinding;

    private LectureRoomCheckUpFragment mFragment;

    /**
     * @param from           来源页面
     * @param buildingId     楼栋ID
     * @param province       省级
     * @param city           城市（市级）
     * @param county         县级
     * @param startDateOrNil 开始时间，可为null
     * @param endDateOrNil   结束时间，可为null
     */
    public static void startThis(
            Activity from,
            long buildingId, String province, String city, String county,
            String startDateOrNil, String endDateOrNil) {
        Intent intent = new Intent(from, LecRoomCheckUpActivity.class);
        intent.putExtra(EXTRA_BUILDING_ID, buildingId);
        intent.putExtra(EXTRA_PROVINCE, province);
        intent.putExtra(EXTRA_CITY, city);
        intent.putExtra(EXTRA_COUNTY, county);
        // Null start or end values are stored as null extras, so getStringExtra in load passes
        // null on to the fragment.
        intent.putExtra(EXTRA_START_TIME, startDateOrNil);
        intent.putExtra(EXTRA_END_TIME, endDateOrNil);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LectureUtil.setStatusBarTheColor(this);
        mBinding = ActivityFragmentContainerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.titleBar.setup(this, "查看房间排期");

        // load must run after setContentView, because its transaction targets a container inside
        // the inflated layout.
        load();
    }

    private void load() {
        // A missing building ID arrives as 0, the default given to getLongExtra.
        mFragment = LectureRoomCheckUpFragment.newInstance(
                getIntent().getLongExtra(EXTRA_BUILDING_ID, 0),
                getIntent().getStringExtra(EXTRA_PROVINCE),
                getIntent().getStringExtra(EXTRA_CITY),
                getIntent().getStringExtra(EXTRA_COUNTY),
                getIntent().getStringExtra(EXTRA_START_TIME),
                getIntent().getStringExtra(EXTRA_END_TIME));
        // Runs on every onCreate, including recreation, so a fresh fragment built from the intent
        // replaces whatever occupies the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentContainer, mFragment)
                .commit();
    }

}
