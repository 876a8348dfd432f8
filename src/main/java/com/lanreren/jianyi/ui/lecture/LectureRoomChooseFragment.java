/*
 * Shows two child fragments for one building, a room list and a location detail panel, and sends
 * the room chosen in the list to the host activity when submit is pressed. newInstance stores its
 * parameters both in fields and in the arguments Bundle. onCreateView reads them back from the
 * arguments, then adds the children and wires the submit button.
 */
package com.lanreren.jianyi.ui.lecture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentLecRoomChooseBinding;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.model.BeanLectureRoom;
import com.lanreren.libshare.util.JeToastUtil;

public class LectureRoomChooseFragment extends BaseFragment {

    private long mLectureId;
    private long mBuildingId;
    private String mStartDate, mEndDate;
    private long mRoomTimeId; // 讲座 - 地点 - 时间 id
    private FragmentLecRoomChooseBinding mBinding;
    private LectureRoomListFragment mRoomListFragment;
    private LectureLocationDetailFragment mLocationDetailFragment;


    public static LectureRoomChooseFragment newInstance(
            long lectureId,
            long buildingId,
            String startDate,
            String endDate) {
        LectureRoomChooseFragment fragment = new LectureRoomChooseFragment();
        fragment.mLectureId = lectureId;
        fragment.mBuildingId = buildingId;
        fragment.mStartDate = startDate;
        fragment.mEndDate = endDate;
        Bundle args = new Bundle();
        args.putLong("lectureId", lectureId);
        args.putLong("buildingId", buildingId);
        args.putString("startDate", startDate);
        args.putString("endDate", endDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reading from the arguments restores the values when the framework recreates the fragment
        // without newInstance, since only the Bundle is kept across that.
        Bundle args = getArguments();
        if (args != null) {
            mLectureId = args.getLong("lectureId");
            mBuildingId = args.getLong("buildingId");
            mStartDate = args.getString("startDate");
            mEndDate = args.getString("endDate");
        }
        mBinding = FragmentLecRoomChooseBinding.inflate(inflater, container, false);
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        mRoomListFragment = LectureRoomListFragment.newInstance(
                mLectureId,
                mBuildingId,
                mStartDate,
                mEndDate);
        // replace rather than add, so a later onCreateView swaps in new child instances instead of
        // stacking them in the containers.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.roomListContainer, mRoomListFragment).commit();
        mLocationDetailFragment = LectureLocationDetailFragment.newInstance(
                mBuildingId);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.locationDetailContainer, mLocationDetailFragment).commit();
    }

    private void initListener() {
        mBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The room list is created in initView, so this guard only matters if submit is
                // pressed before initView has run.
                if (mRoomListFragment == null) {
                    return;
                }
                BeanLectureRoom room = mRoomListFragment.getChooseRoom();
                // With no room chosen the user gets a toast and nothing is sent.
                if (room == null) {
                    JeToastUtil.toast("请选择房间");
                } else {
                    // The host must be a LecRoomChooseActivity, which receives the room's id, name
                    // and capacity.
                    if (getActivity() != null) {
                        ((LecRoomChooseActivity) getActivity()).afterRoomChosen(room.getId(), room.getRoomName(), room.getCapacity());
                    }
                }
            }
        });
    }

    private void loadData() {

    }

}
