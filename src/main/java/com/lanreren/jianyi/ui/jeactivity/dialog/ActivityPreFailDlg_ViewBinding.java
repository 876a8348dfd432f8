/*
 * Binds ActivityPreFailDlg to its layout. The title and message views become plain fields, while
 * the close image and the action text each become a field and also forward clicks to the dialog's
 * onViewClicked. The two stored views let unbind detach their listeners after it clears all four
 * dialog fields, and unbind throws if the binding was already cleared.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ActivityPreFailDlg_ViewBinding implements Unbinder {
  private ActivityPreFailDlg target;

  private View view2131230800;

  private View view2131230847;

  /**
   * Searches the dialog's own view tree, for when the dialog itself is the root holding these ids.
   */
  public ActivityPreFailDlg_ViewBinding(ActivityPreFailDlg target) {
    this(target, target);
  }

  public ActivityPreFailDlg_ViewBinding(final ActivityPreFailDlg target, View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
    target.mMsgTextView = Utils.findRequiredViewAsType(source, R.id.msgTextView, "field 'mMsgTextView'", TextView.class);
    // If the close view is missing, or the next line finds it is not an ImageView, binding fails
    // with an exception naming the field.
    view = Utils.findRequiredView(source, R.id.closeImageView, "field 'mCloseImageView' and method 'onViewClicked'");
    target.mCloseImageView = Utils.castView(view, R.id.closeImageView, "field 'mCloseImageView'", ImageView.class);
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionTextView, "field 'mActionTextView' and method 'onViewClicked'");
    target.mActionTextView = Utils.castView(view, R.id.actionTextView, "field 'mActionTextView'", TextView.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityPreFailDlg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mMsgTextView = null;
    target.mCloseImageView = null;
    target.mActionTextView = null;

    // Listeners are removed from the held views so that they no longer reach a dialog whose fields
    // are now null.
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
  }
}
