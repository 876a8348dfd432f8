/*
 * Hosts the dream area's main screen: a header with the user's dream info, medal, helped count and
 * hall count, two switchable fragments ("my dream" and the hall), a search bar, and role-based
 * leader buttons. The user's info arrives as JSON in the launch intent; onCreate parses it, picks
 * the first fragment, registers for EventBus and calls loadData. That data is applied at once, or,
 * when it is absent, fetched through DreamMyPresenter, whose onQueryAndJoinInfo callback feeds the
 * same afterGetMyDreamInfo. afterGetMyDreamInfo requests the platoon rank, and its callback can
 * start a four-step upgrade animation that ends in clearOnTeamUpgradeAnimEnd. EventBus messages
 * either update views directly or set a flag that onResume consumes to re-query the info.
 */
package com.lanreren.jianyi.ui.dream;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.DreamCache;
import com.lanreren.jianyi.databinding.ActivityDreamHomeBinding;
import com.lanreren.jianyi.jeutil.JeDreamMedalHelper;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.model.BeanDreamPlatoonInfo;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.model.BeanSparkRankTime;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.dialog.PopupDreamMedalGet;
import com.lanreren.jianyi.ui.dream.dialog.PopupMedalShareShow;
import com.lanreren.jianyi.ui.dream.presenter.DreamHallPresenter;
import com.lanreren.jianyi.ui.dream.presenter.DreamMyPresenter;
import com.lanreren.jianyi.ui.dream.presenter.DreamPlatoonRankPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamHallView;
import com.lanreren.jianyi.ui.dream.view.DreamMyView;
import com.lanreren.jianyi.ui.dream.view.DreamPlatoonRankView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.model.BeanSysTeamRole;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.user.presenter.RolePresenter;
import com.lanreren.libshare.user.view.UserRole0View;
import com.lanreren.libshare.util.ContextUtil;
import com.lanreren.libshare.util.JeDrawableUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.JeSimpleSearchBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**梦想之地主页面*/
public class DreamHomeActivity extends BaseActivity implements View.OnClickListener, DreamMyView
		, DreamHallView, DreamPlatoonRankView {
	private static final String EXTRA_ONLY_VIEW = "only_view";
	private static final String EXTRA_SHOW_GET_MEDAL_ANIM = "show_get_medal_anim";
	/**
	 * Saved-state key for the tag of the visible fragment; onCreate reads it back after
	 * re-creation to reselect the same tab.
	 */
	private static final String EXTRA_TOP_FRAGMENT = "top_fragment";

	/**
	 * These tags serve both as FragmentManager tags, used to find restored fragments, and as
	 * values of mCurFragmentTag.
	 */
	private static final String FRAGMENT_HOME = "dream_home";
	private static final String FRAGMENT_HALL = "dream_hall";

	private ActivityDreamHomeBinding mBinding;
	private DreamMyPresenter mDreamMyPresenter;
	private DreamHallPresenter mHallPresenter;
	private DreamPlatoonRankPresenter mRankPlatoonPresenter;
	private RolePresenter mRolePresenter;
	/**
	 * Role and ids are filled by the getJeRole callback in loadData and passed to
	 * DreamAuditingActivity; they keep their defaults (0 or null) until that callback runs.
	 */
	private int mRole;
	private long mSysId;
	private long mTeamId;
	private String mTeamIds;

	private boolean mCanOnlyView; //登录用户是否还没有加入梦想之地
	/**
	 * Null when the intent JSON is missing or unparsable; replaced whenever afterGetMyDreamInfo
	 * receives fresh info.
	 */
	private BeanDreamMyInfo mDreamMyInfo;

	private DreamHomeFragment mHomeFragment;
	private DreamHallFragment mHallFragment;
	/**
	 * Null until the first changeShowFragment call, so that first call always runs a transaction.
	 */
	private String mCurFragmentTag;

	private KProgressHUD mKProgressHUD;
	private boolean mNeedRefreshMyDreamInfo; //需要刷新我的梦想信息
	/**
	 * Snapshot taken in loadData; it is cleared after the "all categories filled" dialog has been
	 * shown, so that dialog appears at most once per instance.
	 */
	private boolean mPreNotAllFilled; //上一次获取我的梦想信息时，梦格是否未填满

	/**
	 * Serializes the info to JSON under "extra_bean_json"; onCreate parses it back with the same
	 * key.
	 */
	public static void startThis(Context context, BeanDreamMyInfo beanDreamMyInfo
			, boolean showMedalAnim) {
		Intent intent = new Intent(context, DreamHomeActivity.class);
		intent.putExtra("extra_bean_json", JeStringUtil.toJson(beanDreamMyInfo));
		intent.putExtra(EXTRA_SHOW_GET_MEDAL_ANIM, showMedalAnim);
		context.startActivity(intent);
	}

	public static void startThisOnlyView(Context context, BeanDreamMyInfo beanDreamMyInfo) {
		Intent intent = new Intent(context, DreamHomeActivity.class);
		intent.putExtra("extra_bean_json", JeStringUtil.toJson(beanDreamMyInfo));
		intent.putExtra(EXTRA_ONLY_VIEW, true);
		context.startActivity(intent);
	}

	/**
	 * Presenters are created and bound before loadData so their callbacks reach this activity;
	 * initView must run before loadData because refreshMyDreamInfo uses the progress HUD created
	 * there.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityDreamHomeBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		setFullTranslucentStatusBar();
		mDreamMyInfo = JeStringUtil.parseBeanFromJson(getIntent().getStringExtra("extra_bean_json")
				, BeanDreamMyInfo.class);
		mCanOnlyView = !JeDreamUtil.isMeCanJoin(mDreamMyInfo);

		mDreamMyPresenter = new DreamMyPresenter();
		mDreamMyPresenter.setDreamMyView(this);
		mHallPresenter = new DreamHallPresenter();
		mHallPresenter.setDreamHallView(this);
		mRankPlatoonPresenter = new DreamPlatoonRankPresenter();
		mRankPlatoonPresenter.setRankView(this);
		mRolePresenter = new RolePresenter();

		addPresenter(mDreamMyPresenter, mHallPresenter, mRankPlatoonPresenter);
		// The hall is shown by default; restoredFragmentTag defaults to home on a fresh launch and
		// becomes the saved tag after re-creation.
		String curFragmentTag = FRAGMENT_HALL;
		String restoredFragmentTag = FRAGMENT_HOME;
		// After re-creation the FragmentManager has already restored the fragments, so they are
		// looked up by tag; changeShowFragment then hides or shows them instead of adding
		// duplicates.
		if(savedInstanceState != null) {
			mBinding.searchBar.getSearchEditText().setText("");
			mHomeFragment = (DreamHomeFragment) getSupportFragmentManager()
					.findFragmentByTag(FRAGMENT_HOME);
			mHallFragment = (DreamHallFragment) getSupportFragmentManager()
					.findFragmentByTag(FRAGMENT_HALL);
			restoredFragmentTag = savedInstanceState.getString(EXTRA_TOP_FRAGMENT);
		}
		// The home tab is chosen only when the user is not view-only and the info is missing or
		// its status is not authed. For example, an authed user always lands on the hall, while a
		// non-authed user lands on home on a fresh launch and on the saved tab after re-creation.
		if(!mCanOnlyView && (mDreamMyInfo == null || !JeDreamUtil.isMeAuthed(mDreamMyInfo.getStatus()))) {
			curFragmentTag = restoredFragmentTag;
		}
		changeShowFragment(curFragmentTag);

		// Registered before loadData so events raised during loading are delivered; the matching
		// unregister is in onDestroy.
		EventBus.getDefault().register(this);
		initView();
		initListener();
		loadData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The refresh is deferred until the screen is visible again; the flag is cleared first so
		// later resumes do not query again.
		if(mNeedRefreshMyDreamInfo) {
			mNeedRefreshMyDreamInfo = false;
			refreshMyDreamInfo();
		}
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(EXTRA_TOP_FRAGMENT, mCurFragmentTag);
	}

	/**
	 * Runs on the main thread, so it can touch views and fragments directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(EventMessage msg) {
		if(msg.getType() == EventConstants.EVENT_DREAM_ADD) {
			// A refresh is scheduled only while some category is still unfilled, so
			// afterGetMyDreamInfo can detect the change to "all filled".
			if(!JeDreamUtil.checkAllCateFilled(mDreamMyInfo)) {
				mNeedRefreshMyDreamInfo = true;
			}
		} else if(msg.getType() == EventConstants.EVENT_DREAM_DELETE_EMPTY) {
			mNeedRefreshMyDreamInfo = true;
		} else if(msg.getType() == EventConstants.EVENT_DREAM_PROGRESS_UPDATE) {
			// The progress update is forwarded only if the home fragment has been created; the
			// three event args are cast to the dream id and two ints.
			if(mHomeFragment != null) {
				mHomeFragment.updateDreamProgress((long) msg.getArg1()
						, (int) msg.getArg2(), (int) msg.getArg3());
			}
		} else if(msg.getType() == EventConstants.EVENT_DREAM_HELPED_NEW_PERSON) {
			// Counts the new person locally without a server query; this requires mDreamMyInfo to
			// be non-null when the event arrives.
			mDreamMyInfo.setHelpedPersonCnt(mDreamMyInfo.getHelpedPersonCnt() + 1);
			updateHelpedCntView(mDreamMyInfo.getHelpedPersonCnt());
		} else if(msg.getType() == EventConstants.EVENT_DREAM_THUMBUP_PERSON) {
			if(mHallFragment != null) {
				mHallFragment.updateOnThumbUpPerson((long) msg.getArg1(), (boolean) msg.getArg2()
						, (int) msg.getArg3());
			}
		}
	}

	/**
	 * Restyles the search field: drawables removed, vertical padding zeroed, 14sp text.
	 */
	private void initView() {
		mKProgressHUD = new KProgressHUD(this);

		EditText searchEditText = mBinding.searchBar.getSearchEditText();
		searchEditText.setCompoundDrawables(null, null, null, null);
		searchEditText.setCompoundDrawablePadding(0);
		searchEditText.setPadding(searchEditText.getPaddingStart(), 0, searchEditText.getPaddingEnd(), 0);
		searchEditText.setTextSize(14);
		// Delayed 500ms so the field has been laid out and getHeight returns a real value; the
		// delete icon is then sized to match the field's height.
		searchEditText.postDelayed(new Runnable() {
			@Override
			public void run() {
				ImageView deleteView = mBinding.searchBar.getSearchDeleteView();
				ViewGroup.LayoutParams layoutParams = deleteView.getLayoutParams();
				layoutParams.height = searchEditText.getHeight();
				deleteView.setLayoutParams(layoutParams);
			}
		}, 500);
	}

	private void initListener() {
		findViewById(R.id.dreamNavBackView).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mBinding.myDreamTabView.setOnClickListener(this);
		mBinding.dreamHallTabView.setOnClickListener(this);
		mBinding.searchGoView.setOnClickListener(this);
		mBinding.dreamFootCheckoutView.setOnClickListener(this);
		mBinding.seeMyHelpedPersonView.setOnClickListener(this);
		mBinding.medalClickView.setOnClickListener(this);
		mBinding.teamRankEntryView.setOnClickListener(this);
		mBinding.leaderTeamRankView.setOnClickListener(this);
		mBinding.auditView.setOnClickListener(this);
		// Clearing the text to empty makes the hall fragment leave search mode.
		mBinding.searchBar.setOnTextChangeCallback(new JeSimpleSearchBar.OnTextChangeCallback() {
			@Override
			public void onTextChange(String content) {

			}

			@Override
			public void onTextGetEmpty() {
				quitSearchPerson();
			}
		});
		// The keyboard's search key goes through performClick, so it gets the same enabled check
		// and one-second throttle as tapping the button.
		mBinding.searchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_SEARCH) {
					mBinding.searchGoView.performClick();
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Views are matched by identity. Entries that need the user's info do nothing while
	 * mDreamMyInfo is null, and the audit entry passes whatever role and ids the role callback has
	 * stored so far.
	 */
	@Override
	public void onClick(View v) {
		if(v == mBinding.myDreamTabView) {
			changeShowFragment(FRAGMENT_HOME);
		} else if(v == mBinding.dreamHallTabView) {
			changeShowFragment(FRAGMENT_HALL);
		} else if(v == mBinding.searchGoView) {
			searchPerson();
		} else if(v == mBinding.dreamFootCheckoutView && mDreamMyInfo != null) {
			DreamFootstepActivity.startThis(this, mDreamMyInfo.getId(), mDreamMyInfo.getAccepted_time());
		} else if(v == mBinding.seeMyHelpedPersonView && mDreamMyInfo != null) {
			DreamMyHelpedPersonsActivity.startThis(this, mDreamMyInfo.getId()
					, mDreamMyInfo.getJy_system_id(), mDreamMyInfo.getJy_system_team_id());
		} else if(v == mBinding.medalClickView) {
			handMedalClick();
		} else if(v == mBinding.teamRankEntryView || v == mBinding.leaderTeamRankView) {
			if(mDreamMyInfo != null) {
				DreamPlatoonRankActivity.startThis(this, mDreamMyInfo.getJy_system_team_id()
						, mDreamMyInfo.getTeam_name(), false);
			}
		} else if(v == mBinding.auditView) {
			DreamAuditingActivity.startThis(this, mRole, mSysId, mTeamId, mTeamIds);
		}
	}

	/**
	 * mPreNotAllFilled is captured before any info is applied. When the intent carried no info it
	 * is false, so the completion dialog is not shown for info fetched later in this instance.
	 */
	private void loadData() {
		mPreNotAllFilled = mDreamMyInfo != null && !JeDreamUtil.checkAllCateFilled(mDreamMyInfo);
		if(mDreamMyInfo != null) {
			afterGetMyDreamInfo(mDreamMyInfo);
		} else {
			refreshMyDreamInfo();
		}

		// Only totalCount from this request is used, in onGetPersonListInHall, to fill the hall
		// count.
		mHallPresenter.getPersonInHallList(false, 0, 2
				, 1, 1);

		mRolePresenter.getJeRole(new UserRole0View() {
			@Override
			public void onGetJeRole(boolean success, int code, String msg
					, int jeRole, BeanSystem beanSystem, BeanTeam beanTeam
					, BeanSysTeamRole beanSysTeamRole) {
				mRole = jeRole;
				if(beanSystem != null) {
					mSysId = beanSystem.getId();
				}
				// mTeamIds is read from beanSysTeamRole only when a team is returned.
				if(beanTeam != null) {
					mTeamId = beanTeam.getId();
					mTeamIds = beanSysTeamRole.getTeamIds();
				}

				// Roles that can audit get the leader layout, with audit and rank buttons drawn as
				// vertical gradients with an 18dp radius; other roles get the single rank entry
				// instead.
				if(JeDreamUtil.canRoleAuditDream(jeRole)) {
					mBinding.leaderActionLayout.setVisibility(View.VISIBLE);
					mBinding.teamRankEntryView.setVisibility(View.GONE);

					int radius = ScreenUtil.dp2px(DreamHomeActivity.this, 18);
					mBinding.auditView.setBackground(JeDrawableUtil.getVGradient(
							0xFF1651F9, 0xFF8BC0FC, radius));
					mBinding.leaderTeamRankView.setBackground(JeDrawableUtil.getVGradient(
							0xFFF9AF16, 0xFFFFF137, radius));
				} else {
					mBinding.leaderActionLayout.setVisibility(View.GONE);
					mBinding.teamRankEntryView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Order matters: the info is stored first because every later step reads mDreamMyInfo. The
	 * home fragment is refreshed after the header and popups are updated, and the platoon rank is
	 * requested only when the team id is non-zero.
	 */
	private void afterGetMyDreamInfo(BeanDreamMyInfo beanDreamMyInfo) {
		this.mDreamMyInfo = beanDreamMyInfo;
		updateUserInfoView();
		if(isMeAuthed()) {
			showMedalAnim();
		}
		showMedalGetPopUp();
		if(mHomeFragment != null) {
			mHomeFragment.refreshView();
		}
		// The dialog fires only on the change from not-all-filled to all-filled. For example, a
		// user who had 3 of 4 categories filled and adds the last one sees it once, after the
		// EVENT_DREAM_ADD refresh.
		if(mPreNotAllFilled && JeDreamUtil.checkAllCateFilled(mDreamMyInfo)) {
			mPreNotAllFilled = false;
			JeDreamUtil.showDlgAfterWriteAllCateDream(this);
		}
		renewTraceLog();

		if(mDreamMyInfo.getJy_system_team_id() != 0) {
			mRankPlatoonPresenter.getMyPlatoonRank(mDreamMyInfo.getJy_system_team_id());
		}
	}

	/**
	 * Dereferences mDreamMyInfo, so it may only be called after the info has been set.
	 */
	public boolean isMeAuthed() {
		return JeDreamUtil.isMeAuthed(mDreamMyInfo.getStatus());
	}

	private void handMedalClick() {
		if(mDreamMyInfo == null) {
			return;
		}
		if(JeDreamUtil.isMeAuthed(mDreamMyInfo.getStatus())) {
			JeDialogUtil.getPopupWindow(this
					, new PopupMedalShareShow(this, mDreamMyInfo)).show();
		} else {
			JeToastUtil.toast("梦想未点亮或未通过");
		}
	}

	/**
	 * The remark holds the last view time as a string. The "days since last view" label is built
	 * from the old value before it is overwritten below; 0 days shows the "within 1 day" text.
	 */
	private void renewTraceLog() {
		try {
			String traceTime = mDreamMyInfo.getRemark();
			if(!TextUtils.isEmpty(traceTime)) {
				int days = JeTimeUtil.calcDaysToNow(traceTime);
				if(days >= 1) {
					mBinding.daysUnCheckedView.setText("距离上次查看过去" + days + "天");
				} else {
					mBinding.daysUnCheckedView.setText("距离上次查看过去1天内");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		long traceSaveTime = DreamCache.getInstance().getTraceSaveTime();
		long curTimeMills = System.currentTimeMillis();
		String curTime = TimeFormatUtil.getNowString();
		// 距上次上报超过一小时才重新上报查看时间
		if(curTimeMills - traceSaveTime > 3600000L) {
			DreamCache.getInstance().setTraceSaveTime(curTimeMills);
			mDreamMyInfo.setRemark(curTime);
			mDreamMyPresenter.updateTraceTime(mDreamMyInfo.getId(), curTime);
		}
	}

	/**
	 * Shown only for authed info whose animation has not been displayed. The local flag is set
	 * before the popup opens so repeated afterGetMyDreamInfo calls do not reopen it, while the
	 * server is told only when the popup's click listener runs.
	 */
	private void showMedalGetPopUp() {
		if(!mDreamMyInfo.isIs_animated_display() && isMeAuthed()) {
			mDreamMyInfo.setIs_animated_display(true);

			JeDialogUtil.getPopupWindow(this
					, new PopupDreamMedalGet(this, mDreamMyInfo.getCustomized_sort(), new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mDreamMyPresenter.updateMedalGetAnimPlayed(mDreamMyInfo.getId());
							mDreamMyInfo.setIs_animated_display(true);
						}
					}), false, false, false).show();
		}
	}

	/**
	 * The button's enabled state doubles as a throttle: each accepted search disables it for
	 * 1000ms. Input is trimmed first, so "a " is rejected as too short.
	 */
	private void searchPerson() {
		if(!mBinding.searchGoView.isEnabled()) {
			return;
		}

		String content = mBinding.searchBar.getSearchEditText().getText().toString().trim();
		if(TextUtils.isEmpty(content)) {
			JeToastUtil.toast("请输入姓名和手机号来搜索");
			return;
		}
		if(content.length() < 2) {
			JeToastUtil.toast("请输入至少2个字来搜索");
			return;
		}
		// Switching to the hall first guarantees mHallFragment exists, because changeShowFragment
		// creates it if needed, before searchPerson is called on it.
		changeShowFragment(FRAGMENT_HALL);

		mBinding.searchGoView.setEnabled(false);
		mBinding.searchGoView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mBinding.searchGoView.setEnabled(true);
			}
		}, 1000);
		mHallFragment.searchPerson(content);
	}

	private void quitSearchPerson() {
		if(mHallFragment != null) {
			mHallFragment.quitSearch();
		}
	}

	/**
	 * Returns the current info, which is null until it has been loaded.
	 */
	public BeanDreamMyInfo getMyDreamInfo() {
		return mDreamMyInfo;
	}

	/**
	 * Shows the HUD and posts the query 500ms later on the app-wide handler; onQueryAndJoinInfo
	 * dismisses the HUD and applies the result.
	 */
	private void refreshMyDreamInfo() {
		mKProgressHUD.show();
		TheAppContext.getInstance().handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				mDreamMyPresenter.queryAndJoinMyInfo();
			}
		}, 500);
	}

	private void createAddHomeFragment(FragmentTransaction transaction) {
		mHomeFragment = DreamHomeFragment.newInstance();
		transaction.add(R.id.fragmentContainer, mHomeFragment, FRAGMENT_HOME);
	}

	private void createAddHallFragment(FragmentTransaction transaction) {
		mHallFragment = DreamHallFragment.newInstance();
		transaction.add(R.id.fragmentContainer, mHallFragment, FRAGMENT_HALL);
	}

	/**
	 * No-op when the tag is already current. Otherwise it hides the other fragment, creates the
	 * target on first use, shows it and commits. The background image is switched to the other
	 * tab's artwork. An unknown tag is recorded but changes nothing.
	 */
	private void changeShowFragment(String tag) {
		if(tag.equals(mCurFragmentTag)) {
			return;
		}
		mCurFragmentTag = tag;
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if(FRAGMENT_HOME.equals(tag)) {
			if(mHallFragment != null) {
				transaction.hide(mHallFragment);
			}
			if(mHomeFragment == null) {
				createAddHomeFragment(transaction);
			}
			transaction.show(mHomeFragment).commit();
			mBinding.bgUnSelView.setImageResource(R.drawable.bg_dream_hall_dark);
		} else if(FRAGMENT_HALL.equals(tag)) {
			if(mHomeFragment != null) {
				transaction.hide(mHomeFragment);
			}
			if(mHallFragment == null) {
				createAddHallFragment(transaction);
			}
			transaction.show(mHallFragment).commit();
			mBinding.bgUnSelView.setImageResource(R.drawable.bg_dream_mine_dark);
		}
	}

	/**
	 * A non-null background means the medal was already set, so it runs once per view. The
	 * callback receives an AnimationDrawable, or null, in which case a static medal image is used.
	 * It checks mBinding because it may complete after the screen has gone.
	 */
	private void showMedalAnim() {
		if(mBinding.medalView.getBackground() != null) {
			return;
		}
		mBinding.medalView.setImageResource(0);
		JeDreamMedalHelper.checkAndGetDreamMedalAnim(this, mDreamMyInfo.getId()
				, mDreamMyInfo.getCustomized_sort(), new JeCallback() {
					@Override
					public void onResult(Object obj) {
						if(mBinding == null) {
							return;
						}
						AnimationDrawable drawable = (AnimationDrawable) obj;
						if(drawable != null) {
							mBinding.medalView.setBackground(drawable);
							drawable.start();
						} else {
							mBinding.medalView.setBackgroundResource(R.drawable.p_dream_medal_1);
						}
					}
				});
	}

	/**
	 * For a non-authed status the number slot shows "pending review" when all categories are
	 * filled and "to be lit" otherwise.
	 */
	private void updateUserInfoView() {
		mBinding.userNameView.setText(JeUtil.getPersonName(mDreamMyInfo.getNickname()
				, mDreamMyInfo.getReal_name(), true));
		if(!JeDreamUtil.isMeAuthed(mDreamMyInfo.getStatus())) {
			if(JeDreamUtil.checkAllCateFilled(mDreamMyInfo)) {
				mBinding.dreamerNoView.setText("待审核");
			} else {
				mBinding.dreamerNoView.setText("待点亮");
			}
		} else {
			mBinding.dreamerNoView.setText(JeDreamUtil.getDreamNoStr(mDreamMyInfo.getCustomized_sort()
					, true));
		}
		mBinding.teamNameView.setText(JeDreamUtil.getTeamStr(mDreamMyInfo.getTeam_name()));

		updateHelpedCntView(mDreamMyInfo.getHelpedPersonCnt());
	}

	private void updateHelpedCntView(int cnt) {
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		spannableStringBuilder.append("已助梦");
		spannableStringBuilder.append(RichTextUtil.color(0xFFFFDB4E, cnt + ""));
		spannableStringBuilder.append("人");
		mBinding.helpGiveCntView.setText(spannableStringBuilder);
	}

	/**
	 * Counts below 10000 are shown exactly; larger ones are truncated to whole ten-thousands with
	 * "w+". For example, 25300 / 10000 = 2 gives "2w+".
	 */
	private void updateLtCntView(int cnt) {
		String countStr;
		if(cnt < 10000) {
			countStr = cnt + "";
		} else {
			countStr = (cnt / 10000) + "w+";
		}
		mBinding.ltCntView.setText(countStr);
	}

	@Override
	public void onUpdateTraceTime(boolean success, int errorCode, String errorMsg) {

	}

	/**
	 * The HUD is dismissed on both outcomes. On failure the retry popup calls refreshMyDreamInfo
	 * again, so the user can retry until a query succeeds.
	 */
	@Override
	public void onQueryAndJoinInfo(boolean success, int errorCode, String errorMsg
			, BeanDreamMyInfo beanDreamMyInfo) {
		mKProgressHUD.dismiss();
		if(success) {
			afterGetMyDreamInfo(beanDreamMyInfo);
		} else {
			JeSpecialPopUtil.showWtRetryPop(this, errorMsg, new OnPopupListener() {
				@Override
				public void onClickConfirm(BasePopupView popupView, View contentView, String input) {
					popupView.dismiss();
					refreshMyDreamInfo();
				}
			});
		}
	}

	@Override
	public void onAddDream(boolean success, int errorCode, String errorMsg) {

	}

	@Override
	public void onUpdateDream(boolean success, int errorCode, String errorMsg
			, BeanJeDream beanJeDream, int position) {

	}

	@Override
	public void onAddDreamVideoProgress(int percents, long writeBytes, long totalBytes) {

	}

	@Override
	public void onUpdateDreamVideoProgress(int percents, long writeBytes, long totalBytes) {

	}

	@Override
	public void onGetMyDreamList(boolean success, int errorCode, String errorMsg
			, int dreamCate, int pageNo, int totalPage, int totalCount, List<BeanJeDream> beanJeDreamList) {

	}

	@Override
	public void onGetDreamById(boolean success, int errorCode, String errorMsg
			, BeanJeDream beanJeDream, long dreamId) {

	}

	@Override
	public void onDeleteMyDream(boolean success, int errorCode, String errorMsg
			, long dreamId, int index) {

	}

	@Override
	public void onThumbUpDreamer(boolean success, int errorCode, String errorMsg
			, long dreamerId, int pos) {

	}

	@Override
	public void onUpdateMedalAnimPlayed(boolean success, int errorCode, String errorMsg) {

	}

	@Override
	public void onGetPersonListInHall(boolean success, int errorCode, String errorMsg, boolean onlyTeam
			, long teamId, int pageNo, int totalPage, int totalCount, List<BeanDreamPerson> personList) {
		if(success) {
			updateLtCntView(totalCount);
		}
	}

	@Override
	public void onSearchPersonsInHall(boolean success, int errorCode, String errorMsg, boolean onlyTeam
			, long teamId, String name, String mobile, int pageNo, int totalPage, int totalCount
			, List<BeanDreamPerson> personList) {

	}

	@Override
	public void onGetDreamPlatoonRank(boolean success, int errorCode, String errorMsg, int page
			, int pageCount, String name, String teamIds, List<BeanDreamPlatoonInfo> list) {

	}

	@Override
	public void onGetMyPlatoonRank(boolean success, int errorCode, String errorMsg, String sysName
			, String teamName, BeanDreamPlatoonInfo bean) {
		// Waits 500ms and then plays only if the activity is still resumed, so the animation is
		// not started while the screen is in the background.
		if(bean != null) {
			mBinding.getRoot().postDelayed(new Runnable() {
				@Override
				public void run() {
					if(isInResumeState()) {
						checkShowTeamDreamUpgradeAnim(bean.getDreamLevel1(), bean.getDreamLevel2());
					}
				}
			}, 500);
		}
	}

	@Override
	public void onGetDreamRankTimeList(boolean success, int errorCode, String errorMsg, List<BeanSparkRankTime> list) {

	}

	/**
	 * Skipped when ContextUtil reports free memory below 20 * 1024. The last level shown is kept
	 * in prefs as "level:sub", defaulting to 1:0; an unparsable value is cleared and the default
	 * is used.
	 */
	private void checkShowTeamDreamUpgradeAnim(int curLevel, int curSubLevel) {
		if(ContextUtil.getFreeMemory() < 20 * 1024) {
			return;
		}
		String lastShowedStr = PrefUtils.getString(this, "dream_platoon_upgrade_showed", null);
		int lastShowedLevel = 1;
		int lastShowedSubLevel = 0;
		if(!TextUtils.isEmpty(lastShowedStr)) {
			try {
				String[] parts = lastShowedStr.split(":");
				lastShowedLevel = Integer.parseInt(parts[0]);
				lastShowedSubLevel = Integer.parseInt(parts[1]);
			} catch (Exception e) {
				e.printStackTrace();
				PrefUtils.setString(this, "dream_platoon_upgrade_showed", null);
			}
		}

		// Compares level first, then sub-level. For example, last "2:3" against current 2,3 skips,
		// and against current 2,4 proceeds; with the default 1:0, current 1,1 proceeds.
		if(lastShowedLevel > curLevel || (lastShowedLevel == curLevel
				&& lastShowedSubLevel >= curSubLevel)) {
			return;
		}
		// The previous stage gives the "from" image; a null result or a level of 0 or below means
		// there is nothing to animate from.
		int[] preData = JeDreamMedalHelper.getPreStageLevel(curLevel, curSubLevel);
		if(preData == null) {
			return;
		}
		int preLevelNo = preData[0];
		int preSubLevelNo = preData[1];
		if(preLevelNo <= 0) {
			return;
		}
		String saveStr = curLevel + ":" + curSubLevel;

		JeDreamMedalHelper.getDreamPlatoonUpgradeBitmaps(this, preLevelNo, preSubLevelNo
				, curLevel, curSubLevel, new JeCallback() {
					@Override
					public void onResult(Object obj) {
						// The bitmaps are handled on the main handler. The pref is saved only once
						// both bitmaps exist and the animation starts, so a failed load is retried
						// on a later visit.
						TheAppContext.getInstance().handler.post(new Runnable() {
							@Override
							public void run() {
								Bitmap[] bitmaps = (Bitmap[]) obj;
								if(bitmaps != null && bitmaps.length >= 2 && bitmaps[0] != null
										&& bitmaps[1] != null) {
									animTeamDreamUpgrade(bitmaps[0], bitmaps[1]);
									PrefUtils.setString(DreamHomeActivity.this
											, "dream_platoon_upgrade_showed", saveStr);
								}
							}
						});
					}
				});
	}

	/**
	 * Step 1 of the flip: after 500ms the card turns 0 to 90 degrees while shrinking to 0.8 over
	 * 800ms. At 90 degrees it is edge-on, so the image swap at the end is not visible. The camera
	 * distance of density times 10000 keeps the 3D turn from distorting.
	 */
	private void animTeamDreamUpgrade(Bitmap fromBm, Bitmap toBm) {
		mBinding.animLayout.setVisibility(View.VISIBLE);
		mBinding.ivLevelView.setImageBitmap(fromBm);
		mBinding.ivAmbient.setImageBitmap(null);

		/*执行50%动画，90度转动。翻面*/
		ObjectAnimator rotationY = ObjectAnimator.ofFloat(mBinding.animView, "rotationY",
				0, 90);
		final float scale = getResources().getDisplayMetrics().density * 10000;
		mBinding.animView.setCameraDistance(scale);
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.animView, "scaleX", 1, 0.8f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.animView, "scaleY", 1, 0.8f);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setInterpolator(new LinearInterpolator());
		animatorSet.setDuration(800);
		animatorSet.setStartDelay(500);
		animatorSet.playTogether(rotationY, scaleX, scaleY);
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if(isDiscard()) {
					return;
				}
				//修改图片
				mBinding.ivAmbient.setVisibility(View.VISIBLE);
				mBinding.ivAmbient.setImageBitmap(toBm);
				mBinding.ivLevelView.setImageBitmap(toBm);
				animTeamUpgradeStep2();
			}
		});
		animatorSet.start();
	}

	/**
	 * Continues the flip from 270 to 360 degrees, the same pose as -90 to 0, so the card turns
	 * back into view showing the new image while scaling back to 1.
	 */
	private void animTeamUpgradeStep2() {
		ObjectAnimator rotationY = ObjectAnimator.ofFloat(mBinding.animView, "rotationY",
				270, 360);
		final float scale = getResources().getDisplayMetrics().density * 10000;
		mBinding.animView.setCameraDistance(scale);
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.animView, "scaleX", 0.8f, 1);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.animView, "scaleY", 0.8f, 1);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setDuration(800);
		animatorSet.setInterpolator(new LinearInterpolator());
		animatorSet.playTogether(rotationY, scaleX, scaleY);
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if(isDiscard()) {
					return;
				}
			}
		});
		animatorSet.start();

		// Step 3 starts 700ms into this 800ms step, so the pulse overlaps the flip's last 100ms.
		animTeamUpgradeStep3(700);
	}

	/**
	 * Pulses the ambient image 1 to 1.5 to 1 over 500ms, hides it, and starts the flight 500ms
	 * later unless the screen has been discarded.
	 */
	private void animTeamUpgradeStep3(int delay) {
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.ivAmbient, "scaleX", 1, 1.5f, 1);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.ivAmbient, "scaleY", 1, 1.5f, 1);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setDuration(500);
		animatorSet.setInterpolator(new LinearInterpolator());
		animatorSet.playTogether(scaleX, scaleY);
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if(isDiscard()) {
					return;
				}
				mBinding.ivAmbient.setVisibility(View.GONE);
				TheAppContext.getInstance().handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if(isDiscard()) {
							return;
						}
						animTeamUpgradeStep4();
					}
				}, 500);
			}
		});
		animatorSet.setStartDelay(delay);
		animatorSet.start();
	}

	// 沿曲线飞向排行入口并缩小
	private void animTeamUpgradeStep4() {
		// A zero x or y for the rank entry ends the animation without the flight.
		int[] entryLoc = new int[2];
		mBinding.teamRankEntryView.getLocationInWindow(entryLoc);
		float endX = entryLoc[0];
		float endY = entryLoc[1];
		if(endX == 0 || endY == 0) {
			clearOnTeamUpgradeAnimEnd();
			return;
		}
		// The target is shifted up by the root's top padding and 20dp to the right.
		endY = endY - mBinding.getRoot().getPaddingTop();
		endX += ScreenUtil.dp2px(this, 20);
		int startX = (int) mBinding.animView.getX();
		int startY = (int) mBinding.animView.getY();
		// The path is a quadratic curve from the card's position, with its control point at the
		// root's horizontal center 100dp above the start, to a point 50dp up and left of the
		// target; it then runs straight to the target.
		int pEndX = (int) (endX - ScreenUtil.dp2px(this, 50));
		int pEndY = (int) (endY - ScreenUtil.dp2px(this, 50));
		int centerX = mBinding.getRoot().getWidth() / 2;
		int pStartY = startY - ScreenUtil.dp2px(this, 100);
		Path path = new Path();
		path.moveTo(startX, startY);
		path.quadTo(centerX, pStartY, pEndX, pEndY);
		path.lineTo(endX, endY);

		ObjectAnimator pathAnimator = ObjectAnimator.ofFloat(mBinding.animView
				, "x", "y", path);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setDuration(1000);
		// Piecewise and continuous: the first half of the time covers 80% of the path (0.5 maps to
		// 0.8), the span from 0.5 to 0.9 adds only 10% (0.9 maps to 0.9), and the rest is linear.
		// The card rushes, hovers near the entry, then lands.
		animatorSet.setInterpolator(new Interpolator() {
			@Override
			public float getInterpolation(float input) {
				float result;
				if(input < 0.5) {
					result = input + 0.3f * input / 0.5f;
				} else if(input < 0.9) {
					result = 0.3f + 0.5f + (input - 0.5f) * 0.1f / 0.4f;
				} else {
					result = input;
				}
				return result;
			}
		});
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.animView, "scaleX", 1, 0.1f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.animView, "scaleY", 1, 0.1f);
		// A pivot of 0,0 shrinks the card toward its top-left corner, the point that follows the
		// path.
		mBinding.animView.setPivotX(0);
		mBinding.animView.setPivotY(0);
		animatorSet.playTogether(pathAnimator, scaleX, scaleY);
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				clearOnTeamUpgradeAnimEnd();
			}
		});
		animatorSet.start();
	}

	//动画结束，恢复状态
	private void clearOnTeamUpgradeAnimEnd() {
		// Resets translation, scale and pivot (back to the center) so a later run starts from the
		// card's laid-out position; the path animator moves x and y through translation, so
		// zeroing it restores the position.
		if(isDiscard()) {
			return;
		}
		mBinding.animLayout.setVisibility(View.GONE);
		mBinding.animView.setTranslationX(0);
		mBinding.animView.setTranslationY(0);
		mBinding.animView.setScaleX(1);
		mBinding.animView.setScaleY(1);
		mBinding.animView.setPivotX(mBinding.animView.getWidth() / 2f);
		mBinding.animView.setPivotY(mBinding.animView.getHeight() / 2f);
	}
}
