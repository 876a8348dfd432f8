/*
 * Binds a MyJoinMeetingFragment's list view and pull-to-refresh layout from an inflated view tree,
 * and clears them again on unbind. The constructor looks up both views by id and fails if either
 * is missing or has the wrong type. unbind may run only once, and afterwards the fragment's two
 * fields are null.
 */
package com.lanreren.jianyi.meeting.Fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

public class MyJoinMeetingFragment_ViewBinding implements Unbinder {
  private MyJoinMeetingFragment target;

  public MyJoinMeetingFragment_ViewBinding(MyJoinMeetingFragment target, View source) {
    this.target = target;

    target.lvMyJoinMeeting = Utils.findRequiredViewAsType(source, R.id.lv_my_join_meeting, "field 'lvMyJoinMeeting'", ListView.class);
    target.srMyJoinMeeting = Utils.findRequiredViewAsType(source, R.id.sr_my_join_meeting, "field 'srMyJoinMeeting'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyJoinMeetingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMyJoinMeeting = null;
    target.srMyJoinMeeting = null;
  }
}
