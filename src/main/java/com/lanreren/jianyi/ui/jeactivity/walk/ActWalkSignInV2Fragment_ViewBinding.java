/*
 * Connects ActWalkSignInV2Fragment's view fields to the views under a given root and routes clicks
 * on the sign-in, sign-in-again and rule views to onViewClicked. It keeps its own references to
 * those three clickable views, so unbind can remove their listeners after clearing the fragment's
 * fields. The binding is made from the fragment's view and used once: a second unbind fails.
 */
package com.lanreren.jianyi.ui.jeactivity.walk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ActWalkSignInV2Fragment_ViewBinding implements Unbinder {
  private ActWalkSignInV2Fragment target;

  /**
   * Kept only so unbind can detach the click listener. The rule view has no field in the fragment,
   * so this is its only reference.
   */
  private View signInTextViewRef;

  private View signInAgainTextViewRef;

  private View ruleTextViewRef;

  public ActWalkSignInV2Fragment_ViewBinding(ActWalkSignInV2Fragment target, View source) {
    this.target = target;

    target.mActTitleTextView = Utils.findRequiredViewAsType(source, R.id.actTitleTextView, "field 'mActTitleTextView'", TextView.class);
    target.mCountdownTimeTextView = Utils.findRequiredViewAsType(source, R.id.countdownTimeTextView, "field 'mCountdownTimeTextView'", TextView.class);
    target.mPhaseTextView = Utils.findRequiredViewAsType(source, R.id.phaseTextView, "field 'mPhaseTextView'", TextView.class);
    View view;
    // For views that have both a field and a click method, the view is found untyped first so the
    // listener can be attached, then cast for the field.
    view = Utils.findRequiredView(source, R.id.signInTextView, "field 'mSignInTextView' and method 'onViewClicked'");
    target.mSignInTextView = Utils.castView(view, R.id.signInTextView, "field 'mSignInTextView'", TextView.class);
    signInTextViewRef = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signInAgainTextView, "field 'mSignInAgainTextView' and method 'onViewClicked'");
    target.mSignInAgainTextView = Utils.castView(view, R.id.signInAgainTextView, "field 'mSignInAgainTextView'", TextView.class);
    signInAgainTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHintSubmitView = Utils.findRequiredViewAsType(source, R.id.hintSubmitView, "field 'mHintSubmitView'", TextView.class);
    target.mReachExtraStepsTextView = Utils.findRequiredViewAsType(source, R.id.reachExtraStepsTextView, "field 'mReachExtraStepsTextView'", TextView.class);
    target.mStepsSubmittedTextView = Utils.findRequiredViewAsType(source, R.id.stepsSubmittedTextView, "field 'mStepsSubmittedTextView'", TextView.class);
    target.mJoinCntTextView = Utils.findRequiredViewAsType(source, R.id.joinCntTextView, "field 'mJoinCntTextView'", TextView.class);
    // The rule view is bound for its click only and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ruleTextView, "method 'onViewClicked'");
    ruleTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActWalkSignInV2Fragment target = this.target;
    // Guards against a second unbind, because the stored references are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActTitleTextView = null;
    target.mCountdownTimeTextView = null;
    target.mPhaseTextView = null;
    target.mSignInTextView = null;
    target.mSignInAgainTextView = null;
    target.mHintSubmitView = null;
    target.mReachExtraStepsTextView = null;
    target.mStepsSubmittedTextView = null;
    target.mJoinCntTextView = null;

    // Listeners are removed so the views no longer call into the fragment after unbind.
    signInTextViewRef.setOnClickListener(null);
    signInTextViewRef = null;
    signInAgainTextViewRef.setOnClickListener(null);
    signInAgainTextViewRef = null;
    ruleTextViewRef.setOnClickListener(null);
    ruleTextViewRef = null;
  }
}
