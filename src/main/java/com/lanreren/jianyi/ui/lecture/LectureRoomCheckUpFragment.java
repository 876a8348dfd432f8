/*
 * Shows a building's rooms in a two-column grid and, once a room is picked, marks that room's
 * booked days for the shown month on a multi-select calendar. onCreateView connects a
 * LectureLocationPresenter to this fragment as both its location-list view and room view, then
 * asks for the room list, which comes back through onGetLocationList. Picking a room and changing
 * the month both go through fetchSchedule, which does nothing until a room id and a building id
 * are set. While a schedule request is open, mFetching and the adapter's click switch block room
 * changes and month scrolling, and onGetRoomSchedule lifts both.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.converter.LectureConverter;
import com.lanreren.jianyi.databinding.FragmentLecRoomCheckUpBinding;
import com.lanreren.jianyi.model.BeanRoomScheduleItem;
import com.lanreren.jianyi.ui.lecture.presenter.LectureLocationPresenter;
import com.lanreren.jianyi.ui.lecture.view.LocationListView;
import com.lanreren.jianyi.ui.lecture.view.RoomView;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.model.BeanLectureLocation;
import com.lanreren.libshare.model.BeanLectureRoom;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查看楼宇内房间的月度排期
 */
public class LectureRoomCheckUpFragment extends BaseFragment implements LocationListView, View.OnClickListener, RoomView {

    /**
     * 楼宇id
     */
    private long mBuildingId;
    private LectureLocationPresenter mLocationPresenter;
    private String province, city, county;
    private RoomAdapter mRoomAdapter;
    private FragmentLecRoomCheckUpBinding mBinding;

    /**
     * Set in fetchSchedule and cleared in onGetRoomSchedule, possibly after a 500 ms delay; the
     * month buttons check it.
     */
    private boolean mFetching = false;
    /**
     * Only passed to the location-list request in loadData, not used for the schedule range.
     */
    private String mStartTime, mEndTime;

    /**
     * Values go straight into fields, not into an arguments Bundle.
     */
    public static LectureRoomCheckUpFragment newInstance(
            long buildingId, String province, String city, String county, String startTime, String endTime) {
        LectureRoomCheckUpFragment fragment = new LectureRoomCheckUpFragment();
        fragment.mBuildingId = buildingId;
        fragment.province = province;
        fragment.city = city;
        fragment.county = county;
        fragment.mStartTime = startTime;
        fragment.mEndTime = endTime;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentLecRoomCheckUpBinding.inflate(inflater, container, false);
        mLocationPresenter = new LectureLocationPresenter();
        mLocationPresenter.setLocationListView(this);
        mLocationPresenter.setRoomView(this);
        addPresenter(mLocationPresenter);
        // initView must run before initListener, because initListener registers on mRoomAdapter,
        // which initView creates.
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        mRoomAdapter = new RoomAdapter(getContext(), new ArrayList<>());
        mBinding.roomListRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.roomListRecyclerView.setAdapter(mRoomAdapter);
        // Year 0 makes updateMonth take the calendar's current year and month; mRoomId is still 0
        // here, so fetchSchedule only clears the calendar marks.
        updateMonth(0, 0, false);
    }

