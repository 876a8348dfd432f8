/*
 * Binds the name, phone and group labels and the lookup button of a
 * MeetingMemberListviewAdapter.ViewHolder, and clears them on unbind. Each view is fetched by its
 * required id and cast to its field type. A second unbind throws, because the stored target is
 * null by then.
 */
package com.lanreren.jianyi.meeting.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class MeetingMemberListviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. This is the only state the binding keeps.
   */
  private MeetingMemberListviewAdapter.ViewHolder target;

  public MeetingMemberListviewAdapter$ViewHolder_ViewBinding(
      MeetingMemberListviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    target.tvMemberGroup = Utils.findRequiredViewAsType(source, R.id.tv_member_group, "field 'tvMemberGroup'", TextView.class);
    target.btnLookup = Utils.findRequiredViewAsType(source, R.id.btn_lookup, "field 'btnLookup'", Button.class);
  }

  @Override
  public void unbind() {
    MeetingMemberListviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.tvMemberPhone = null;
    target.tvMemberGroup = null;
    target.btnLookup = null;
  }
}
