/*
 * Copies the three TextView fields of a ScheduleListviewAdapter.ViewHolder from a schedule row
 * view, looked up by id, and nulls them on unbind. The holder's ButterKnife.bind call creates this
 * object.
 */
package com.lanreren.jianyi.meeting.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ScheduleListviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleListviewAdapter.ViewHolder target;

  public ScheduleListviewAdapter$ViewHolder_ViewBinding(ScheduleListviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or the view found has another
    // type, and names the field in the message. So the row layout must contain all three ids.
    target.tvScheduleTime = Utils.findRequiredViewAsType(source, R.id.tv_schedule_time, "field 'tvScheduleTime'", TextView.class);
    target.tvMeetingPlace = Utils.findRequiredViewAsType(source, R.id.tv_meeting_place, "field 'tvMeetingPlace'", TextView.class);
    target.tvOrganizer = Utils.findRequiredViewAsType(source, R.id.tv_organizer, "field 'tvOrganizer'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleListviewAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScheduleTime = null;
    target.tvMeetingPlace = null;
    target.tvOrganizer = null;
  }
}
