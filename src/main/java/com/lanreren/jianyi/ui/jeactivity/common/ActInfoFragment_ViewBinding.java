/*
 * Connects ActInfoFragment to its inflated layout. The constructor finds each required view by id,
 * assigns it to the fragment's fields and makes the joiner row call onViewClicked. unbind clears
 * those fields and the listener. Only the joiner row is clickable, so one View field is kept for
 * detaching it.
 */
package com.lanreren.jianyi.ui.jeactivity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActAvatarStackView;

public class ActInfoFragment_ViewBinding implements Unbinder {
  private ActInfoFragment target;

  private View view2131296641;

  @UiThread
  public ActInfoFragment_ViewBinding(final ActInfoFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the constructor throw, naming the field in
    // the message.
    target.mSubjectTextView = Utils.findRequiredViewAsType(source, R.id.subjectTextView, "field 'mSubjectTextView'", TextView.class);
    target.mCreatePersonTextView = Utils.findRequiredViewAsType(source, R.id.createPersonTextView, "field 'mCreatePersonTextView'", TextView.class);
    target.mRequirementTextView = Utils.findRequiredViewAsType(source, R.id.requirementTextView, "field 'mRequirementTextView'", TextView.class);
    target.mPeopleCntTextView = Utils.findRequiredViewAsType(source, R.id.peopleCntTextView, "field 'mPeopleCntTextView'", TextView.class);
    target.mDesLabelView = Utils.findRequiredViewAsType(source, R.id.desLabelView, "field 'mDesLabelView'", TextView.class);
    target.mAvatarStackView = Utils.findRequiredViewAsType(source, R.id.avatarStackView, "field 'mAvatarStackView'", ActAvatarStackView.class);
    target.mRightIconView = Utils.findRequiredViewAsType(source, R.id.rightIconView, "field 'mRightIconView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.peopleJoinLayout, "field 'mPeopleJoinLayout' and method 'onViewClicked'");
    target.mPeopleJoinLayout = Utils.castView(view, R.id.peopleJoinLayout, "field 'mPeopleJoinLayout'", LinearLayout.class);
    view2131296641 = view;
    // Debouncing ignores taps that follow too quickly, so a rapid double tap opens
    // PeopleJoinActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActInfoFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubjectTextView = null;
    target.mCreatePersonTextView = null;
    target.mRequirementTextView = null;
    target.mPeopleCntTextView = null;
    target.mDesLabelView = null;
    target.mAvatarStackView = null;
    target.mRightIconView = null;
    target.mPeopleJoinLayout = null;

    // Detaching the listener stops the row from calling into the fragment after its fields are
    // cleared.
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
  }
}
