/*
 * Binds the back button of a MeetingCreateSuccessActivity to its onClick method and detaches that
 * listener on unbind, which may run only once.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class MeetingCreateSuccessActivity_ViewBinding implements Unbinder {
  private MeetingCreateSuccessActivity target;

  private View view2131361937;

  public MeetingCreateSuccessActivity_ViewBinding(MeetingCreateSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingCreateSuccessActivity_ViewBinding(final MeetingCreateSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    // The button is kept only so unbind can remove its listener.
    view2131361937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, since the activity's handler does not take the clicked
        // view.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MeetingCreateSuccessActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131361937.setOnClickListener(null);
    view2131361937 = null;
  }
}
