/*
 * Connects MyCreateMeetingFragment to its inflated view. The constructor finds the list and the
 * refresh layout by id and assigns them to the fragment's fields, then routes clicks on btn_add
 * through a debouncing listener to target.onClick. unbind reverses this by clearing the fields and
 * the click listener. It works once: a second call throws IllegalStateException.
 */
package com.lanreren.jianyi.meeting.Fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

public class MyCreateMeetingFragment_ViewBinding implements Unbinder {
  private MyCreateMeetingFragment target;

  private View view7f0a02a0;

  public MyCreateMeetingFragment_ViewBinding(final MyCreateMeetingFragment target, View source) {
    this.target = target;

    View view;
    target.lvMyCreateMeeting = Utils.findRequiredViewAsType(source, R.id.lv_my_create_meeting, "field 'lvMyCreateMeeting'", ListView.class);
    target.srMyCreateMeeting = Utils.findRequiredViewAsType(source, R.id.sr_my_create_meeting, "field 'srMyCreateMeeting'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view7f0a02a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyCreateMeetingFragment target = this.target;
    // target acts as the bound flag. It is nulled just below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMyCreateMeeting = null;
    target.srMyCreateMeeting = null;

    view7f0a02a0.setOnClickListener(null);
    view7f0a02a0 = null;
  }
}
