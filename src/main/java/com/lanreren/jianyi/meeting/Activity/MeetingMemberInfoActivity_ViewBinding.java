/*
 * Attaches the registration-detail activity's eight text views by id and gives the left title view
 * a debounced listener that calls the activity's onClick. unbind nulls each field and removes that
 * listener, and it throws if the binding was already cleared.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class MeetingMemberInfoActivity_ViewBinding implements Unbinder {
  private MeetingMemberInfoActivity target;

  /**
   * The left title view has no field in the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View view2131364307;

  public MeetingMemberInfoActivity_ViewBinding(MeetingMemberInfoActivity target) {
    // Searches from the window's decor view, so construction throws if any of these ids is missing
    // from the layout.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingMemberInfoActivity_ViewBinding(final MeetingMemberInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMeetingNo = Utils.findRequiredViewAsType(source, R.id.tv_meeting_no, "field 'tvMeetingNo'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSleepinfo = Utils.findRequiredViewAsType(source, R.id.tv_sleepinfo, "field 'tvSleepinfo'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvClientSeat = Utils.findRequiredViewAsType(source, R.id.tv_client_seat, "field 'tvClientSeat'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titlebar_left, "method 'onClick'");
    view2131364307 = view;
    // Debouncing drops a click that arrives right after another, so a quick double tap calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MeetingMemberInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above instead of
    // reaching the released views.
    this.target = null;

    target.tvTitlebarCenter = null;
    target.tvMemberName = null;
    target.tvMeetingNo = null;
    target.tvScore = null;
    target.tvSleepinfo = null;
    target.tvRemark = null;
    target.tvClientSeat = null;
    target.tvComment = null;

    view2131364307.setOnClickListener(null);
    view2131364307 = null;
  }
}
