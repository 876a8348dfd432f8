/*
 * Shows the detail screen of one lecture, whose id comes from the intent: banner, type tags,
 * times, price, lecturers, staff, a day-by-day procedure and a header and footer that depend on
 * the lecture's stage and the user's role. onCreate registers this activity as the view of five
 * presenters, and loadData then fires four requests in parallel. Each callback fills its part of
 * the screen and records its outcome through checkAndSetFetchResult, which hides the loading view
 * only once all four have answered. The header/footer and the procedure need both the lecture
 * detail and the actor query, so each callback re-runs those steps and they return early until the
 * other half has arrived. Clicks lead to other screens, page through days, collapse the procedure
 * or start a sign-up recall, which for paid lectures first fetches refund information.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLectureDetailBinding;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.jianyi.model.BeanLecPerson;
import com.lanreren.jianyi.model.BeanLecPreSignup;
import com.lanreren.jianyi.model.BeanLectureCourse;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.model.BeanLectureRecallPre;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.LectureWorkerAdapter;
import com.lanreren.jianyi.ui.lecture.adapter.TeacherChosenAdapter;
import com.lanreren.jianyi.ui.lecture.dialog.PopupRecallPre;
import com.lanreren.jianyi.ui.lecture.presenter.ActorOfLecturePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.AttendeePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.ProcedurePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.WorkerPresenter;
import com.lanreren.jianyi.ui.lecture.view.ActorOfLectureView;
import com.lanreren.jianyi.ui.lecture.view.AttendeeView;
import com.lanreren.jianyi.ui.lecture.view.JoinListView;
import com.lanreren.jianyi.ui.lecture.view.LectureGetByIdView;
import com.lanreren.jianyi.ui.lecture.view.ProcedureOfLectureGetView;
import com.lanreren.jianyi.ui.lecture.view.WorkerOfLectureView;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.banner.BannerDataHelper;
import com.lanreren.libshare.banner.ImageBannerAdapter;
import com.lanreren.libshare.banner.bean.BannerDataBean;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.map.MapUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanLectureLocation;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 会议详情页面
 */
@Deprecated
public class LectureDetailActivity extends BaseActivity implements View.OnClickListener, WorkerOfLectureView, ProcedureOfLectureGetView, LectureGetByIdView, AttendeeView, ActorOfLectureView, JoinListView {

    /**
     * Indexes into mResults, one per request that loadData starts; the array loadData allocates
     * has exactly these four slots.
     */
    public static final int FETCH_INFO = 0;
    public static final int FETCH_WORKS = 1;
    public static final int FETCH_PROCEDURE = 2;
    public static final int FETCH_MY_INFO = 3; // 获取我相关的信息

    /**
     * Stage values that parseStatus derives from the lecture's status string; mWhichTime holds 0
     * when none of them is known yet.
     */
    public static final int TIME_LECTURE_SIGN_UP = 1;
    public static final int TIME_LECTURE_WAIT_START = 2;
    public static final int TIME_LECTURE_GOING = 3;
    public static final int TIME_LECTURE_END = 4;
    /**
     * Intent extra keys; the lecture id itself is read under the literal key "extra_id" in
     * onCreate.
     */
    private static final String EXTRA_WHICH_PAGE = "which_page";
    private static final String EXTRA_ONLY_VIEW = "only_view";
    private static final String EXTRA_ACTOR = "actor";

    private ActivityLectureDetailBinding mBinding;

    private long mLectureId;
    private int mWhichTime; // TIME_LECTURE_* stage, 0 while unknown
    /**
     * Three-element array from JeTimeUtil, read and decremented in place by
     * updateSignUpCountdownTimer on each tick.
     */
    private int[] mCountdownTimes; // hour minute second
    /**
     * One shared Runnable is reused for every tick, so removeCallbacks in
     * updateSignUpCountdownTimer can find and cancel the pending one.
     */
    private final Runnable mCountdownTick = new Runnable() {
        @Override
        public void run() {
            updateSignUpCountdownTimer(true);
        }
    };
    /**
     * When true, initListener registers only the title bar, and setupHeadFooterLayout shows just
     * the sign-up header whatever the stage.
     */
    private boolean mOnlyView;
    /**
     * Set by showOnlyCourses and cleared by setUpDaysView; toggleProcedureCollapse reads it to
     * rebuild the same mode, and changeDay passes it to the fragment.
     */
    private boolean mProcedureOnlyCourseShow = false;
    /**
     * Identity type from the actor query, "client" when the user has no sign-up, and null until
     * that query answers; setupHeadFooterLayout and showProcedure wait on it.
     */
    private String mActor;
    /**
     * True only when the actor query returned a non-null result; recallSignUp refuses to run while
     * it is false.
     */
    private boolean mHasSingUp = false;

    /**
     * Days from the procedure request; mCourseList is derived from it through LectureUtil in
     * onGetProcedureOfLecture.
     */
    private List<BeanLectureDayProcedure> mDayList;
    private List<BeanLectureItemProcedure> mCourseList;

    private KProgressHUD mKProgressHUD;
    private LectureWorkerAdapter mWorkerAdapter; // 教务
    private TeacherChosenAdapter mLecturerAdapter; // 讲师
    private DayProcedureAdapter mDayProcedureAdapter;

