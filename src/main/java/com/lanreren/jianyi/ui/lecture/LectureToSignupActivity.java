/*
 * Shows a lecture's sign-up page and sends the user either to payment or, if they already hold a
 * role in the lecture, to its detail page. loadData first asks ActorOfLecturePresenter for the
 * user's role. Only a user with no role triggers the detail, procedure and worker requests, whose
 * callbacks fill the header, banner, schedule pager, lecturer list and staff grid. Each callback
 * records its outcome in mResults, and checkAndSetFetchResult hides the loading view or shows a
 * retry error once all four slots are filled. A one-second countdown runs on a view's message
 * queue until it reaches zero, then reloads the page.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLectureToSignupBinding;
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
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.banner.BannerDataHelper;
import com.lanreren.libshare.banner.ImageBannerAdapter;
import com.lanreren.libshare.banner.bean.BannerDataBean;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.map.MapUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanLectureLocation;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.model.BeanLectureType;
import com.lanreren.libshare.model.BeanProcedureChoose;
import com.lanreren.libshare.util.JeUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// 报名页面
@Deprecated
public class LectureToSignupActivity extends BaseActivity implements View.OnClickListener,
        WorkerOfLectureView, ProcedureOfLectureGetView,
        LectureGetByIdView, AttendeeView, ActorOfLectureView, JoinListView {
    /**
     * Intent extra key for read-only mode; when true, initListener attaches no click handlers
     * beyond the title bar.
     */
    private static final String EXTRA_ONLY_VIEW = "only_view";
    /**
     * Intent extra key for the user's role; loadData clears the value read from it before the role
     * is queried.
     */
    private static final String EXTRA_ACTOR = "actor";
    /**
     * Intent extra key for the initial status; loadData resets mWhichTime to 0, and parseStatus
     * sets the real value once the detail loads.
     */
    private static final String EXTRA_WHICH_PAGE = "which_page";

    // 报名
    public static final int TIME_LECTURE_SIGN_UP = 1;
    // 报名结束，未开始(提醒报名)
    public static final int TIME_LECTURE_WAIT_START = 2;
    // 进行中(提醒签到)
    public static final int TIME_LECTURE_GOING = 3; // 由 status 区分
    // 已结束(提醒评价)
    public static final int TIME_LECTURE_END = 4; // (由 status 去判别)

    /**
     * Indices into mResults, one slot per request whose outcome decides when the loading view
     * settles.
     */
    public static final int FETCH_INFO = 0;
    public static final int FETCH_WORKS = 1;
    public static final int FETCH_PROCEDURE = 2;
    public static final int FETCH_MY_INFO = 3;
    /**
     * Request code for LecPayActivity; an OK result reloads the page after a delay.
     */
    public static final int REQUEST_PAY = 1;
    /**
     * True when the role query returned a role, meaning the user is already part of the lecture
     * and need not sign up.
     */
    private boolean mHasSingUp = false;

    private ActivityLectureToSignupBinding mBinding;
    /**
     * Schedule days from the procedure request; null until that request succeeds, which
     * showProcedure checks.
     */
    private List<BeanLectureDayProcedure> mDayList;
    private LecturePresenter mLecturePresenter;

    /**
     * True while the pager shows the flat course list instead of one day; toggleProcedureCollapse
     * uses it to rebuild the matching page.
     */
    private boolean mProcedureOnlyCourseShow = false; //  标识是只展示课程
    private ProcedurePresenter mProcedurePresenter;
    private LectureWorkerAdapter mWorkerAdapter;

    private BeanLectureDetail mLecture;
    private long mLectureId;
    private long mLinkId;


    /**
     * Day labels kept parallel to mDayList; rebuilt by setUpDaysView and read by changeDay and the
     * day buttons.
     */
    private ArrayList<String> mProcedureTitleList = new ArrayList<>();
    private DayProcedureAdapter mDayProcedureAdapter;
    private WorkerPresenter mWorkerPresenter;
    private AttendeePresenter mAttendeePresenter;
    private TeacherChosenAdapter mLecturerAdapter;
    /**
     * Index of the shown day in mDayList and mProcedureTitleList; the day buttons clamp it at both
     * ends.
     */
    private int mCurProcedurePos = 0;
    /**
     * Whether the schedule shows day by day (true) or courses only (false); flipped by
     * toggleShowAll.
     */
    private boolean mShowAll = true;
    /**
     * Courses drawn from all days; feeds both the course-only page and the lecturer list.
     */
    private List<BeanLectureItemProcedure> mCourseList;
    /**
     * Four request outcomes indexed by FETCH_*: 0 pending, 1 success, -1 failure. Each loadData
     * creates a fresh array.
     */
    private int[] mResults;
    /**
     * One of the TIME_* values, or 0 while the lecture status is unknown; setupHeadFooterLayout
     * does nothing while it is 0.
     */
    private int mWhichTime; // 当前活动的状态
    /**
     * Remaining hours, minutes and seconds at indices 0, 1 and 2; each tick decrements them in
     * place.
     */
    private int[] mCountdownTimes;
    /**
     * One countdown tick, kept as a single instance so removeCallbacks can drop a pending tick
     * before the next is posted.
     */
    private final Runnable mCountdownTick = new Runnable() {
        @Override
        public void run() {
            updateSignUpCountdownTimer(true);
        }
    };
    private ActorOfLecturePresenter mActorOfLecturePresenter;
    private String mActor;
    private boolean mOnlyView;
    private BeanActorOfLecture mActorOfLecture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityLectureToSignupBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The lecture id is required; an id of 0 ends creation with an exception before any
        // presenter exists.
        mLectureId = getIntent().getLongExtra("extra_id", 0);

        if (mLectureId == 0) {
            throw new IllegalArgumentException("id can not be 0");
        }
        // Link id passed on to payment; when it is 0, afterActorQueried closes the page for a user
        // who has not signed up.
        mLinkId = getIntent().getLongExtra("extra_param1", 0);

        mWhichTime = getIntent().getIntExtra(EXTRA_WHICH_PAGE, 0);
        mOnlyView = getIntent().getBooleanExtra(EXTRA_ONLY_VIEW, false);
        mActor = getIntent().getStringExtra(EXTRA_ACTOR);


        // Each presenter gets this activity as its view callback before addPresenter registers it.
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

        addPresenter(
                mLecturePresenter,
                mProcedurePresenter,
                mWorkerPresenter,
                mAttendeePresenter,
                mActorOfLecturePresenter
        );

        // Views and listeners must exist before loadData, because its callbacks write into the
        // adapters and banner created here.
        initView();
        initListener();

        loadData();
    }

    private void initView() {
        // 用来进行 Banner展示
        hideOperationView();
        // The banner starts with an empty ImageBannerAdapter; updateBanner casts the adapter back
        // to this type, so it must be set here first.
        mBinding.picBanner
                .addBannerLifecycleObserver(this)
                .setAdapter(new ImageBannerAdapter(new ArrayList<>()))
                .setBannerRound(BannerUtils.dp2px(5))
                .setPageTransformer(new MarginPageTransformer(16));

        // Placeholder fill with no urls until the lecture detail supplies banner images.
        updateBanner(mBinding.picBanner, null, null);

        mBinding.lecturerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLecturerAdapter = new TeacherChosenAdapter(new ArrayList<>());

        mBinding.lecturerRecyclerView.setAdapter(mLecturerAdapter);



        // Staff grid of four columns with item animations switched off.
        mBinding.staffRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.staffRecyclerView.setItemAnimator(null);

        mWorkerAdapter = new LectureWorkerAdapter(new ArrayList<>(), false);
        mBinding.staffRecyclerView.setAdapter(mWorkerAdapter);
    }



    @Override
    public void onClick(View view) {
        if (view == mBinding.singupLecButton) {
            signUp();
        }
        else if (view == mBinding.locationNavView) {
            // Relies on mLecture loaded by onGetLectureById, and opens a map route to the
            // lecture's base location.
            BeanLectureLocation location = mLecture.getMaBase();
            MapUtil.showRouteInMap(
                    this,
                    location.getLatitude(),
                    location.getLongitude(),
                    location.getName(),
                    location.getAddress()
            );
        }
        else if (view == mBinding.preDayView || view == mBinding.nextDayView) {
            // Next steps forward and previous steps back. A step past either end is clamped and
            // flagged invalid, so the current page is not rebuilt. Example with three days at
            // index 2: next makes 3, which is above 2, so the index goes back to 2 and nothing
            // changes.
            int mProcedureDayCount = mProcedureTitleList.size();
            boolean inValid = false;
            if (view == mBinding.nextDayView) {
                if (++mCurProcedurePos > mProcedureDayCount -1 ) {
                    inValid = true;
                    mCurProcedurePos = mProcedureDayCount -1;
                }

            }else {
                if (--mCurProcedurePos < 0 ) {
                    inValid = true;
                    mCurProcedurePos = 0;
                }
            }

            // 切换
            if (!inValid) {
                changeDay(mCurProcedurePos);
                scrollToFit();
            }

        }
        else if (view == mBinding.signUpCntBottomLayout) {
            // The person list opens only while its indicator is visible; setupHeadFooterLayout
            // hides the indicator for clients.
            if (mBinding.goPersonIndicatorView.getVisibility() == View.VISIBLE) {
                goPersonListPage();
            }
        }
        else if (view == mBinding.showAllToggleView) {
            toggleShowAll();
        }
    }


    private void initListener() {
        // The title bar is set up in every mode. In read-only mode the method stops here, so
        // buttons, banner and list items do nothing when tapped.
        mBinding.titleBar.setup(this);
        if (mOnlyView) return;
        mBinding.singupLecButton.setOnClickListener(this);
        mBinding.locationNavView.setOnClickListener(this);
        mBinding.preDayView.setOnClickListener(this);
        mBinding.nextDayView.setOnClickListener(this);
        mBinding.signUpCntBottomLayout.setOnClickListener(this);
        mBinding.showAllToggleView.setOnClickListener(this);
        mBinding.procedureCollapseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleProcedureCollapse();
            }
        });

        mBinding.picBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

                // Collects every banner image url and opens the image viewer at the tapped
                // position; nothing opens when the banner holds no images.
                List<BannerDataBean> beans = ((ImageBannerAdapter)mBinding.picBanner.getAdapter()).getData();
                ArrayList<String> bigPics = new ArrayList<>();
                // 切换到大图浏览
                if (beans != null && beans.size() > 0) {
                    for(BannerDataBean dataBean : beans) {
                        bigPics.add(dataBean.imageUrl);
                    }
                }

                if (!bigPics.isEmpty()) {
                    JeDialogUtil.showImagesDlg(LectureToSignupActivity.this, bigPics, position);
                }

            }
        });

        mWorkerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The add-button item opens nothing; any other worker opens its detail page with
                // request code 1.
                BeanLectureWorker worker = mWorkerAdapter.getItem(position);
                if (!worker.isAddButton()) {
                    LectureWorkerDetailActivity.startThisForResult(
                            LectureToSignupActivity.this,
                            worker,
                            1
                    );
                }
            }
        });

        mLecturerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the tapped teacher's detail page by id with request code 0.
                BeanLectureTeacher teacher = mLecturerAdapter.getItem(position);
                LectureTeacherDetailActivity.startThisForResult(
                        LectureToSignupActivity.this,
                        teacher.getId(),
                        0
                );
            }
        });
    }

    private void loadData() {
        // Shows the loading state, clears all four outcome slots and forgets the status and role,
        // so later callbacks start from a clean state. Only the role query runs here; the other
        // requests wait for its answer.
        mBinding.emptyView.show(true);
        mResults = new int[4];
        mWhichTime = 0;
        mActor = null;
        mActorOfLecturePresenter.queryActorOfLecture(mLectureId);
    }

    private void afterActorQueried() {
         // A user who already has a role never triggers the other requests, so the loading view is
         // hidden here rather than by checkAndSetFetchResult. The button is disabled with a client
         // or non-client label, and a hint popup names the role.
         if (mHasSingUp) {
            mBinding.emptyView.hide();
            mBinding.singupLecButton.setEnabled(false);
            String role = "你已报名";
            if (!"client".equals(mActor)) {
                role = "你无需报名";
            }
            mBinding.singupLecButton.setText(role);
            String personRole = "";
            switch (mActor) {
                case "creator":
                    personRole = "你是会务创建者,无需报名";
                    break;
                case "organizer":
                    personRole = "你是会务组人员,无需报名";
                    break;
                case "teacher":
                    personRole = "你是会务讲师,无需报名";
                    break;
                case "client":
                    personRole = "你已报名";
                    break;
            }

            // 请查看会务详情页
            String tips = personRole + ",请查看会务详情";
            // Confirming does nothing of its own; dismissing the popup opens the lecture detail
            // and finishes this activity.
            JeSpecialPopUtil.showHintPop(this, null, tips, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView view, View contentView, String content) {

                }

                @Override
                public void onDismiss(BasePopupView view, View contentView) {
                    // 跳转到会务详情页
                    LecRouter.gotoLecDetail(
                            LectureToSignupActivity.this,
                            mLectureId
                    );
                    finish();
                }
            });
        }else {

            // A user without a role needs a link id to pay, and the page closes without one.
            // Otherwise the detail, procedure and worker requests run together and report into
            // mResults slots 0, 2 and 1.
            if (mLinkId == 0) {
                finish();
                return;
            }
            mLecturePresenter.getLectureById(mLectureId);
            mProcedurePresenter.getProcedureOfLecture(mLectureId);
            mWorkerPresenter.getWorkersOfLecture(mLectureId);
        }
    }

    private void toggleProcedureCollapse() {
        // The button label holds the state: the expand label switches the pager to wrap its
        // content, the other label fixes it at procedure_collapse_height.
        String text = mBinding.procedureCollapseBtn.getText().toString();
        if ("展开全部".equals(text)) {
            mBinding.procedureCollapseBtn.setText("收起");
            mBinding.procedureCollapseBtn.setIcon(AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_chevron_up
            ));
            ViewGroup.LayoutParams params = mBinding.viewPager.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mBinding.viewPager.setLayoutParams(params);
        }
        else {
            mBinding.procedureCollapseBtn.setText("展开全部");
            mBinding.procedureCollapseBtn.setIcon(AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_chevron_down
            ));

            ViewGroup.LayoutParams params = mBinding.viewPager.getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen.procedure_collapse_height);
            mBinding.viewPager.setLayoutParams(params);
        }

        // Rebuilds the current page in whichever mode is active: courses only, or the current day.
        if (mProcedureOnlyCourseShow) {
            showOnlyCourses();
        }else {
            changeDay(mCurProcedurePos);
        }
    }

    private void toggleShowAll() {
        // Switches between the day view and the course-only view and redraws the schedule.
        mShowAll = !mShowAll;
        showProcedure();
        scrollToFit();
    }


    private void fetchSignupList(boolean force) {
        // Requests the first page of four signed-up people when forced or when the lecture is past
        // the sign-up stage.
        if (force || mWhichTime != TIME_LECTURE_SIGN_UP) {
            mLecturePresenter.getSignedUpList(mLectureId, 1, 4);
        }
    }

    private void goPersonListPage() {
        LecPersonListActivity.startThis(this, mLectureId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful payment reloads the whole page after one second on the application handler,
        // with the loading state shown meanwhile.
        if (requestCode == REQUEST_PAY) {
            if (resultCode == RESULT_OK) {
                // 重新刷新一下本页面
                mBinding.emptyView.show(true);
                TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
            }
        }
    }

    private void signUp() {
        // Hands the loaded lecture and link id to LecPayActivity; the result comes back through
        // onActivityResult with REQUEST_PAY.
        LecPayActivity.startThisForResult(this, mLecture, mLinkId, REQUEST_PAY);
    }

    private void parseStatus() {
        // Maps the lecture status to mWhichTime: processing gives 3, over gives 4, registered
        // gives 2, and any other value or null gives 1.
        String state = mLecture.getStatus();
        if (state != null) {
            if (state.equals("processing")) {
                mWhichTime = TIME_LECTURE_GOING;
            }else if (state.equals("over")) {
                mWhichTime = TIME_LECTURE_END;
            }else if (state.equals("registered")) {
                mWhichTime = TIME_LECTURE_WAIT_START;
            }else {
                mWhichTime = TIME_LECTURE_SIGN_UP;
            }
        }else {
            mWhichTime = TIME_LECTURE_SIGN_UP;
        }

    }

    private void parseActor(boolean signUp, BeanActorOfLecture actorOfLecture) {

        // A null role result arrives as signUp true, and the user is treated as a client who still
        // has to sign up. Otherwise the user is marked as already in the lecture, with the
        // returned identity type as the role.
        if (signUp) {
            mHasSingUp = false;
            mActor = "client";
        }else {
            mHasSingUp = true;
            mActor = actorOfLecture.getIdentityType();
        }
    }

    private void hideOperationView() {
        mBinding.signUpHeaderLayout.setVisibility(View.GONE);
        mBinding.signUpEndHeaderLayout.setVisibility(View.GONE);
    }

    private void setupHeadFooterLayout() {
        // 有可能是预览 页面，也有可能是未报名页面
        if (mWhichTime == 0 || mActor == null) return;
        hideOperationView(); // 先都隐藏，再按条件进行显示
        // 调整一下 人员指示器是否显示
        if ("client".equals(mActor)) {
            mBinding.goPersonIndicatorView.setVisibility(View.GONE);
        }

        // Headers appear only in read-only mode or for users not yet signed up. Statuses 1 to 3
        // show the countdown to the lecture end time. Status 4 shows the ended header and greys
        // out and disables the sign-up button.
        if (mOnlyView || !mHasSingUp) {
            switch(mWhichTime) {
                case TIME_LECTURE_SIGN_UP:
                case TIME_LECTURE_WAIT_START:
                case TIME_LECTURE_GOING:
                    mBinding.signUpHeaderLayout.setVisibility(View.VISIBLE);
                    mCountdownTimes = JeTimeUtil.getCountdownHourMinuteSec(mLecture.getEndTime());
                    updateSignUpCountdownTimer(false); // 不更改文字，只更新倒计时
                    break;
                case TIME_LECTURE_END:
                    // 报名已结束
                    mBinding.signUpEndHeaderLayout.setVisibility(View.VISIBLE);
                    mBinding.singupLecButton.setText("报名已结束");
                    mBinding.singupLecButton.setEnabled(false);
                    mBinding.singupLecButton.setBackgroundTintList(
                            ColorStateList.valueOf(0xffa6a6a6));
                    break;
            }
        }
    }

    private void updateSignUpCountdownTimer(boolean autoUpdate) {
        // Redraws the six countdown digits and schedules the next tick in one second; with
        // autoUpdate false it only draws the current value.
        int hour = mCountdownTimes[0];
        int minute = mCountdownTimes[1];
        int second = mCountdownTimes[2];

        // When a tick finds nothing left, the countdown stops rescheduling and the page reloads
        // after one second to pick up the new status.
        if (autoUpdate && hour == 0 && minute == 0 && second == 0) {
            // 过了这个时间就重新刷新一下，看有没有结束标志
            mBinding.hour0TextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
            return;
        }

        // Decrements with borrow: 1:00:00 becomes 0:59:59, and 0:05:00 becomes 0:04:59.
        if (autoUpdate) {
            // 更新时间
            if (second > 0) second--; else {
                if (minute > 0) {
                    second = 59;
                    minute--;
                }else {
                    if (hour > 0) {
                        hour --;
                        second = minute = 59;
                    }else {
                        second = minute = hour = 0;
                    }
                }
            }

            mCountdownTimes[0] = hour;
            mCountdownTimes[1] = minute;
            mCountdownTimes[2] = second;
        }

        // Splits each value into a tens digit and a units digit. The hours tens digit is capped at
        // 9: 125 hours gives 12, capped to 9, and units 5, so it reads 95.
        int hour1 = hour / 10; if (hour1 >= 10) hour1 = 9;
        int hour0 = hour % 10;
        int minute1 = minute / 10;
        int minute0 = minute % 10;
        int second1 = second / 10;
        int second0 = second % 10;

        mBinding.hour1TextView.setText("" + hour1);
        mBinding.hour0TextView.setText("" + hour0);
        mBinding.minute1TextView.setText("" + minute1);
        mBinding.minute0TextView.setText("" + minute0);
        mBinding.second1TextView.setText("" + second1);
        mBinding.second0TextView.setText("" + second0);
        // 不使用 timer来进行倒计时，
        mBinding.hour0TextView.removeCallbacks(mCountdownTick);
        mBinding.hour0TextView.postDelayed(mCountdownTick, 1000);
    }

    private void fillInfoViews() {
        // 填充标题
        mBinding.lectureThemeTextView.setText(mLecture.getTheme());
        // Banner
        List<String> bannerPics = JeUtil.parsePics(
                mLecture.getMaType1().getBannerImage()
        );

        updateBanner(mBinding.picBanner, bannerPics, null);
        String first = mLecture.getMaType1().getName();
        BeanLectureType secondType = mLecture.getMaType2();
        // Second and third type names fall back to empty, and their views are hidden when empty.
        String second = secondType == null ? "" : mLecture.getMaType2().getName();
        String third = mLecture.getMaType3() ==  null ? "" : mLecture.getMaType3().getName();

        LectureUtil.setCreatorView(
                mBinding.creatorTypeIconView,
                mBinding.creatorTypeTextView,
                false,
                false,
                mLecture.getMaLevel(),
                mLecture.getStatus(),
                mLecture.getTheme()
        );

        mBinding.typeTextView.setText(first);
        mBinding.subTypeTextView.setText(second);
        mBinding.seasonTextView.setText(third);
        if (TextUtils.isEmpty(second)) {
            mBinding.subTypeTextView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(third)) {
            mBinding.seasonTextView.setVisibility(View.GONE);
        }


        // The procedure template's title goes into the schedule heading.
        BeanProcedureChoose procedureChoose = mLecture.getMatTemplate().getData();
        String name = procedureChoose.getTitle();
        mBinding.procedureTitleTextView.setText("会议流程(" + name +"）");

        String location = LectureUtil.getLocationWithRoomStr(mLecture);
        mBinding.locationTextView.setText(location);
        String signupEndTime = LectureUtil.getDateTimeStrNoSec(mLecture.getSignupEndTime(), true);
        mBinding.signUpEndTimeTextView.setText(signupEndTime);

        String start = LectureUtil.getMonthDayTimeStr(mLecture.getStartTime(), true);
        String end = LectureUtil.getMonthDayTimeStr(mLecture.getEndTime(), true);
        mBinding.lectureTimeTextView.setText(start + " – " + end);

        String priceStr = mLecture.getPromotionPrice() + "元";
        // A price of 0 shows the offline-payment label instead of an amount.
        if (mLecture.getPromotionPrice() == 0) priceStr = "线下付费";
        mBinding.priceTextView.setText(priceStr);
        String ticketCnt = mLecture.getPeopleNum() + "张";
        mBinding.ticketCntTextView.setText(ticketCnt);
        // Totals of sign-ups and check-ins from the detail, shown in the bottom bar.
        String signUpCnt = "总报名" + mLecture.getSignupCnt() + "人   总签到" + mLecture.getSignedCnt() +  "人";
        mBinding.signUpCntBottomTextView.setText(signUpCnt);
    }

    // 方便进行占位显示
    private void updateBanner(Banner banner, List<String> bannerList, List<String> pics) {
        // Converts the url list to banner items and replaces the adapter data.
        ImageBannerAdapter imageBannerAdapter = (ImageBannerAdapter) banner.getAdapter();
        imageBannerAdapter.updateData(BannerDataHelper.toAdapterList(bannerList));
    }

    private void showProcedure() {
        // Does nothing until both the role and the schedule days are set; onGetProcedureOfLecture
        // and toggleShowAll both call it.
        if (mActor == null || mDayList == null) return;
        // 是展开图，还是在看
        if (mShowAll) {
            setUpDaysView();
        }else {
            showOnlyCourses();
        }

        // 找出 所有的人列表,只添加一次
        if (mLecturerAdapter.getData().isEmpty()) {
            if (mCourseList == null) {
                updateTeacherListView(new ArrayList<>());
            }else {
                updateTeacherListView(mCourseList);
            }
        }
    }

    private void showOnlyCourses() {
        // 只是展示 课程
        mBinding.dayChangeTopLayout.setVisibility(View.GONE);
        LectureProcedureCourseFragment fragment = LectureProcedureCourseFragment.newInstance(
                mLectureId,
                false,
                mCourseList
        );
        fragment.enableScroll(false);

        mDayProcedureAdapter = new DayProcedureAdapter(this, fragment);
        mBinding.viewPager.setAdapter(mDayProcedureAdapter);
        mProcedureOnlyCourseShow = true;
    }

    private void setUpDaysView() {
        // 设置日期和现实流程
        mBinding.dayChangeTopLayout.setVisibility(View.VISIBLE);
        // 更改数据源
        mProcedureTitleList = new ArrayList<>();
        for(int i=0; i<mDayList.size(); i++) {
            mProcedureTitleList.add(mDayList.get(i).getMaDate() + "(第" + (i+1) + "天)");
        }

        // Swiping is disabled, so only the day buttons move between days; the view then resets to
        // the first day.
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mCurProcedurePos = 0;
        // 只显示这一天
        mProcedureOnlyCourseShow = false;
        changeDay(0);
    }

    private void changeDay(int pos) {
        // An out-of-range index leaves the page as it is.
        if (pos < 0 || pos >= mDayList.size()) return;
        LectureProcedureFragment fragment = LectureProcedureFragment.newInstanceForShow(
                mProcedureOnlyCourseShow,
                0,
                false,
                mDayList.get(pos)
        );
        fragment.enableScroll(false);

        // 换用固定 fragment
        mDayProcedureAdapter = new DayProcedureAdapter(this, fragment);
        mBinding.viewPager.setAdapter(mDayProcedureAdapter);

        // 设置日期显示
        mBinding.dayIndexTextView.setText(mProcedureTitleList.get(pos));

        List<BeanLectureItemProcedure> items = mDayList.get(pos).getDetails();
        if (items == null) items = new ArrayList<>();

        // Stores this day's date on each of its items.
        String day = mDayList.get(pos).getMaDate();
        for(BeanLectureItemProcedure item: items) {
            item.setDay(day); // 保存一下所属日期
        }
    }

    /**
     * Collects one course for each procedure item with a nonzero teacher id, copying date, times,
     * display name and status onto it. Each teacher is then listed once, by first occurrence of
     * the id. Example: teacher 7 on two items gives two courses and one teacher row.
     */
    private void updateTeacherListView(List<BeanLectureItemProcedure> courseProcedureList) {
        // 总是从里面 找出讲师表单
        List<BeanLectureTeacher> teachers = new ArrayList<>();
        List<BeanLectureCourse> courses = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for(BeanLectureItemProcedure p: courseProcedureList) {
            if (p.getMaTeacherId() != 0) {
                ids.add(Long.valueOf(p.getMaTeacherId()));
                teachers.add(p.getMaTeacher());

                BeanLectureCourse c = p.getMaCourse();
                c.setDate(p.getDay());
                c.setStartTime(p.getStartTime()); // 设置开始时间
                c.setEndTime(p.getEndTime()); // 结束时间
                c.setNewName(LectureUtil.getCourseStr(p.getTitle(), c.getName()));

                // 把状态也保存进去
                c.setTeacherStatus(p.getStatus());
                courses.add(c);
            }
        }


        mLecturerAdapter.updateCourse(courses);

        // The teacher list is replaced inside the adapter's own data list and then redrawn with
        // notifyDataSetChanged.
        mLecturerAdapter.getData().clear();
        Set<Long> duplicateCheck = new HashSet<>();
        List<BeanLectureTeacher> teacherList = new ArrayList<>();
        for(BeanLectureTeacher teacher: teachers) {
            if (!duplicateCheck.contains(teacher.getId())) {
                duplicateCheck.add(teacher.getId());
                teacherList.add(teacher);
            }
        }
        mLecturerAdapter.getData().addAll(teacherList);
        mLecturerAdapter.notifyDataSetChanged();
    }

    // 在创建 fragment
    private static class DayProcedureAdapter extends FragmentStateAdapter {


        /**
         * Holds the one fragment given to the constructor, so getItemCount returns 1 and
         * createFragment returns that same instance for position 0.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public DayProcedureAdapter(@NonNull FragmentActivity fragmentActivity, Fragment fragment) {
            super(fragmentActivity);
            mFragmentList.clear();
            mFragmentList.add(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragmentList!=null? mFragmentList.size() : 0;
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    public void onGetWorkersOfLecture(boolean success, int code, String message, long lecId, List<BeanLectureWorker> workers) {
        // The worker list is replaced only on success; the outcome is recorded either way so the
        // loading view can settle.
        if (success) {
            mWorkerAdapter.getData().clear();
            mWorkerAdapter.getData().addAll(workers);
            mWorkerAdapter.notifyDataSetChanged();
        }
        checkAndSetFetchResult(FETCH_WORKS, success? 1:-1);
    }

    @Override
    public void onGetProcedureOfLecture(boolean success, int code, String message, long lecId, List<BeanLectureDayProcedure> list) {

        if (success) {
            mDayList = list;
            // Derives the flat course list from the days; showProcedure is skipped while the role
            // is unknown.
            mCourseList = LectureUtil.getProcedureCourseList(mDayList);
            if (mActor != null) showProcedure();

        }
        checkAndSetFetchResult(FETCH_PROCEDURE, success? 1:-1);
    }

    @Override
    public void onGetLectureById(boolean success, int code, String message, long lecId, BeanLectureDetail detail) {
        if (success) {
            // parseStatus must run before setupHeadFooterLayout, which reads mWhichTime and
            // mLecture.
            mLecture = detail;
            parseStatus();
            fillInfoViews();
            setupHeadFooterLayout();
        }
        checkAndSetFetchResult(FETCH_INFO, success? 1 : -1);
    }

    private void checkAndSetFetchResult(int which, int result) {
        // Records one outcome, then scans all four slots, where any 0 means a request is pending.
        // Once all are filled, any -1 shows the error view, whose retry reruns loadData: [1, 1,
        // -1, 1] shows the error and [1, 1, 1, 1] hides the loading view. After an existing role,
        // only slot 3 is ever set.
        mResults[which] = result;
        boolean fullFinish = true;
        boolean success = true;
        for (int n : mResults) {
            if (n == 0) {
                fullFinish = false;
                success = false;
                break;
            }
            if (n == -1) success = false;
        }
        if (fullFinish) {
            if (success) {
                mBinding.emptyView.hide();
            }else {
                mBinding.emptyView.showError("获取数据发生了错误", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
            }
        }
    }



    @Override
    public void onGetRecallPreInfo(boolean success, int code, String message, BeanLectureRecallPre recallPre) {

    }

    @Override
    public void onRecallSignUp(boolean success, int code, String message, Object data) {

    }

    @Override
    public void onSignUpLecture(boolean success, int code, String message, BeanLecPreSignup signupInfo, long lectureId, long linkId, String idCard, String mobile, String realName, boolean isPaid, long orderNo) {

    }

    @Override
    public void onGetSignedUpList(boolean success, int code, String message, int page, int pageCount, int dataCount, List<BeanLecPerson> personList) {
    }

    @Override
    public void onGetCheckedInList(boolean success, int code, String message, int page, int pageCount, int dataCount, boolean isCheckIn, List<BeanLecPerson> personList) {
    }

    private void scrollToFit() {

    }

    @Override
    public void onAddWorkerOfLecture(boolean success, int code, String message, long lectureId, long workerId) {

    }

    @Override
    public void onQueryActorOfLecture(boolean success, int code, String message, BeanActorOfLecture actorOfLecture) {
        // A null result on success is valid and means the user has no role. On failure mActor
        // stays null from loadData and mHasSingUp keeps its previous value. afterActorQueried runs
        // before the outcome is recorded.
        if (success) {
            mActorOfLecture = actorOfLecture;
            parseActor(actorOfLecture ==null, actorOfLecture);
        }
        afterActorQueried();
        checkAndSetFetchResult(FETCH_MY_INFO, success? 1: -1);
    }

    @Override
    public void onDeleteStaffOfLecture(boolean success, int code, String message, long id, int index, boolean isTeacher) {

    }
}
