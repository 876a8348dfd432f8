/*
 * Shows an activity's subject, creator, joined count and requirements, tints them by activity
 * type, and can show a row of joiner avatars. Callers may call setupView before or after the view
 * exists: the arguments are stored and, if the views are not bound yet, replayed from
 * onCreateView. Avatar data comes from the list cached by the IActPeopleList callback or from
 * ActivityPresenter, which answers through onGetActJoinPeople. A successful answer is written back
 * to that cache. Tapping the row opens PeopleJoinActivity for the activity's type and id.
 */
package com.lanreren.jianyi.ui.jeactivity.common;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.R2;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.model.BeanActJoinPerson;
import com.lanreren.jianyi.ui.jeactivity.IActPeopleList;
import com.lanreren.jianyi.ui.jeactivity.PeopleJoinActivity;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActJoinPeopleView;
import com.lanreren.jianyi.widget.ActAvatarStackView;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ActInfoFragment extends BaseFragment implements ActJoinPeopleView {

  @BindView(R2.id.subjectTextView)
  TextView mSubjectTextView;
  @BindView(R2.id.createPersonTextView)
  TextView mCreatePersonTextView;
  @BindView(R2.id.requirementTextView)
  TextView mRequirementTextView;
  @BindView(R2.id.peopleCntTextView)
  TextView mPeopleCntTextView;
  @BindView(R2.id.desLabelView)
  TextView mDesLabelView;
  @BindView(R2.id.avatarStackView)
  ActAvatarStackView mAvatarStackView;
  @BindView(R2.id.rightIconView)
  ImageView mRightIconView;
  @BindView(R2.id.peopleJoinLayout)
  LinearLayout mPeopleJoinLayout;

  /**
   * The four fields below keep the last setupView arguments so onCreateView can apply them once
   * the views are bound.
   */
  private BeanActivityInfo mInfo;
  private IActPeopleList mPeopleJoinInteraction;
  private boolean mShowPeopleJoin;
  /**
   * Optional color resources; only the first entry is used, as the text color override.
   */
  private int[] mSpecColorRes;

  private ActivityPresenter mActivityPresenter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_act_info, container, false);

    ButterKnife.bind(this, view);

    // The presenter is created in onCreateView right after binding, so it exists whenever
    // setupView gets past its bound-view check.
    mActivityPresenter = new ActivityPresenter();
    mActivityPresenter.setActJoinPeopleView(this);
    addPresenter(mActivityPresenter);

    // Before any setupView call mInfo is null and this returns at once, leaving the layout's
    // defaults.
    setupView(mInfo, mShowPeopleJoin, mPeopleJoinInteraction, mSpecColorRes);

    return view;
  }

  @OnClick(R2.id.peopleJoinLayout)
  public void onViewClicked(View view) {

    int id = view.getId();

    if (R.id.peopleJoinLayout == id) { // 参团等用户信息，进入查看活动用户列表页面

      PeopleJoinActivity.startThis(getContext(), mInfo.getActType(), mInfo.getId());
    }
  }

  /**
   * Same as the five-argument form with refreshPeopleJoin false, so a cached joiner list may be
   * reused.
   */
  public void setupView(BeanActivityInfo info, boolean showPeopleJoin, IActPeopleList joinInteraction, @ColorRes int ... specColorRes){

    setupView(info, showPeopleJoin, joinInteraction, false, specColorRes);
  }

  public void setupView(BeanActivityInfo info, boolean showPeopleJoin, IActPeopleList joinInteraction,
      boolean refreshPeopleJoin, @ColorRes int ... specColorRes){

    // A null info is ignored entirely and does not replace the stored arguments.
    if (info == null) return;

    mInfo = info;
    mShowPeopleJoin = showPeopleJoin;
    mSpecColorRes = specColorRes;
    mPeopleJoinInteraction = joinInteraction;

    // Views are not bound before onCreateView; the state stored above is applied there instead.
    if (mSubjectTextView == null) return;

    mSubjectTextView.setText(info.getSubject());
    mCreatePersonTextView.setText(info.getUserName());

    mPeopleCntTextView.setText(info.getJoinedCnt() + "人");
    mRequirementTextView.setText(info.getRemark());

    setupTheme(info.getActType(), specColorRes);

    if (mShowPeopleJoin) {

      List<BeanActJoinPerson> data = null;

      if (mPeopleJoinInteraction != null) {
        data = mPeopleJoinInteraction.getPeopleJoin();
      }

      // A refresh discards the cached list and forces a presenter request.
      if (refreshPeopleJoin) data = null;

      // Three or more cached joiners are shown without a request, fed in as a successful single
      // page. With two cached entries, for example, the presenter is called again with the
      // activity id, 1 and 3.
      if (data != null && data.size() >= 3) {

        onGetActJoinPeople(true, 0, "ok", 1, 1, data);

      } else {

        mActivityPresenter.getActJoinPeople(mInfo.getId(), 1, 3);
      }

    } else {
      mPeopleJoinLayout.setVisibility(View.GONE);
    }
  }

  private void setupTheme(int actType, @ColorRes int ... specColorRes){

    // Type 6 keeps the layout's description label; every other type relabels it.
    if (actType != 6) {

      mDesLabelView.setText("活动内容");
    }

    @ColorRes
    int iconColorRes;
    @ColorRes
    int textColorRes;

    switch (actType) {
      case 1:

        iconColorRes = textColorRes = R.color.textColorActStudy300;
        break;

      case 2:

        iconColorRes = textColorRes = R.color.textColorActFastDietInfo;
        break;

      case 3:

        iconColorRes = textColorRes = R.color.textColorActSlim;
        break;

      case 6:

        iconColorRes = textColorRes = R.color.textColorActRetail;
        break;

      default:

        // Unknown types give color resource 0, so the layout colors are kept.
        iconColorRes = textColorRes = 0;
        break;
    }

    // The icon color follows the activity type even when a text color override is passed.
    int iconColor = iconColorRes == 0 ? 0 : ContextCompat.getColor(getContext(), iconColorRes);

    // An override replaces only the text color: type 2 with one override tints the icon with
    // textColorActFastDietInfo and the four texts with the override.
    if (specColorRes.length != 0) {
      textColorRes = specColorRes[0];
    }

    if (textColorRes != 0) {
      int textColor = ContextCompat.getColor(getContext(), textColorRes);

      mSubjectTextView.setTextColor(textColor);
      mCreatePersonTextView.setTextColor(textColor);
      mPeopleCntTextView.setTextColor(textColor);
      mRequirementTextView.setTextColor(textColor);
    }

    try {
      // Drawable.setTint exists only from API 21. Any exception while tinting, such as a missing
      // drawable, is printed and ignored.
      if (iconColorRes != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        mRightIconView.getDrawable().setTint(iconColor);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onGetActJoinPeople(boolean success, int errCode, String errMsg, int page, int totalPage, List<BeanActJoinPerson> data) {
    // Results that arrive after the views are unbound are dropped.
    if (null == mPeopleJoinLayout) return;
    if (!success) {
      mPeopleJoinLayout.setVisibility(View.GONE);
      return;
    }

    // Collects each joiner's thumbnail URL; an empty list hides the row instead of showing an
    // empty stack.
    List<String> urls = new ArrayList<>();

    for (BeanActJoinPerson item : data) {
      urls.add(item.getHeadThumb());
    }

    if (urls.isEmpty()) {
      mPeopleJoinLayout.setVisibility(View.GONE);
    } else {
      mPeopleJoinLayout.setVisibility(View.VISIBLE);
      mAvatarStackView.setData(urls);
    }

    // The list is cached even when empty, so a later setupView call can see it; failed requests
    // are never cached.
    if (null != mPeopleJoinInteraction) {
      mPeopleJoinInteraction.setPeopleJoin(data);
    }
  }
}
