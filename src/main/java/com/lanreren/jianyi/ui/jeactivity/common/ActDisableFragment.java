/*
 * Builds the screen shown when an activity can no longer be joined. newInstance hands the activity
 * info, category join and state to the base fragment, and onCreateView binds the layout and runs
 * init. init picks the header view, wording and colors from mState and mActType, then adjustView
 * sets the barrier and margins. init handles mActType 1, 2 and 3, each with its own header view,
 * drawables and colors. The two buttons forward their clicks to the mActInteraction callback held
 * by the base class.
 */
package com.lanreren.jianyi.ui.jeactivity.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.R2;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;

public class ActDisableFragment extends ActStateBaseFragment {

  @BindView(R2.id.study300HeaderTextView)
  TextView mStudy300HeaderTextView;
  @BindView(R2.id.slimHeaderTextView)
  TextView mSlimHeaderTextView;
  @BindView(R2.id.fastDietHeaderTextView)
  TextView mFastDietHeaderTextView;
  @BindView(R2.id.barrier)
  Barrier mBarrier;
  @BindView(R2.id.contentRootView)
  ConstraintLayout mContentRootView;
  @BindView(R2.id.missMsgTextView)
  TextView mMissMsgTextView;
  @BindView(R2.id.checkOthersTextView)
  TextView mCheckOthersTextView;
  @BindView(R2.id.checkRuleTextView)
  TextView mCheckRuleTextView;

  /**
   * Header view chosen in init for the current activity type; adjustView reads its id, so it must
   * be set before adjustView runs.
   */
  private TextView mHeaderTextView;

  /**
   * Creates the fragment and stores its arguments through the base class before any view exists,
   * so init can read mState and mActType once the view is inflated.
   */
  public static ActDisableFragment newInstance(BeanActivityInfo beanActivityInfo,
      BeanActivityCategoryJoin categoryJoin, int state) {

    ActDisableFragment fragment = new ActDisableFragment();
    fragment.initInstance(beanActivityInfo, categoryJoin, state);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_act_join_disable, container, false);

    // Binding has to come before init, which touches the bound views.
    ButterKnife.bind(this, view);

    init();

    return view;
  }

  private void init() {

    setupInfoView(true);

    String headerText = "活动已开始";
    String missMsg = "活动已开始，下次早点来哦！";

    // State 6 switches both texts to the ended wording; every other state keeps the started
    // wording.
    if (mState == 6) {

      headerText = "活动已结束";
      missMsg = "活动结束，下次早点来哦！";
    }

    mMissMsgTextView.setText(missMsg);

    @ColorRes
    int colorTheme;
    @ColorRes
    int colorCheckOthers;
    @DrawableRes
    int bgContent = 0;
    @DrawableRes
    int bgBtn = 0;

    switch (mActType) {
      case 1:
        mHeaderTextView = mStudy300HeaderTextView;

        bgContent = R.drawable.bg_act_study300_content;
        colorTheme = R.color.textColorActStudy300;
        bgBtn = R.drawable.shape_btn_act_study300;
        colorCheckOthers = R.color.white;
        break;

      case 2:
        mHeaderTextView = mFastDietHeaderTextView;

        bgContent = R.drawable.bg_act_fast_diet_content;
        colorTheme = R.color.textColorTheme;
        bgBtn = R.drawable.shape_btn_act_fast_diet;
        colorCheckOthers = R.color.white;
        break;

      case 3:
        mHeaderTextView = mSlimHeaderTextView;

        bgContent = R.drawable.bg_act_slim_content;
        colorTheme = R.color.textColorActSlim;
        bgBtn = R.drawable.shape_btn_act_slim;
        colorCheckOthers = R.color.textColorActSlim;
        break;

      default:
        colorTheme = 0;
        colorCheckOthers = 0;
        break;
    }

    int themeColor = ContextCompat.getColor(getContext(), colorTheme);
    int checkOthersColor = ContextCompat.getColor(getContext(), colorCheckOthers);

    // For type 3 the button text reuses the theme color with its alpha byte ANDed with 0xd0 and
    // its RGB unchanged, so an opaque 0xFF123456 becomes 0xD0123456.
    if (mActType == 3) {

      int curAlpha = 0xd0;
      checkOthersColor = themeColor & (0x00ffffff | (curAlpha << 24));
    }

    showHeadView(mHeaderTextView);
    mHeaderTextView.setText(headerText);

    // Runs after mHeaderTextView is chosen, since the barrier is pointed at that view's id.
    adjustView();

    mContentRootView.setBackgroundResource(bgContent);
    mMissMsgTextView.setTextColor(themeColor);
    mCheckOthersTextView.setBackgroundResource(bgBtn);
    mCheckOthersTextView.setTextColor(checkOthersColor);
    // The rule link uses the theme color with its alpha byte ANDed with 0xc0, so an opaque
    // 0xFF123456 shows as 0xC0123456.
    mCheckRuleTextView.setTextColor(themeColor & 0xc0ffffff);
  }

  private void adjustView() {

    // The barrier references only the header shown for this type, so content constrained to it
    // follows that header.
    mBarrier.setReferencedIds(new int[]{mHeaderTextView.getId()});

    // Type 2 content spans the full width: its own left and right margins are cleared, and a 42dp
    // inset is passed to the base class's adjustContentMargin instead. This step is skipped when
    // the fragment has no context.
    if (mActType == 2) {

      ViewGroup.MarginLayoutParams ctrLp = (ViewGroup.MarginLayoutParams) mContentRootView.getLayoutParams();
      ctrLp.leftMargin = 0;
      ctrLp.rightMargin = 0;
      mContentRootView.setLayoutParams(ctrLp);

      if (getContext() != null) {
        int margin = ScreenUtil.dp2px(getContext(), 42);
        adjustContentMargin(margin, ViewGroup.LayoutParams.MATCH_PARENT);
      }
    }
  }

  /**
   * Hides all three headers and shows only the given one; a null view leaves none visible.
   */
  private void showHeadView(View headView) {

    mStudy300HeaderTextView.setVisibility(View.GONE);
    mFastDietHeaderTextView.setVisibility(View.GONE);
    mSlimHeaderTextView.setVisibility(View.GONE);

    if (headView != null) {
      headView.setVisibility(View.VISIBLE);
    }
  }

  @OnClick({R2.id.checkOthersTextView, R2.id.checkRuleTextView})
  public void onViewClicked(View view) {

    int id = view.getId();

    // Clicks on either button are dropped when no interaction callback is attached.
    if (R.id.checkOthersTextView == id) { // 查看其他活动

      if (mActInteraction != null) {
        mActInteraction.checkOthers();
      }

    } else if (R.id.checkRuleTextView == id) { // 查看规则

      if (mActInteraction != null) {
        mActInteraction.checkRule();
      }
    }
  }
}
