/*
 * Binds the schedule activity's annotated fields and click handler to views in its layout. The
 * constructor looks up five views into the target's fields and gives four clickable views a
 * listener that forwards to onClick, keeping each of those views so unbind can detach it. unbind
 * clears the fields and listeners, and a second call throws.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MeetingScheduleActivity_ViewBinding implements Unbinder {
  private MeetingScheduleActivity target;

  private View view1363216;

  private View view1363288;

  private View view1362471;

  private View view1362472;

  public MeetingScheduleActivity_ViewBinding(MeetingScheduleActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingScheduleActivity_ViewBinding(final MeetingScheduleActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with a message naming the field when the id is missing or the view has
    // another type.
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.tvMeetingDate = Utils.findRequiredViewAsType(source, R.id.tv_meeting_date, "field 'tvMeetingDate'", TextView.class);
    target.tflTime = Utils.findRequiredViewAsType(source, R.id.tfl_time, "field 'tflTime'", TagFlowLayout.class);
    target.tflTeacher = Utils.findRequiredViewAsType(source, R.id.tfl_teacher, "field 'tflTeacher'", TagFlowLayout.class);
    target.tflMeetingRoom = Utils.findRequiredViewAsType(source, R.id.tfl_meeting_room, "field 'tflMeetingRoom'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
    view1363216 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_date, "method 'onClick'");
    view1363288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_canfirm, "method 'onClick'");
    view1362471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onClick'");
    view1362472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingScheduleActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlebarCenter = null;
    target.tvMeetingDate = null;
    target.tflTime = null;
    target.tflTeacher = null;
    target.tflMeetingRoom = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    view1363216.setOnClickListener(null);
    view1363216 = null;
    view1363288.setOnClickListener(null);
    view1363288 = null;
    view1362471.setOnClickListener(null);
    view1362471 = null;
    view1362472.setOnClickListener(null);
    view1362472 = null;
  }
}
