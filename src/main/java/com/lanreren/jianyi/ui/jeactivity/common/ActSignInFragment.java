/*
 * Shows the sign-in state of an activity the user has joined. After the views are bound, init
 * picks one of three sets of header, colours and backgrounds by activity type, shows the end time
 * and starts a countdown between the parsed start and end times. The countdown helper calls
 * onInDuration to rewrite the header on each tick, and onEnd to ask the host activity to refresh
 * once. Clicks go to the host's ActInteraction. For type 1, sign-in is first checked against a
 * stored growth-day count, offset by the day the activity began.
 */
package com.lanreren.jianyi.ui.jeactivity.common;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.util.CountDownTimerHelper;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.Date;

public class ActSignInFragment extends ActStateBaseFragment implements CountDownTimerHelper.ICountdownListener {
  @BindView(R.id.study300HeaderTextView)
  TextView mStudy300HeaderTextView;
  @BindView(R.id.slimHeaderTextView)
  TextView mSlimHeaderTextView;
  @BindView(R.id.fastDietHeaderTextView)
  TextView mFastDietHeaderTextView;
  /**
   * Points at whichever of the three bound header views init picks for the activity type; it stays
   * null when init returns early or the type matches no case, and onInDuration writes the
   * countdown into it.
   */
  private TextView mHeaderTextView;
  @BindView(R.id.barrier)
  Barrier mBarrier;
  @BindView(R.id.endTimeTextView)
  TextView mEndTimeTextView;
  @BindView(R.id.signInTextView)
  TextView mSignInTextView;
  @BindView(R.id.contentRootView)
  ConstraintLayout mContentRootView;
  @BindView(R.id.argueTextView)
  TextView mArgueTextView;
  @BindView(R.id.checkRuleTextView)
  TextView mCheckRuleTextView;
  @BindView(R.id.achievementTextView)
  TextView mAchievementTextView;
  /**
   * Day on which the type-1 activity began, used to offset the stored growth-day count; set by
   * newInstance and read back from the arguments in onCreateView.
   */
  private int mStudy300DayActBegin;
  private static final String ARG_DAY_ACT_BEGIN = "day_act_begin";
  private CountDownTimerHelper mCountDownTimerHelper;
  /**
   * Growth days counted since the activity began, computed in showProgressDataView and checked
   * against the required count in signIn; stays 0 for other types.
   */
  private int mDayGrown;
  /**
   * Set on the first onEnd so later end callbacks do not post another refresh.
   */
  private boolean mStopTimer;
  /**
   * Header text buffer reused on every countdown tick, cleared and refilled rather than allocated
   * anew.
   */
  private SpannableStringBuilder mPreHeader;

  /**
   * Study300DayActBegin is set after initInstance, so it is only valid once this factory has run;
   * the base fields come from initInstance. It is kept in the arguments too, so a page the system
   * recreates reads it back.
   */
  public static ActSignInFragment newInstance(int study300DayActBegin, BeanActivityInfo info, BeanActivityCategoryJoin category, int peopleState) {
    ActSignInFragment fragment = new ActSignInFragment();
    fragment.initInstance(info, category, peopleState);
    fragment.mStudy300DayActBegin = study300DayActBegin;
    fragment.getArguments().putInt(ARG_DAY_ACT_BEGIN, study300DayActBegin);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Read back before init because showProgressDataView uses it, including when the system
    // recreates the fragment without going through newInstance.
    mStudy300DayActBegin = getArguments().getInt(ARG_DAY_ACT_BEGIN);
    View view = inflater.inflate(R.layout.fragment_act_sign_in, container, false);
    // Binding must come before init, which touches every bound view.
    ButterKnife.bind(this, view);
    init();
    return view;
  }

