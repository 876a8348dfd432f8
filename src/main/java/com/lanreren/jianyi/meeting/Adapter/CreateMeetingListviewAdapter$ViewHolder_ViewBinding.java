/*
 * Fills the nine view fields of a CreateMeetingListviewAdapter row holder from one inflated row
 * view, and clears them again on unbind. Unlike the activity bindings, it attaches no listeners;
 * the adapter sets the button listeners itself on every getView call.
 */
package com.lanreren.jianyi.meeting.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class CreateMeetingListviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateMeetingListviewAdapter.ViewHolder target;

  /**
   * source is the row's root view, passed from ViewHolder's constructor; every id must exist in
   * it, or findRequiredViewAsType throws.
   */
  public CreateMeetingListviewAdapter$ViewHolder_ViewBinding(CreateMeetingListviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMeetingStatus = Utils.findRequiredViewAsType(source, R.id.tv_meeting_status, "field 'tvMeetingStatus'", TextView.class);
    target.tvMeetingNumber = Utils.findRequiredViewAsType(source, R.id.tv_meeting_number, "field 'tvMeetingNumber'", TextView.class);
    target.tvMeetingName = Utils.findRequiredViewAsType(source, R.id.tv_meeting_name, "field 'tvMeetingName'", TextView.class);
    target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tvMeetingTime'", TextView.class);
    target.tvMeetingTeacher = Utils.findRequiredViewAsType(source, R.id.tv_meeting_teacher, "field 'tvMeetingTeacher'", TextView.class);
    target.tvMeetingPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_meeting_people_num, "field 'tvMeetingPeopleNum'", TextView.class);
    // The three buttons are bound as fields only, so taps on them do nothing until the adapter
    // assigns a listener.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnLookup = Utils.findRequiredViewAsType(source, R.id.btn_lookup, "field 'btnLookup'", Button.class);
    target.btnTicket = Utils.findRequiredViewAsType(source, R.id.btn_ticket, "field 'btnTicket'", Button.class);
  }

  @Override
  public void unbind() {
    CreateMeetingListviewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
