/*
 * Binds the sign-in fragment's six text views from an inflated layout. Clicks on three of them
 * (sign-in, argue and check-rule) go to the fragment's single onViewClicked method, which tells
 * them apart by view id. The constructor does every lookup and wires every listener at once.
 * unbind reverses that: it nulls the fragment's fields and detaches the listeners held in
 * view9448, view2098 and view8102, and a binding can be unbound once only.
 */
package com.lanreren.jianyi.ui.jeactivity.retail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ActRetailSignInFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null to detect a second call.
   */
  private ActRetailSignInFragment target;

  /**
   * Kept only so unbind can detach the sign-in view's click listener; view2098 and view8102 do the
   * same for the argue and check-rule views.
   */
  private View view9448;

  private View view2098;

  private View view8102;

  public ActRetailSignInFragment_ViewBinding(final ActRetailSignInFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, and the quoted
    // field name goes into the message, so a layout change fails here rather than later.
    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'mHeaderTextView'", TextView.class);
    target.mEndTimeTextView = Utils.findRequiredViewAsType(source, R.id.endTimeTextView, "field 'mEndTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signInTextView, "field 'mSignInTextView' and method 'onViewClicked'");
    target.mSignInTextView = Utils.castView(view, R.id.signInTextView, "field 'mSignInTextView'", TextView.class);
    view9448 = view;
    // A debouncing listener drops a click that arrives right after another one, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAchievementTextView = Utils.findRequiredViewAsType(source, R.id.achievementTextView, "field 'mAchievementTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.argueTextView, "field 'mArgueTextView' and method 'onViewClicked'");
    target.mArgueTextView = Utils.castView(view, R.id.argueTextView, "field 'mArgueTextView'", TextView.class);
    view2098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkRuleTextView, "field 'mCheckRuleTextView' and method 'onViewClicked'");
    target.mCheckRuleTextView = Utils.castView(view, R.id.checkRuleTextView, "field 'mCheckRuleTextView'", TextView.class);
    view8102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActRetailSignInFragment target = this.target;
    // A second unbind throws instead of repeating the cleanup on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTextView = null;
    target.mEndTimeTextView = null;
    target.mSignInTextView = null;
    target.mAchievementTextView = null;
    target.mArgueTextView = null;
    target.mCheckRuleTextView = null;

    view9448.setOnClickListener(null);
    view9448 = null;
    view2098.setOnClickListener(null);
    view2098 = null;
    view8102.setOnClickListener(null);
    view8102 = null;
  }
}
