/*
 * Shows one lecturer's profile, paged reviews and, when opened as a booking step inside
 * LectureCourseFittingActivity, whether that lecturer has a schedule entry on the chosen date.
 * onCreateView reads arguments, wires the two presenters to this fragment as their view,
 * optionally copies booking state from the host activity, then builds views, listeners and fires
 * requests. The teacher-detail callback replaces mTeacher and starts comment paging, so comments
 * can only load after details arrive. The schedule callback decides mCanAppoint and enables the
 * submit button, which either advances the host to the next step or goes back.
 */
package com.lanreren.jianyi.ui.lecture;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.button.MaterialButton;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentLecturerDetail1Binding;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.model.BeanLecTeacherDetail;
import com.lanreren.jianyi.model.BeanLectureCourseCategory;
import com.lanreren.jianyi.model.BeanLecturerTimeChoose;
import com.lanreren.jianyi.model.BeanTeacherScheduleItem;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.CommentAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.StaffCommentPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.TeacherPresenter;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentGetView;
import com.lanreren.jianyi.ui.lecture.view.TeacherScheduleView;
import com.lanreren.jianyi.ui.lecture.view.TeacherView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.model.BeanLectureTeacherStar;

import java.util.ArrayList;
import java.util.List;

/**
 * - 课程讲师选择时间
 */
public class LectureTeacherDetailFragment1 extends BaseFragment implements TeacherScheduleView, TeacherView, StaffCommentGetView {
    /**
     * Number of reviews requested per page; paging stops once mPage reaches the server's total
     * page count.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Step index handed back to the host activity's goNextStep when the booking is confirmed.
     */
    private int mStep;
    private long mLectureId;
    private long mCourseId;
    private String mCourseTypeIds;
    private long mTeacherId;
    private long mOriginalTeacherId;   // 原来的讲师
    private String mDate;
    /**
     * Id of the lecturer's schedule entry on mDate; starts from the host's value and is
     * overwritten when a matching schedule arrives.
     */
    private long mTeacherTimeId;
    private FragmentLecturerDetail1Binding mBinding;
    private BeanLectureTeacher mTeacher;

    private CourseCategoryAdapter mCourseCategoryAdapter;
    private LecturerTimeChooseAdapter mLecturerTimeAdapter;
    private CommentAdapter mCommentAdapter;

    /**
     * Last comment page loaded, and the total reported by the server; both are set only from
     * successful comment responses.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    private TeacherPresenter mTeacherPresenter;
    private StaffCommentPresenter mStaffCommentPresenter;

    /**
     * Set by the schedule response; when false the submit button discards mTeacherTimeId and just
     * navigates back.
     */
    private boolean mCanAppoint = false;
    private boolean mForSetting = false;    // 是否是订课步骤

