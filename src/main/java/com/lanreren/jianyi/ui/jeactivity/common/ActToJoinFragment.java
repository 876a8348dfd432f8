/*
 * Shows the not-yet-joined state of an activity. init picks a header, content background and
 * button colours by activity type and applies them. A click either opens a points confirmation
 * dialog before sign-up, or asks the host to show the rules; both actions go through
 * ActInteraction from the base class. For the fast-diet type, layout tweaks widen the content
 * block and shift the info fragment.
 */
package com.lanreren.jianyi.ui.jeactivity.common;

import android.os.Bundle;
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
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityJoinPointAlertDlg;
import com.lanreren.libshare.dlg.JeDialogUtil;

public class ActToJoinFragment extends ActStateBaseFragment {
  @BindView(R.id.study300HeaderTextView)
  TextView mStudy300HeaderTextView;
  @BindView(R.id.slimHeaderTextView)
  TextView mSlimHeaderTextView;
  @BindView(R.id.fastDietHeaderTextView)
  TextView mFastDietHeaderTextView;
  /**
   * Chosen header for the activity type; it stays null when init returns early or the type matches
   * no case.
   */
  private TextView mHeaderTextView;
  @BindView(R.id.barrier)
  Barrier mBarrier;
  @BindView(R.id.signUpTextView)
  TextView mSignUpTextView;
  @BindView(R.id.contentRootView)
  ConstraintLayout mContentRootView;
  @BindView(R.id.checkRuleTextView)
  TextView mCheckRuleTextView;
  /**
   * Created on the first sign-up click and reused after that; its confirm handler signs up and
   * dismisses it.
   */
  private ActivityJoinPointAlertDlg mJoinPointsPop;

  /**
   * Passes straight to initInstance; this page stores no extra arguments.
   */
  public static ActToJoinFragment newInstance(BeanActivityInfo info, BeanActivityCategoryJoin category, int peopleState) {
    ActToJoinFragment fragment = new ActToJoinFragment();
    fragment.initInstance(info, category, peopleState);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_act_to_join_in, container, false);
    ButterKnife.bind(this, view);
    init();
    return view;
  }

  private void init() {
    // Runs before the time check, so the info and join-people parts are set up even without a
    // start or end time.
    setupInfoView(true, true);
    // With either time missing, header, colours and backgrounds are all left unset.
    if (mInfo.getEndTime() == null || mInfo.getStartTime() == null) {
      return;
    }
    int headerDesColor = 0;
    int btContentTextColorId = 0;
    int btContentBgId = 0, contentBgId = 0;
    switch (mActType) {
      default:
        break;
      case 1:
        mHeaderTextView = mStudy300HeaderTextView;
        contentBgId = R.drawable.bg_act_study300_content;
        // The chained assignment is overwritten on the next line, so types 1 and 2 use white
        // button text, while type 3 keeps the slim colour for both.
        headerDesColor = btContentTextColorId = R.color.textColorActStudy300;
        btContentTextColorId = R.color.white;
        btContentBgId = R.drawable.shape_btn_act_study300;
        break;
      case 2:
        mHeaderTextView = mFastDietHeaderTextView;
        contentBgId = R.drawable.bg_act_fast_diet_content;
        headerDesColor = btContentTextColorId = R.color.textColorTheme;
        btContentTextColorId = R.color.white;
        btContentBgId = R.drawable.shape_btn_act_fast_diet;
        break;
      case 3:
        mHeaderTextView = mSlimHeaderTextView;
        contentBgId = R.drawable.bg_act_slim_content;
        headerDesColor = btContentTextColorId = R.color.textColorActSlim;
        btContentBgId = R.drawable.shape_btn_act_slim;
        break;
    }
    int desColor = ContextCompat.getColor(getContext(), headerDesColor);
    int buttonTextColor = ContextCompat.getColor(getContext(), btContentTextColorId);
    // For the slim type the button text keeps its RGB and alpha is capped at 0xC0 (192 of 255), so
    // an opaque 0xFF336699 becomes 0xC0336699; the rule link below uses 0xB0 (176 of 255) on the
    // header colour.
    if (this.mActType == 3) {
      // 减肥ui，设置白色部分透明效果
      buttonTextColor &= 0xC0FFFFFF;
    }
    showHeadView(mHeaderTextView);
    adjustView();
    mContentRootView.setBackgroundResource(contentBgId);
    mSignUpTextView.setBackgroundResource(btContentBgId);
    mSignUpTextView.setTextColor(buttonTextColor);
    // 调整字体颜色
    mCheckRuleTextView.setTextColor((0xB0FFFFFF & desColor));
  }

  @OnClick({R.id.signUpTextView, R.id.checkRuleTextView})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      default:
        break;
      case R.id.signUpTextView:
        // Each branch checks the host interaction itself, so clicks are ignored until one is
        // attached.
        if (mActInteraction == null) {
          return;
        }
        if (mJoinPointsPop == null) {
          // The dialog is given the activity's join points, and sign-up happens only from its
          // confirm click.
          mJoinPointsPop = new ActivityJoinPointAlertDlg(getContext(), mInfo.getJoinIntegral(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              mActInteraction.clickSignUp();
              mJoinPointsPop.dismiss();
            }
          });
        }
        // Every click wraps the same dialog through JeDialogUtil and shows it again.
        JeDialogUtil.getPopupWindow(getContext(), mJoinPointsPop).show();
        break;
      case R.id.checkRuleTextView:
        if (mActInteraction == null) {
          return;
        }
        mActInteraction.checkRule();
        break;
    }
  }

  /**
   * Must run after init sets mHeaderTextView, since the barrier is pointed at that header.
   */
  private void adjustView() {
    // 根据类型 调整header高度
    mBarrier.setReferencedIds(new int[]{mHeaderTextView.getId()});
    // 调整减脂布局位置
    if (mActType == 2) {
      // Fast-diet content spans full width and the info fragment gets a 42dp left margin; passing
      // -1 leaves its top margin unchanged.
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mContentRootView.getLayoutParams();
      params.leftMargin = 0;
      params.rightMargin = 0;
      mContentRootView.setLayoutParams(params);
      // Without a Context the dp margin cannot be computed, so only the side margins change.
      if (getContext() == null) {
        return;
      }
      adjustContentMargin(ScreenUtil.dp2px(getContext(), 42), -1);
    }
  }

  /**
   * Left empty, so new info passed here changes nothing on this page.
   */
  @Override
  public void updateInfo(BeanActivityInfo info) {
  }

  /**
   * Hides all three headers and then shows only the one passed in; null leaves them all hidden.
   */
  private void showHeadView(View headTextView) {
    mStudy300HeaderTextView.setVisibility(View.GONE);
    mFastDietHeaderTextView.setVisibility(View.GONE);
    mSlimHeaderTextView.setVisibility(View.GONE);
    if (headTextView != null) {
      headTextView.setVisibility(View.VISIBLE);
    }
  }
}
