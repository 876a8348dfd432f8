/*
 * Looks up the eight views a TeamTicketListviewAdapter.ViewHolder needs from an inflated ticket
 * row and stores them in its fields, then nulls them all on unbind. The holder's ButterKnife.bind
 * call builds this object, so a layout missing any of the ids fails when the row is first
 * inflated.
 */
package com.lanreren.jianyi.meeting.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class TeamTicketListviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamTicketListviewAdapter.ViewHolder target;

  public TeamTicketListviewAdapter$ViewHolder_ViewBinding(TeamTicketListviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the found view is not of the given
    // class, naming the field in the message.
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvTeamTicket = Utils.findRequiredViewAsType(source, R.id.tv_team_ticket, "field 'tvTeamTicket'", TextView.class);
    target.ivTicketShare = Utils.findRequiredViewAsType(source, R.id.iv_ticket_share, "field 'ivTicketShare'", ImageView.class);
    target.llTeamHeader = Utils.findRequiredViewAsType(source, R.id.ll_team_header, "field 'llTeamHeader'", LinearLayout.class);
    target.tvShareLink = Utils.findRequiredViewAsType(source, R.id.tv_share_link, "field 'tvShareLink'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llTeamBottom = Utils.findRequiredViewAsType(source, R.id.ll_team_bottom, "field 'llTeamBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamTicketListviewAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently nulling an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeamName = null;
    target.tvTeamTicket = null;
    target.ivTicketShare = null;
    target.llTeamHeader = null;
    target.tvShareLink = null;
    target.tvCopy = null;
    target.tvShare = null;
    target.llTeamBottom = null;
  }
}