    private LecturePresenter mLecturePresenter;
    private ProcedurePresenter mProcedurePresenter;
    private WorkerPresenter mWorkerPresenter;
    private ActorOfLecturePresenter mActorOfLecturePresenter;
    private AttendeePresenter mAttendeePresenter;

    /**
     * Display labels per day built by setUpDaysView, indexed by mCurProcedurePos and shown by
     * changeDay.
     */
    private ArrayList<String> mProcedureTitleList = new ArrayList<>();
    /**
     * Index of the shown day, kept within 0 to size minus 1 by the previous/next handling in
     * onClick.
     */
    private int mCurProcedurePos = 0;
    private BeanLectureDetail mLecture;
    private BeanActorOfLecture mActorOfLecture;
    /**
     * Per-request outcome indexed by FETCH_*: 0 pending, 1 succeeded, -1 failed.
     */
    private int[] mResults;
    /**
     * True shows the day-by-day procedure, false the course-only list; toggleShowAll flips it.
     */
    private boolean mShowAll = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLectureDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // A missing extra reads as 0, and the throw stops the screen before any request is sent
        // for id 0.
        mLectureId = getIntent().getLongExtra("extra_id", 0);
        if (mLectureId == 0) {
            throw new IllegalArgumentException("id can not be 0");
        }
        // loadData, called at the end of onCreate, sets mWhichTime back to 0 and mActor to null,
        // so the stage and role shown come from the server replies.
        mWhichTime = getIntent().getIntExtra(EXTRA_WHICH_PAGE, 0);
        mOnlyView = getIntent().getBooleanExtra(EXTRA_ONLY_VIEW, false);
        mActor = getIntent().getStringExtra(EXTRA_ACTOR);

        // Each presenter gets this activity as its callback view and is then handed to
        // BaseActivity through addPresenter.
        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setLectureGetByIdView(this);
        mLecturePresenter.setJoinListView(this);
        mProcedurePresenter = new ProcedurePresenter();
        mProcedurePresenter.setProcedureOfLectureGetView(this);
        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.setWorkerOfLectureView(this);
        mAttendeePresenter = new AttendeePresenter();
        mAttendeePresenter.setAttendeeView(this);
        mActorOfLecturePresenter = new ActorOfLecturePresenter();
        mActorOfLecturePresenter.setActorOfLectureView(this);
        addPresenter(mLecturePresenter, mProcedurePresenter, mWorkerPresenter, mAttendeePresenter, mActorOfLecturePresenter);

        // initView must create the adapters before initListener attaches item listeners to them,
        // and both must run before loadData, whose callbacks fill those adapters.
        initView();

        initListener();

        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        // All stage-specific layouts stay hidden until the lecture and the actor are both known.
        hideOperationView();