    private void initListener() {
        mBinding.preMonthView.setOnClickListener(this);
        mBinding.nextMonthView.setOnClickListener(this);
        mRoomAdapter.setOnRoomClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter calls this only when the tap changes the selection and clicks are
                // enabled; the progress bar shown here is what makes onGetRoomSchedule wait 500 ms
                // before unlocking.
                BeanLectureLocation room = mRoomAdapter.getData().get(position);
                mRoomId = room.getId();
                mBinding.fetchProgressBar.setVisibility(View.VISIBLE);
                fetchSchedule();
            }
        });
        mBinding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Records the newly shown month and asks for the selected room's schedule for it.
                updateMonth(year, month, false);
            }
        });
        mBinding.calendarView.setOnCalendarMultiSelectListener(new CalendarView.OnCalendarMultiSelectListener() {
            @Override
            public void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize) {

            }

            @Override
            public void onMultiSelectOutOfSize(Calendar calendar, int maxSize) {

            }

            @Override
            public void onCalendarMultiSelectOutOfRange(Calendar calendar) {

            }
        });
        mBinding.calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                return false;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Scrolling fires onMonthChange, which starts a new fetch, so the buttons only show a
        // toast while a request is open.
        if (v == mBinding.preMonthView) {
            if (!mFetching) {
                mBinding.calendarView.scrollToPre();
            } else {
                JeToastUtil.toast("正在获取排期数据，请稍后再试");
            }
        } else if (v == mBinding.nextMonthView) {
            if (!mFetching) {
                mBinding.calendarView.scrollToNext();
            } else {
                JeToastUtil.toast("正在获取排期数据，请稍后再试");
            }
        }
    }

    private void loadData() {
        // Shows the loading state until onGetLocationList replaces it with an error, an empty
        // message or the list.
        mBinding.emptyView.show(true);
        mLocationPresenter.getLocationList(mBuildingId, mStartTime, mEndTime, null, null, null);
    }

    @Override
    public void onGetLocationList(boolean isSuccess, int code, String msg, long pid, String city, List<BeanLectureLocation> locationList) {
        if (!isSuccess) {
            // The retry repeats the whole location-list request.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }
        // A null or empty list leaves the grid's current data untouched and shows only the empty
        // message.
        if (locationList == null || locationList.isEmpty()) {
            mBinding.emptyView.showEmpty("没有可用的房间");
            return;
        }
        mBinding.emptyView.hide();
        // Replaces the adapter's own list in place rather than handing it a new one.
        mRoomAdapter.getData().clear();
        mRoomAdapter.getData().addAll(locationList);
        mRoomAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateCustomLocation(boolean isSuccess, int code, String msg, BeanLectureLocation location) {

    }

    @Override
    public void onGetCustomLocationList(boolean isSuccess, int code, String msg, long pid, String city, List<BeanLectureLocation> locationList) {

    }

    /**
     * The year and month whose first-to-last-day range fetchSchedule requests.
     */
    private int mYearShow, mMonthShow;

    /**
     * A year of 0 means the calendar's current month, as on the first call from initView; any
     * other value is shown as the year followed by the month, both as given.
     */
    private void updateMonth(int year, int month, boolean scrollTo) {
        if (year == 0) {
            mBinding.monthTextView.setText(mBinding.calendarView.getCurYear() + "年" + mBinding.calendarView.getCurMonth() + "月");
            mYearShow = mBinding.calendarView.getCurYear();
            mMonthShow = mBinding.calendarView.getCurMonth();
        } else {
            mBinding.monthTextView.setText(year + "年" + month + "月");
            mYearShow = year;
            mMonthShow = month;
        }
        if (scrollTo) {
            mBinding.calendarView.scrollToCurrent();
        }
        // 获取排期
        fetchSchedule();
    }

    /**
     * Clears the calendar marks before the early return, so marks from the last room or month are
     * gone even when nothing is fetched.
     */
    private void fetchSchedule() {
        mBinding.calendarView.clearMultiSelect();
        if (mRoomId == 0 || mBuildingId == 0) {
            return;
        }
        // Row 0 of the range builds the start date and row 1 the end date, each from three ints
        // given in order to getDateString.
        int[][] dayRange = JeTimeUtil.getMonthDayRange(mYearShow, mMonthShow);
        String startDate = TimeFormatUtil.getDateString(dayRange[0][0], dayRange[0][1], dayRange[0][2]);
        String endDate = TimeFormatUtil.getDateString(dayRange[1][0], dayRange[1][1], dayRange[1][2]);
        // Both locks are set before the request and are released only in onGetRoomSchedule.
        mFetching = true;
        mRoomAdapter.setItemClickEnable(false);
        mLocationPresenter.getRoomSchedule(mBuildingId, mRoomId, startDate, endDate);
    }

    /**
     * 渲染已经排期过的日历
     */
    private void setupSelectedCalendarView(List<Calendar> multiSelectCalendars) {
        // Clearing first makes the new marks replace the old ones rather than add to them.
        mBinding.calendarView.clearMultiSelect();
        mBinding.calendarView.putMultiSelect(multiSelectCalendars.toArray(new Calendar[0]));
    }

    /**
     * Zero means no room has been chosen; the room click listener sets it.
     */
    protected long mRoomId;

    @Override
    public void onGetRoomSchedule(boolean isSuccess, int code, String msg, long buildingId, long roomId, List<BeanRoomScheduleItem> scheduleItems) {
        // The retry calls fetchSchedule without showing the progress bar, so that response unlocks
        // at once.
        if (!isSuccess) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fetchSchedule();
                }
            });
        } else {
            mBinding.emptyView.hide();
            setupSelectedCalendarView(LectureConverter.roomScheduleItemsToCalendarList(scheduleItems));
        }
        // A visible bar means the fetch came from a room tap: the bar stays up for 500 ms before
        // clicks and month scrolling are unlocked. A fetch from a month change, with the bar
        // hidden, unlocks at once.
        if (mBinding.fetchProgressBar.getVisibility() == View.VISIBLE) {
            mBinding.fetchProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.fetchProgressBar.setVisibility(View.GONE);
                    mFetching = false;
                    mRoomAdapter.setItemClickEnable(true);
                }
            }, 500);
        } else {
            mFetching = false;
            mRoomAdapter.setItemClickEnable(true);
        }
    }

    @Override
    public void onGetRoomList(boolean isSuccess, int code, String msg, long buildingId, String startTime, String endTime, Map<Long, List<BeanLectureRoom>> roomList) {

    }


    /**
     * Keeps one selected room through mSelPos and each item's sel flag. Its own item click
     * listener filters taps before handing them on to the listener set by setOnRoomClickListener.
     */
    private static class RoomAdapter extends BaseQuickAdapter<BeanLectureLocation, BaseViewHolder> {

        /**
         * -1 means no room is selected yet.
         */
        private int mSelPos = -1;
        private boolean mIsEnable = true;
        private int colorWhite, mColorSel;

        {
            // Opaque white in ARGB, used for the text and divider of the selected item.
            colorWhite = 0xffffffff;
        }

        public RoomAdapter(Context context, List<BeanLectureLocation> data) {
            super(R.layout.list_item_lecture_room, data);
            // The theme color, used for the text and divider of items that are not selected.
            mColorSel = context.getResources().getColor(R.color.colorTheme);
            super.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // A tap on the room already selected does nothing, so it starts no new fetch.
                    if (mSelPos == position) {
                        return;
                    }
                    // While clicks are off, a tap neither moves the selection nor reaches the
                    // fragment.
                    if (!mIsEnable) {
                        return;
                    }
                    // For example, with item 1 selected, a tap on item 3 clears item 1's flag and
                    // redraws it, then flags and redraws item 3, then forwards position 3.
                    if (mSelPos >= 0) {
                        RoomAdapter.this.getItem(mSelPos).setSel(false);
                        RoomAdapter.this.notifyItemChanged(mSelPos);
                    }
                    mSelPos = position;
                    RoomAdapter.this.getItem(mSelPos).setSel(true);
                    RoomAdapter.this.notifyItemChanged(mSelPos);
                    if (mLocalItemClickListener != null) {
                        mLocalItemClickListener.onItemClick(adapter, view, position);
                    }
                }
            });
        }

        public void setItemClickEnable(boolean enable) {
            mIsEnable = enable;
        }

        private OnItemClickListener mLocalItemClickListener;

        public void setOnRoomClickListener(OnItemClickListener listener) {
            mLocalItemClickListener = listener;
        }

        public int getSelPos() {
            return mSelPos;
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanLectureLocation item) {
            TextView nameTextView = helper.getView(R.id.roomNameTextView);
            TextView capacityTextView = helper.getView(R.id.capacityTextView);
            View lineView = helper.getView(R.id.divider1View);
            nameTextView.setText(item.getName());
            // The capacity number is shown followed by the character 座.
            capacityTextView.setText(item.getPeopleMumLimit() + "座");
            if (item.isSel()) {
                helper.itemView.setBackgroundResource(R.drawable.shape_rd_theme);
                nameTextView.setTextColor(colorWhite);
                capacityTextView.setTextColor(colorWhite);
                lineView.setBackgroundColor(colorWhite);
            } else {
                helper.itemView.setBackgroundResource(R.drawable.shape_rd_theme_least);
                nameTextView.setTextColor(mColorSel);
                capacityTextView.setTextColor(mColorSel);
                lineView.setBackgroundColor(mColorSel);
            }
        }

    }
}
