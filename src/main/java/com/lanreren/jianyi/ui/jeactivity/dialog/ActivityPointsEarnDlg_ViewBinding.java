/*
 * Binds ActivityPointsEarnDlg to its layout. The points text view and the continue view become
 * fields on the dialog, and the continue, points-mall and close views all forward clicks to the
 * dialog's onViewClicked. ButterKnife.bind(this, getPopupImplView()) in the dialog's onCreate
 * reaches the two-argument constructor with the popup content as source. unbind reverses every
 * step and fails if called a second time.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ActivityPointsEarnDlg_ViewBinding implements Unbinder {
  private ActivityPointsEarnDlg target;

  private View view2131230874;

  private View view2131230916;

  private View view2131230800;

  /**
   * Uses the dialog itself as the view to search, which finds the ids only when they lie inside
   * the dialog's own hierarchy.
   */
  public ActivityPointsEarnDlg_ViewBinding(ActivityPointsEarnDlg target) {
    this(target, target);
  }

  public ActivityPointsEarnDlg_ViewBinding(final ActivityPointsEarnDlg target, View source) {
    this.target = target;

    View view;
    target.mPointsTextView = Utils.findRequiredViewAsType(source, R.id.pointsTextView, "field 'mPointsTextView'", TextView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // really is a TextView.
    view = Utils.findRequiredView(source, R.id.continueView, "field 'mContinueView' and method 'onViewClicked'");
    target.mContinueView = Utils.castView(view, R.id.continueView, "field 'mContinueView'", TextView.class);
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goPointsMallView, "method 'onViewClicked'");
    view2131230916 = view;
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
    ActivityPointsEarnDlg target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPointsTextView = null;
    target.mContinueView = null;

    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
  }
}
