/*
 * Shows one lecture's details to a signed-up user and offers actions that depend on the lecture's
 * stage and the user's role. onCreate reads the lecture id, then loadData starts parallel requests
 * for the lecture, the user's own participation, the staff list and the teacher list. The
 * presenters report back through the view callbacks at the bottom. Each callback fills its section
 * and records success or failure in mResults, so the empty/error overlay clears only after all
 * four slots are set. The footer and status bar are built by setupHeadFooterLayout once both the
 * lecture stage (mWhichTime) and the user's role (mActor) are known. During the sign-up and
 * waiting stages, a one-second countdown to the start time runs and reloads everything when it
 * reaches zero.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.databinding.ActivityLectureDetailV2Binding;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.jianyi.model.BeanLecPerson;
import com.lanreren.jianyi.model.BeanLecPreSignup;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.model.BeanLectureRecallPre;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.LecTeacherIntroAdapter;
import com.lanreren.jianyi.ui.lecture.adapter.LecWorkerIntroAdapter;
import com.lanreren.jianyi.ui.lecture.dialog.PopupLecturers;
import com.lanreren.jianyi.ui.lecture.dialog.PopupRecallPre;
import com.lanreren.jianyi.ui.lecture.presenter.ActorOfLecturePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.AttendeePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.ProcedurePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.WorkerPresenter;
import com.lanreren.jianyi.ui.lecture.team.LectureTeamCreateOrEditActivity;
import com.lanreren.jianyi.ui.lecture.view.ActorOfLectureView;
import com.lanreren.jianyi.ui.lecture.view.AttendeeView;
import com.lanreren.jianyi.ui.lecture.view.JoinListView;
import com.lanreren.jianyi.ui.lecture.view.LectureGetByIdView;
import com.lanreren.jianyi.ui.lecture.view.ProcedureOfLectureGetView;
import com.lanreren.jianyi.ui.lecture.view.TeachersOfLectureView;
import com.lanreren.jianyi.ui.lecture.view.WorkerOfLectureView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.ui.webview.PicDocActivity;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.map.MapUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanLectureLocation;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.model.BeanProcedureChoose;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 会议详情页
 */
