/*
 * Binds the join fragment's header, sign-up and check-rule text views from its layout. Clicks on
 * the last two go to onViewClicked, which switches on the view id. unbind nulls those fields,
 * detaches both listeners, and throws if it is called a second time.
 */
package com.lanreren.jianyi.ui.jeactivity.retail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ActRetailToJoinFragment_ViewBinding implements Unbinder {
  private ActRetailToJoinFragment target;

  /**
   * Held only so unbind can remove the sign-up view's listener; view8304 does the same for the
   * check-rule view.
   */
  private View view10996;

  private View view8304;

  public ActRetailToJoinFragment_ViewBinding(final ActRetailToJoinFragment target, View source) {
    this.target = target;

    View view;
    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'mHeaderTextView'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and its description names both
    // the field and the click method that depend on that view.
    view = Utils.findRequiredView(source, R.id.signUpTextView, "field 'mSignUpTextView' and method 'onViewClicked'");
    target.mSignUpTextView = Utils.castView(view, R.id.signUpTextView, "field 'mSignUpTextView'", TextView.class);
    view10996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkRuleTextView, "field 'mCheckRuleTextView' and method 'onViewClicked'");
    target.mCheckRuleTextView = Utils.castView(view, R.id.checkRuleTextView, "field 'mCheckRuleTextView'", TextView.class);
    view8304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActRetailToJoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTextView = null;
    target.mSignUpTextView = null;
    target.mCheckRuleTextView = null;

    view10996.setOnClickListener(null);
    view10996 = null;
    view8304.setOnClickListener(null);
    view8304 = null;
  }
}