    /**
     * Booking-mode factory: the step is stored both on the instance and in the arguments so
     * onCreateView can restore it after the fragment is recreated from its Bundle.
     */
    public static LectureTeacherDetailFragment1 newInstance(int step) {
        LectureTeacherDetailFragment1 fragment = new LectureTeacherDetailFragment1();
        fragment.mStep = step;
        fragment.mForSetting = true;
        Bundle args = new Bundle();
        args.putInt("step", step);
        args.putBoolean("forSetting", true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Browse-mode factory for a single lecturer; the calendar and submit button are hidden and
     * only profile and reviews are shown.
     */
    public static LectureTeacherDetailFragment1 newInstance(long teacherId) {
        LectureTeacherDetailFragment1 fragment = new LectureTeacherDetailFragment1();
        fragment.mTeacherId = teacherId;
        fragment.mForSetting = false;
        Bundle args = new Bundle();
        args.putLong("teacherId", teacherId);
        args.putBoolean("forSetting", false);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLecturerDetail1Binding.inflate(inflater, container, false);

        // Arguments win over the fields set by newInstance; the fields serve only as defaults when
        // a key is absent.
        Bundle args = getArguments();
        if (args != null) {
            mStep = args.getInt("step", mStep);
            mForSetting = args.getBoolean("forSetting", mForSetting);
            mTeacherId = args.getLong("teacherId", mTeacherId);
        }

        mTeacherPresenter = new TeacherPresenter();
        mTeacherPresenter.setTeacherScheduleView(LectureTeacherDetailFragment1.this);
        mTeacherPresenter.setTeacherView(LectureTeacherDetailFragment1.this);
        mStaffCommentPresenter = new StaffCommentPresenter();
        mStaffCommentPresenter.setStaffCommentGetView(LectureTeacherDetailFragment1.this);
        // Registering both presenters with the base fragment ties their lifecycle to this
        // fragment.
        addPresenter(mTeacherPresenter, mStaffCommentPresenter);

        // In booking mode the host must be LectureCourseFittingActivity, otherwise the cast fails;
        // every booking value, including the preselected teacher, comes from it.
        if (mForSetting) {
            LectureCourseFittingActivity activity = (LectureCourseFittingActivity) this.getActivity();
            mLectureId = activity.getLectureId();
            mCourseId = activity.getCourseId();
            mCourseTypeIds = activity.getCourseTypeIds();
            mDate = activity.getDate();
            mTeacherId = activity.getTeacherId();
            mOriginalTeacherId = activity.getOriginalTeacherId();
            mTeacher = activity.getTeacherSel();
            mTeacherTimeId = activity.getTeacherTimeId();
        }

        // Order matters: adapters created in initView must exist before initListener attaches
        // click listeners to them, and loadData needs the presenters built above.
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        // Course categories flow left to right in wrapping rows; time slots use a two-column grid.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.courseRecyclerView.setLayoutManager(manager);
        mCourseCategoryAdapter = new CourseCategoryAdapter(new ArrayList<>());
        mBinding.courseRecyclerView.setAdapter(mCourseCategoryAdapter);

        mLecturerTimeAdapter = new LecturerTimeChooseAdapter(new ArrayList<>());
        mBinding.timeChooseRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.timeChooseRecyclerView.setAdapter(mLecturerTimeAdapter);

        // Submit stays disabled until onGetTeacherSchedule succeeds, so the button cannot act on a
        // stale mCanAppoint.
        if (mForSetting) {
            mBinding.calendarView.clearSingleSelect();
            setupSelectedDate();

            mBinding.submitButton.setEnabled(false);
        } else {
            mBinding.calendarShowLayout.setVisibility(View.GONE);
            mBinding.submitButton.setVisibility(View.GONE);
        }

        // In browse mode mTeacher is still null here and this returns early; the profile is filled
        // later by onGetTeacherDetail.
        updateTeacherInfoView();

        mCommentAdapter = new CommentAdapter(getActivity(), new ArrayList<>());
        mBinding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.commentRecyclerView.setAdapter(mCommentAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initListener() {
        // Only pull-up loading is used, for further review pages.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Comments are queried by the teacher's client id, so no page can be requested
                // before details have loaded.
                if (mTeacher == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Example: after page 2 of 3 this fetches page 3; after page 3 of 3 the footer
                // switches to no-more-data.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchComments(mPage + 1);
                }
            }
        });

        mLecturerTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Disabled slots ignore taps; a tap only ever selects a slot, it never clears a
                // selection.
                BeanLecturerTimeChoose timeChoose = mLecturerTimeAdapter.getItem(position);
                if (timeChoose.isDisabled()) {
                    return;
                }
                if (!timeChoose.isSel()) {
                    timeChoose.setSel(true);
                    mLecturerTimeAdapter.notifyDataSetChanged();
                }
            }
        });

        // Reporting every date as intercepted keeps taps from changing the calendar selection, so
        // the date shown stays the one set by setupSelectedDate.
        mBinding.calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                return true;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
            }
        });

        mBinding.submitButton.setOnClickListener(view -> {
            if (getActivity() != null) {
                // A time id is kept only when the schedule check allowed booking. Example: a
                // schedule entry with id 57 on mDate gives mCanAppoint true, so goNextStep(mStep,
                // 57) runs; with no matching entry the id becomes 0 and the user is sent back.
                mTeacherTimeId = mCanAppoint ? mTeacherTimeId : 0;
                if (mTeacherTimeId > 0) {
                    ((LectureCourseFittingActivity) getActivity()).goNextStep(mStep, mTeacherTimeId);
                } else {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Both empty views show their loading state first; the callbacks hide them or switch them to
     * an error with retry.
     */
    private void loadData() {
        mBinding.emptyView.show(true);
        mBinding.commentEmptyView.show(true);

        if (mForSetting) {
            // The date is passed as both range start and end, so only schedules on that single day
            // are requested.
            mTeacherPresenter.getSchedule(mTeacherId, mDate, mDate);
        }
        // 请求讲师信息加载评论
        mTeacherPresenter.getTeacherDetail((int) mTeacherId);
    }

    /**
     * Safe to call repeatedly: it redraws all profile fields from whatever mTeacher currently
     * holds.
     */
    @SuppressLint("SetTextI18n")
    private void updateTeacherInfoView() {
        if (mTeacher == null) {
            return;
        }
        // A score of 0 is shown as blank; otherwise one decimal plus 分, e.g. 3.86 becomes "3.9分".
        mBinding.scoreTextView.setText((mTeacher.getScore() == 0F) ? "" : (String.format("%.1f", mTeacher.getScore()) + "分"));
        ImageLoadUtil.loadAvatar(getContext(), mTeacher.getAvatar(), mBinding.lecturerPicView);
        mBinding.nameTextView.setText(mTeacher.getName());
        // Without a grade the star bar is hidden and the level text keeps its previous content.
        if (mTeacher.getGrade() != null) {
            mBinding.starBar.setRating(mTeacher.getGrade().getNum());
            mBinding.teacherLevelTextView.setText(LectureUtil.getLecTeacherLevelText(mTeacher.getGrade().getNum()));
        } else {
            mBinding.starBar.setVisibility(View.GONE);
        }
        mBinding.expressTextView.setText(mTeacher.getDesc());
        mBinding.coursesSkilledTextView.setText(mTeacher.getRemark());
    }

    /**
     * Only the client id and page vary; the remaining filters are fixed at 0 and the type is
     * "teacher".
     */
    private void fetchComments(int page) {
        mStaffCommentPresenter.getStaffComments(0, 0, mTeacher.getClientId(), 0,
                "teacher", page, PAGE_SIZE);
    }

    //region ===== 日历相关 =====
    private void setupSelectedDate() {
        // parseFiled splits mDate into year, month and day at indices 0, 1 and 2.
        int[] yearMonthDay = JeTimeUtil.parseFiled(mDate);
        Calendar calendar = getSchemeCalendar(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]);
        // Clearing first leaves exactly one marked date, the booking date, before the calendar
        // scrolls to it.
        mBinding.calendarView.clearSchemeDate();
        mBinding.calendarView.addSchemeDate(calendar);
        mBinding.calendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());

        // Header shows the year followed by 年 and the month followed by 月.
        mBinding.monthView.setText(yearMonthDay[0] + "年 " + yearMonthDay[1] + "月");
    }

    /**
     * Builds a calendar entry for the given date that can be added as a scheme marker.
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme("");
        return calendar;
    }
    //endregion

    @Override
    public void onAddTeacherSchedules(boolean success, int code, String message, List<BeanTeacherScheduleItem> schedules) {
        // do nothing
    }

    /**
     * Failure shows the error with a retry that reruns loadData, which repeats both the schedule
     * and teacher-detail requests.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public void onGetTeacherSchedule(boolean success, int code, String message, List<BeanTeacherScheduleItem> schedules) {
        if (!success) {
            mBinding.emptyView.showError(message, view -> loadData());
            return;
        }

        mBinding.emptyView.hide();

        boolean isBusy = false;
        boolean fine = false;
        if (schedules != null && schedules.size() > 0) {
            // The first schedule whose date equals mDate supplies the time id used on submit.
            for (BeanTeacherScheduleItem schedule : schedules) {
                if (schedule.getScheduleDate().equals(mDate)) { // 讲师这天有排期
                    mTeacherTimeId = schedule.getId();
                    fine = true;
                    break;
                }
                if (schedule.getScheduleDate().equals(mDate) && mTeacherId == mOriginalTeacherId) {  // 原授课讲师
                    isBusy = true;
                    break;
                }
            }
        }
        // The button is enabled on any successful response, even when booking is not possible,
        // because it then serves as a back button.
        mCanAppoint = isBusy || fine;
        mBinding.submitButton.setEnabled(true);

        // Three outcomes: the already-booked label, the OK view, or the busy view with the button
        // relabelled 返回.
        if (isBusy) {
            mBinding.appointOkView.setVisibility(View.VISIBLE);
            mBinding.appointBusyView.setVisibility(View.GONE);
            mBinding.appointOkView.setText("已预约过了");
        } else {
            if (mCanAppoint) {
                mBinding.appointOkView.setVisibility(View.VISIBLE);
                mBinding.appointBusyView.setVisibility(View.GONE);
            } else {
                mBinding.appointOkView.setVisibility(View.GONE);
                mBinding.appointBusyView.setVisibility(View.VISIBLE);
                mBinding.submitButton.setText("返回");
            }
        }
    }

    /**
     * Schedule deletion results are not used on this screen.
     */
    @Override
    public void onDeleteTeacherSchedule(boolean success, int code, String message, long id, String removeDate) {

    }

    @Override
    public void onDeleteTeacherSchedules(boolean success, int code, String message, long staffId, List<String> removedDates) {

    }

    /**
     * Shares emptyView with the schedule request, so a failure in either one shows the same retry
     * screen.
     */
    @Override
    public void onGetTeacherDetail(boolean success, int code, String message, BeanLecTeacherDetail detail) {
        if (!success) {
            mBinding.emptyView.showError(message, view -> loadData());
            return;
        }

        mBinding.emptyView.hide();
        // The server's teacher replaces any copy passed in by the host; grade and average score
        // are copied onto it because updateTeacherInfoView reads them from the teacher object.
        mTeacher = detail.getTeacher();
        mTeacher.setGrade(detail.getGrade());
        mTeacher.setScore(detail.getAvgScore());

        updateTeacherInfoView();
        // Comment paging always restarts at page 1 after details arrive.
        fetchComments(1);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onGetStaffComments(boolean success, int code, String message, int page, int totalPages, int totalItems, List<BeanCommentInLecture> data) {
        // The loading state and both refresh indicators are cleared first, whatever the outcome.
        mBinding.commentEmptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        if (success) {
            mPage = page;
            mTotalPage = totalPages;
            // Page 1 replaces the list; later pages append. An empty first page shows a text-only
            // empty state.
            if (page == 1) {
                mCommentAdapter.getData().clear();
                if (data.size() == 0) {
                    mBinding.commentEmptyView.showEmptyOnlyText();
                }
            }
            mCommentAdapter.getData().addAll(data);
            mCommentAdapter.notifyDataSetChanged();

            // Disables further load-more once the last page is reached, e.g. page 3 of 3.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // Only a failed first page shows an error with retry; a failed later page just stops
            // the loading footer, and pulling again retries the same next page.
            if (page == 1) {
                mBinding.commentEmptyView.showError(message, v -> {
                    mBinding.commentEmptyView.show(true);
                    fetchComments(page);
                });
            }
        }
    }

    /**
     * Location comments, own comments and star ratings are not shown here, so these callbacks are
     * left empty.
     */
    @Override
    public void onGetLocationComments(boolean success, int code, String message, int page, int pageCount, int dataCount, List<BeanCommentInLecture> comments) {
        // do nothing
    }

    @Override
    public void onGetMyCommentsOfStaff(boolean success, int code, String message, List<BeanCommentInLecture> comments) {
        // do nothing
    }

    @Override
    public void onGetTeacherStar(boolean success, int code, String message, BeanLectureTeacherStar star) {
        // do nothing
    }

    /**
     * Renders each course category as a name label in the flexbox list.
     */
    private class CourseCategoryAdapter extends BaseQuickAdapter<BeanLectureCourseCategory, BaseViewHolder> {

        public CourseCategoryAdapter(List<BeanLectureCourseCategory> data) {
            super(R.layout.list_item_lecture_course_category, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanLectureCourseCategory data) {
            ImageView iconImageView = holder.getView(R.id.iconImageView);
            holder.setText(R.id.nameTextView, data.getName());
        }
    }

    /**
     * Renders each time slot as a button labelled by whole hours, e.g. start 9 and end 11 show
     * "9:00 - 11:00".
     */
    private class LecturerTimeChooseAdapter extends BaseQuickAdapter<BeanLecturerTimeChoose, BaseViewHolder> {

        public LecturerTimeChooseAdapter(List<BeanLecturerTimeChoose> data) {
            super(R.layout.list_item_lecturer_time_choose, data);
        }

        /**
         * The tint applies a single colour to every button state; disabled wins over selected,
         * which wins over the default green.
         */
        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanLecturerTimeChoose data) {
            MaterialButton button = holder.getView(R.id.timeButton);
            button.setText(data.getStartHour() + ":00 - " + data.getEndHour() + ":00");
            if (data.isDisabled()) {
                button.setBackgroundTintList(new ColorStateList(new int[][]{
                        new int[]{}
                }, new int[]{
                        Color.GRAY
                }));
            } else {
                if (data.isSel()) {
                    button.setBackgroundTintList(new ColorStateList(new int[][]{
                            new int[]{}
                    }, new int[]{
                            0xFF43CEAD
                    }));
                } else {
                    button.setBackgroundTintList(new ColorStateList(new int[][]{
                            new int[]{}
                    }, new int[]{
                            Color.GREEN
                    }));
                }
            }
        }
    }
}
