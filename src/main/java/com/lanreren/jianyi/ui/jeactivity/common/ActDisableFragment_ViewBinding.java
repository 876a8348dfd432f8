/*
 * Connects ActDisableFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields and attaches listeners to the two buttons that call
 * onViewClicked. unbind reverses all of it. The two View fields keep the clickable views so their
 * listeners can still be removed after the fragment's own references are cleared.
 */
package com.lanreren.jianyi.ui.jeactivity.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ActDisableFragment_ViewBinding implements Unbinder {
  private ActDisableFragment target;

  private View view2131296641;

  private View view2131296646;

  @UiThread
  public ActDisableFragment_ViewBinding(final ActDisableFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view, or one of the wrong type, makes the constructor
    // throw with the quoted field description in the message.
    target.mStudy300HeaderTextView = Utils.findRequiredViewAsType(source, R.id.study300HeaderTextView, "field 'mStudy300HeaderTextView'", TextView.class);
    target.mSlimHeaderTextView = Utils.findRequiredViewAsType(source, R.id.slimHeaderTextView, "field 'mSlimHeaderTextView'", TextView.class);
    target.mFastDietHeaderTextView = Utils.findRequiredViewAsType(source, R.id.fastDietHeaderTextView, "field 'mFastDietHeaderTextView'", TextView.class);
    target.mBarrier = Utils.findRequiredViewAsType(source, R.id.barrier, "field 'mBarrier'", Barrier.class);
    target.mContentRootView = Utils.findRequiredViewAsType(source, R.id.contentRootView, "field 'mContentRootView'", ConstraintLayout.class);
    target.mMissMsgTextView = Utils.findRequiredViewAsType(source, R.id.missMsgTextView, "field 'mMissMsgTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkOthersTextView, "field 'mCheckOthersTextView' and method 'onViewClicked'");
    target.mCheckOthersTextView = Utils.castView(view, R.id.checkOthersTextView, "field 'mCheckOthersTextView'", TextView.class);
    view2131296641 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, before its reset runs on
    // the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkRuleTextView, "field 'mCheckRuleTextView' and method 'onViewClicked'");
    target.mCheckRuleTextView = Utils.castView(view, R.id.checkRuleTextView, "field 'mCheckRuleTextView'", TextView.class);
    view2131296646 = view;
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
    ActDisableFragment target = this.target;
    // A second unbind is an error rather than a no-op, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStudy300HeaderTextView = null;
    target.mSlimHeaderTextView = null;
    target.mFastDietHeaderTextView = null;
    target.mBarrier = null;
    target.mContentRootView = null;
    target.mMissMsgTextView = null;
    target.mCheckOthersTextView = null;
    target.mCheckRuleTextView = null;

    // Listeners are removed so the views no longer call back into the fragment after unbinding.
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
  }
}