        // banner
        mBinding.picBanner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageBannerAdapter(new ArrayList<>()))
                .setBannerRound(BannerUtils.dp2px(5))
                .setPageTransformer(new MarginPageTransformer(16));
        // The banner starts with an empty list; fillInfoViews fills it once the lecture arrives.
        updateBanner(mBinding.picBanner, null, null);

        // 讲师
        mBinding.lecturerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLecturerAdapter = new TeacherChosenAdapter(new ArrayList<>());
        mBinding.lecturerRecyclerView.setAdapter(mLecturerAdapter);

        // 教务
        mBinding.staffRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.staffRecyclerView.setItemAnimator(null); // 去掉闪烁
        mWorkerAdapter = new LectureWorkerAdapter(new ArrayList<>(), false);
        mBinding.staffRecyclerView.setAdapter(mWorkerAdapter);
    }

    @Override
    public void onClick(View v) {
        // Branches that read mLecture depend on onGetLectureById having set it, because it is
        // assigned nowhere else.
        if (v == mBinding.recallView) { // 取消
            recallSignUp();
        } else if (v == mBinding.locationNavView) { // 地址
            BeanLectureLocation location = mLecture.getMaBase();
            MapUtil.showRouteInMap(this, location.getLatitude(), location.getLongitude(),
                    location.getName(), location.getAddress());
        } else if (v == mBinding.scheduleViewOnGoing) { // 议程
            LectureProcedureVideoActivity.startThis(this, mLectureId, mLecture.getMatTemplate().getData().getTitle(), mDayList);
        } else if (v == mBinding.scheduleViewOnEnd) { // 议程
            LectureProcedureVideoActivity.startThis(this, mLectureId, mLecture.getMatTemplate().getData().getTitle(), mDayList);
        } else if (v == mBinding.summaryViewOnGoing) { // 查看课程总结
            LectureSummaryMyListActivity.startThis(this, mLecture.getId(), mLecture.getTheme(), mLecture.getStartTime(), mLecture.getEndTime(), null);
        } else if (v == mBinding.summaryViewOnEnd) { // 查看课程总结
            LectureSummaryMyListActivity.startThis(this, mLecture.getId(), mLecture.getTheme(), mLecture.getStartTime(), mLecture.getEndTime(), null);
        } else if (v == mBinding.daySummaryWriteButton) { // 写课程总结
            LectureSummaryMyListActivity.startThis(this, mLecture.getId(), mLecture.getTheme(), mLecture.getStartTime(), mLecture.getEndTime(), null);
        } else if (v == mBinding.mySummaryOfEndTextView) { // 查看课程总结
            LectureSummaryMyListActivity.startThis(this, mLecture.getId(), mLecture.getTheme(), mLecture.getStartTime(), mLecture.getEndTime(), null);
        } else if (v == mBinding.myCommentOfEndTextView) { // 写主持点评
            // The host-comment screen gets a location string and a titled label built by
            // LectureUtil from the loaded lecture.
            String place = LectureUtil.getLocationStr(mLecture.getMaBase());
            String title = LectureUtil.getItemTitleWithIconStr(mLecture.getTheme(), mLecture.getMaLevel());
            LectureHostCommentWriteActivity.startThis(this, mLectureId, place, mLecture.getMaBaseId(), title,
                    mLecture.getStartTime(), mLecture.getEndTime(),
                    0);
        } else if (v == mBinding.preDayView || v == mBinding.nextDayView) {
            // Day paging clamps instead of wrapping: with 3 days at position 2, next makes 3,
            // which is pulled back to 2 and sets flag, so nothing is rebuilt; previous at position
            // 0 behaves the same way.
            int len = mProcedureTitleList.size();
            boolean flag = false;
            if (v == mBinding.nextDayView) {
                mCurProcedurePos++;
                if (mCurProcedurePos > len - 1) {
                    mCurProcedurePos = len - 1;
                    flag = true;
                }
            } else if (v == mBinding.preDayView) {
                mCurProcedurePos--;
                if (mCurProcedurePos < 0) {
                    mCurProcedurePos = 0;
                    flag = true;
                }
            }
            if (!flag) {
                changeDay(mCurProcedurePos);
                scrollToFit();
            }
        } else if (v == mBinding.goEditView) { // 编辑
            // The edit screen replaces this one, so this activity finishes.
            LectureCreateOrEditActivity.startThisEdit(this, mLectureId);
            finish();
        } else if (v == mBinding.addOfflineSignUpView) { // 新增线下报名
            LecOfflineSignUpActivity.startThis(this, mLectureId);
        } else if (v == mBinding.personListEntryGoingLayout || v == mBinding.personListEntryEndLayout) { // 查看全部人员
            goPersonListPage();
        } else if (v == mBinding.signUpCntBottomLayout) { // 查看全部人员
            // Tapping the bottom count only opens the person list while the indicator is visible;
            // setupHeadFooterLayout hides it for "client" actors.
            if (mBinding.goPersonIndicatorView.getVisibility() == View.VISIBLE)
                goPersonListPage();
        } else if (v == mBinding.showAllToggleView) { // 议程切换
            toggleShowAll();
        }
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // In view-only mode every handler below stays unregistered, so only the title bar
        // responds.
        if (mOnlyView) {
            return;
        }
        mBinding.locationNavView.setOnClickListener(this);
        mBinding.scheduleViewOnGoing.setOnClickListener(this);
        mBinding.scheduleViewOnEnd.setOnClickListener(this);
        mBinding.summaryViewOnGoing.setOnClickListener(this);
        mBinding.summaryViewOnEnd.setOnClickListener(this);
        mBinding.daySummaryWriteButton.setOnClickListener(this);
        mBinding.mySummaryOfEndTextView.setOnClickListener(this);
        mBinding.myCommentOfEndTextView.setOnClickListener(this);
        mBinding.preDayView.setOnClickListener(this);
        mBinding.nextDayView.setOnClickListener(this);
        mBinding.goEditView.setOnClickListener(this);
        mBinding.addOfflineSignUpView.setOnClickListener(this);
        mBinding.personListEntryGoingLayout.setOnClickListener(this);
        mBinding.personListEntryEndLayout.setOnClickListener(this);
        mBinding.signUpCntBottomLayout.setOnClickListener(this);
        mBinding.showAllToggleView.setOnClickListener(this);
        mBinding.recallView.setOnClickListener(this);
        mBinding.procedureCollapseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleProcedureCollapse();
            }
        });

        // banner
        mBinding.picBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Collects every banner item's image URL from the adapter set up in initView and
                // opens the image viewer at the tapped position.
                List<BannerDataBean> banners = ((ImageBannerAdapter) mBinding.picBanner.getAdapter()).getData();
                List<String> urlList = new ArrayList<>();
                if (banners != null && banners.size() > 0) {
                    for (BannerDataBean item : banners) {
                        urlList.add(item.imageUrl);
                    }
                }
                if (!urlList.isEmpty()) {
                    // The cast holds because urlList is created as an ArrayList a few lines above.
                    JeDialogUtil.showImagesDlg(LectureDetailActivity.this, (ArrayList<String>) urlList, position);
                }
            }
        });
        // 教务
        mWorkerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanLectureWorker staff = mWorkerAdapter.getItem(position);
                // Items marked as the add button do not open the worker detail; real workers open
                // it with request code 1.
                if (!staff.isAddButton())
                    LectureWorkerDetailActivity.startThisForResult(LectureDetailActivity.this, staff, 1);
            }
        });

        mLecturerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanLectureTeacher teacher = mLecturerAdapter.getItem(position);
                // Lecturer rows open the teacher detail by teacher id with request code 0.
                LectureTeacherDetailActivity.startThisForResult(LectureDetailActivity.this, teacher.getId(), 0);
            }
        });
    }

    private void loadData() {
        // Also run by the error view's retry and when the countdown reaches zero; the new zeroed
        // mResults makes earlier outcomes not count toward the new load.
        mBinding.emptyView.show(true);
        mResults = new int[4];

        // Clearing stage and role makes setupHeadFooterLayout and showProcedure wait for the fresh
        // replies rather than reuse old ones.
        mWhichTime = 0;
        mActor = null;

        // The four requests run concurrently and may answer in any order, which is why the
        // callbacks check each other's data before drawing.
        mLecturePresenter.getLectureById(mLectureId); // 基本信息
        mActorOfLecturePresenter.queryActorOfLecture(mLectureId);

        // 议程, 日程
        mProcedurePresenter.getProcedureOfLecture(mLectureId);
        // 工作人员
        mWorkerPresenter.getWorkersOfLecture(mLectureId);
    }

    private void toggleProcedureCollapse() {
        // The expanded state is read from the button's own label: expanding sets the pager to
        // WRAP_CONTENT height, collapsing restores the fixed procedure_collapse_height dimension.
        if ("展开全部".equals(mBinding.procedureCollapseBtn.getText().toString())) {
            mBinding.procedureCollapseBtn.setText("收起");
            mBinding.procedureCollapseBtn.setIcon(AppCompatResources.getDrawable(this, R.drawable.ic_chevron_up));
            ViewGroup.LayoutParams layoutParams = mBinding.viewPager.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mBinding.viewPager.setLayoutParams(layoutParams);
        } else {
            mBinding.procedureCollapseBtn.setText("展开全部");
            mBinding.procedureCollapseBtn.setIcon(AppCompatResources.getDrawable(this, R.drawable.ic_chevron_down));
            ViewGroup.LayoutParams layoutParams = mBinding.viewPager.getLayoutParams();
            layoutParams.height = (int) getResources().getDimension(R.dimen.procedure_collapse_height);
            mBinding.viewPager.setLayoutParams(layoutParams);
        }
        // The page is then recreated in its current mode, course-only or the selected day.
        if (mProcedureOnlyCourseShow) {
            showOnlyCourses();
        } else {
            changeDay(mCurProcedurePos);
        }
    }

    private void toggleShowAll() {
        mShowAll = !mShowAll;
        showProcedure();
        scrollToFit();
    }

    private void scrollToFit() {
    }

    private void fetchSignupList(boolean newSignUp) {
        // During the sign-up stage the list is only fetched when newSignUp is true; otherwise the
        // signed-up list is requested and its avatars fill the going and end avatar stacks.
        if (!newSignUp && mWhichTime == TIME_LECTURE_SIGN_UP) {
            return;
        }
        mLecturePresenter.getSignedUpList(mLectureId, 1, 4);
    }

    private void goPersonListPage() {
        LecPersonListActivity.startThis(this, mLectureId);
    }

    private void recallSignUp() {
        // Requires an existing sign-up with detail info; paid lectures fetch a refund preview
        // first, with the HUD shown until onGetRecallPreInfo, while free lectures confirm and go
        // straight to signUpRecallToServer.
        if (!mHasSingUp || mActorOfLecture == null || mActorOfLecture.getSignupDetailInfo() == null) return;
        if (mLecture.isPay()) {
            mKProgressHUD.show();
            mAttendeePresenter.getRecallSignUpPre(mLectureId, mActorOfLecture.getSignupDetailInfo().getId());
        } else {
            JeDialogUtil.showConfirmDlg(this, null, "是否确认要取消报名", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        signUpRecallToServer();
                    }
                }
            });
        }
    }

    private void doSignUpRecall(BeanLectureRecallPre recall) {
        // The refund rate is a fraction turned into a truncated percent: 0.5 gives 50, and 0.756
        // gives about 75.6, cast to 75.
        int percent = (int) (recall.getRefundRate() * 100.0);
        PopupRecallPre popup = new PopupRecallPre(this, recall.getRefundFee(), percent,
                mLecture.getStartTime(), mLecture.getPromotionPrice());
        popup.setOnPopBtnClickListener(new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView pop, View anchorView, String msg) {
                pop.dismiss();
                JeDialogUtil.showConfirmDlg(LectureDetailActivity.this, null, "是否确认要取消报名", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
            }

            @Override
            public void onDeny(BasePopupView pop, View anchorView) {

            }

            @Override
            public void onDismiss(BasePopupView pop, View anchorView) {

            }
        });

        // The popup is wrapped by JeDialogUtil into a shown popup view.
        BasePopupView popupView = JeDialogUtil.getPopupWindow(this, popup);
        popupView.show();
    }

    private void signUpRecallToServer() {
        mKProgressHUD.show();
        // Sends both the link id and the sign-up record id from mActorOfLecture, which
        // recallSignUp has checked for null; the reply arrives in onRecallSignUp.
        long affairId = mActorOfLecture.getSignupDetailInfo().getMeetingAffairsLinkId();
        long attenId = mActorOfLecture.getSignupDetailInfo().getId();
        mAttendeePresenter.recallSignUp(mLectureId, affairId, attenId);
    }

    private void parseStatus() {
        String status = mLecture.getStatus();
        // Maps server status strings to stages, for example "over" to TIME_LECTURE_END; null or
        // any other value falls back to the sign-up stage.
        if (status != null && status.equals("processing")) {
            mWhichTime = TIME_LECTURE_GOING;
        } else if (status != null && status.equals("over")) {
            mWhichTime = TIME_LECTURE_END;
        } else if (status != null && status.equals("registered")) {
            mWhichTime = TIME_LECTURE_WAIT_START;
        } else {
            mWhichTime = TIME_LECTURE_SIGN_UP;
        }
    }

    private void parseActor(boolean isNull, BeanActorOfLecture actor) {
        // 未报名
        if (isNull) {
            mHasSingUp = false;
            mActor = "client";
        } else {
            mHasSingUp = true;
            mActor = actor.getIdentityType();
        }
    }

    private void hideOperationView() {
        mBinding.signUpHeaderLayout.setVisibility(View.GONE);
        mBinding.goingHeaderLayout.setVisibility(View.GONE);
        mBinding.endHeaderLayout.setVisibility(View.GONE);
        mBinding.daySummaryWriteButton.setVisibility(View.GONE);
        mBinding.endFooterLayout.setVisibility(View.GONE);
        mBinding.creatorFooterLayout.setVisibility(View.GONE);
        mBinding.recallLayout.setVisibility(View.GONE);
    }

    private void setupHeadFooterLayout() {
        // Called from both the lecture and the actor callbacks; it draws only once stage and role
        // are both set, and since mWhichTime becomes nonzero only in parseStatus, mLecture is
        // loaded by then.
        if (mWhichTime == 0 || mActor == null) return;
        // Everything is hidden first so that a rerun never leaves an earlier stage's layout
        // visible.
        hideOperationView();
        if ("client".equals(mActor)) {
            mBinding.goPersonIndicatorView.setVisibility(View.GONE);
        }
        // Viewers and users without a sign-up see only the sign-up header, with the countdown
        // array measured against the end time instead of the start time.
        if (mOnlyView || !mHasSingUp) { // 不是参与者
            mBinding.signUpHeaderLayout.setVisibility(View.VISIBLE);
            mCountdownTimes = JeTimeUtil.getCountdownHourMinuteSec(mLecture.getEndTime());
            return;
        }
        // The sign-up and waiting stages behave the same way: count down to the start time, draw
        // the digits without decrementing (false), which also starts the tick chain, then show the
        // recall row only for a "client" who has signed up and the creator footer only for
        // "creator".
        if (mWhichTime == TIME_LECTURE_SIGN_UP) {
            mBinding.signUpHeaderLayout.setVisibility(View.VISIBLE);
            mCountdownTimes = JeTimeUtil.getCountdownHourMinuteSec(mLecture.getStartTime());
            updateSignUpCountdownTimer(false);
            mBinding.countdownTitleTextView.setText("距离会务开始");
            mBinding.countdownDescView.setText("等待会务开始");

            if (!"client".equals(mActor)) {
                mBinding.recallLayout.setVisibility(View.GONE);
            } else if (mHasSingUp) {
                mBinding.recallLayout.setVisibility(View.VISIBLE);
            }
            if ("creator".equals(mActor)) {
                mBinding.creatorFooterLayout.setVisibility(View.VISIBLE);
            }
        } else if (mWhichTime == TIME_LECTURE_WAIT_START) {
            mBinding.signUpHeaderLayout.setVisibility(View.VISIBLE);
            mCountdownTimes = JeTimeUtil.getCountdownHourMinuteSec(mLecture.getStartTime());
            updateSignUpCountdownTimer(false);
            mBinding.countdownTitleTextView.setText("距离会务开始");
            mBinding.countdownDescView.setText("等待会务开始");

            if (!"client".equals(mActor)) {
                mBinding.recallLayout.setVisibility(View.GONE);
            } else if (mHasSingUp) {
                mBinding.recallLayout.setVisibility(View.VISIBLE);
            }
            if ("creator".equals(mActor)) {
                mBinding.creatorFooterLayout.setVisibility(View.VISIBLE);
            }
        } else if (mWhichTime == TIME_LECTURE_GOING) {
            mBinding.goingHeaderLayout.setVisibility(View.VISIBLE);
            mBinding.daySummaryWriteButton.setVisibility(View.VISIBLE);
            // While running, the header shows the totals of signed-up and checked-in people.
            String desc = "总报名" + mLecture.getSignupCnt() + "人，总签到" + mLecture.getSignedCnt() + "人";
            mBinding.goingJoinCntInfoTextView.setText(desc);

            // While running, recall is offered only on the first day: today's date string must
            // equal the date part of the start time, and the actor must be a signed-up "client".
            String nowDate = TimeFormatUtil.getNowDateString();
            String startDate = TimeFormatUtil.getDatePartString(mLecture.getStartTime());
            if (nowDate.equals(startDate) && "client".equals(mActor) && mHasSingUp) {
                mBinding.recallLayout.setVisibility(View.VISIBLE);
            }

        } else if (mWhichTime == TIME_LECTURE_END) {
            // After the end, the header and footer for the finished stage show the same totals.
            mBinding.endHeaderLayout.setVisibility(View.VISIBLE);
            mBinding.endFooterLayout.setVisibility(View.VISIBLE);
            String desc = "总报名" + mLecture.getSignupCnt() + "人，总签到" + mLecture.getSignedCnt() + "人";
            mBinding.endJoinCntInfoTextView.setText(desc);
        }
    }


    /**
     * With timingWork false the stored values are only drawn; a tick passes true and first removes
     * one second.
     */
    private void updateSignUpCountdownTimer(boolean timingWork) {
        int hour = mCountdownTimes[0];
        int minute = mCountdownTimes[1];
        int second = mCountdownTimes[2];
        // When a tick finds zero, it schedules a reload one second later and returns without
        // posting another tick, so the chain stops and loadData recomputes the stage.
        if (timingWork && hour == 0 && minute == 0 && second == 0) {
            mBinding.hour0TextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
            return;
        }
        if (timingWork) {
            // Borrowing across fields: 1:00:00 becomes 0:59:59, and 0:01:00 becomes 0:00:59.
            if (second > 0) {
                second -= 1;
            } else if (minute > 0) {
                second = 59;
                minute--;
            } else if (hour > 0) {
                second = 59;
                minute = 59;
                hour--;
            } else {
                second = 0;
                minute = 0;
                hour = 0;
            }
            mCountdownTimes[0] = hour;
            mCountdownTimes[1] = minute;
            mCountdownTimes[2] = second;
        }
        {
            // The hour tens digit is capped at 9: 125 hours gives h1 = 12, shown as 9, and h0 = 5,
            // so the display reads 95.
            int h1 = hour / 10;
            h1 = h1 >= 10 ? 9 : h1;
            mBinding.hour1TextView.setText("" + h1);
            mBinding.hour0TextView.setText("" + (hour % 10));
            mBinding.minute1TextView.setText("" + (minute / 10));
            mBinding.minute0TextView.setText("" + (minute % 10));
            mBinding.second1TextView.setText("" + (second / 10));
            mBinding.second0TextView.setText("" + (second % 10));
        }
        // Every call schedules another tick, including the initial one; a pending tick is removed
        // first so a reload never leaves two chains running.
        mBinding.hour0TextView.removeCallbacks(mCountdownTick);
        mBinding.hour0TextView.postDelayed(mCountdownTick, 1000);
    }

    private void fillInfoViews() {
        mBinding.lectureThemeTextView.setText(mLecture.getTheme());
        // banner
        List<String> picList = JeUtil.parsePics(mLecture.getMaType1().getBannerImage());
        updateBanner(mBinding.picBanner, picList, null);

        String type = mLecture.getMaType1().getName();
        String subType = mLecture.getMaType2() == null ? "" : mLecture.getMaType2().getName();
        String season = mLecture.getMaType3() == null ? "" : mLecture.getMaType3().getName();
        LectureUtil.setCreatorView(mBinding.creatorTypeIconView, mBinding.creatorTypeTextView, false, false,
                mLecture.getMaLevel(), mLecture.getStatus(), mLecture.getTheme());

        mBinding.typeTextView.setText(type);
        mBinding.subTypeTextView.setText(subType);
        mBinding.seasonTextView.setText(season);
        // An empty sub-type or season hides its view; nothing here makes it visible again.
        if (TextUtils.isEmpty(subType)) {
            mBinding.subTypeTextView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(season)) {
            mBinding.seasonTextView.setVisibility(View.GONE);
        }

        String newTitle = mLecture.getMatTemplate().getData().getTitle();
        mBinding.procedureTitleTextView.setText("会议流程(" + newTitle + "）");

        String place = LectureUtil.getLocationWithRoomStr(mLecture);
        String signUpEndTime = LectureUtil.getDateTimeStrNoSec(mLecture.getSignupEndTime(), true);
        String startTimeTxt = LectureUtil.getMonthDayTimeStr(mLecture.getStartTime(), true);
        String endTimeTxt = LectureUtil.getMonthDayTimeStr(mLecture.getEndTime(), true);

        mBinding.locationTextView.setText(place);
        mBinding.signUpEndTimeTextView.setText(signUpEndTime);
        mBinding.lectureTimeTextView.setText(startTimeTxt + " – " + endTimeTxt);

        String price = mLecture.getPromotionPrice() + "元";
        // A promotion price of 0 shows the offline-payment label instead of a "0" amount.
        price = mLecture.getPromotionPrice() == 0 ? "线下付费" : price;
        mBinding.priceTextView.setText(price);
        mBinding.ticketCntTextView.setText(mLecture.getPeopleNum() + "张");

        String bottomSign = "总报名" + mLecture.getSignupCnt() + "人   总签到" + mLecture.getSignedCnt() + "人";
        mBinding.signUpCntBottomTextView.setText(bottomSign);
    }

    /**
     * Converts the first list with BannerDataHelper and replaces the data of the
     * ImageBannerAdapter set in initView; initView passes null here.
     */
    private void updateBanner(Banner banner, List<String> data1, List<String> data2) {
        ((ImageBannerAdapter) banner.getAdapter()).updateData(BannerDataHelper.toAdapterList(data1));
    }

    private void showProcedure() {
        // Needs both the role and the day list; it is called from the procedure and the actor
        // callbacks, so whichever arrives second draws it.
        if (mActor == null || mDayList == null) return;

        if (mShowAll) {
            setUpDaysView();
        } else {
            showOnlyCourses();
        }

        // 讲师部分
        if (mLecturerAdapter.getData().isEmpty()) {
            updateTeacherListView(mCourseList == null ? new ArrayList<>() : mCourseList);
        }
    }

    private void showOnlyCourses() {
        // Hides the day switcher and puts a single non-scrolling course fragment in a new one-page
        // adapter, which replaces whatever page was shown before.
        mBinding.dayChangeTopLayout.setVisibility(View.GONE);
        LectureProcedureCourseFragment courseFragment = LectureProcedureCourseFragment.newInstance(mLectureId, false, mCourseList);
        courseFragment.enableScroll(false);
        mDayProcedureAdapter = new DayProcedureAdapter(this, courseFragment);
        mBinding.viewPager.setAdapter(mDayProcedureAdapter);
        mProcedureOnlyCourseShow = true;
    }

    private void setUpDaysView() {
        mBinding.dayChangeTopLayout.setVisibility(View.VISIBLE);
        mProcedureTitleList = new ArrayList<>();
        for (int i = 0; i < mDayList.size(); i++) {
            // Each label is the day's date plus its one-based index; for i = 1 it is the date
            // followed by "(第2天)".
            mProcedureTitleList.add(mDayList.get(i).getMaDate() + "(第" + (i + 1) + "天)");
        }

        // Swiping is disabled, so days change only through the previous and next buttons.
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        mCurProcedurePos = 0;
        mProcedureOnlyCourseShow = false;

        // Opens on the day whose date equals today, or on day 0 when none does: with days d1, d2,
        // d3 and today d2, the position becomes 1.
        String nowDate = TimeFormatUtil.getNowDateString();
        for (int i = 0; i < mDayList.size(); i++) {
            if (nowDate.equals(mDayList.get(i).getMaDate())) {
                if (i > 0)
                    mCurProcedurePos = i;
                break;
            }
        }
        changeDay(mCurProcedurePos);
    }

    private void changeDay(int pos) {
        // With no days there is nothing to show; otherwise pos must be a valid index into both
        // mDayList and mProcedureTitleList.
        if (mDayList.isEmpty()) {
            return;
        }
        // A fresh fragment and adapter are built for each day change instead of paging within one
        // adapter.
        LectureProcedureFragment dayFragment = LectureProcedureFragment.newInstanceForShow(mProcedureOnlyCourseShow,
                0, false, mDayList.get(pos));
        dayFragment.enableScroll(false);
        mDayProcedureAdapter = new DayProcedureAdapter(this, dayFragment);
        mBinding.viewPager.setAdapter(mDayProcedureAdapter);

        mBinding.dayIndexTextView.setText(mProcedureTitleList.get(pos));
        // Each item of the chosen day is stamped with that day's date through setDay; null details
        // are treated as an empty list.
        List<BeanLectureItemProcedure> day = mDayList.get(pos).getDetails();
        if (day == null) {
            day = new ArrayList<>();
        }
        String date = mDayList.get(pos).getMaDate();
        for (BeanLectureItemProcedure item : day) {
            item.setDay(date);
        }
    }

    private void updateTeacherListView(List<BeanLectureItemProcedure> list) {
        List<BeanLectureTeacher> teacherList = new ArrayList<>();
        List<BeanLectureCourse> courseList = new ArrayList<>();
        List<Long> idList = new ArrayList<>();
        // Items with teacher id 0 are skipped; for each of the others, the course object from
        // getMaCourse is filled with the date, times, combined name and status, then added to the
        // course list.
        for (BeanLectureItemProcedure item : list) {
            if (item.getMaTeacherId() != 0) {
                idList.add(item.getMaTeacherId());
                BeanLectureTeacher teacher = item.getMaTeacher();
                teacherList.add(teacher);
                BeanLectureCourse mine = item.getMaCourse();
                mine.setDate(item.getDay());
                mine.setStartTime(item.getStartTime());
                mine.setEndTime(item.getEndTime());
                mine.setNewName(LectureUtil.getCourseStr(item.getTitle(), mine.getName()));
                mine.setTeacherStatus(item.getStatus());
                courseList.add(mine);
            }
        }
        // The adapter receives every course, but the teacher list below is deduplicated by id,
        // keeping first occurrences: teachers A, B, A give A, B.
        mLecturerAdapter.updateCourse(courseList);

        // The adapter's backing list is cleared and refilled in place, then notifyDataSetChanged
        // redraws it.
        mLecturerAdapter.getData().clear();
        Set<Long> idSet = new HashSet<>();
        List<BeanLectureTeacher> realTeacherList = new ArrayList<>();
        for (BeanLectureTeacher item : teacherList) {
            if (!idSet.contains(item.getId())) {
                idSet.add(item.getId());
                realTeacherList.add(item);
            }
        }
        mLecturerAdapter.getData().addAll(realTeacherList);
        mLecturerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetWorkersOfLecture(boolean fetched, int status, String msg, long id, List<BeanLectureWorker> data) {
        // On success the staff list is replaced wholesale; the outcome is recorded either way so
        // the loading state can settle.
        if (fetched) {
            mWorkerAdapter.getData().clear();
            mWorkerAdapter.getData().addAll(data);
            mWorkerAdapter.notifyDataSetChanged();
        }
        checkAndSetFetchResult(FETCH_WORKS, fetched ? 1 : -1);
    }

    @Override
    public void onGetProcedureOfLecture(boolean fetched, int status, String msg, long id, List<BeanLectureDayProcedure> data) {
        if (fetched) {
            // If the role is still unknown, drawing is left to onQueryActorOfLecture, which calls
            // showProcedure itself.
            mDayList = data;
            mCourseList = LectureUtil.getProcedureCourseList(mDayList);
            if (mActor != null)
                showProcedure();
        }
        checkAndSetFetchResult(FETCH_PROCEDURE, fetched ? 1 : -1);
    }

    @Override
    public void onGetLectureById(boolean fetched, int status, String msg, long id, BeanLectureDetail data) {
        // parseStatus must run before setupHeadFooterLayout because that method reads mWhichTime;
        // fillInfoViews and fetchSignupList both read mLecture set just above.
        if (fetched) {
            mLecture = data;
            parseStatus();
            fillInfoViews();
            setupHeadFooterLayout();
            fetchSignupList(false);
        }
        checkAndSetFetchResult(FETCH_INFO, fetched ? 1 : -1);
    }

    private void checkAndSetFetchResult(int pos, int result) {
        // Stops checking at the first 0, leaving the loading view up. For example, 1, 1, 0, -1
        // waits, while 1, -1, 1, 1 has all slots answered and shows the error with a retry that
        // reruns loadData.
        mResults[pos] = result;
        boolean hasFetched = true;
        int success = 1;
        for (int val : mResults) {
            if (val == 0) {
                hasFetched = false;
                success = 0;
                break;
            }
            if (val == -1) {
                success = -1;
            }
        }
        if (hasFetched) {
            if (success == 1) {
                mBinding.emptyView.hide();
            } else {
                mBinding.emptyView.showError("获取数据发生了错误", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    @Override
    public void onGetSignedUpList(boolean fetched, int status, String msg, int page, int pageCount, int dataCount, List<BeanLecPerson> data) {
        if (fetched) {
            // The same avatars go to both the running and the finished avatar stacks; only one of
            // the two is visible at a time.
            List<String> avatarList = new ArrayList<>();
            for (BeanLecPerson person : data) {
                avatarList.add(person.getAvatar());
            }
            mBinding.goingAvatarStackView.setData(avatarList);
            mBinding.endAvatarStackView.setData(avatarList);
        }
    }

    @Override
    public void onGetCheckedInList(boolean fetched, int status, String msg, int page, int pageCount, int dataCount, boolean isCheckIn, List<BeanLecPerson> data) {
    }


    @Override
    public void onAddWorkerOfLecture(boolean added, int status, String msg, long id, long userId) {
    }

    @Override
    public void onDeleteStaffOfLecture(boolean deleted, int status, String msg, long id, int index, boolean isTeacher) {
    }

    @Override
    public void onSignUpLecture(boolean signed, int status, String msg, BeanLecPreSignup result, long lectureId, long linkId, String idCard, String mobile, String realName, boolean isPaid, long orderNo) {
    }

    @Override
    public void onRecallSignUp(boolean canceled, int status, String msg, Object data) {
        // On success an empty message is replaced by the success text; then the screen routes to
        // sign-up with data cast to Long and closes, so a successful reply must carry a Long.
        mKProgressHUD.dismiss();
        if (canceled && TextUtils.isEmpty(msg)) {
            msg = "提交成功";
        }
        JeToastUtil.toast(msg);
        if (canceled) {
            LecRouter.gotoLecSignup(this, mLectureId, (Long) data);
            finish();
        }
    }

    @Override
    public void onGetRecallPreInfo(boolean success, int status, String msg, BeanLectureRecallPre data) {
        // A failed preview only shows the message; a successful one opens the refund popup.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        doSignUpRecall(data);
    }

    @Override
    public void onQueryActorOfLecture(boolean fetched, int status, String message, BeanActorOfLecture result) {
        if (fetched) {
            // A successful reply with a null result still counts as fetched and means no sign-up;
            // both follow-up calls return early if the lecture or the day list is still missing.
            mActorOfLecture = result;
            parseActor(result == null, result);
            setupHeadFooterLayout();
            showProcedure();
        }
        checkAndSetFetchResult(FETCH_MY_INFO, fetched ? 1 : -1);
    }

    // Single-page adapter holding the one procedure fragment currently shown.
    private static class DayProcedureAdapter extends FragmentStateAdapter {
        /**
         * Holds exactly one fragment, the one passed to the constructor.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();

        /**
         * Each adapter wraps a single prebuilt fragment; callers create a new adapter for every
         * page change instead of updating an existing one.
         */
        public DayProcedureAdapter(FragmentActivity activity, Fragment fragment) {
            super(activity);
            mFragmentList.clear();
            mFragmentList.add(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            // Only position 0 exists, because getItemCount reports the list size, which is 1.
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
