/*
 * Builds a lecture home screen for one role, which defaults to "client". It has a date-range stats
 * panel with join and summary counts, a card for the latest lecture, a message banner and a
 * horizontal row of entry shortcuts. Four presenters report back through the implemented view
 * interfaces. Stats go to onGetLecStats, and the latest-lecture list goes to
 * onGetLecShowTryActors, which then asks for that lecture's detail and its teachers; those two
 * replies fill in the single adapter row. An EventBus subscription marks the card stale when a
 * lecture is created or edited, and onResume then fetches it again.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLectureNormalHomeBinding;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.jianyi.model.BeanLecStats;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.LectureHomeListAdapter;
import com.lanreren.jianyi.ui.lecture.dialog.PopupLecStatsDateChoose;
import com.lanreren.jianyi.ui.lecture.presenter.LectureListPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.LectureStatsPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.TeacherPresenter;
import com.lanreren.jianyi.ui.lecture.view.LectureGetByIdView;
import com.lanreren.jianyi.ui.lecture.view.LectureListView;
import com.lanreren.jianyi.ui.lecture.view.LectureStatsView;
import com.lanreren.jianyi.ui.lecture.view.TeachersOfLectureView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.banner.LectureHomeMsgBannerAdapter;
import com.lanreren.libshare.banner.bean.BannerDataBean;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanLectureRoom;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Lecture home for a plain attendee (or another role given by the caller): joining and summary
 * stats over a date range, my latest lecture and the entries to my own lists.
 */
