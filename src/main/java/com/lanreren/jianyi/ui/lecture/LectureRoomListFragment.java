/*
 * Shows the rooms of one building in a two-column grid and lets the user pick one, keeping only
 * rooms that have a schedule entry on every day between a start date and an end date. onCreateView
 * restores the arguments and registers a presenter with this fragment as its RoomView. It then
 * builds the adapter and asks the presenter for the room list. The answer comes back through
 * onGetRoomList, which filters the per-room map and fills the adapter. The host reads the pick
 * with getChooseRoom, which depends on the adapter's single-selection position.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentRoomListBinding;
import com.lanreren.jianyi.model.BeanRoomScheduleItem;
import com.lanreren.jianyi.ui.lecture.presenter.LectureLocationPresenter;
import com.lanreren.jianyi.ui.lecture.view.RoomView;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.model.BeanLectureRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LectureRoomListFragment extends BaseFragment implements RoomView {
    private FragmentRoomListBinding mBinding;
    private LectureLocationPresenter mLocationPresenter;
    private RoomAdapter mAdapter; //列表
    private long mLectureId;
    private long mCourseId;
    private String mCourseTypeIds;
    private boolean mIsEdit; //是否为编辑
    private BeanLectureRoom mRoomSel; //默认选中教室
    private long mBuildingId; //楼宇
    private int mRoomId;
    private String mStartDate;
    private String mEndDate;
    /**
     * Date strings for each day from mStartDate to mEndDate, built on first use by isFit and never
     * rebuilt afterwards.
     */
    private List<String> mDayRanges;
    /**
     * Maps a room id to that room's schedule entries as returned by the presenter; kept after the
     * last successful load and, in edit mode, extended with the preselected room.
     */
    private Map<Long, List<BeanLectureRoom>> mRoomMap;

    public static LectureRoomListFragment newInstance(long lectureId, long buildingId, String startDate, String endDate) {
        LectureRoomListFragment fragment = new LectureRoomListFragment();
        fragment.mLectureId = lectureId;
        fragment.mBuildingId = buildingId;
        fragment.mStartDate = startDate;
        fragment.mEndDate = endDate;
        // The same values also go into the arguments, because when the system recreates the
        // fragment it brings back only the Bundle, not the fields set above, and onCreateView
        // reads them from there.
        Bundle args = new Bundle();
        args.putLong("lectureId", lectureId);
        args.putLong("buildingId", buildingId);
        args.putString("startDate", startDate);
        args.putString("endDate", endDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRoomListBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            mLectureId = args.getLong("lectureId");
            mBuildingId = args.getLong("buildingId");
            mStartDate = args.getString("startDate");
            mEndDate = args.getString("endDate");
        }
        // The presenter reports back through the RoomView callbacks, so this fragment must be set
        // as its view before loadData sends the request.
        mLocationPresenter = new LectureLocationPresenter();
        mLocationPresenter.setRoomView(this);
        addPresenter(mLocationPresenter);

        // initView must run before loadData because onGetRoomList and getChooseRoom both use
        // mAdapter.
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        mAdapter = new RoomAdapter(getContext(), new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
    }

    private void loadData() {
        fetchData();
    }

    /**
     * Returns the room the user tapped, or null while the adapter's selection position is still
     * -1.
     */
    public BeanLectureRoom getChooseRoom() {
        if (mAdapter.mSelPos >= 0) return mAdapter.getItem(mAdapter.mSelPos);
        return null;
    }

    private void fetchData() {
        mBinding.emptyView.show(true);
        // The presenter gets only the date part of each bound, together with the building and
        // mRoomId.
        String start = TimeFormatUtil.getDatePartString(mStartDate);
        String end = TimeFormatUtil.getDatePartString(mEndDate);
        mLocationPresenter.getRoomList(mBuildingId, start, end, mRoomId);
    }

    /**
     * A room fits when every day in the requested range has at least one entry in its list whose
     * schedule date equals that day string. For a three-day range where the list covers only the
     * first two days, the third day finds no match and the result is false. An empty day range
     * gives true.
     */
    private boolean isFit(List<BeanLectureRoom> list) {
        if (mDayRanges == null) {
            mDayRanges = new ArrayList<>();
            // 生成日期字符串数组
            List<int[]> dayList = JeTimeUtil.getDayRange(mStartDate, mEndDate);
            for (int[] arr : dayList) {
                // Each array from getDayRange supplies three int parts, which getDateString turns
                // into strings that equals compares against getScheduleDate.
                mDayRanges.add(TimeFormatUtil.getDateString(arr[0], arr[1], arr[2]));
            }
        }
        boolean fit = true;
        // 检测是否合适
        for (String day : mDayRanges) {
            boolean find = false;
            for (BeanLectureRoom r : list) {
                if (day.equals(r.getScheduleDate())) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                fit = false;
                break;
            }
        }
        return fit;
    }

    @Override
    public void onGetRoomList(boolean success, int code, String msg, long locationId, String startDate, String endDate, Map<Long, List<BeanLectureRoom>> roomMap) {
        if (!success) {
            // On failure the error view offers a retry that runs the whole load again.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }
        this.mRoomMap = roomMap;
        List<BeanLectureRoom> list = new ArrayList<>();
        // Each fitting room is shown once, represented by the first entry of its schedule list.
        for (Map.Entry<Long, List<BeanLectureRoom>> entry : roomMap.entrySet()) {
            if (isFit(entry.getValue())) {
                BeanLectureRoom r = entry.getValue().get(0);
                list.add(r);
            }
        }
        // In edit mode the room chosen earlier must stay visible even if it no longer fits. A
        // match in the list is flagged selected; otherwise the room is put at the front and given
        // a one-entry list in the map.
        if (mIsEdit && mRoomSel != null) {
            boolean find = false;
            for (BeanLectureRoom room : list) { // 已经设置了
                if (room.getId() == mRoomSel.getId()) {
                    room.setSel(true);
                    find = true;
                    break;
                }
            }
            if (!find) { // 添加到列表头部
                list.add(0, mRoomSel);
                roomMap.put(mRoomSel.getId(), new ArrayList<>(Collections.singletonList(mRoomSel)));
            } else {
                // For a matched room, the preselected entry is also put at the front of its map
                // list, unless an entry with the same schedule id is already there.
                List<BeanLectureRoom> ls = roomMap.get(mRoomSel.getId());
                boolean hasSchedule = false;
                for (BeanLectureRoom room : ls) {
                    if (room.getMabScheduleId() == mRoomSel.getMabScheduleId()) {
                        hasSchedule = true;
                        break;
                    }
                }
                if (!hasSchedule) ls.add(0, mRoomSel);
            }
        }
        mBinding.emptyView.hide();
        // The adapter's own list is cleared and refilled rather than replaced, then redrawn in
        // full.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();

        // 没有数据
        if (mAdapter.getData().isEmpty()) {
            mBinding.emptyView.showEmptyOnlyText("没有可用的房间");
        }
    }

    /**
     * This fragment does not use schedule results, so the callback does nothing.
     */
    @Override
    public void onGetRoomSchedule(boolean success, int code, String msg, long locationId, long roomId, List<BeanRoomScheduleItem> list) {
    }

    /**
     * Grid adapter with single selection; mSelPos stays -1 until the user taps an item.
     */
    private static class RoomAdapter extends BaseQuickAdapter<BeanLectureRoom, BaseViewHolder> {
        private int mColorSel;
        private int mSelPos = -1;

        public RoomAdapter(Context context, List<BeanLectureRoom> list) {
            super(R.layout.list_item_lecture_room, list);
            mColorSel = context.getResources().getColor(R.color.colorTheme);
            super.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Tapping the already selected item changes nothing. Otherwise the previously
                    // tapped item is cleared and redrawn before the new one is flagged, so each
                    // tap moves the highlight.
                    if (mSelPos == position) return;
                    if (mSelPos >= 0) {
                        getItem(mSelPos).setSel(false);
                        notifyItemChanged(mSelPos);
                    }
                    mSelPos = position;
                    getItem(position).setSel(true);
                    notifyItemChanged(mSelPos);
                }
            });
        }

        public int getSelPos() {
            return mSelPos;
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanLectureRoom item) {
            TextView roomNameTxt = helper.getView(R.id.roomNameTextView);
            TextView capacityTxt = helper.getView(R.id.capacityTextView);
            View v1 = helper.getView(R.id.divider1View);
            roomNameTxt.setText(item.getRoomName());
            capacityTxt.setText(item.getCapacity() + "座");

            // Selected items get the filled theme background with white text and divider. Other
            // items get the light background with mColorSel, the theme color read once in the
            // constructor.
            if (item.isSel()) {
                helper.itemView.setBackgroundResource(R.drawable.shape_rd_theme);
                roomNameTxt.setTextColor(Color.WHITE);
                capacityTxt.setTextColor(Color.WHITE);
                v1.setBackgroundColor(Color.WHITE);
            } else {
                helper.itemView.setBackgroundResource(R.drawable.shape_rd_theme_least);
                roomNameTxt.setTextColor(mColorSel);
                capacityTxt.setTextColor(mColorSel);
                v1.setBackgroundColor(mColorSel);
            }
        }
    }
}
