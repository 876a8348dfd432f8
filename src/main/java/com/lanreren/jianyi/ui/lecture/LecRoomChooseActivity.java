/*
 * Hosts the room picker. startThisForResult sends a lecture ID, a building ID and an optional date
 * range, and load passes them to a LectureRoomChooseFragment in the content container.
 * afterRoomChosen returns the picked room and closes the screen. The caller receives the room
 * under location_room_id, room_name and room_capacity in onActivityResult, matched by the request
 * code it supplied.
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
 * 讲座房间选择
 */
public class LecRoomChooseActivity extends BaseActivity {

    /**
     * Keys written by startThisForResult and read back in load; they stay on the intent that is
     * later returned as the result.
     */
    private static final String EXTRA_LEC_ID = "lec_id";
    private static final String EXTRA_BUILDING_ID = "building_id";
    private static final String EXTRA_START_DATE = "start_date";
    private static final String EXTRA_END_DATE = "end_date";

    private ActivityFragmentContainerBinding mBinding;

    private LectureRoomChooseFragment mFragment;

    /**
     * 选择房间
     *
     * @param from           from
     * @param lecId          讲座ID
     * @param buildingId     楼栋ID
     * @param startDateOrNil 开始时间，可为null
     * @param endDateOrNil   结束时间，可为null
     * @param requestCode    requestCode
     */
    public static void startThisForResult(
            Activity from,
            long lecId, long buildingId, String startDateOrNil, String endDateOrNil,
            int requestCode) {
        Intent intent = new Intent(from, LecRoomChooseActivity.class);
        intent.putExtra(EXTRA_LEC_ID, lecId);
        intent.putExtra(EXTRA_BUILDING_ID, buildingId);
        intent.putExtra(EXTRA_START_DATE, startDateOrNil);
        intent.putExtra(EXTRA_END_DATE, endDateOrNil);
        // Needs an Activity rather than a Context, because the result is delivered to that
        // activity's onActivityResult.
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LectureUtil.setStatusBarTheColor(this);
        mBinding = ActivityFragmentContainerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.titleBar.setup(this, "选择房间");

        load();
    }

    private void load() {
        // IDs missing from the intent become 0 through the getLongExtra defaults; dates stay null
        // when none were given.
        mFragment = LectureRoomChooseFragment.newInstance(
                getIntent().getLongExtra(EXTRA_LEC_ID, 0),
                getIntent().getLongExtra(EXTRA_BUILDING_ID, 0),
                getIntent().getStringExtra(EXTRA_START_DATE),
                getIntent().getStringExtra(EXTRA_END_DATE));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentContainer, mFragment)
                .commit();
    }

    /**
     * Adds the room fields to the launching intent, sets RESULT_OK and finishes; setResult has to
     * come before finish for the caller to get the data.
     */
    public void afterRoomChosen(
            long locationRoomId,
            String name,
            int capacity) {
        getIntent().putExtra("location_room_id", locationRoomId);
        getIntent().putExtra("room_name", name);
        getIntent().putExtra("room_capacity", capacity);
        setResult(RESULT_OK, getIntent());
        finish();
    }

}
