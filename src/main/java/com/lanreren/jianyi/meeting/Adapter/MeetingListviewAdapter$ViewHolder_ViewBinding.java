/*
 * Binds the six views of a MeetingListviewAdapter.ViewHolder from an inflated row and clears them
 * again. The constructor resolves each required id to its declared type, including the header
 * LinearLayout whose background the adapter recolours. unbind works only once per binding, because
 * it checks for and drops the stored target before nulling the fields.
 */
package com.lanreren.jianyi.meeting.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class MeetingListviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. The null value is what marks the bindings
   * as cleared.
   */
  private MeetingListviewAdapter.ViewHolder target;

  public MeetingListviewAdapter$ViewHolder_ViewBinding(MeetingListviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMeetingNo = Utils.findRequiredViewAsType(source, R.id.tv_meeting_no, "field 'tvMeetingNo'", TextView.class);
    target.tvMeetingStatus = Utils.findRequiredViewAsType(source, R.id.tv_meeting_status, "field 'tvMeetingStatus'", TextView.class);
    target.llMeetingHeader = Utils.findRequiredViewAsType(source, R.id.ll_meeting_header, "field 'llMeetingHeader'", LinearLayout.class);
    target.tvMeetingName = Utils.findRequiredViewAsType(source, R.id.tv_meeting_name, "field 'tvMeetingName'", TextView.class);
    target.tvMeetingOrganizer = Utils.findRequiredViewAsType(source, R.id.tv_meeting_organizer, "field 'tvMeetingOrganizer'", TextView.class);
    target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tvMeetingTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetingListviewAdapter.ViewHolder target = this.target;
    // A second unbind throws here, leaving the holder's fields untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeetingNo = null;
    target.tvMeetingStatus = null;
    target.llMeetingHeader = null;
    target.tvMeetingName = null;
    target.tvMeetingOrganizer = null;
    target.tvMeetingTime = null;
  }
}