public class LectureNormalHomeActivity extends BaseActivity implements View.OnClickListener,
        LectureStatsView, LectureListView, LectureGetByIdView, TeachersOfLectureView {
    private static final String EXTRA_ACTOR = "actor";

    public static void startThis(Context context, String actor) {
        Intent intent = new Intent(context, LectureNormalHomeActivity.class);
        intent.putExtra(EXTRA_ACTOR, actor);
        context.startActivity(intent);
    }

    private ActivityLectureNormalHomeBinding mBinding;
    private LectureStatsPresenter mLectureStatsPresenter;
    private TeacherPresenter mTeacherPresenter;
    private LectureListPresenter mLectureListPresenter;
    private LecturePresenter mLecturePresenter;
    private LectureHomeListAdapter mLectureAdapter;

    /**
     * This role name is sent with the stats, latest-lecture and comments-to-me requests.
     */
    private String mActor;
    /**
     * Set by the event handler and consumed in onResume, so an edit made on another screen reloads
     * the card once, on return, rather than while this screen is hidden.
     */
    private boolean mLatestMayInvalid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LectureUtil.setStatusBarTheColor(this);
        mBinding = ActivityLectureNormalHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The registration is paired with the unregister in onDestroy, so the subscription lasts
        // exactly as long as the activity.
        EventBus.getDefault().register(this);

        mActor = getIntent().getStringExtra(EXTRA_ACTOR);
        if (mActor == null) {
            mActor = "client";
        }

        mLectureStatsPresenter = new LectureStatsPresenter();
        mLectureStatsPresenter.setLectureStatsView(this);
        mTeacherPresenter = new TeacherPresenter();
        mTeacherPresenter.setTeachersOfLectureView(this);
        mLectureListPresenter = new LectureListPresenter();
        mLectureListPresenter.setLectureListView(this);
        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setLectureGetByIdView(this);
        addPresenter(mLectureStatsPresenter, mTeacherPresenter, mLectureListPresenter, mLecturePresenter);

        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before fetching, so several events received while away cause only
        // one reload.
        if (mLatestMayInvalid) {
            mLatestMayInvalid = false;
            fetchLecShow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Runs before the default back handling finishes the activity.
        LectureUtil.onLecHomeBackPressed();
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // Only lecture creation and edit events mark the card stale; every other event type is
        // ignored.
        if (msg.getType() == EventConstants.EVENT_TYPE_LEC_CREATED || msg.getType() == EventConstants.EVENT_TYPE_LEC_EDIT) {
            mLatestMayInvalid = true;
        }
    }

    private void initView() {
        // When the role-switch button is hidden, the title also stops being left-aligned.
        if (!LectureUtil.shouldShowHomeChangeBtn()) {
            mBinding.changeActorView.setVisibility(View.GONE);
            mBinding.titleBar.setTitleGravityLeft(false);
        }
        BeanUser user = JeUserUtil.getUser();
        mBinding.nameTextView.setText(user.getRealName());
        ImageLoadUtil.loadAvatar(this, user.getHeadThumb(), mBinding.avatarImageView);
        // Stars and score are hidden on this header.
        mBinding.starBar.setVisibility(View.GONE);
        mBinding.scoreTextView.setVisibility(View.GONE);
        // The role hint mirrors the switch button's visibility, so it must run after the check
        // above.
        mBinding.roleChangeInfoView.setVisibility(mBinding.changeActorView.getVisibility());

        mLectureAdapter = new LectureHomeListAdapter();
        mBinding.lecturerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.lecturerRecyclerView.setAdapter(mLectureAdapter);
        // A plain TextView serves as the empty view. onGetLecShowTryActors later finds it as child
        // 0 of the empty layout and swaps its text for a failure or for no lectures.
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(ContextCompat.getColor(this, R.color.textColorLighter));
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(this, 80F)));
        tv.setText("获取中...");
        mLectureAdapter.setEmptyView(tv);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // All these views share this activity's onClick, which tells them apart by identity.
        View[] clickViews = {mBinding.changeActorView, mBinding.dateRangeChooseView, mBinding.meAsWorkerJoinView,
                mBinding.meCertificateView, mBinding.meCommentView, mBinding.meJoinView, mBinding.meSummaryView,
                mBinding.meWorkerView, mBinding.moreLectureView, mBinding.toMeCommentView, mBinding.joinCntLayout,
                mBinding.summaryCntLayout};
        for (View v : clickViews) {
            v.setOnClickListener(this);
        }
        mBinding.entryScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                moveScrollThumb(scrollX);
            }
        });

        // The banner starts with an empty adapter; loadData then fills it with one fixed notice.
        mBinding.msgBanner.addBannerLifecycleObserver(this)
                .setOrientation(LinearLayout.VERTICAL)
                .setAdapter(new LectureHomeMsgBannerAdapter(new ArrayList<>()));

        mLectureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanLectureInList bean = mLectureAdapter.getItem(position);
                LecRouter.gotoLecDetail(LectureNormalHomeActivity.this, bean.getId(), null, bean.getIdentity_type());
            }
        });
        mLectureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanLectureInList bean = mLectureAdapter.getItem(position);
                if (view.getId() == R.id.goSummaryView) {
                    LectureSummaryMyListActivity.startThis(LectureNormalHomeActivity.this, bean.getId(), bean.getTheme(),
                            bean.getLectureStartTime(), bean.getLectureEndTime(), bean.getIdentity_type());
                } else if (view.getId() == R.id.lecExceptionView) {
                    // A row tap also passes the row's identity type, while the exception button
                    // uses the shorter overload with only the id.
                    LecRouter.gotoLecDetail(LectureNormalHomeActivity.this, bean.getId());
                }
            }
        });
    }

    /**
     * Moves the thumb in proportion to the scroll. For example, with content 1000px wide in a
     * 400px view (range 600) and a 200px track holding a 50px thumb (track range 150), scrollX 300
     * gives 150*300/600 = 75. When the content fits (range <= 0), the thumb stays at 0, which also
     * avoids dividing by zero.
     */
    private void moveScrollThumb(int scrollX) {
        View content = mBinding.entryScrollView.getChildAt(0);
        if (content == null) {
            return;
        }
        int range = content.getWidth() - mBinding.entryScrollView.getWidth();
        View track = (View) mBinding.scrollThumbView1.getParent();
        int trackRange = track.getWidth() - mBinding.scrollThumbView1.getWidth();
        mBinding.scrollThumbView1.setTranslationX(range <= 0 ? 0 : trackRange * scrollX / (float) range);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.changeActorView) {
            LecRouter.changeHome(this);
        } else if (v == mBinding.dateRangeChooseView) {
            // Both choices in the popup go through fetchStats; the all-time choice passes nulls.
            JeDialogUtil.getPopupWindow(this, new PopupLecStatsDateChoose(this, new PopupLecStatsDateChoose.OnActionListener() {
                @Override
                public void onShowAllTime() {
                    fetchStats(null, null);
                }

                @Override
                public void onDateRangeSel(String start, String end) {
                    fetchStats(start, end);
                }
            })).show();
        } else if (v == mBinding.meCertificateView) {
            LecRouter.toMyCertificateListActivity(this);
        } else if (v == mBinding.meCommentView) {
            LecRouter.toCommentsByMeActivity(this);
        } else if (v == mBinding.meJoinView || v == mBinding.moreLectureView || v == mBinding.joinCntLayout) {
            // Three different views lead to the same list screen.
            LectureListActivity.startThis(this);
        } else if (v == mBinding.meSummaryView || v == mBinding.summaryCntLayout) {
            LecRouter.toMySummaryActivity(this);
        } else if (v == mBinding.meWorkerView || v == mBinding.meAsWorkerJoinView) {
            LecRouter.toMyWorkerRecordsActivity(this);
        } else if (v == mBinding.toMeCommentView) {
            LecRouter.toCommentsAllToMeActivity(this, mActor);
        }
    }

    private void loadData() {
        List<BannerDataBean> banners = new ArrayList<>();
        banners.add(new BannerDataBean(R.drawable.ic_lecture_notice, "请及时关注您的会务信息！", 0, null));
        ((LectureHomeMsgBannerAdapter) mBinding.msgBanner.getAdapter()).updateData(banners);

        // Rows 0 and 1 of the returned array become the start and end dates, each passed to
        // getDateString as three numbers; these set the stats range shown first.
        int[][] monthRange = JeTimeUtil.getMonthDayRange();
        fetchStats(TimeFormatUtil.getDateString(monthRange[0][0], monthRange[0][1], monthRange[0][2]),
                TimeFormatUtil.getDateString(monthRange[1][0], monthRange[1][1], monthRange[1][2]));
        // Stats and the latest lecture load independently, and neither waits for the other.
        fetchLecShow();
    }

    private void fetchLecShow() {
        // The array holds only the current role.
        mLectureListPresenter.getLecShowTryActors(new String[]{mActor});
    }

    /**
     * Null dates ask for all time; day strings are widened to whole days.
     */
    private void fetchStats(String start, String end) {
        // Resets the counters first, so a pending request, or a range that is never sent, does not
        // show the previous range's numbers.
        updateStatsView(null);
        String text;
        if (start == null || end == null) {
            text = "全部时间";
            // All time is sent as a fixed wide span rather than as missing bounds.
            start = "2019-01-01 00:00:00";
            end = "2100-01-01 00:00:00";
        } else {
            text = start.replace("-", "/") + " - " + end.replace("-", "/");
            // The comparison is lexicographic, which matches date order for zero-padded
            // year-month-day text. A start after the end still updates the label but sends no
            // request.
            if (start.compareTo(end) > 0) {
                mBinding.dateRangeChosenTextView.setText(text);
                return;
            }
            // Appends the time of day so that both the first day and the last day count in full.
            start = start + " 00:00:00";
            end = end + " 23:59:59";
        }
        mBinding.dateRangeChosenTextView.setText(text);
        mLectureStatsPresenter.getLecStats(mActor, start, end);
    }

    private void updateStatsView(BeanLecStats bean) {
        // A fresh BeanLecStats stands in for null, so the view shows its default counts.
        BeanLecStats stats = bean == null ? new BeanLecStats() : bean;
        mBinding.joinTimesTextView.setText(String.valueOf(stats.getJoinCnt()));
        mBinding.summarySumTextView.setText(String.valueOf(stats.getSummaryCnt()));
    }

    @Override
    public void onGetLecStats(boolean success, int code, String msg, BeanLecStats stats) {
        // On failure the counters keep the values set when the request started.
        if (success) {
            updateStatsView(stats);
        }
    }

    @Override
    public void onGetLecShowTryActors(boolean success, int code, String msg, List<BeanLectureInList> list) {
        // getEmptyLayout can be null, so the text is changed only when an empty layout exists.
        TextView emptyTextView = mLectureAdapter.getEmptyLayout() == null ? null
                : (TextView) mLectureAdapter.getEmptyLayout().getChildAt(0);
        if (!success) {
            if (emptyTextView != null) {
                emptyTextView.setText("获取失败");
            }
            return;
        }
        // Clears the data even when the list is null or empty, so an older card does not linger.
        mLectureAdapter.getData().clear();
        if (list == null || list.isEmpty()) {
            if (emptyTextView != null) {
                emptyTextView.setText("没有会务");
            }
            mBinding.moreLectureView.setVisibility(View.GONE);
        } else {
            // Only the first lecture is shown. Its id then starts the detail and teacher requests,
            // which fill in this same row.
            BeanLectureInList bean = list.get(0);
            mLectureAdapter.getData().add(bean);
            mLecturePresenter.getLectureById(bean.getId());
            mTeacherPresenter.getTeachersOfLecture(bean.getId());
        }
        mLectureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetLectureList(boolean success, int code, String msg, String actor, String lecStatus, int page, int pageCount, List<BeanLectureInList> list) {
    }

    @Override
    public void onGetLectureById(boolean success, int code, String msg, long lectureId, BeanLectureDetail detail) {
        // Writes the detail into the single row; nothing happens if the list has been emptied
        // since the request.
        if (!success || mLectureAdapter.getData().isEmpty()) {
            return;
        }
        BeanLectureInList item = mLectureAdapter.getData().get(0);
        item.setStatus(detail.getStatus());
        item.setSignUpCnt(detail.getSignupCnt());
        item.setLocation(detail.getMaBase());
        // The room arrives wrapped in a response object; a null wrapper leaves the row's room
        // unchanged.
        BeanResponse<BeanLectureRoom> room = detail.getRoom();
        if (room != null) {
            item.setRoom(room.getData());
        }
        // The adapter keeps the full detail alongside the row.
        mLectureAdapter.setDetailBean(detail);
        mLectureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetTeachersOfLecture(boolean success, int code, String msg, long lectureId, List<BeanActorOfLecture> teachers) {
        // Same guard as the detail reply: the teachers attach to row 0 only while it exists.
        if (success && !mLectureAdapter.getData().isEmpty()) {
            mLectureAdapter.getData().get(0).setTeachers(teachers);
            mLectureAdapter.notifyDataSetChanged();
        }
    }
}
