/*
 * Shows a lecture's sign-up page to a user who can still sign up, or in read-only mode, and sends
 * users who already hold a role in the lecture to its detail page. Loading is chained: the
 * caller's role is queried first, and only when the user has not signed up, or is only viewing,
 * are the lecture details and staff requested, with teachers requested after the procedure step.
 * Each callback records its outcome in a four-slot result array through checkAndSetFetchResult,
 * which hides the loading view once every slot succeeded or shows a retry error if any failed. The
 * status phase and the role must both be set before the header and sign-up button are laid out,
 * and a once-per-second countdown to the start time reloads the page when it reaches zero. Signing
 * up opens the payment screen, whose result either leads to the detail page or triggers a reload.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLectureToSignupV2Binding;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.jianyi.model.BeanLecPerson;
import com.lanreren.jianyi.model.BeanLecPreSignup;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.model.BeanLectureRecallPre;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.LecTeacherIntroAdapter;
import com.lanreren.jianyi.ui.lecture.adapter.LecWorkerIntroAdapter;
import com.lanreren.jianyi.ui.lecture.dialog.PopupLecturers;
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
import com.lanreren.jianyi.ui.lecture.view.TeachersOfLectureView;
import com.lanreren.jianyi.ui.lecture.view.WorkerOfLectureView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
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
 * Acts as the callback target of all five presenters through the view interfaces it implements;
 * callbacks it does not need are left empty.
 */
