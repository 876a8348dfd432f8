/*
 * Connects ActSignInFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and attaches debouncing click listeners to the sign-in,
 * argue and rule views that forward to onViewClicked. It keeps those three views so unbind can
 * remove their listeners and then clear every field it set. unbind may run only once per binding.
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

public class ActSignInFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the bindings as already released.
   */
  private ActSignInFragment target;
  /**
   * Held only so unbind can detach the listener from the same view it was set on.
   */
  private View signInView;
  private View argueView;
  private View checkRuleView;

  public ActSignInFragment_ViewBinding(final ActSignInFragment target, View source) {
    this.target = target;
    target.mStudy300HeaderTextView = Utils.findRequiredViewAsType(source, R.id.study300HeaderTextView, "field 'mStudy300HeaderTextView'", TextView.class);
    target.mSlimHeaderTextView = Utils.findRequiredViewAsType(source, R.id.slimHeaderTextView, "field 'mSlimHeaderTextView'", TextView.class);
    target.mFastDietHeaderTextView = Utils
        .findRequiredViewAsType(source, R.id.fastDietHeaderTextView, "field 'mFastDietHeaderTextView'", TextView.class);
    target.mBarrier = Utils.findRequiredViewAsType(source, R.id.barrier, "field 'mBarrier'", Barrier.class);
    target.mEndTimeTextView = Utils.findRequiredViewAsType(source, R.id.endTimeTextView, "field 'mEndTimeTextView'", TextView.class);
    View view;
    // findRequiredView fails with the given description when the id is absent; the view is then
    // cast to the field type and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.signInTextView, "field 'mSignInTextView' and method 'onViewClicked'");
    target.mSignInTextView = Utils.castView(view, R.id.signInTextView, "field 'mSignInTextView'", TextView.class);
    signInView = view;
    // ButterKnife's debouncing listener drops a click that follows right after another, then
    // forwards to the fragment's single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mContentRootView = Utils.findRequiredViewAsType(source, R.id.contentRootView, "field 'mContentRootView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.argueTextView, "field 'mArgueTextView' and method 'onViewClicked'");
    target.mArgueTextView = Utils.castView(view, R.id.argueTextView, "field 'mArgueTextView'", TextView.class);
    argueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkRuleTextView, "field 'mCheckRuleTextView' and method 'onViewClicked'");
    target.mCheckRuleTextView = Utils.castView(view, R.id.checkRuleTextView, "field 'mCheckRuleTextView'", TextView.class);
    checkRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAchievementTextView = Utils.findRequiredViewAsType(source, R.id.achievementTextView, "field 'mAchievementTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ActSignInFragment target = this.target;
    // A second call throws, since the first one nulled the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mStudy300HeaderTextView = null;
    target.mSlimHeaderTextView = null;
    target.mFastDietHeaderTextView = null;
    target.mBarrier = null;
    target.mEndTimeTextView = null;
    target.mSignInTextView = null;
    target.mContentRootView = null;
    target.mArgueTextView = null;
    target.mCheckRuleTextView = null;
    target.mAchievementTextView = null;

    // Listeners are removed so the views no longer hold a reference to the fragment.
    signInView.setOnClickListener(null);
    signInView = null;
    argueView.setOnClickListener(null);
    argueView = null;
    checkRuleView.setOnClickListener(null);
    checkRuleView = null;
  }
}
