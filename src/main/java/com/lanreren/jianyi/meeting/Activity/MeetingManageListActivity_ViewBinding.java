/*
 * Looks up the list activity's views by resource id, stores them in its fields, and routes clicks
 * on the right title text and the left title icon to the activity's onClick(View). unbind later
 * clears those fields and listeners, and calling it a second time throws.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

public class MeetingManageListActivity_ViewBinding implements Unbinder {
  private MeetingManageListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the right title text.
   */
  private View view2131364308;

  /**
   * Kept only so unbind can remove the click listener from the left title icon, which has no field
   * in the activity.
   */
  private View view2131363216;

  public MeetingManageListActivity_ViewBinding(MeetingManageListActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingManageListActivity_ViewBinding(final MeetingManageListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_meeting_manage, "field 'lvMeetingManage'");
    target.lvMeetingManage = Utils.castView(view, R.id.lv_meeting_manage, "field 'lvMeetingManage'", ListView.class);
    view = Utils.findRequiredView(source, R.id.sr_meeting_manage, "field 'srMeetingManage'");
    target.srMeetingManage = Utils.castView(view, R.id.sr_meeting_manage, "field 'srMeetingManage'", SmartRefreshLayout.class);
    target.tvTitlebarLeft = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'", TextView.class);
    // One lookup serves both the field and the click handler: the same view is cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight' and method 'onClick'");
    target.tvTitlebarRight = Utils.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'", TextView.class);
    view2131364308 = view;
    // The debouncing listener drops a click that comes right after another. It passes the clicked
    // view on, so onClick can tell the two title items apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitlebarRight1 = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right1, "field 'tvTitlebarRight1'", TextView.class);
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
    view2131363216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingManageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMeetingManage = null;
    target.srMeetingManage = null;
    target.tvTitlebarLeft = null;
    target.tvTitlebarRight = null;
    target.tvTitlebarRight1 = null;
    target.tvTitlebarCenter = null;

    view2131364308.setOnClickListener(null);
    view2131364308 = null;
    view2131363216.setOnClickListener(null);
    view2131363216 = null;
  }
}