public class LectureToSignupV2Activity extends BaseActivity implements
		View.OnClickListener,
		WorkerOfLectureView,
		ProcedureOfLectureGetView,
		LectureGetByIdView,
		AttendeeView,
		ActorOfLectureView,
		JoinListView,
		TeachersOfLectureView
{
	/**
	 * Request code for LecPayActivity; onActivityResult reacts only to this code, so the teacher
	 * detail page, opened with code 0, returns unhandled.
	 */
	public static final int REQUEST_PAY = 0x1;
	private static final String EXTRA_ONLY_VIEW = "only_view";
	/**
	 * Required id read from extra_id; onCreate throws when it is 0.
	 */
	private long    mLectureId;
	/**
	 * Link id passed to the payment screen; when it is 0, signUp toasts and closes the page
	 * instead.
	 */
	private long    mLinkId;
	/**
	 * Read-only mode from extra_param2: details load even for a user with a role, and the person
	 * list and sign-up button are hidden.
	 */
	private boolean mOnlyView;

	private ActivityLectureToSignupV2Binding mBinding;
	private KProgressHUD mKProgressHUD;

	private WorkerPresenter      mWorkerPresenter;
	private LecturePresenter     mLecturePresenter;
	private ProcedurePresenter   mProcedurePresenter;
	private AttendeePresenter    mAttendeePresenter;
	private ActorOfLecturePresenter mActorOfLecturePresenter;

	private LecWorkerIntroAdapter   mWorkerAdapter;
	private LecTeacherIntroAdapter  mLecturerAdapter;

	private BeanLectureDetail           mLecture;
	private BeanActorOfLecture                mActorOfLecture;
	private List<BeanLectureDayProcedure> mDayList;

	// 当前用户在会务中的身份: organizer / teacher / client / creator
	private String  mActor;
	/**
	 * True whenever the actor query returned a non-null record, whatever its identity type; false
	 * keeps the page on the sign-up path.
	 */
	private boolean mHasSingUp = false;

	/**
	 * 各项数据的加载结果 (0 - 未完成, 1 - 成功, -1 - 失败)
	 */
	private int[] mResults;

	// 会务时间阶段, 见 TIME_LECTURE_*
	private int mWhichTime;
	// 距开始的倒计时: 时、分、秒
	private int[] mCountdownTimes;
	// 倒计时每秒执行的任务
	private final Runnable mCountdownRunnable = new Runnable() {
		@Override
		public void run() {
			// This same instance is reposted on every tick, which lets the removeCallbacks in
			// updateSignUpCountdownTimer cancel a pending tick before a new one is posted.
			updateSignUpCountdownTimer(true);
		}
	};

	/**
	 * Indexes into mResults. FETCH_PROCEDURE is filled by the teacher callback, because the
	 * procedure step itself records no result.
	 */
	public static final int FETCH_INFO      = 0;
	public static final int FETCH_WORKS     = 1;
	public static final int FETCH_PROCEDURE = 2;
	public static final int FETCH_MY_INFO   = 3;

	private static final String EXTRA_WHICH_PAGE = "which_page";
	private static final String EXTRA_ACTOR      = "actor";

	/**
	 * Values of mWhichTime set by parseStatus; 0 means not parsed yet, which setupHeadFooterLayout
	 * treats as not ready.
	 */
	public static final int TIME_LECTURE_SIGN_UP   = 1;
	public static final int TIME_LECTURE_WAIT_START = 2;
	public static final int TIME_LECTURE_GOING = 3;
	public static final int TIME_LECTURE_END = 4;

	/**
	 * Puts the ids into extra_id and extra_param1, the keys onCreate reads back.
	 */
	public static void startThis(Context context,
								 long lectureId,
								 long linkId) {
		Intent it = new Intent(context, LectureToSignupV2Activity.class);
		it.putExtra("extra_id", lectureId);
		it.putExtra("extra_param1", linkId);
		context.startActivity(it);
	}

	/**
	 * Read-only entry: extra_param2 is true and the link id is 0, so signUp would not proceed; the
	 * sign-up button is hidden in this mode anyway.
	 */
	public static void startThisOnlyView(Context context,
								 long lectureId) {
		Intent it = new Intent(context, LectureToSignupV2Activity.class);
		it.putExtra("extra_id", lectureId);
		it.putExtra("extra_param1", 0);
		it.putExtra("extra_param2", true);
		context.startActivity(it);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityLectureToSignupV2Binding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());

		mLectureId = getIntent().getLongExtra("extra_id", 0);
		// A missing id reads as 0 and stops creation with an exception rather than querying
		// lecture 0.
		if (mLectureId == 0) {
			throw new IllegalArgumentException("id can not be 0");
		}

		mLinkId    = getIntent().getLongExtra("extra_param1", 0);
		mOnlyView    = getIntent().getBooleanExtra("extra_param2", false);

		// Each presenter reports back through the view setter it is given here; LecturePresenter
		// and WorkerPresenter each serve two of the implemented views.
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

		addPresenter(
				mLecturePresenter,
				mProcedurePresenter,
				mWorkerPresenter,
				mAttendeePresenter,
				mActorOfLecturePresenter
		);

		// initView must run before initListener, which attaches item listeners to the adapters
		// initView creates; loadData comes last because its callbacks fill those adapters.
		initView();
		initListener();
		loadData();
	}

	private void initView() {
		mKProgressHUD = new KProgressHUD(this);

		// Teachers and staff are both laid out four per row.
		mBinding.lecturerRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
		mLecturerAdapter = new LecTeacherIntroAdapter();
		mBinding.lecturerRecyclerView.setAdapter(mLecturerAdapter);

		// 工作人员列表
		mBinding.staffRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
		mBinding.staffRecyclerView.setItemAnimator(null);
		mWorkerAdapter = new LecWorkerIntroAdapter();
		mBinding.staffRecyclerView.setAdapter(mWorkerAdapter);
	}

	@Override
	public void onClick(View v) {
		// The location and procedure branches read mLecture, which only a successful
		// onGetLectureById sets.
		if (v == mBinding.picImageView) {
			showPics();
		} else if (v == mBinding.locCheckupView) {
			LectureLocationDetailActivity.startThisForResult(this, mLecture.getMaBaseId(), 0);
		} else if (v == mBinding.locationNavView) {
			BeanLectureLocation location = mLecture.getMaBase();
			MapUtil.showRouteInMap(this,
					location.getLatitude(),
					location.getLongitude(),
					location.getName(),
					location.getAddress());
		}  else if (v == mBinding.procedurecheckupView) {
			// Any exception while building the arguments, such as a lecture without a template, is
			// printed and the video page is not opened.
			try {
				LectureProcedureVideoActivity.startThis(
						this,
						mLectureId,
						mLecture.getMatTemplate().getData().getTitle(),
						mDayList
				);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}  else if (v == mBinding.personListLayout) {
			goPersonListPage();
		}  else if (v == mBinding.teacherCheckupView1
				|| v == mBinding.teacherCheckupView2
				|| v == mBinding.teacherCheckupCntView) {
			showAllTeacherDlg();
		}else if (v == mBinding.signupButton) {
			signUp();
		}
	}

	private void initListener() {
		mBinding.titleBar.setup(this);
		mBinding.picImageView.setOnClickListener(this);
		mBinding.locationNavView.setOnClickListener(this);
		mBinding.locCheckupView.setOnClickListener(this);
		mBinding.procedurecheckupView.setOnClickListener(this);
		mBinding.personListLayout.setOnClickListener(this);
		mBinding.signupButton.setOnClickListener(this);
		// 讲师
		// 都调用同一个方法
		mBinding.teacherCheckupCntView.setOnClickListener(this);
		mBinding.teacherCheckupView1.setOnClickListener(this);
		mBinding.teacherCheckupView2.setOnClickListener(this);

		mWorkerAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
									@NonNull View view, int i) {
				BeanLectureWorker clickedWorker = mWorkerAdapter.getItem(i);
				// Items flagged as the add button are ignored; any other item opens the person
				// home page with the client id as a string.
				if (!clickedWorker.isAddButton()) {
					PersonHomeActivity.startThis(
							LectureToSignupV2Activity.this, clickedWorker.getClientId() + "");
				}
			}
		});

		mLecturerAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
									@NonNull View view, int i) {
				BeanLectureTeacher teacher = mLecturerAdapter.getItem(i);
				// Uses request code 0, which onActivityResult does not handle.
				LectureTeacherDetailActivity.startThisForResult(
						LectureToSignupV2Activity.this, teacher.getId(), 0);
			}
		});
	}

	/**
	 * Serves the first load, the error retry, the payment result and the countdown end; it clears
	 * the result slots, phase and actor so setupHeadFooterLayout waits for fresh values, then
	 * restarts the chain with the actor query.
	 */
	private void loadData() {
		mBinding.emptyView.show(true);
		mResults = new int[4];
		mWhichTime = 0;
		mActor = null;
		mActorOfLecturePresenter.queryActorOfLecture(mLectureId);
	}

	private void afterActorQueried() {
		// Runs after every actor query, successful or not; on failure mHasSingUp keeps its earlier
		// value, false on the first load, so the sign-up path is taken.
		if (!mHasSingUp || mOnlyView) {
			// 未报名或仅查看时才加载会务信息
			mLecturePresenter.getLectureById(mLectureId);
			// Calls the procedure callback directly as a success with no day list, so mDayList
			// becomes null and the teacher request is issued from there.
			onGetProcedureOfLecture(true, 0, null, mLectureId, null);
			mWorkerPresenter.getWorkersOfLecture(mLectureId);
		} else {
			// A user with a role skips the detail loads; the loading view is hidden here because
			// only the FETCH_MY_INFO slot will ever be filled.
			mBinding.emptyView.hide();
			mBinding.signupButton.setEnabled(false);
			String registeMsg = "你已报名";
			if (!"client".equals(mActor)) {
				registeMsg = "你无需报名";
			}
			mBinding.signupButton.setText(registeMsg);
			String specialMsg = "";
			// The message handed to the detail page depends on the role; an identity type outside
			// these four leaves it empty.
			switch (mActor) {
				case "organizer":
					specialMsg = "你是会务组人员,无需报名";
					break;
				case "teacher":
					specialMsg = "你是会务讲师,无需报名";
					break;
				case "creator":
					specialMsg = "你是会务创建者,无需报名";
					break;
				case "client":
					// 已经报名
					specialMsg = registeMsg;
			}

			// Replaces this page with the detail page using fade animations.
			LecRouter.gotoLecDetail(this, mLectureId, specialMsg);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out_delay);
			finish();
		}
	}

	private void showPics() {
		// Opens the image viewer at the first banner image; if the banner string yields no
		// pictures nothing opens.
		String cover1Str = mLecture.getMaType1().getBannerImage();
		List<String> pics = JeUtil.parsePics(cover1Str);
		if (!pics.isEmpty()) {
			JeDialogUtil.showImagesDlg(this, (ArrayList<String>) pics, 0);
		}
	}

	private void showAllTeacherDlg() {
		// Uses the teachers currently in the adapter, so before the teacher load completes, or
		// when it found none, no dialog opens.
		List<BeanLectureTeacher> data = mLecturerAdapter.getData();
		if (data.isEmpty()) {
			return;
		}

		PopupLecturers detailPopup = new PopupLecturers(this, data);
		JeDialogUtil.getPopupWindow(this, detailPopup).show();
	}

	private void fetchSignupList(boolean reload) {
		// Requests the signed-up avatars unless the lecture is in the sign-up phase; reload forces
		// the request. Example: status registered gives TIME_LECTURE_WAIT_START, so the list is
		// requested with arguments 1 and 4, while a null status gives TIME_LECTURE_SIGN_UP and no
		// request.
		if (reload || mWhichTime != TIME_LECTURE_SIGN_UP) {
			mLecturePresenter.getSignedUpList(mLectureId, 1, 4);
		}
	}

	private void goPersonListPage() {
		LecPersonListActivity.startThis(this, mLectureId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A paid result (pay_state 1) leads to the detail page; any other state keeps the loading
		// view up and reloads after one second through the app handler.
		if (requestCode == REQUEST_PAY && resultCode == Activity.RESULT_OK) {
			// 支付状态为 1 时回到会务详情页
			int payState = data.getIntExtra("pay_state", 0);
			if (payState == 1) {
				mBinding.emptyView.show(true);
				LecRouter.gotoLecDetail(this, mLectureId);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out_delay);
				finish();
			} else {
				mBinding.emptyView.show(true);
				// 等待一秒钟，重新加载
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
		// With link id 0 the payment screen is not opened; the page toasts and closes instead.
		if (mLinkId == 0) {
			JeToastUtil.toast("link id is 0");
			finish();
			return;
		}
		LecPayActivity.startThisForResult(this, mLecture, mLinkId, REQUEST_PAY);
	}

	private void parseStatus() {
		// Maps the status string to a phase: processing is going, over is ended, registered is
		// waiting to start, and any other value, including null, is the sign-up phase.
		String status = mLecture.getStatus();
		if (status != null && status.equals("processing")) {
			// 进行中
			mWhichTime = TIME_LECTURE_GOING;
		} else if (status != null && status.equals("over")) {
			//已结束
			mWhichTime = TIME_LECTURE_END;
		} else if (status != null && status.equals("registered")) {
			//报名中
			mWhichTime = TIME_LECTURE_WAIT_START;
		} else {
			//未开始
			mWhichTime = TIME_LECTURE_SIGN_UP;
		}
	}

	private void parseActor(boolean noActor, BeanActorOfLecture actorOfLecture) {
		// A null actor record means the user has no role, so they are treated as a client who has
		// not signed up; any record counts as signed up.
		if (noActor) {
			mHasSingUp = false;
			mActor = "client";
		} else {
			mHasSingUp = true;
			mActor = actorOfLecture.getIdentityType();
		}
	}

	private void setupTeachers() {
		List<BeanLectureItemProcedure> courses = LectureUtil.getProcedureCourseList(mDayList);
		List<BeanLectureTeacher> teachers = new ArrayList<>();
		List<Long> teacherIds = new ArrayList<>();
		for (BeanLectureItemProcedure c : courses) {
			if (c.getMaTeacherId() != 0 && c.getMaTeacher() != null) {
				teacherIds.add(c.getMaTeacherId());
				teachers.add(c.getMaTeacher());
			}
		}

		mLecturerAdapter.getData().clear();
		// 去重
		Set<Long> seenIds = new HashSet<>();
		List<BeanLectureTeacher> uniqueTeachers = new ArrayList<>();

		for (BeanLectureTeacher teacher : teachers) {
			if (!seenIds.contains(teacher.getId())) {
				seenIds.add(teacher.getId());
				uniqueTeachers.add(teacher);
			}
		}
		teachers = uniqueTeachers;

		mLecturerAdapter.getData().addAll(teachers);
		mLecturerAdapter.notifyDataSetChanged();

		if (teachers.isEmpty()) {
			mBinding.lecturerRecyclerView.setVisibility(View.GONE);
			mBinding.teacherEmptyView.setVisibility(View.VISIBLE);
		} else {
			mBinding.lecturerRecyclerView.setVisibility(View.VISIBLE);
			mBinding.teacherEmptyView.setVisibility(View.GONE);
		}

		// 根据流程列表显示教授该会务的讲师
		mBinding.teacherCheckupCntView.setText("共" + teachers.size() + "位");
	}

	private void setupTeachersByQueryActors(List<BeanActorOfLecture> actorOfLectureList) {
		// Builds the teacher grid from actor records: records without teacher info are dropped,
		// and an empty avatar or name is filled from the record's client info when that is
		// present.
		if (actorOfLectureList == null) {
			actorOfLectureList = new ArrayList<>();
		}

		List<BeanLectureTeacher> teachers = new ArrayList<>();
		for (BeanActorOfLecture c : actorOfLectureList) {
			BeanLectureTeacher t = c.getTeacherInfo();
			// 没有讲师信息则跳过
			if (t == null) {
				continue;
			}

			// 讲师没有头像时用客户信息的头像
			if (TextUtils.isEmpty(t.getAvatar()) && c.getClientInfo() != null) {
				t.setAvatarOfApp(c.getClientInfo().getHeadThumb());
			}

			// 讲师没有姓名时用客户信息的姓名
			if (TextUtils.isEmpty(t.getName()) && c.getClientInfo() != null) {
				t.setName(JeUtil.getPersonName(c.getClientInfo().getNickname(),
						c.getClientInfo().getRealName(), true));
			}

			teachers.add(t);
		}

		// Replaces rather than appends, so a reload shows each record once.
		mLecturerAdapter.getData().clear();
		mLecturerAdapter.getData().addAll(teachers);
		mLecturerAdapter.notifyDataSetChanged();

		// Visibility and count follow the kept teachers. Example: three records of which one lacks
		// teacher info show two teachers and the label 共2位.
		if (teachers.isEmpty()) {
			mBinding.lecturerRecyclerView.setVisibility(View.GONE);
			mBinding.teacherEmptyView.setVisibility(View.VISIBLE);
		} else {
			mBinding.lecturerRecyclerView.setVisibility(View.VISIBLE);
			mBinding.teacherEmptyView.setVisibility(View.GONE);
		}

		// 显示讲师数量
		mBinding.teacherCheckupCntView.setText("共" + teachers.size() + "位");
	}

	private void setupHeadFooterLayout() {
		// Needs both the status phase and the actor; called from onGetLectureById, by which time
		// the actor query has already finished on the sign-up path.
		if (mWhichTime == 0) {
			// 会务状态还没有设置
			return;
		}

		if (mActor == null) {
			// 还没有身份信息
			return;
		}

		if ("client".equals(mActor)) {
			// 客户看不到参会人员列表
			mBinding.personListLayout.setVisibility(View.GONE);
			mBinding.personListDivider.setVisibility(View.GONE);
			mBinding.personListLabelView.setVisibility(View.GONE);
		}

		// 未报名或仅查看时显示报名信息
		if (!mHasSingUp || mOnlyView) {
			// A non-zero promotion price is shown with two decimals, so 99.5 is labelled ¥99.50元;
			// a zero price gets the offline-payment label.
			if (mLecture.getPromotionPrice() != 0) {
				String priceString = String.format(
						Locale.getDefault(), "%.2f", mLecture.getPromotionPrice());
				mBinding.signupButton.setText("立即报名 ¥" + priceString + "元");
			} else {
				mBinding.signupButton.setText("立即报名 (线下付费)");
			}

			// Both pre-start phases show a countdown to the start time; this first call only draws
			// the value without subtracting a second.
			if (mWhichTime == TIME_LECTURE_SIGN_UP || mWhichTime == TIME_LECTURE_WAIT_START) {
				mCountdownTimes = JeTimeUtil.getCountdownHourMinuteSec(mLecture.getStartTime());
				mBinding.statusTextView.setText("未开始");
				mBinding.statusDotView.setBackgroundTintList(ColorStateList.valueOf(0xffffc26a));
				mBinding.statusTextView.setTextColor(0xffffc26a);
				mBinding.cntdownView.setTextColor(0xffffc26a);
				updateSignUpCountdownTimer(false);
			} else if (mWhichTime == TIME_LECTURE_GOING) {
				mBinding.statusDotView.setBackgroundTintList(ColorStateList.valueOf(0xffff694f));
				mBinding.statusTextView.setText("进行中");
				mBinding.statusTextView.setTextColor(0xffff694f);
				mBinding.cntdownView.setText("");
			} else if (mWhichTime == TIME_LECTURE_END) {
				mBinding.statusDotView.setBackgroundTintList(ColorStateList.valueOf(0xff979797));
				mBinding.statusTextView.setText("已结束");
				mBinding.statusTextView.setTextColor(0xff979797);
				mBinding.cntdownView.setText("");
				// An ended lecture replaces the price label, greys the button and disables it.
				mBinding.signupButton.setText("报名已结束");
				mBinding.signupButton.setBackgroundTintList(ColorStateList.valueOf(0xffa6a6a6));
				mBinding.signupButton.setEnabled(false);
			}
		} else {
			// 已有会务身份，跳到会务详情页
			LecRouter.gotoLecDetail(this, mLectureId);
			finish();
		}
		// Read-only mode hides the person list and sign-up button whatever the role or phase,
		// after the branch above has set their text.
		if (mOnlyView) {
			mBinding.personListLayout.setVisibility(View.GONE);
			mBinding.personListDivider.setVisibility(View.GONE);
			mBinding.personListLabelView.setVisibility(View.GONE);
			mBinding.signupButton.setVisibility(View.GONE);
		}
	}


	private void updateSignUpCountdownTimer(boolean plusOne) {
		// mCountdownTimes holds hours, minutes and seconds; plusOne false only draws, true first
		// subtracts one second with borrowing.
		int hour = mCountdownTimes[0];
		int minute = mCountdownTimes[1];
		int second = mCountdownTimes[2];
		// When the countdown reaches 0:00:00 after a tick, the page reloads a second later instead
		// of ticking again. The tick runnable is removed before it is posted again, so only one
		// chain runs at a time.
		if (plusOne && hour == 0 && minute == 0 && second == 0) {
			mBinding.cntdownView.postDelayed(new Runnable() {
				@Override
				public void run() {
					// 活动开始了，重新加载页面
					loadData();
				}
			}, 1000);
			return;
		}

		if (plusOne) {
			// Borrow examples: 1:00:00 becomes 0:59:59, and 0:01:00 becomes 0:00:59.
			if (second > 0) {
				second--;
			} else if (minute > 0) {
				second = 59;
				--minute;
			} else {
				if (hour > 0) {
					--hour;
					second = 59;
					minute = 59;
				} else {
					hour = 0;
					minute = 0;
					second = 0;
				}
			}
			mCountdownTimes[0] = hour;
			mCountdownTimes[1] = minute;
			mCountdownTimes[2] = second;
		}
		// Hours are not padded but minutes and seconds are, so 12 h 5 min 9 s shows as 距开始
		// 12:05:09.
		String timerStr = "距开始 "
				+ hour
				+ ":" + String.format(Locale.getDefault(), "%02d", minute)
				+ ":" + String.format(Locale.getDefault(), "%02d", second);
		mBinding.cntdownView.setText(timerStr);
		mBinding.cntdownView.removeCallbacks(mCountdownRunnable);
		mBinding.cntdownView.postDelayed(mCountdownRunnable, 1000);
	}

	private void fillInfoViews() {
		// Fills the header from mLecture; the first parsed banner image becomes the cover, and a
		// lecture without a template hides the whole procedure section.
		mBinding.lectureThemeTextView.setText(mLecture.getTheme());
		// 封面
		List<String> picList = JeUtil.parsePics(mLecture.getMaType1().getBannerImage());
		if (picList.size() > 0) {
			ImageLoadUtil.loadImage(picList.get(0), mBinding.picImageView);
		}

		String times = TimeFormatUtil.getStartToEndTimeStr(
				mLecture.getStartTime(), mLecture.getEndTime(), true, ".", 1);
		mBinding.lectureTimeTextView.setText(times);

		// 流程
		if (mLecture.getMatTemplate() != null) {
			String str1 = mLecture.getMatTemplate().getData().getTitle();
			mBinding.procedureDayTextView.setText(str1);
		} else {
			mBinding.procedureLayout.setVisibility(View.GONE);
			mBinding.procedureDivLine.setVisibility(View.GONE);
			mBinding.procedureLabelView.setVisibility(View.GONE);
		}

		// 签到
		mBinding.peopleCntInfoTextView.setText("总报名" + mLecture.getSignupCnt() + "人，总签到" + mLecture.getSignedCnt() + "人");

		mBinding.locationTextView.setText(LectureUtil.getLocationWithRoomStr(mLecture));
	}

	@Override
	public void onGetWorkersOfLecture(boolean succeed, int resultCode, String msg,
									  long lectureId, List<BeanLectureWorker> workers) {
		// The adapter is replaced only on success, but the empty view and count always follow the
		// returned list, so a failure without a list shows no staff and 共0位 while the adapter
		// keeps its earlier items.
		if (workers == null) {
			workers = new ArrayList<>();
		}

		if (succeed) {
			mWorkerAdapter.getData().clear();
			mWorkerAdapter.getData().addAll(workers);
			mWorkerAdapter.notifyDataSetChanged();
		}

		// Records the staff slot before the views are updated; when this completes the set, the
		// loading view changes at once.
		checkAndSetFetchResult(FETCH_WORKS, succeed ? 1 : -1);
		if (workers.isEmpty()) {
			mBinding.staffRecyclerView.setVisibility(View.GONE);
			mBinding.workerEmptyView.setVisibility(View.VISIBLE);
		} else {
			mBinding.staffRecyclerView.setVisibility(View.VISIBLE);
			mBinding.workerEmptyView.setVisibility(View.GONE);
		}

		// 显示工作人员数量
		mBinding.workerCheckupCntView.setText("共" + workers.size() + "位");

	}

	@Override
	public void onGetProcedureOfLecture(boolean succeed, int resultCode, String msg,
										long lectureId, List<BeanLectureDayProcedure> dayProcedures) {
		// Only a success stores the day list and requests the teachers, which keeps the teacher
		// load after the procedure step.
		if (succeed) {
			mDayList = dayProcedures;
			if (dayProcedures != null) {
				try {
					List<BeanLectureItemProcedure> details = dayProcedures.get(0).getDetails();
					BeanLectureItemProcedure procedure1 = details.get(0);
					procedure1.getTemplateDetailId();
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			// 流程之后再加载讲师
			mWorkerPresenter.getTeachersOfLecture(mLectureId);
		}
	}

	@Override
	public void onGetLectureById(boolean succeed, int resultCode, String msg,
								 long lectureId, BeanLectureDetail lecture) {
		if (succeed) {
			mLecture = lecture;
			parseStatus();
			fillInfoViews();
			setupHeadFooterLayout();

			fetchSignupList(false);
		}

		checkAndSetFetchResult(FETCH_INFO, succeed ? 1 : -1);
	}

	private void checkAndSetFetchResult(int index, int state) {
		// Records one slot, then scans all four: any slot still 0 leaves the loading view as it
		// is; once every slot is set, all 1 hides it and any -1 shows an error whose tap calls
		// loadData. Example: [1, -1, 1, 1] shows the error, [1, 1, 0, 1] changes nothing.
		mResults[index] = state;
		boolean allFetched = true;
		int accResult = 1;
		for (int r : mResults) {
			if (r == 0) {
				allFetched = false;
				accResult = 0;
				break;
			} else if (r == -1) {
				// 有数据加载失败
				accResult = -1;
			}
		}

		if (allFetched) {
			if (accResult == 1) {
				mBinding.emptyView.hide();
			} else {
				mBinding.emptyView.showError(
						"获取数据发生了错误",
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								loadData();
							}
						});
			}
		}
	}

	@Override
	public void onGetRecallPreInfo(boolean succeed, int resultCode, String msg, BeanLectureRecallPre lectureRecallPre) {

	}

	@Override
	public void onRecallSignUp(boolean succeed, int resultCode, String msg, Object result) {

	}

	@Override
	public void onSignUpLecture(boolean succeed, int resultCode, String msg, BeanLecPreSignup response, long lectureId, long linkId, String idCard, String mobile, String realName, boolean isPaid, long orderNo) {

	}

	@Override
	public void onQueryActorOfLecture(boolean succeed, int resultCode, String resultMsg,
									  BeanActorOfLecture actorOfLecture) {
		// On success a null record marks a plain client; afterActorQueried runs before the
		// FETCH_MY_INFO slot is recorded, so on the sign-up path the other requests are already
		// under way.
		if (succeed) {

			mActorOfLecture = actorOfLecture;
			parseActor(actorOfLecture == null, actorOfLecture);
		}
		afterActorQueried();
		checkAndSetFetchResult(FETCH_MY_INFO, succeed ? 1 : -1);
	}

	@Override
	public void onGetCheckedInList(boolean succeed, int resultCode, String resultMsg,
								   int pageIndex,
								   int pageCount, int totalCount, boolean isCheckIn, List<BeanLecPerson> listPerson) {

	}

	@Override
	public void onGetSignedUpList(boolean succeed, int resultCode, String resultMsg, int pageIndex, int pageCount, int totalCount, List<BeanLecPerson> listPerson) {
		// Shows one avatar per returned person in the stacked view; a failure leaves the stack
		// unchanged.
		if (succeed) {
			List<String> faceList = new ArrayList<>();
			for(BeanLecPerson person : listPerson) {
				faceList.add(person.getAvatar());
			}
			mBinding.avatarStackView.setData(faceList);
		}
	}

	@Override
	public void onAddWorkerOfLecture(boolean succeed, int resultCode, String msg, long lectureId, long workerId) {

	}

	@Override
	public void onDeleteStaffOfLecture(boolean succeed, int resultCode, String msg, long id, int index, boolean isTeacher) {

	}

	@Override
	public void onGetTeachersOfLecture(boolean succeed, int resultCode, String msg, long lectureId, List<BeanActorOfLecture> actorOfLectureList) {
		// Fills the teacher grid on success; success or failure, this callback records the
		// FETCH_PROCEDURE slot.
		if (succeed) {
			setupTeachersByQueryActors(actorOfLectureList);
		}
		checkAndSetFetchResult(FETCH_PROCEDURE, succeed ? 1 : -1);
	}
}
