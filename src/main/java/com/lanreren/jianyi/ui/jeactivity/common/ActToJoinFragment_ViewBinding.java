/*
 * Binds the views of an ActToJoinFragment layout to the fragment's fields through ButterKnife. It
 * also routes clicks on the sign-up and check-rule views to the fragment's onViewClicked. The
 * constructor looks up each required view in the source tree and keeps the two clickable views, so
 * that unbind can detach their listeners later. unbind clears every bound field and can run only
 * once per binding.
 */
package com.lanreren.jianyi.ui.jeactivity.common;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanreren.jianyi.R;

public class ActToJoinFragment_ViewBinding implements Unbinder {
  private ActToJoinFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, because unbind nulls the
   * fragment fields before it removes the listeners.
   */
  private View view_signUpTextView;

  private View view_checkRuleTextView;

  public ActToJoinFragment_ViewBinding(final ActToJoinFragment target, View source) {
    this.target = target;

    View view;
    target.mStudy300HeaderTextView = Utils.findRequiredViewAsType(source, R.id.study300HeaderTextView, "field 'mStudy300HeaderTextView'", TextView.class);
    target.mSlimHeaderTextView = Utils.findRequiredViewAsType(source, R.id.slimHeaderTextView, "field 'mSlimHeaderTextView'", TextView.class);
    target.mFastDietHeaderTextView = Utils.findRequiredViewAsType(source, R.id.fastDietHeaderTextView, "field 'mFastDietHeaderTextView'", TextView.class);
    target.mBarrier = Utils.findRequiredViewAsType(source, R.id.barrier, "field 'mBarrier'", Barrier.class);
    view = Utils.findRequiredView(source, R.id.signUpTextView, "field 'mSignUpTextView' and method 'onViewClicked'");
    target.mSignUpTextView = Utils.castView(view, R.id.signUpTextView, "field 'mSignUpTextView'", TextView.class);
    view_signUpTextView = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // re-enable, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mContentRootView = Utils.findRequiredViewAsType(source, R.id.contentRootView, "field 'mContentRootView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.checkRuleTextView, "field 'mCheckRuleTextView' and method 'onViewClicked'");
    target.mCheckRuleTextView = Utils.castView(view, R.id.checkRuleTextView, "field 'mCheckRuleTextView'", TextView.class);
    view_checkRuleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActToJoinFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStudy300HeaderTextView = null;
    target.mSlimHeaderTextView = null;
    target.mFastDietHeaderTextView = null;
    target.mBarrier = null;
    target.mSignUpTextView = null;
    target.mContentRootView = null;
    target.mCheckRuleTextView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    view_signUpTextView.setOnClickListener(null);
    view_signUpTextView = null;
    view_checkRuleTextView.setOnClickListener(null);
    view_checkRuleTextView = null;
  }
}
