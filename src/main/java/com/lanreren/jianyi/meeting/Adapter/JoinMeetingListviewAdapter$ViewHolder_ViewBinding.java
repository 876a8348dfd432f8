/*
 * Binds the row views of a JoinMeetingListviewAdapter.ViewHolder and clears them again. The
 * constructor looks up each required view by its id in the inflated row and casts it to the
 * field's declared type. unbind nulls the same nine fields. unbind may run once per binding, since
 * it first checks and then drops the stored target.
 */
package com.lanreren.jianyi.meeting.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class JoinMeetingListviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind. unbind uses this null to detect a second
   * call.
   */
  private JoinMeetingListviewAdapter.ViewHolder target;

  public JoinMeetingListviewAdapter$ViewHolder_ViewBinding(JoinMeetingListviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMeetingStatus = Utils.findRequiredViewAsType(source, R.id.tv_meeting_status, "field 'tvMeetingStatus'", TextView.class);
    target.tvMeetingNumber = Utils.findRequiredViewAsType(source, R.id.tv_meeting_number, "field 'tvMeetingNumber'", TextView.class);
    target.tvMeetingName = Utils.findRequiredViewAsType(source, R.id.tv_meeting_name, "field 'tvMeetingName'", TextView.class);
    target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tvMeetingTime'", TextView.class);
    target.tvMeetingTeacher = Utils.findRequiredViewAsType(source, R.id.tv_meeting_teacher, "field 'tvMeetingTeacher'", TextView.class);
    target.tvMeetingPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_meeting_people_num, "field 'tvMeetingPeopleNum'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnLookup = Utils.findRequiredViewAsType(source, R.id.btn_lookup, "field 'btnLookup'", Button.class);
    target.btnTicket = Utils.findRequiredViewAsType(source, R.id.btn_ticket, "field 'btnTicket'", Button.class);
  }

  @Override
  public void unbind() {
    JoinMeetingListviewAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so the binding no longer holds the holder even if a
    // later step fails.
    this.target = null;

    target.tvMeetingStatus = null;
    target.tvMeetingNumber = null;
    target.tvMeetingName = null;
    target.tvMeetingTime = null;
    target.tvMeetingTeacher = null;
    target.tvMeetingPeopleNum = null;
    target.btnCancel = null;
    target.btnLookup = null;
    target.btnTicket = null;
  }
}
