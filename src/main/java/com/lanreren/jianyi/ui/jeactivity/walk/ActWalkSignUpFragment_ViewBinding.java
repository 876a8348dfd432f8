/*
 * Connects ActWalkSignUpFragment to its layout. The constructor fills the fragment's view fields
 * by id. It attaches debouncing click listeners to the join and rule views, both forwarding to
 * onViewClicked. unbind undoes this once, nulling the fields and removing the listeners.
 */
package com.lanreren.jianyi.ui.jeactivity.walk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActAvatarStackView;

public class ActWalkSignUpFragment_ViewBinding implements Unbinder {
  private ActWalkSignUpFragment target;

  /**
   * Kept apart from the fragment fields so unbind can still detach the listeners after those are
   * nulled.
   */
  private View mJoinView;

  private View mRuleView;

  public ActWalkSignUpFragment_ViewBinding(final ActWalkSignUpFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or holds another view type; the
    // quoted name identifies the field in that error.
    target.mActTitleTextView = Utils.findRequiredViewAsType(source, R.id.actTitleTextView, "field 'mActTitleTextView'", TextView.class);
    target.mPhaseTextView = Utils.findRequiredViewAsType(source, R.id.phaseTextView, "field 'mPhaseTextView'", TextView.class);
    target.mPointsPossessTextView = Utils.findRequiredViewAsType(source, R.id.pointsPossessTextView, "field 'mPointsPossessTextView'", TextView.class);
    target.mJoinCntTextView = Utils.findRequiredViewAsType(source, R.id.joinCntTextView, "field 'mJoinCntTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.joinTextView, "field 'mJoinTextView' and method 'onViewClicked'");
    target.mJoinTextView = Utils.castView(view, R.id.joinTextView, "field 'mJoinTextView'", TextView.class);
    mJoinView = view;
    // Debouncing stops a fast double tap from reaching onClickSignUp twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleTextView, "field 'mRuleTextView' and method 'onViewClicked'");
    target.mRuleTextView = Utils.castView(view, R.id.ruleTextView, "field 'mRuleTextView'", TextView.class);
    mRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAvatarStackView = Utils.findRequiredViewAsType(source, R.id.avatarStackView, "field 'mAvatarStackView'", ActAvatarStackView.class);
    target.mRightIconView = Utils.findRequiredViewAsType(source, R.id.rightIconView, "field 'mRightIconView'", ImageView.class);
    target.mPeopleJoinLayout = Utils.findRequiredViewAsType(source, R.id.peopleJoinLayout, "field 'mPeopleJoinLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActWalkSignUpFragment target = this.target;
    // The target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActTitleTextView = null;
    target.mPhaseTextView = null;
    target.mPointsPossessTextView = null;
    target.mJoinCntTextView = null;
    target.mJoinTextView = null;
    target.mRuleTextView = null;
    target.mAvatarStackView = null;
    target.mRightIconView = null;
    target.mPeopleJoinLayout = null;

    // Removing the listeners drops the references each view holds back to the fragment through the
    // anonymous listeners.
    mJoinView.setOnClickListener(null);
    mJoinView = null;
    mRuleView.setOnClickListener(null);
    mRuleView = null;
  }
}
