/*
 * Wires the views of the points-shortfall join dialog to an ActivityJoinPointAlertDlg. Three text
 * views are looked up into its fields, and three clickable views (think-more, join-now, close) are
 * routed to its single onViewClicked handler. A binding instance keeps the target and the clicked
 * views so that unbind can later clear the target's fields and detach the listeners, and unbind
 * may run only once.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

/**
 * 不够参与条件的提示(积分不够)
 */
public class ActivityJoinPointAlertDlg_ViewBinding implements Unbinder {
  private ActivityJoinPointAlertDlg target;

  /**
   * Kept only so unbind can remove the listener; this view is not stored on the target.
   */
  private View view2131230851;

  private View view2131230874;

  private View view2131230800;

  public ActivityJoinPointAlertDlg_ViewBinding(ActivityJoinPointAlertDlg target) {
    this(target, target);
  }

  /**
   * Each findRequired call throws if the id is missing from source, so the layout must contain
   * every id listed here.
   */
  public ActivityJoinPointAlertDlg_ViewBinding(final ActivityJoinPointAlertDlg target, View source) {
    this.target = target;

    View view;
    target.mPointsToJoinTextView = Utils.findRequiredViewAsType(source, R.id.pointsToJoinTextView, "field 'mPointsToJoinTextView'", TextView.class);
    target.mPreTextView = Utils.findRequiredViewAsType(source, R.id.preTextView, "field 'mPreTextView'", TextView.class);
    target.mPostTextView = Utils.findRequiredViewAsType(source, R.id.postTextView, "field 'mPostTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.thinkMoreView, "method 'onViewClicked'");
    view2131230851 = view;
    // All three listeners call the same handler, which tells the views apart by the clicked view's
    // id. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinNowTextView, "method 'onViewClicked'");
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onViewClicked'");
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityJoinPointAlertDlg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPointsToJoinTextView = null;
    target.mPreTextView = null;
    target.mPostTextView = null;

    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
  }
}
