/*
 * Shows a teacher's profile, rating and paged comments, and in setting mode also checks the
 * teacher's schedule for one chosen date and lets the user continue to the next step. Two
 * factories choose the mode. onCreateView restores the mode from the arguments and wires two
 * presenters whose results come back through the three view interfaces; in setting mode it also
 * copies the booking state from LectureCourseFittingActivity. loadData starts the schedule request
 * (setting mode only) and the detail request. A successful detail fills mTeacher and fetches
 * comment page 1, while a failed one falls back to fields on the host activity. The submit button
 * hands mStep and the resolved time id back to the host.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.lanreren.jianyi.databinding.FragmentLecturerDetailBinding;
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

public class LectureTeacherDetailFragment extends BaseFragment
        implements TeacherScheduleView, TeacherView, StaffCommentGetView {

    /**
     * Number of comments asked for per page.
     */
    private final static int PAGE_SIZE = 20;
    private static final String ARG_TEACHER_ID = "lecture_teacher_id";
    private static final String ARG_FOR_SETTING = "for_setting";
    private static final String ARG_STEP = "step";

    private FragmentLecturerDetailBinding mBinding;
    private TeacherPresenter mTeacherPresenter;
    private StaffCommentPresenter mStaffCommentPresenter;
    private CourseCategoryAdapter mCourseCategoryAdapter;
    /** 导师的预约时间段 */
    private LecturerTimeChooseAdapter mLecturerTimeAdapter;
    private long mCourseId;
    private String mCourseTypeIds;
    /**
     * mPage is the last comment page loaded and mTotalPage comes from the server; onLoadMore
     * compares them, and both are set only by a successful comment response.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private String mDate;
    private long mLectureId;
    private long mTeacherId;
    /**
     * Teacher id the host activity reports as the original choice; onGetTeacherSchedule compares
     * it with mTeacherId.
     */
    private long mOriginalTeacherId;

    /**
     * Null until the detail request succeeds, unless setting mode presets it from the host;
     * comment paging and updateTeacherInfoView do nothing while it is null.
     */
    private BeanLectureTeacher mTeacher;
    /** 导师预约时的时间段ID */
    private long mTeacherTimeId;
    private CommentAdapter mCommentAdapter;
    /** 是否可以预约 */
    private boolean mCanAppoint = false;
    private boolean mForSetting = false;
    private int mStep;

    /**
     * Setting-mode factory: only the step is passed. The teacher id and booking data are taken
     * from the host in onCreateView, so the host must be LectureCourseFittingActivity or the cast
     * there fails.
     */
    public static LectureTeacherDetailFragment newInstance(int step) {
        LectureTeacherDetailFragment fragment = new LectureTeacherDetailFragment();
        fragment.mStep = step;
        fragment.mForSetting = true;
        Bundle args = new Bundle();
        args.putBoolean(ARG_FOR_SETTING, true);
        args.putInt(ARG_STEP, step);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * View-only mode: only the teacher id is stored here. It is also put in arguments, so it
     * survives if the fragment is recreated by the system.
     */
    public static LectureTeacherDetailFragment newInstance(long lectureTeacherId) {
        LectureTeacherDetailFragment fragment = new LectureTeacherDetailFragment();
        fragment.mTeacherId = lectureTeacherId;
        fragment.mForSetting = false;
        Bundle args = new Bundle();
        args.putLong(ARG_TEACHER_ID, lectureTeacherId);
        args.putBoolean(ARG_FOR_SETTING, false);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLecturerDetailBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            // Argument values win over the fields the factory set, because a fragment recreated by
            // the system keeps only its arguments; the fields act only as defaults.
            mForSetting = args.getBoolean(ARG_FOR_SETTING, mForSetting);
            mStep = args.getInt(ARG_STEP, mStep);
            mTeacherId = args.getLong(ARG_TEACHER_ID, mTeacherId);
        }
        mTeacherPresenter = new TeacherPresenter();
        mTeacherPresenter.setTeacherScheduleView(this);
        mTeacherPresenter.setTeacherView(this);
        mStaffCommentPresenter = new StaffCommentPresenter();
        mStaffCommentPresenter.setStaffCommentGetView(this);
        addPresenter(mTeacherPresenter, mStaffCommentPresenter);

        // In setting mode the host's teacher id replaces any restored one, and mTeacher and
        // mTeacherTimeId are preset so the header can draw before the detail request returns.
        if (mForSetting) {
            LectureCourseFittingActivity activity = (LectureCourseFittingActivity) getActivity();
            mLectureId = activity.getLectureId();
            mCourseId = activity.getCourseId();
            mCourseTypeIds = activity.getCourseTypeIds();
            mDate = activity.getDate();
            mTeacherId = activity.getTeacherId();
            mOriginalTeacherId = activity.getOriginalTeacherId();
            mTeacher = activity.getTeacherSel();
            mTeacherTimeId = activity.getTeacherTimeId();
        }

        // The order is needed: initView creates the adapters, initListener attaches to them, and
        // the callbacks started by loadData fill them.
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        // Course categories wrap left to right in rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.courseRecyclerView.setLayoutManager(flexboxLayoutManager);
        mCourseCategoryAdapter = new CourseCategoryAdapter(new ArrayList<>());
        mBinding.courseRecyclerView.setAdapter(mCourseCategoryAdapter);

        mLecturerTimeAdapter = new LecturerTimeChooseAdapter(new ArrayList<>());
        // Two time slots per row.
        mBinding.timeChooseRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.timeChooseRecyclerView.setAdapter(mLecturerTimeAdapter);

        if (mForSetting) {
            // The day selection is cleared and the chosen date is shown as a scheme mark instead;
            // submit stays disabled until the schedule response arrives.
            mBinding.calendarView.clearSingleSelect();
            setupSelectedDate();
            mBinding.submitButton.setEnabled(false);
        } else {
            // 不设置，就啥都不显示了
            mBinding.calendarShowLayout.setVisibility(View.GONE);
            mBinding.submitButton.setVisibility(View.GONE);
        }

        // Draws the header at once when mTeacher was preset in setting mode; in view mode it
        // returns early and the header fills in after onGetTeacherDetail.
        updateTeacherInfoView();

        mCommentAdapter = new CommentAdapter(getActivity(), new ArrayList<>());
        mBinding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.commentRecyclerView.setAdapter(mCommentAdapter);
    }

    private void initListener() {
        // Only pull-up loading is used, to page through comments.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Comments are requested by the teacher's client id, so no page can be fetched
                // before the detail arrives.
                if (mTeacher == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Example: after page 2 of 2, mPage >= mTotalPage, so the footer switches to
                // no-more-data instead of asking for page 3.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchComments(mPage + 1);
                }
            }
        });

        mLecturerTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
                BeanLecturerTimeChoose item =
                        mLecturerTimeAdapter.getItem(position);
                // Taps on disabled slots are ignored.
                if (item.isDisabled()) {
                    return;
                }
                if (!item.isSel()) {
                    // 只有未选中的才要切换到选中，选中的话就保持原样
                    item.setSel(true);
                    mLecturerTimeAdapter.notifyDataSetChanged();
                }
            }
        });
        // Intercepting every date makes the calendar display-only; the date itself comes from the
        // host activity.
        mBinding.calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // 所有可以点击的时间都取消
                return true;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
            }
        });
        mBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens once detached. When the schedule check did not allow booking,
                // the time id is reset to 0 before it goes to the host with mStep.
                if (getActivity() != null) {
                    // 如果是预约过的或者是当前选择的导师，即可预约
                    mTeacherTimeId = mCanAppoint ? mTeacherTimeId : 0;
                    ((LectureCourseFittingActivity) getActivity()).goNextStep(mStep, mTeacherTimeId);
                }
            }
        });
    }

    private void loadData() {
        // Both loading views are shown here; each response callback hides its own.
        mBinding.emptyView.show(true);
        mBinding.commentEmptyView.show(true);
        if (mForSetting) {
            // Start and end are the same date, so the schedule covers that single day.
            mTeacherPresenter.getSchedule(mTeacherId, mDate, mDate);
        }
        // The teacher id is narrowed to int for this request.
        mTeacherPresenter.getTeacherDetail((int) mTeacherId);
    }

    /** 获取导师详情失败时，只显示一些基本内容 */
    private void showForCustomTeacher() {
        // Does nothing after the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        mBinding.emptyView.hide();
        // Feeds an empty successful page 1 into the normal comment callback. That clears the list
        // and shows the empty text, and a total of 1 also marks no more data.
        onGetStaffComments(true, 0, null, 1, 1, 1, new ArrayList<>());
        String name = null;
        String avatar = null;
        String intro = null;
        // Only LectureTeacherDetailActivity carries these fields; under any other host all three
        // stay null, giving a blank name, the default picture and an empty intro.
        if (getActivity() instanceof LectureTeacherDetailActivity) {
            LectureTeacherDetailActivity lectureTeacherDetailActivity =
                    (LectureTeacherDetailActivity) getActivity();
            name = lectureTeacherDetailActivity.mName;
            avatar = lectureTeacherDetailActivity.mAvatar;
            intro = lectureTeacherDetailActivity.mIntro;
        }

        // INVISIBLE rather than GONE, so the score's space in the layout is kept.
        mBinding.scoreTextView.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoadUtil.loadAvatar(getContext(), avatar, mBinding.lecturerPicView);
        } else {
            mBinding.lecturerPicView.setImageResource(R.drawable.p_lecture_long_profile_default);
        }
        mBinding.nameTextView.setText(name);
        mBinding.teacherLevelLayout.setVisibility(View.GONE);
        mBinding.expressFlowTextView.setText(intro != null ? intro : "");
        mBinding.coursesSkilledTextView.setVisibility(View.GONE);
    }

    private void updateTeacherInfoView() {
        if (mTeacher == null) {
            return;
        }

        // A score of 0 shows nothing; otherwise one decimal is shown, e.g. 4.56 becomes "4.6分".
        mBinding.scoreTextView.setText((mTeacher.getScore() == 0) ? "" :
                String.format("%.1f", mTeacher.getScore()) + "分");
        ImageLoadUtil.loadAvatar(getContext(), mTeacher.getAvatar(), mBinding.lecturerPicView);
        mBinding.nameTextView.setText(mTeacher.getName());
        // Without a grade the star bar is hidden and the level text is left as it was.
        if (mTeacher.getGrade() != null) {
            mBinding.starBar.setRating(mTeacher.getGrade().getNum());
            mBinding.teacherLevelTextView.setText(
                    LectureUtil.getLecTeacherLevelText(mTeacher.getGrade().getNum()));
        } else {
            mBinding.starBar.setVisibility(View.GONE);
        }

        setTeacherDesText();
        // The remark is set first and then hidden when empty; nothing here makes the view visible
        // again.
        mBinding.coursesSkilledTextView.setText(mTeacher.getRemark());
        if (TextUtils.isEmpty(mTeacher.getRemark())) {
            mBinding.coursesSkilledTextView.setVisibility(View.GONE);
        }
    }

    private void setTeacherDesText() {
        // The description is parsed as HTML, so its tags render as styled text.
        Spanned spanned = Html.fromHtml(mTeacher.getDesc());
        mBinding.expressFlowTextView.setText(spanned != null ? spanned : "");
    }


    // 分页获取导师的评论
    private void fetchComments(int page) {
        // Only the page number changes between calls; the client id comes from mTeacher, so
        // callers must make sure it is set.
        mStaffCommentPresenter.getStaffComments(0, 0, mTeacher.getClientId(), 0,
                "teacher", page, PAGE_SIZE);
    }

    /** 日历显示预约日期 */
    private void setupSelectedDate() {
        // mDate is split into year, month and day fields; the calendar marks that day, scrolls to
        // it, and the header shows its year and month.
        int[] dateFields = JeTimeUtil.parseFiled(mDate);
        Calendar schemeCalendar = getSchemeCalendar(dateFields[0], dateFields[1],
                dateFields[2]);
        mBinding.calendarView.clearSchemeDate();
        mBinding.calendarView.addSchemeDate(schemeCalendar);
        mBinding.calendarView.scrollToCalendar(schemeCalendar.getYear(),
                schemeCalendar.getMonth(),
                schemeCalendar.getDay());
        mBinding.monthView.setText(dateFields[0] + "年 " + dateFields[1] + "月");
    }

    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // An empty scheme text is enough; adding the calendar as a scheme date is what marks the
        // day.
        calendar.setScheme("");
        return calendar;
    }

    @Override
    public void onGetTeacherSchedule(boolean success, int returnCode, String returnMsg,
                                     List<BeanTeacherScheduleItem> items) {
        // On failure the whole page shows an error whose retry calls loadData, which sends both
        // the schedule and the detail request again.
        if (!success) {
            mBinding.emptyView.showError(returnMsg, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    loadData();
                }
            });
            return;
        }
        mBinding.emptyView.hide();
        boolean find = false;
        boolean bReservedByMine = false;
        // 判断是否可以被预约
        if (items != null && items.size() > 0) {
            // The first item whose date equals mDate decides the result, and its id becomes the
            // time id later sent on submit.
            for (BeanTeacherScheduleItem item : items) {
                if (item.getScheduleDate().equals(mDate)) {
                    find = true;
                    mTeacherTimeId = item.getId();
                    break;
                }
                if (item.getScheduleDate().equals(mDate) && mTeacherId == mOriginalTeacherId) {
                    bReservedByMine = true;
                    break;
                }
            }
        }
        // When no item matches, mCanAppoint is false and submit will send a time id of 0.
        mCanAppoint = find || bReservedByMine;
        // Submit is enabled whether or not booking is possible; the branches below only change the
        // labels shown.
        mBinding.submitButton.setEnabled(true);

        // 预约过，显示已经预约过
        if (bReservedByMine) {
            mBinding.appointOkView.setVisibility(View.VISIBLE);
            mBinding.appointBusyView.setVisibility(View.GONE);
            mBinding.appointOkView.setText("已预约过了");
        }else if (mCanAppoint) {
            mBinding.appointOkView.setVisibility(View.VISIBLE);
            mBinding.appointBusyView.setVisibility(View.GONE);
        } else {
            mBinding.appointOkView.setVisibility(View.GONE);
            mBinding.appointBusyView.setVisibility(View.VISIBLE);
            // In the not-bookable case the button text changes, and submitting still moves to the
            // next step, with time id 0.
            mBinding.submitButton.setText("已沟通过，选择此讲师");
        }
    }

    @Override
    public void onGetTeacherDetail(boolean success, int returnCode, String returnMsg,
                                   BeanLecTeacherDetail lectureTeacher) {
        // A failed detail falls back to basic info; mTeacher keeps its previous value (null in
        // view mode), so comment paging stays blocked.
        if (!success) {
            showForCustomTeacher();
            return;
        }
        mBinding.emptyView.hide();
        // Grade and average score are copied onto the teacher object so updateTeacherInfoView can
        // read everything from mTeacher.
        mTeacher = lectureTeacher.getTeacher();
        mTeacher.setGrade(lectureTeacher.getGrade());
        mTeacher.setScore(lectureTeacher.getAvgScore());

        updateTeacherInfoView();
        fetchComments(1);
    }

    @Override
    public void onGetStaffComments(boolean success, int returnCode, String returnMsg, int currentPage,
                                   int totalPage, int itemNumber, List<BeanCommentInLecture> comments) {
        // Refresh and load-more are both finished on every response, so the footer never stays
        // spinning.
        mBinding.commentEmptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        if (success) {
            mPage = currentPage;
            mTotalPage = totalPage;
            // Page 1 replaces the list and later pages append. Example: 20 comments on page 1 plus
            // 5 on page 2 shows 25, and with a total of 2 pages no-more-data is set.
            if (currentPage == 1) {
                mCommentAdapter.getData().clear();
                if (comments.size() == 0) {
                    mBinding.commentEmptyView.showEmptyOnlyText();
                }
            }
            mCommentAdapter.getData().addAll(comments);
            mCommentAdapter.notifyDataSetChanged();
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // An error on a later page leaves the loaded list as it is; only a first-page error
            // shows a retry, which asks for the same page again.
            if (currentPage == 1) {
                mBinding.commentEmptyView.showError(returnMsg,
                        new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        mBinding.commentEmptyView.show(true);
                        fetchComments(currentPage);
                    }
                });
            }
        }
    }

    /**
     * This and the following callbacks belong to the shared view interfaces and are not used here.
     */
    @Override
    public void onGetLocationComments(final boolean success, final int code, final String msg, final int page,
                                      final int pageCount, final int dataCount,
                                      final List<BeanCommentInLecture> list) {
        // nothing to do
    }

    @Override
    public void onAddTeacherSchedules(final boolean success, final int code, final String msg,
                                      final List<BeanTeacherScheduleItem> list) {
        // nothing to do
    }

    @Override
    public void onDeleteTeacherSchedule(final boolean success, final int code, final String msg,
                                        final long id, final String day) {
        // nothing to do
    }

    @Override
    public void onDeleteTeacherSchedules(final boolean success, final int code, final String msg,
                                         final long teacherId, final List<String> list) {
        // nothing to do
    }

    @Override
    public void onGetTeacherStar(final boolean success, final int code, final String msg,
                                 final BeanLectureTeacherStar beanLectureTeacherStar) {
        // nothing to do
    }

    @Override
    public void onGetMyCommentsOfStaff(final boolean success, final int code, final String msg,
                                       final List<BeanCommentInLecture> list) {
        // nothing to do
    }

    /**
     * Binds each category's name into its item layout.
     */
    private class CourseCategoryAdapter extends BaseQuickAdapter<BeanLectureCourseCategory,
            BaseViewHolder> {

        public CourseCategoryAdapter(List<BeanLectureCourseCategory> items) {
            super(R.layout.list_item_lecture_course_category, items);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final BeanLectureCourseCategory item) {
            ImageView iconImageView = helper.getView(R.id.iconImageView);
            helper.setText(R.id.nameTextView, item.getName());
        }
    }

    private class LecturerTimeChooseAdapter extends BaseQuickAdapter<BeanLecturerTimeChoose,
            BaseViewHolder> {

        public LecturerTimeChooseAdapter(List<BeanLecturerTimeChoose> items) {
            super(R.layout.list_item_lecturer_time_choose, items);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final BeanLecturerTimeChoose item) {
            MaterialButton timeButton = helper.getView(R.id.timeButton);
            // Slots are whole hours, e.g. start 9 and end 11 gives "9:00 - 11:00".
            timeButton.setText(item.getStartHour() + ":00 - " + item.getEndHour() + ":00");
            if (item.isDisabled()) {
                // A state set of one empty array matches every state, so the tint applies always:
                // gray when disabled, the custom constant when selected, green otherwise.
                timeButton.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]},
                        new int[]{Color.GRAY}));
            } else {
                if (item.isSel()) {
                    timeButton.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]},
                            new int[]{0xff43cead}));
                } else {
                    timeButton.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]},
                            new int[]{Color.GREEN}));
                }
            }
        }
    }
}
