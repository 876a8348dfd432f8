/*
 * Binds ActRetailDisableFragment's four text views from the fragment's inflated view and routes
 * clicks on the two link views to its onViewClicked. References to those two clickable views are
 * kept in fields so unbind can remove their listeners along with clearing the target's fields.
 */
package com.lanreren.jianyi.ui.jeactivity.retail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ActRetailDisableFragment_ViewBinding implements Unbinder {
  private ActRetailDisableFragment target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View mCheckOthersView;
  private View mCheckRuleView;

  /**
   * Takes the fragment's root view as the search root, since a fragment has no window of its own
   * to search.
   */
  public ActRetailDisableFragment_ViewBinding(final ActRetailDisableFragment target,
      View source) {
    this.target = target;

    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'mHeaderTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.checkOthersTextView, "field 'mCheckOthersTextView' and method 'onViewClicked'");
    target.mCheckOthersTextView = Utils.castView(view, R.id.checkOthersTextView, "field 'mCheckOthersTextView'", TextView.class);
    mCheckOthersView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked, which
    // then dispatches by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkRuleTextView, "field 'mCheckRuleTextView' and method 'onViewClicked'");
    target.mCheckRuleTextView = Utils.castView(view, R.id.checkRuleTextView, "field 'mCheckRuleTextView'", TextView.class);
    mCheckRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mMissMsgTextView = Utils.findRequiredViewAsType(source, R.id.missMsgTextView, "field 'mMissMsgTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ActRetailDisableFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTextView = null;
    target.mCheckOthersTextView = null;
    target.mCheckRuleTextView = null;
    target.mMissMsgTextView = null;

    // Removing the listeners drops their references to the fragment.
    mCheckOthersView.setOnClickListener(null);
    mCheckOthersView = null;
    mCheckRuleView.setOnClickListener(null);
    mCheckRuleView = null;
  }
}
