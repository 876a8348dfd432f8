/*
 * Connects ScheduleListActivity to its layout. The constructor finds the title bar image and text,
 * a SmartRefreshLayout and a SwipeMenuListView, and stores them in the activity's fields. It then
 * routes taps on btn_add and btn_next to the activity's onClick. unbind undoes this and can run
 * only once, because a second call finds target already cleared and throws.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

public class ScheduleListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ScheduleListActivity target;

  /**
   * Keeps the btn_add view so unbind can detach its click listener; the next field does the same
   * for btn_next.
   */
  private View view7f0a02a0;

  private View view7f0a02b7;

  public ScheduleListActivity_ViewBinding(ScheduleListActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleListActivity_ViewBinding(final ScheduleListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // is of another class, so a layout mismatch fails here rather than later.
    target.ivTitlebarLeft = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'", ImageView.class);
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.srSchedule = Utils.findRequiredViewAsType(source, R.id.sr_schedule, "field 'srSchedule'", SmartRefreshLayout.class);
    target.lvSchedule = Utils.findRequiredViewAsType(source, R.id.lv_schedule, "field 'lvSchedule'", SwipeMenuListView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view7f0a02a0 = view;
    // Both buttons share target.onClick, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view7f0a02b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitlebarLeft = null;
    target.tvTitlebarCenter = null;
    target.srSchedule = null;
    target.lvSchedule = null;

    view7f0a02a0.setOnClickListener(null);
    view7f0a02a0 = null;
    view7f0a02b7.setOnClickListener(null);
    view7f0a02b7 = null;
  }
}
