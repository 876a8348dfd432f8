/*
 * Copies the three TextView fields of a TeamGridviewAdapter.ViewHolder from a team cell view,
 * looked up by id, and nulls them on unbind. The holder's ButterKnife.bind call creates this
 * object.
 */
package com.lanreren.jianyi.meeting.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class TeamGridviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamGridviewAdapter.ViewHolder target;

  public TeamGridviewAdapter$ViewHolder_ViewBinding(TeamGridviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so the cell layout
    // must define all three ids.
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvSignNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_num, "field 'tvSignNum'", TextView.class);
    target.tvLeftTicket = Utils.findRequiredViewAsType(source, R.id.tv_left_ticket, "field 'tvLeftTicket'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamGridviewAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeamName = null;
    target.tvSignNum = null;
    target.tvLeftTicket = null;
  }
}
