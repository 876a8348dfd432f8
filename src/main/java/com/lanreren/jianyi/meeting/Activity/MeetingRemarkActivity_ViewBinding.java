/*
 * Binds the remark screen's title icon and two input boxes by id, and routes submit-button clicks
 * to the activity's onClick. unbind reverses this and throws on a second call.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class MeetingRemarkActivity_ViewBinding implements Unbinder {
  private MeetingRemarkActivity target;

  /**
   * The submit button has no field in the activity, so this reference lets unbind remove its
   * listener.
   */
  private View view2131362499;

  public MeetingRemarkActivity_ViewBinding(MeetingRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingRemarkActivity_ViewBinding(final MeetingRemarkActivity target, View source) {
    this.target = target;

    View view;
    target.ivTitlebarLeft = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'", ImageView.class);
    target.etSharingRequirement = Utils.findRequiredViewAsType(source, R.id.et_sharing_requirement, "field 'etSharingRequirement'", EditText.class);
    target.etRemarkOther = Utils.findRequiredViewAsType(source, R.id.et_remark_other, "field 'etRemarkOther'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131362499 = view;
    // The debouncing listener ignores a tap that arrives right after another, which limits
    // duplicate submissions from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MeetingRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitlebarLeft = null;
    target.etSharingRequirement = null;
    target.etRemarkOther = null;

    view2131362499.setOnClickListener(null);
    view2131362499 = null;
  }
}
