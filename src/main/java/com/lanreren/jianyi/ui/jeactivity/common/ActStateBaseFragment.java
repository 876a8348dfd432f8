/*
 * Base for the activity state pages. initInstance stores the activity info, category and people
 * state, derives the activity type from the category template and copies the values into the
 * arguments; onCreate restores them when the fields are empty. onAttach requires the host to
 * implement both ActInteraction and IActPeopleList. Subclasses use setupInfoView and
 * adjustContentMargin to drive the child info fragment inside their layout.
 */
package com.lanreren.jianyi.ui.jeactivity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.IActPeopleList;
import com.lanreren.libshare.base.BaseFragment;

/**
 * 非活动列表中，展示各个状态的页面
 */

public abstract class ActStateBaseFragment extends BaseFragment {
  /**
   * Shared state for activity status pages; subclasses must be created through initInstance before
   * they are shown. Info, category and state are kept in the arguments as well, so a page the
   * system recreates reads them back in onCreate.
   */
  protected BeanActivityInfo mInfo;
  protected BeanActivityCategoryJoin mCategory;
  protected int mState;
  /**
   * Activity type from JeActUtil, based on the template deal type; subclasses switch on the values
   * 1 to 3.
   */
  protected int mActType;
  protected IActPeopleList mActPeopleJoinInteraction;
  protected ActInteraction mActInteraction;
  private static final String ARG_INFO = "info";
  private static final String ARG_CATEGORY = "category";
  private static final String ARG_STATE = "state";

  protected void initInstance(BeanActivityInfo info, BeanActivityCategoryJoin category, int state) {
    this.mInfo = info;
    this.mCategory = category;
    this.mState = state;
    // The category must carry a template, since the type is read from it here and again in
    // onCreate.
    this.mActType = JeActUtil.getActType(mCategory.getTemplate().getDealType());
    Bundle args = new Bundle();
    args.putParcelable(ARG_INFO, info);
    args.putParcelable(ARG_CATEGORY, category);
    args.putInt(ARG_STATE, state);
    // Replaces any existing arguments, so subclasses add their own keys after this call.
    setArguments(args);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only a fragment recreated by the system reaches here with empty fields; one built through
    // initInstance keeps what it was given.
    if (mInfo == null && getArguments() != null) {
      mInfo = getArguments().getParcelable(ARG_INFO);
      mCategory = getArguments().getParcelable(ARG_CATEGORY);
      mState = getArguments().getInt(ARG_STATE);
      mActType = JeActUtil.getActType(mCategory.getTemplate().getDealType());
    }
  }

  protected void setupInfoView(boolean showInfo) {
    setupInfoView(showInfo, false);
  }
  protected void setupInfoView(boolean showInfo, boolean showJoinPeopleView) {
    // Both setup overloads do nothing when the layout holds no child fragment with id
    // infoFragment.
    ActInfoFragment infoFragment = (ActInfoFragment) getChildFragmentManager().findFragmentById(R.id.infoFragment);
    if (infoFragment != null) {
      infoFragment.setupView(mInfo, showInfo, mActPeopleJoinInteraction, showJoinPeopleView);
    }
  }

  protected void adjustContentMargin(int leftM, int topM) {
    // A value of -1 means leave that margin as it is; with both at -1 the info fragment is not
    // looked up at all.
    if (leftM == -1 && topM == -1) {
      return;
    }
    ActInfoFragment infoFragment = (ActInfoFragment) getChildFragmentManager().findFragmentById(R.id.infoFragment);
    if (infoFragment != null && infoFragment.getView() != null) {
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) infoFragment.getView().getLayoutParams();
      if (leftM != -1) {
        params.leftMargin = leftM;
      }
      if (topM != -1) {
        params.topMargin = topM;
      }
      infoFragment.getView().setLayoutParams(params);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Attaching to a host that lacks either interface throws, so both callbacks are non-null once
    // attached.
    if (context instanceof ActInteraction && context instanceof IActPeopleList) {
      mActInteraction = (ActInteraction) context;
      mActPeopleJoinInteraction = (IActPeopleList) context;
    }
    else {
      throw new IllegalArgumentException("context not an instance of ActInteraction");
    }
  }

  /**
   * Empty hook that subclasses may override to react to new activity info.
   */
  public void updateInfo(BeanActivityInfo info) {

  }
}
