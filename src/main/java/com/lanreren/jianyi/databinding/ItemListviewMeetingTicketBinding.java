/*
 * Holds the views of the item_listview_meeting_ticket layout: a share icon, header and bottom
 * rows, and five text views for copy, share, share link, team name and ticket. The inflate
 * overloads build the row from the layout and always end in bind. bind looks up all eight views in
 * turn, returns a binding only when every one is present, and otherwise throws naming the first id
 * it could not find. Callers then read the public fields instead of searching the tree again.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ItemListviewMeetingTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTicketShare;

  @NonNull
  public final LinearLayout llTeamBottom;

  @NonNull
  public final LinearLayout llTeamHeader;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamTicket;

  /**
   * Only bind calls this, and it does so after all eight lookups have passed, so every field is
   * non-null.
   */
  private ItemListviewMeetingTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTicketShare, @NonNull LinearLayout llTeamBottom,
      @NonNull LinearLayout llTeamHeader, @NonNull TextView tvCopy, @NonNull TextView tvShare,
      @NonNull TextView tvShareLink, @NonNull TextView tvTeamName, @NonNull TextView tvTeamTicket) {
    this.rootView = rootView;
    this.ivTicketShare = ivTicketShare;
    this.llTeamBottom = llTeamBottom;
    this.llTeamHeader = llTeamHeader;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
    this.tvShareLink = tvShareLink;
    this.tvTeamName = tvTeamName;
    this.tvTeamTicket = tvTeamTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewMeetingTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned row is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewMeetingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here so the inflater returns the row itself, which bind needs as its
    // root; a true value would return the parent instead.
    View root = inflater.inflate(R.layout.item_listview_meeting_ticket, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewMeetingTicketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_ticket_share;
      // findViewById infers ImageView from this assignment, so a view with this id but an
      // unrelated type fails with ClassCastException here rather than leaving a null.
      ImageView ivTicketShare = rootView.findViewById(id);
      if (ivTicketShare == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure; if both ll_team_bottom and
      // tv_copy are missing, only ll_team_bottom is reported, since the break happens before
      // tv_copy is searched.
      id = R.id.ll_team_bottom;
      LinearLayout llTeamBottom = rootView.findViewById(id);
      if (llTeamBottom == null) {
        break missingId;
      }

      id = R.id.ll_team_header;
      LinearLayout llTeamHeader = rootView.findViewById(id);
      if (llTeamHeader == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      TextView tvShareLink = rootView.findViewById(id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_team_ticket;
      TextView tvTeamTicket = rootView.findViewById(id);
      if (tvTeamTicket == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ItemListviewMeetingTicketBinding((LinearLayout) rootView, ivTicketShare,
          llTeamBottom, llTeamHeader, tvCopy, tvShare, tvShareLink, tvTeamName, tvTeamTicket);
    }
    // id still holds the value set just before the failed lookup, which is why each id is assigned
    // before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