  private void init() {
    setupInfoView(true);
    // Runs before the time check, so the achievement line is set up even when start or end time is
    // missing.
    showProgressDataView();
    // Without both times there is nothing to count down, so header, colours, backgrounds and the
    // timer are all left unset.
    if (mInfo.getEndTime() == null || mInfo.getStartTime() == null) {
      return;
    }
    // Resource ids stay 0 for an activity type outside 1 to 3.
    int textColorAlphaId = 0, textColorId = 0;
    int signInBgId = 0, argueBgId = 0, contentBgId = 0, clockBgId = 0;
    switch (mActType) {
      default:
        break;
      case 1:
        mHeaderTextView = mStudy300HeaderTextView;
        contentBgId = R.drawable.bg_act_study300_content;
        textColorAlphaId = R.color.textColorActStudy300;
        textColorId = R.color.white;
        signInBgId = R.drawable.layer_btn_act_study300;
        argueBgId = R.drawable.shape_btn_act_study300;
        clockBgId = R.drawable.shape_act_study300_start_time;
        break;
      case 2:
        mHeaderTextView = mFastDietHeaderTextView;
        contentBgId = R.drawable.bg_act_fast_diet_content;
        textColorAlphaId = R.color.textColorTheme;
        textColorId = R.color.white;
        signInBgId = R.drawable.layer_btn_act_fast_diet;
        argueBgId = R.drawable.shape_btn_act_fast_diet;
        clockBgId = R.drawable.shape_act_fast_diet_start_time;
        break;
      case 3:
        mHeaderTextView = mSlimHeaderTextView;
        contentBgId = R.drawable.bg_act_slim_content;
        // The slim type uses one colour for both description and button text, unlike types 1 and
        // 2, which use white for button text.
        textColorAlphaId = textColorId = R.color.textColorActSlim;
        signInBgId = R.drawable.layer_btn_act_slim;
        argueBgId = R.drawable.shape_btn_act_slim;
        clockBgId = R.drawable.shape_act_slim_start_time;
        break;
    }
    int desColor = ContextCompat.getColor(getContext(), textColorAlphaId);
    int buttonDesColor = ContextCompat.getColor(getContext(), textColorId);
    // Masking with 0xD0FFFFFF keeps the RGB bits and caps alpha at 0xD0 (208 of 255), so an opaque
    // 0xFF336699 becomes 0xD0336699; here buttonDesColor is derived from desColor, which for this
    // type comes from the same colour resource.
    if (this.mActType == 3) {
      // 减肥ui，设置白色部分透明效果
      buttonDesColor = desColor & 0xD0FFFFFF;
    }
    // The chosen header is made visible before adjustView, which points the barrier at it.
    showHeadView(mHeaderTextView);
    adjustView();
    mContentRootView.setBackgroundResource(contentBgId);
    mSignInTextView.setBackgroundResource(signInBgId);
    mArgueTextView.setBackgroundResource(argueBgId);
    mArgueTextView.setTextColor(buttonDesColor);
    String desText = "活动将于" + TimeFormatUtil.getActStartEndStr(mInfo.getEndTime());
    mEndTimeTextView.setText(desText + "结束");
    mEndTimeTextView.setBackgroundResource(clockBgId);
    // The parsed times become the countdown window; the boolean flags differ for start and end and
    // are passed straight to TimeFormatUtil.
    Date dateStart = TimeFormatUtil.parse(mInfo.getStartTime(), false);
    Date dateEnd = TimeFormatUtil.parse(mInfo.getEndTime(), true);
    mCountDownTimerHelper = new CountDownTimerHelper(dateStart.getTime(), dateEnd.getTime(), this);
    // Registering the helper as a lifecycle observer makes it receive this fragment's lifecycle
    // events, rather than being started or stopped by hand here.
    getLifecycle().addObserver(mCountDownTimerHelper);
    // Same alpha masking as the argue button but with 0xC0 (192 of 255), so the rule link is drawn
    // fainter than the full description colour.
    mCheckRuleTextView.setTextColor((0xC0FFFFFF & desColor));
  }

  @OnClick({R.id.signInTextView, R.id.argueTextView, R.id.checkRuleTextView})
  public void onViewClicked(View view) {
    // With no host interaction attached, every click is ignored, sign-in included.
    if (mActInteraction == null) {
      return;
    }
    switch (view.getId()) {
      default:
        break;
      case R.id.signInTextView:
        signIn();
        break;
      case R.id.argueTextView:
        mActInteraction.clickArgue();
        break;
      case R.id.checkRuleTextView:
        mActInteraction.checkRule();
        break;
    }
  }

