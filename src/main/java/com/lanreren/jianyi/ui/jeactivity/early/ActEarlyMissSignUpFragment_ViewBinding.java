/*
 * Binds the views of an ActEarlyMissSignUpFragment layout to the fragment's fields through
 * ButterKnife. Clicks on the join view are sent to the fragment's onViewClicked. That view is also
 * kept here so unbind can remove its listener after nulling the fragment's fields. A second unbind
 * throws.
 */
package com.lanreren.jianyi.ui.jeactivity.early;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActAvatarStackView;

public class ActEarlyMissSignUpFragment_ViewBinding implements Unbinder {
  private ActEarlyMissSignUpFragment target;

  /**
   * Kept separately because unbind has already nulled mJoinTextView when it detaches the listener.
   */
  private View view_joinTextView;

  public ActEarlyMissSignUpFragment_ViewBinding(final ActEarlyMissSignUpFragment target, View source) {
    this.target = target;

    View view;
    target.mActTitleTextView = Utils.findRequiredViewAsType(source, R.id.actTitleTextView, "field 'mActTitleTextView'", TextView.class);
    target.mPhaseTextView = Utils.findRequiredViewAsType(source, R.id.phaseTextView, "field 'mPhaseTextView'", TextView.class);
    target.mPointsPossessTextView = Utils.findRequiredViewAsType(source, R.id.pointsPossessTextView, "field 'mPointsPossessTextView'", TextView.class);
    target.mJoinCntTextView = Utils.findRequiredViewAsType(source, R.id.joinCntTextView, "field 'mJoinCntTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.joinTextView, "field 'mJoinTextView' and method 'onViewClicked'");
    target.mJoinTextView = Utils.castView(view, R.id.joinTextView, "field 'mJoinTextView'", TextView.class);
    view_joinTextView = view;
    // Repeated taps arriving before the main thread re-enables the debouncing listener are
    // dropped, so one double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAvatarStackView = Utils.findRequiredViewAsType(source, R.id.avatarStackView, "field 'mAvatarStackView'", ActAvatarStackView.class);
    target.mPeopleJoinLayout = Utils.findRequiredViewAsType(source, R.id.peopleJoinLayout, "field 'mPeopleJoinLayout'", LinearLayout.class);
    target.mRightIconView = Utils.findRequiredViewAsType(source, R.id.rightIconView, "field 'mRightIconView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActEarlyMissSignUpFragment target = this.target;
    // target is nulled first, so any later call sees null and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActTitleTextView = null;
    target.mPhaseTextView = null;
    target.mPointsPossessTextView = null;
    target.mJoinCntTextView = null;
    target.mJoinTextView = null;
    target.mAvatarStackView = null;
    target.mPeopleJoinLayout = null;
    target.mRightIconView = null;

    // Detaching the listener lets the view drop its reference to the fragment.
    view_joinTextView.setOnClickListener(null);
    view_joinTextView = null;
  }
}
