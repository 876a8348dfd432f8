/*
 * Binds the member screen's list, search box and search button by id, and sends clicks on the
 * search button to the activity's no-argument onClick. unbind clears those fields and the
 * listener, and throws if it is called a second time.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class MeetingMemberActivity_ViewBinding implements Unbinder {
  private MeetingMemberActivity target;

  /**
   * Kept so unbind can detach the search button's listener.
   */
  private View view2131364280;

  public MeetingMemberActivity_ViewBinding(MeetingMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingMemberActivity_ViewBinding(final MeetingMemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_meeting_member, "field 'lvMeetingMember'");
    target.lvMeetingMember = Utils.castView(view, R.id.lv_meeting_member, "field 'lvMeetingMember'", ListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The same lookup fills tvSearch and receives the debounced click listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131364280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MeetingMemberActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMeetingMember = null;
    target.etSearch = null;
    target.tvSearch = null;

    view2131364280.setOnClickListener(null);
    view2131364280 = null;
  }
}
