/*
 * Connects MeetingTicketActivity to its layout. It looks up the three annotated views, wires the
 * back icon and the add button to the activity's onClick, and undoes all of this in unbind. The
 * one-argument constructor searches from the window's decor view, so the activity's content view
 * must already be set.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class MeetingTicketActivity_ViewBinding implements Unbinder {
  private MeetingTicketActivity target;

  private View ivTitlebarLeftView;
  private View btnTicketAddView;

  public MeetingTicketActivity_ViewBinding(MeetingTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingTicketActivity_ViewBinding(final MeetingTicketActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name goes into the error message.
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.tvLeftTicket = Utils.findRequiredViewAsType(source, R.id.tv_left_ticket, "field 'tvLeftTicket'", TextView.class);
    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lv_ticket, "field 'lvTicket'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
    ivTitlebarLeftView = view;
    // A debounced listener forwards the click to the activity's single onClick, which chooses the
    // action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ticket_add, "method 'onClick'");
    btnTicketAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingTicketActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlebarCenter = null;
    target.tvLeftTicket = null;
    target.lvTicket = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    ivTitlebarLeftView.setOnClickListener(null);
    ivTitlebarLeftView = null;
    btnTicketAddView.setOnClickListener(null);
    btnTicketAddView = null;
  }
}