  /**
   * Applies layout tweaks that depend on the header chosen in init, so it must run after
   * mHeaderTextView is set.
   */
  private void adjustView() {
    // 根据类型 调整header高度
    mBarrier.setReferencedIds(new int[]{mHeaderTextView.getId()});
    // 调整减脂布局位置
    if (mActType == 2) {
      // For the fast-diet type the content block spans full width, the end-time line moves down to
      // 36dp and the info fragment gets a 42dp left margin; passing -1 leaves its top margin
      // unchanged.
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mContentRootView.getLayoutParams();
      params.leftMargin = 0;
      params.rightMargin = 0;
      mContentRootView.setLayoutParams(params);
      // The dp conversions need a Context, so without one only the side margins are changed.
      if (getContext() == null) {
        return;
      }
      params = (ViewGroup.MarginLayoutParams) mEndTimeTextView.getLayoutParams();
      params.topMargin = ScreenUtil.dp2px(getContext(), 36);
      mEndTimeTextView.setLayoutParams(params);
      adjustContentMargin(ScreenUtil.dp2px(getContext(), 42), -1);
    }
  }

  /**
   * Hides all three headers and then shows only the one passed in; a null argument leaves them all
   * hidden.
   */
  private void showHeadView(View headTextView) {
    mStudy300HeaderTextView.setVisibility(View.GONE);
    mFastDietHeaderTextView.setVisibility(View.GONE);
    mSlimHeaderTextView.setVisibility(View.GONE);
    if (headTextView != null) {
      headTextView.setVisibility(View.VISIBLE);
    }
  }

  private void showProgressDataView() {
    // Only type 1 shows growth progress; for other types the line is hidden and mDayGrown stays 0.
    if (mActType != 1) {
      mAchievementTextView.setVisibility(View.GONE);
      return;
    }
    if (getContext() == null) {
      return;
    }
    // Growth days are stored as a string preference, defaulting to "0" when absent.
    mDayGrown = Integer.parseInt(PrefUtils.getString(getContext(), "growing_days", "0"));
    // The beginning day itself is counted: 10 stored days with the activity beginning on day 4
    // gives 10 - (4 - 1) = 7.
    mDayGrown = mDayGrown - (mStudy300DayActBegin - 1);
    // The jerich tags are markup read by RichTextUtil.setHtml, highlighting both numbers.
    String text = "当前已成长<jerich color='#4F83C8' size='16px'>" + mDayGrown + "</jerich>天，活动需要成长<jerich color='#4F83C8' size='16px'>" + mCategory.getArgValue() + "</jerich>天";
    RichTextUtil.setHtml(mAchievementTextView, text);
  }

  private void signIn() {
    // Only type 1 has a growth-day threshold; other types go straight to the host callback.
    if (mActType == 1) {
      int dayArgue = 0;
      try {
        // An argument that does not parse leaves dayArgue at 0, so any non-negative growth count
        // passes.
        dayArgue = Integer.parseInt(mCategory.getArgValue());
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Example: 7 grown days against a required "30" shows the shortfall toast and stops before
      // signing in.
      if (mDayGrown < dayArgue) {
        JeToastUtil.toast("您当前成长" + mDayGrown + "天，小于要求的" + dayArgue + "天");
        return;
      }
    }
    if (mActInteraction != null) {
      mActInteraction.clickSignIn(null);
    }
  }

  @Override
  public void onInDuration(long remainTime) {
    // Called by the countdown helper while inside the start-end window; remainTime is formatted by
    // JeTimeUtil and shown at size 18 after a fixed label.
    String time = JeTimeUtil.getCountDownTimeStr(remainTime);
    if (mPreHeader == null) {
      mPreHeader = new SpannableStringBuilder();
    }
    else {
      mPreHeader.clear();
    }
    mPreHeader.append("结束倒计时 ");
    mPreHeader.append(RichTextUtil.size(18, time));
    mHeaderTextView.setText(mPreHeader);
  }

  @Override
  public void onBeforeStart(long remainTime) {
  }

  @Override
  public void onEnd() {
    // Guarded so that repeated end callbacks, or one arriving after the activity is gone, schedule
    // no refresh.
    if (mStopTimer) {
      return;
    }
    if (getActivity() == null) {
      return;
    }
    mStopTimer = true;
    // The refresh is posted on a view with a 2-second delay; when it runs it is skipped unless the
    // fragment is still attached and resumed, and the host is cast to CustomActActivity.
    mSignInTextView.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (getActivity() != null && isResumed()) {
          ((CustomActActivity) getActivity()).refresh();
        }
      }
    }, 2000);
  }
}