public class LectureDetailV2Activity extends BaseActivity implements
        View.OnClickListener, WorkerOfLectureView,
        ProcedureOfLectureGetView, LectureGetByIdView, AttendeeView,
        ActorOfLectureView,
        JoinListView,
        TeachersOfLectureView {
    /**
     * Lecture stages stored in mWhichTime by parseStatus; 0 is never one of them and means the
     * stage is not known yet.
     */
    public static final int TIME_LECTURE_SIGN_UP = 1;
    public static final int TIME_LECTURE_WAIT_START = 2;
    public static final int TIME_LECTURE_GOING = 3;
    public static final int TIME_LECTURE_END = 4;
    public static final String EXTRA_PROMPT = "prompt";

    /**
     * Indexes into mResults, one per request that must finish before the loading overlay is
     * cleared; the four values match the array length of 4 created in loadData.
     */
    public static final int FETCH_INFO = 0;
    public static final int FETCH_WORKS = 1;
    public static final int FETCH_PROCEDURE = 2;
    public static final int FETCH_MY_INFO = 3;
    private static final String EXTRA_ROLE_OF_THIS_LEC = "role_of_this_lec";

    /**
     * Builds the launch intent; the id must be non-zero or onCreate throws, the prompt is shown
     * once as a hint popup, and the role string is only forwarded to the summary list page.
     */
    public static void startThis(Context context, long id, String prompt, String roleOfThisLecture) {
        Intent intent = new Intent(context, LectureDetailV2Activity.class);
        intent.putExtra("extra_id", id);
        intent.putExtra(EXTRA_PROMPT, prompt);
        intent.putExtra(EXTRA_ROLE_OF_THIS_LEC, roleOfThisLecture);
        context.startActivity(intent);
    }

    private ActivityLectureDetailV2Binding mBinding;

    private long mLectureId;
    private LecturePresenter mLecturePresenter;
    private AttendeePresenter mAttendeePresenter;
    private ActorOfLecturePresenter mActorOfLecturePresenter;
    private WorkerPresenter mWorkerPresenter;
    private ProcedurePresenter mProcedurePresenter;
    private LecWorkerIntroAdapter mWorkerAdapter;
    private LecTeacherIntroAdapter mLecturerAdapter;
    private BeanLectureDetail mLecture;
    private List<BeanLectureDayProcedure> mDayList;

    /**
     * One slot per FETCH_* index: 0 means still pending, 1 means succeeded, -1 means failed;
     * loadData resets it to all zeros.
     */
    private int[] mResults;

    private KProgressHUD mKProgressHUD;

    private BeanActorOfLecture mActorOfLecture;
    /**
     * 用于倒计时
     */
    private int[] mCountdownTimes;
    /**
     * Posted every second on cntdownView; each run advances the countdown by one second and
     * reposts itself.
     */
    private final Runnable mCountdownTick = new Runnable() {
        @Override
        public void run() {
            updateSignUpCountdownTimer(true);
        }
    };
    /**
     * 会议所处阶段，取值见 TIME_LECTURE_* 常量，0 表示尚未获取
     */
    private int mWhichTime;
    /**
     * Set only by parseActor: true when the user's participation query returned a record, false
     * when it returned none.
     */
    private boolean mHasSingUp = false;
    /**
     * 当前用户在会议中的角色，未报名时为 client
     */
    private String mActor;
    private String mPrompt;
    private String mRoleOfThisLec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLectureDetailV2Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The id travels under the literal key "extra_id" used by startThis; 0 is the default for
        // a missing extra and is rejected.
        mLectureId = getIntent().getLongExtra("extra_id", 0);
        if (mLectureId == 0) {
            throw new IllegalArgumentException("id can not be 0");
        }
        mPrompt = getIntent().getStringExtra(EXTRA_PROMPT);
        mRoleOfThisLec = getIntent().getStringExtra(EXTRA_ROLE_OF_THIS_LEC);
        initPresenter();
        initView();
        initListener();
        loadData();

        // The prompt is cleared from both the field and the launch intent, so a recreated
        // activity, which gets the same intent back, does not show the hint popup again.
        if (!TextUtils.isEmpty(mPrompt)) {
            JeSpecialPopUtil.showHintPop(this, null, mPrompt);
            mPrompt = null;
            getIntent().putExtra(EXTRA_PROMPT, (String) null);
        }
    }

    private void initPresenter() {
        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setLectureGetByIdView(this);
        mLecturePresenter.setJoinListView(this);

        mProcedurePresenter = new ProcedurePresenter();
        mProcedurePresenter.setProcedureOfLectureGetView(this);

        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.setWorkerOfLectureView(this);
        mWorkerPresenter.setTeachersOfLectureView(this);

        mAttendeePresenter = new AttendeePresenter();
        mAttendeePresenter.setAttendeeView(this);
        mActorOfLecturePresenter = new ActorOfLecturePresenter();
        mActorOfLecturePresenter.setActorOfLectureView(this);

        // Registering the presenters hands them to BaseActivity, whose handling of them is defined
        // there.
        addPresenter(mLecturePresenter, mProcedurePresenter, mWorkerPresenter, mAttendeePresenter,
                mActorOfLecturePresenter);
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        hideOperationView();

        // Teachers and staff are both laid out in four-column grids.
        mBinding.lecturerRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mLecturerAdapter = new LecTeacherIntroAdapter();
        mBinding.lecturerRecyclerView.setAdapter(mLecturerAdapter);

        mBinding.staffRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // With no item animator, replacing the whole staff list does not animate items.
        mBinding.staffRecyclerView.setItemAnimator(null);
        mWorkerAdapter = new LecWorkerIntroAdapter();
        mBinding.staffRecyclerView.setAdapter(mWorkerAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.picImageView) {
            showPics();
        } else if (view == mBinding.locCheckupView) {
            // Handlers that read mLecture rely on the lecture having loaded first.
            LectureLocationDetailActivity.startThisForResult(this, mLecture.getMaBaseId(), 0);
        } else if (view == mBinding.locationNavView) {
            BeanLectureLocation loc = mLecture.getMaBase();
            String address = LectureUtil.getLocationStr(loc);
            MapUtil.showRouteInMap(this, loc.getLatitude(),
                    loc.getLongitude(), loc.getName(), address);
        } else if (view == mBinding.procedurecheckupView) {
            // The procedure template or its data may be absent, and any exception thrown while
            // reading it is printed and the click is dropped.
            try {
                BeanProcedureChoose proc = mLecture.getMatTemplate().getData();
                LectureProcedureVideoActivity.startThis(this, mLectureId, proc.getTitle(), mDayList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view == mBinding.daySummaryWriteButton) {
            LectureSummaryMyListActivity.startThis(this, mLecture.getId(), mLecture.getTheme(),
                    mLecture.getStartTime(), mLecture.getEndTime(), mRoleOfThisLec);
        } else if (view == mBinding.goEditView) {
            if (LectureUtil.isLecTeam(mLecture)) {
                LectureTeamCreateOrEditActivity.startThisEdit(this, mLectureId);
            } else {
                LectureCreateOrEditActivity.startThisEdit(this, mLectureId);
            }
            // The detail page closes after opening the editor, so returning from the editor does
            // not land on stale data here.
            finish();
        } else if (view == mBinding.addOfflineSignUpView) {
            LecOfflineSignUpActivity.startThis(this, mLectureId);
        } else if (view == mBinding.personListLayout) {
            goPersonListPage();
        } else if (view == mBinding.teacherCheckupView1
                || view == mBinding.teacherCheckupView2
                || view == mBinding.teacherCheckupCntView) {
            showAllTeacherDlg();
        } else if (view == mBinding.recallInfoView) {
            recallSignUp();
        }
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.picImageView.setOnClickListener(this);
        mBinding.locationNavView.setOnClickListener(this);
        mBinding.locCheckupView.setOnClickListener(this);
        mBinding.procedurecheckupView.setOnClickListener(this);
        mBinding.daySummaryWriteButton.setOnClickListener(this);
        mBinding.goEditView.setOnClickListener(this);
        mBinding.addOfflineSignUpView.setOnClickListener(this);
        mBinding.personListLayout.setOnClickListener(this);
        mBinding.teacherCheckupCntView.setOnClickListener(this);
        mBinding.teacherCheckupView1.setOnClickListener(this);
        mBinding.teacherCheckupView2.setOnClickListener(this);
        mBinding.recallInfoView.setOnClickListener(this);
        //须知
        mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        mBinding.titleBar.getRightTextView().setText("须知");
        mBinding.titleBar.getRightTextView().setTextColor(Color.WHITE);
        mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到详情页
                PicDocActivity.startThis(LectureDetailV2Activity.this, "会务须知",
                        "https://assets.example/apk/meetingAffairAgreement.jpg", 0.26920316F);
            }
        });
        // Items flagged as the add button have no person behind them and do nothing; other items
        // open the person's home page, with the client id passed as a string.
        mWorkerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanLectureWorker info = mWorkerAdapter.getItem(position);
                if (!info.isAddButton()) {
                    long clientId = info.getClientId();
                    PersonHomeActivity.startThis(LectureDetailV2Activity.this, "" + clientId);
                }
            }
        });
        mLecturerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanLectureTeacher teacher = mLecturerAdapter.getItem(position);
                LectureTeacherDetailActivity.startThis(LectureDetailV2Activity.this, teacher.getId(),
                        teacher.getName(), teacher.getAvatar(), teacher.getDesc());
            }
        });
    }

    private void loadData() {
        // Shows the loading state until checkAndSetFetchResult sees all four slots filled.
        mBinding.emptyView.show(true);
        mResults = new int[4];
        // Clearing the stage and role makes setupHeadFooterLayout wait again until both the
        // lecture and the actor responses of this round have arrived.
        mWhichTime = 0;
        mActor = null;
        mLecturePresenter.getLectureById(mLectureId);
        mActorOfLecturePresenter.queryActorOfLecture(mLectureId);
        // Calls the procedure callback directly with success and a null day list, which stores
        // null in mDayList and starts the teacher request; the teacher result then fills the
        // FETCH_PROCEDURE slot.
        onGetProcedureOfLecture(true, 0, null, mLectureId, null);
        mWorkerPresenter.getWorkersOfLecture(mLectureId);
    }

    private void showPics() {
        List<String> pics = JeUtil.parsePics(mLecture.getMaType1().getBannerImage());
        if (!pics.isEmpty()) {
            // The cast assumes JeUtil.parsePics returns an ArrayList.
            JeDialogUtil.showImagesDlg(this, (ArrayList<String>) pics, 0);
        }
    }

    private void showAllTeacherDlg() {
        List<BeanLectureTeacher> list = mLecturerAdapter.getData();
        // With no teachers loaded there is nothing to list, so no popup is opened.
        if (list.isEmpty()) return;
        PopupLecturers popup = new PopupLecturers(this, list);
        JeDialogUtil.getPopupWindow(this, popup).show();
    }

    /**
     * 获取报名列表
     * 请求第1页，每页4条
     *
     * @param force 是否强制获取，否则报名中阶段不获取
     */
    private void fetchSignupList(boolean force) {
        // With force false, the avatar strip is not loaded while the lecture is still in its
        // sign-up stage. Otherwise the first page of four people is requested, and
        // onGetSignedUpList shows their avatars.
        if (!force) {
            if (mWhichTime == TIME_LECTURE_SIGN_UP) {
                //不获取
                return;
            }
        }
        mLecturePresenter.getSignedUpList(mLectureId, 1, 4);
    }

    private void goPersonListPage() {
        LecPersonListActivity.startThis(this, mLectureId);
    }

    private void recallSignUp() {
        // Cancelling needs a sign-up record with detail info, whose ids are sent in
        // signUpRecallToServer.
        if (!mHasSingUp) return;
        if (mActorOfLecture == null || mActorOfLecture.getSignupDetailInfo() == null) return;
        // A paid lecture first fetches the refund preview, which arrives in onGetRecallPreInfo and
        // leads to doSignUpRecall. A free one goes straight to a single confirmation popup.
        if (mLecture.isPay()) {
            mKProgressHUD.show();
            mAttendeePresenter.getRecallSignUpPre(mLectureId,
                    mActorOfLecture.getSignupDetailInfo().getId());
        } else {
            JeSpecialPopUtil.showJeAlertPop(this, null, "是否确认要取消报名",
                    new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView popupView, View view, String input) {
                            super.onClickConfirm(popupView, view, input);
                            popupView.dismiss();
                            signUpRecallToServer();
                        }
                    });
        }
    }

    private void doSignUpRecall(BeanLectureRecallPre recall) {
        // The refund rate is turned into a whole percentage by truncation; for example, 0.8
        // becomes 80.
        int ret = (int) (recall.getRefundRate() * 100.0);
        PopupRecallPre popup = new PopupRecallPre(this, recall.getRefundFee(), ret,
                mLecture.getStartTime(), mLecture.getPromotionPrice());
        // Confirming the refund preview asks once more before cancelling; deny and dismiss do
        // nothing, leaving the sign-up in place.
        popup.setOnPopBtnClickListener(new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View btnView, String input) {
                popupView.dismiss();
                JeSpecialPopUtil.showJeAlertPop(LectureDetailV2Activity.this, null,
                        "是否确认要取消报名", new OnPopupListener() {
                            @Override
                            public void onClickConfirm(BasePopupView popupView, View view, String input) {
                                super.onClickConfirm(popupView, view, input);
                                popupView.dismiss();
                                signUpRecallToServer();
                            }
                        });
            }

            @Override
            public void onDeny(BasePopupView popupView, View btnView) {

            }

            @Override
            public void onDismiss(BasePopupView popupView, View btnView) {

            }
        });
        JeDialogUtil.getPopupWindow(this, popup).show();

    }

    private void signUpRecallToServer() {
        mKProgressHUD.show();
        // The cancel request identifies the sign-up by its affairs link id and by the sign-up
        // detail's own id.
        long linkId = mActorOfLecture.getSignupDetailInfo().getMeetingAffairsLinkId();
        long planId = mActorOfLecture.getSignupDetailInfo().getId();
        mAttendeePresenter.recallSignUp(mLectureId, linkId, planId);
    }

    /**
     * Maps the server status string to a stage: "processing" means going, "over" means ended and
     * "registered" means waiting to start; null or any other value is treated as the sign-up
     * stage.
     */
    private void parseStatus() {
        String status = mLecture.getStatus();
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

    /**
     * A null participation record means the user has not signed up and is treated as a plain
     * client. Otherwise the record's identity type, such as "creator" or "client", becomes the
     * role.
     */
    private void parseActor(boolean isNotSignedUp, BeanActorOfLecture actor) {
        if (isNotSignedUp) {
            //未报名
            mHasSingUp = false;
            mActor = "client";
        } else {
            mHasSingUp = true;
            mActor = actor.getIdentityType();
        }
    }

    @Deprecated
    private void setupTeachers() {
        // Collects the teacher of every course item that has both a non-zero teacher id and a
        // teacher object.
        List<BeanLectureItemProcedure> items = LectureUtil.getProcedureCourseList(mDayList);
        List<BeanLectureTeacher> lecturerList = new ArrayList<>();
        List<Long> lecturerIds = new ArrayList<>();
        for (BeanLectureItemProcedure item : items) {
            if (item.getMaTeacherId() != 0 && item.getMaTeacher() != null) {
                lecturerIds.add(item.getMaTeacherId());
                lecturerList.add(item.getMaTeacher());
            }
        }
        mLecturerAdapter.getData().clear();
        //去重
        Set<Long> duplicateSet = new HashSet<>();
        List<BeanLectureTeacher> filterList = new ArrayList<>();
        for (BeanLectureTeacher bean : lecturerList) {
            if (!duplicateSet.contains(bean.getId())) {
                duplicateSet.add(bean.getId());
                filterList.add(bean);
            }
        }
        mLecturerAdapter.getData().addAll(filterList);
        mLecturerAdapter.notifyDataSetChanged();
        if (filterList.isEmpty()) {
            mBinding.lecturerRecyclerView.setVisibility(View.GONE);
            mBinding.teacherEmptyView.setVisibility(View.VISIBLE);
        } else {
            mBinding.lecturerRecyclerView.setVisibility(View.VISIBLE);
            mBinding.teacherEmptyView.setVisibility(View.GONE);
        }
        mBinding.teacherCheckupCntView.setText("共" + filterList.size() + "位");
    }

    /**
     * 通过参与者列表设置老师列表
     */
    private void setupTeachersByQueryActors(List<BeanActorOfLecture> actors) {
        // A null actor list is treated as empty, which shows the empty teacher view and a count of
        // 0.
        if (actors == null) {
            actors = new ArrayList<>();
        }
        List<BeanLectureTeacher> displayTeachers = new ArrayList<>();
        for (BeanActorOfLecture actor : actors) {
            BeanLectureTeacher teacher = actor.getTeacherInfo();
            // Only actors that carry teacher info are listed; the rest are skipped.
            if (teacher == null) {
                continue;
            }
            // A missing teacher avatar or name is filled from the actor's client info. This
            // changes the teacher objects from the response in place.
            if (TextUtils.isEmpty(teacher.getAvatar())) {
                if (actor.getClientInfo() != null) {
                    teacher.setAvatarOfApp(actor.getClientInfo().getHeadThumb());
                }
            }
            if (TextUtils.isEmpty(teacher.getName())) {
                if (actor.getClientInfo() != null) {
                    teacher.setName(JeUtil.getPersonName(actor.getClientInfo().getNickname(),
                            actor.getClientInfo().getRealName(), true));
                }
            }
            displayTeachers.add(teacher);
        }

        mLecturerAdapter.getData().clear();
        mLecturerAdapter.getData().addAll(displayTeachers);
        mLecturerAdapter.notifyDataSetChanged();
        if (displayTeachers.isEmpty()) {
            mBinding.lecturerRecyclerView.setVisibility(View.GONE);
            mBinding.teacherEmptyView.setVisibility(View.VISIBLE);
        } else {
            mBinding.lecturerRecyclerView.setVisibility(View.VISIBLE);
            mBinding.teacherEmptyView.setVisibility(View.GONE);
        }
        mBinding.teacherCheckupCntView.setText("共" + displayTeachers.size() + "位");
    }

    /**
     * Hides the role- and stage-dependent footer controls, so setupHeadFooterLayout can show only
     * the ones that apply.
     */
    private void hideOperationView() {
        mBinding.daySummaryWriteButton.setVisibility(View.GONE);
        mBinding.recallLayout.setVisibility(View.GONE);
        mBinding.creatorFooterLayout.setVisibility(View.GONE);
    }

    private void setupHeadFooterLayout() {
        // Called from both the lecture and the participation callbacks, whose order is not fixed;
        // only the later one, when both values are set, builds the layout. If the lecture request
        // failed, the stage stays 0 and nothing is built.
        if (mWhichTime == 0 || mActor == null) return;
        hideOperationView();
        mBinding.spaceView.setVisibility(View.VISIBLE);
        // Users without a sign-up record are told so and the page closes.
        if (!mHasSingUp) {
            JeToastUtil.toast("您未报名");
            finish();
            return;
        }
        // Plain clients do not see the participant list section.
        if ("client".equals(mActor)) {
            mBinding.personListLayout.setVisibility(View.GONE);
            mBinding.personListDivider.setVisibility(View.GONE);
            mBinding.personListLabelView.setVisibility(View.GONE);
        }

        if (mWhichTime == TIME_LECTURE_SIGN_UP || mWhichTime == TIME_LECTURE_WAIT_START) {
            // The remaining time to the start is kept as hours, minutes and seconds in
            // mCountdownTimes; the first display call does not tick, it only shows the value and
            // schedules the next tick.
            mCountdownTimes = JeTimeUtil.getCountdownHourMinuteSec(mLecture.getStartTime());
            mBinding.statusTextView.setText("未开始");
            mBinding.statusDotView.setBackgroundTintList(ColorStateList.valueOf(0xFFFFC26A));
            mBinding.statusTextView.setTextColor(0xFFFFC26A);
            mBinding.cntdownView.setTextColor(0xFFFFC26A);
            updateSignUpCountdownTimer(false);
            if ("creator".equals(mActor)) {
                mBinding.creatorFooterLayout.setVisibility(View.VISIBLE);
            } else if ("client".equals(mActor)) {
                // Only a signed-up client gets the cancel-sign-up bar, which replaces the spacer.
                if (mHasSingUp) {
                    mBinding.spaceView.setVisibility(View.GONE);
                    mBinding.recallLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (mWhichTime == TIME_LECTURE_GOING) {
            // While the lecture is going, creators get the creator footer and everyone else gets
            // the write-summary button.
            if ("creator".equals(mActor)) {
                mBinding.creatorFooterLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.daySummaryWriteButton.setVisibility(View.VISIBLE);
            }
            mBinding.statusDotView.setBackgroundTintList(ColorStateList.valueOf(0xFFFF694F));
            mBinding.statusTextView.setText("进行中");
            mBinding.statusTextView.setTextColor(0xFFFF694F);
            mBinding.cntdownView.setText("");
        } else if (mWhichTime == TIME_LECTURE_END) {
            // After the lecture ends, the write-summary button is shown whatever the role.
            mBinding.daySummaryWriteButton.setVisibility(View.VISIBLE);
            mBinding.statusDotView.setBackgroundTintList(ColorStateList.valueOf(0xFF979797));
            mBinding.statusTextView.setText("已结束");
            mBinding.statusTextView.setTextColor(0xFF979797);
            mBinding.cntdownView.setText("");
        }
    }

    private void updateSignUpCountdownTimer(boolean updateTime) {
        // When a tick reaches 0:00:00, it stops rescheduling and reloads all data one second
        // later, so the stage is read again from the server.
        int hour = mCountdownTimes[0];
        int minute = mCountdownTimes[1];
        int second = mCountdownTimes[2];
        //倒计时结束
        if (updateTime && hour == 0 && minute == 0 && second == 0) {
            //倒计时结束
            mBinding.cntdownView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
            return;
        }
        // Counts down with borrowing: 1:00:00 becomes 0:59:59 and 0:01:00 becomes 0:00:59; a value
        // already at zero stays at zero.
        if (updateTime) {
            if (second > 0) {
                second--;
            } else if (minute > 0) {
                minute--;
                second = 59;
            } else {//分钟为0
                if (hour > 0) {
                    hour--;
                    minute = 59;
                    second = 59;
                } else {//hour == 0
                    hour = 0;
                    minute = 0;
                    second = 0;
                }
            }
            mCountdownTimes[0] = hour;
            mCountdownTimes[1] = minute;
            mCountdownTimes[2] = second;
        }

        // Hours above 24 are split into days; for example, 50 hours, 5 minutes and 9 seconds shows
        // as 2 days and 2:05:09.
        int day = 0;
        if (hour > 24) {
            day = hour / 24;
            hour %= 24;
        }
        String time =
                "距开始 " + (day > 0 ? day + "天" : "") + " " + hour + ":" + String.format(Locale.getDefault(),
                        "%02d", minute) + ":" + String.format(Locale.getDefault(), "%02d", second);
        mBinding.cntdownView.setText(time);
        // Removing any pending tick before posting keeps a single one-second tick chain alive when
        // this method is called again after a reload.
        mBinding.cntdownView.removeCallbacks(mCountdownTick);
        // The tick is posted on the view, so it only runs while that view is attached.
        mBinding.cntdownView.postDelayed(mCountdownTick, 1000);
    }

    private void fillInfoViews() {
        //title
        mBinding.lectureThemeTextView.setText(mLecture.getTheme());
        //hero image
        List<String> pics = JeUtil.parsePics(mLecture.getMaType1().getBannerImage());
        // Only the first banner picture is shown here; tapping it opens the full set through
        // showPics.
        if (pics.size() > 0) {
            ImageLoadUtil.loadImage(pics.get(0), mBinding.picImageView);
        }
        //time
        String time = TimeFormatUtil.getStartToEndTimeStr(mLecture.getStartTime(),
                mLecture.getEndTime(), true, ".", 1);
        mBinding.lectureTimeTextView.setText(time);
        //lec procedure
        if (mLecture.getMatTemplate() != null && mLecture.getMatTemplateId() > 0) {
            BeanProcedureChoose proc = mLecture.getMatTemplate().getData();
            String content = proc.getTitle();
            mBinding.procedureDayTextView.setText(content);
        } else {
            mBinding.procedureLayout.setVisibility(View.GONE);
            mBinding.procedureDivLine.setVisibility(View.GONE);
            mBinding.procedureLabelView.setVisibility(View.GONE);
        }

        mBinding.peopleCntInfoTextView.setText("总报名" + mLecture.getSignupCnt() + "人，" +
                "总签到" + mLecture.getSignedCnt() + "人");
        //location info
        mBinding.locationTextView.setText(LectureUtil.getLocationWithRoomStr(mLecture));
    }

    /**
     * Records one request's outcome and checks whether all four have reported. For example, [1,
     * -1, 1, 0] is not finished, but [1, -1, 1, 1] is finished with a failure and shows the error
     * view, whose retry runs loadData.
     */
    private void checkAndSetFetchResult(int which, int fetchResult) {
        mResults[which] = fetchResult;
        boolean finished = true;
        boolean success = true;
        for (int result : mResults) {
            // A pending slot ends the scan at once, since the result cannot be final yet.
            if (result == 0) {
                finished = false;
                break;
            }
            if (result == -1) {
                success = false;
            }
        }
        if (finished) {
            if (success) {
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

    //LectureGetByIdView
    @Override
    public void onGetLectureById(boolean success, int errCode, String errMsg, long id,
                                 BeanLectureDetail bean) {
        // On success the stage is parsed before the views are filled, because
        // setupHeadFooterLayout and fetchSignupList both read mWhichTime.
        if (success) {
            mLecture = bean;
            parseStatus();
            fillInfoViews();
            setupHeadFooterLayout();
            fetchSignupList(false);//报名列表
        }
        checkAndSetFetchResult(FETCH_INFO, success ? 1 : -1);
    }

    //JoinListView
    @Override
    public void onGetSignedUpList(boolean success, int errCode, String errMsg, int pageNum,
                                  int pageCount, int dataCount, List<BeanLecPerson> list) {
        // Only the avatars of the returned page are used, and a failure leaves the strip
        // unchanged.
        if (success) {
            List<String> pics = new ArrayList<>();
            for (BeanLecPerson p : list) {
                pics.add(p.getAvatar());
            }
            mBinding.avatarStackView.setData(pics);
        }
    }

    //WorkerOfLectureView
    @Override
    public void onGetWorkersOfLecture(boolean success, int errCode, String errMsg, long id,
                                      List<BeanLectureWorker> list) {
        // On failure the adapter keeps its old items, but the visibility and count below are taken
        // from the replacement empty list, so the empty view and a count of 0 are shown.
        if (list == null) list = new ArrayList<>();
        if (success) {
            mWorkerAdapter.getData().clear();
            mWorkerAdapter.getData().addAll(list);
            mWorkerAdapter.notifyDataSetChanged();
        }
        checkAndSetFetchResult(FETCH_WORKS, success ? 1 : -1);
        if (list.isEmpty()) {
            mBinding.staffRecyclerView.setVisibility(View.GONE);
            mBinding.workerEmptyView.setVisibility(View.VISIBLE);
        } else {
            mBinding.staffRecyclerView.setVisibility(View.VISIBLE);
            mBinding.workerEmptyView.setVisibility(View.GONE);
        }
        mBinding.workerCheckupCntView.setText("共" + list.size() + "位");
    }

    //ProcedureOfLectureGetView
    @Override
    public void onGetProcedureOfLecture(boolean success, int errCode, String errMsg,
                                        long lectureId, List<BeanLectureDayProcedure> dayList) {
        // Stores the day list used by the procedure video page and the deprecated course-based
        // teacher setup, then requests the teacher list.
        if (success) {
            mDayList = dayList;
            if (dayList != null) {
                // The result of this lookup is not used; any exception it throws, such as on an
                // empty list, is printed and ignored.
                try {
                    dayList.get(0).getDetails().get(0).getTemplateDetailId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mWorkerPresenter.getTeachersOfLecture(mLectureId);//获取老师列表
        }
    }

    //AttendeeView
    @Override
    public void onSignUpLecture(boolean success, int errCode, String errMsg, BeanLecPreSignup data,
                                long lectureId, long linkId, String idCard, String mobile,
                                String realName, boolean isPay, long orderNo) {
    }

    @Override
    public void onRecallSignUp(boolean success, int errCode, String errMsg, Object data) {
        // Shows "提交成功" only when the call succeeded with no message; otherwise it shows the server
        // message. A successful cancellation closes the page.
        mKProgressHUD.dismiss();
        JeToastUtil.toast(success && TextUtils.isEmpty(errMsg) ? "提交成功" : errMsg);
        if (success) {
            finish();
        }
    }

    @Override
    public void onGetRecallPreInfo(boolean success, int errCode, String errMsg,
                                   BeanLectureRecallPre data) {
        // The loading dialog shown by recallSignUp is closed whether or not the preview came back.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(errMsg);
            return;
        }
        doSignUpRecall(data);
    }

    @Override
    public void onAddWorkerOfLecture(boolean success, int errCode, String errMsg, long id,
                                     long clientId) {
    }

    @Override
    public void onGetCheckedInList(boolean success, int errCode, String errMsg, int pageNum,
                                   int pageCount, int dataCount, boolean isCheckIn,
                                   List<BeanLecPerson> list) {
    }

    @Override
    public void onQueryActorOfLecture(boolean success, int errCode, String errMsg,
                                      BeanActorOfLecture bean) {
        // Success with a null bean is a valid answer meaning the user has no sign-up. Only a
        // failed request leaves the role unset, so the footer is never built.
        if (success) {
            //解析 bean
            mActorOfLecture = bean;
            boolean isNotSignUp = bean == null;//没报名
            parseActor(isNotSignUp, bean);
            setupHeadFooterLayout();
        }
        checkAndSetFetchResult(FETCH_MY_INFO, success ? 1 : -1);
    }

    @Override
    public void onDeleteStaffOfLecture(boolean success, int errCode, String errMsg,
                                       long id, int index, boolean isTeacher) {

    }

    /**
     * 获取老师列表及数量
     */
    @Override
    public void onGetTeachersOfLecture(boolean success, int errCode, String errMsg,
                                       long lectureId, List<BeanActorOfLecture> list) {
        // The teacher request reports into the FETCH_PROCEDURE slot, because it is started from
        // the procedure callback.
        if (success) {
            setupTeachersByQueryActors(list);
        }
        checkAndSetFetchResult(FETCH_PROCEDURE, success ? 1 : -1);
    }
}
