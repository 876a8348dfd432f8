/*
 * Binds the item_gridview_team layout, a LinearLayout root with three TextViews. inflate inflates
 * the layout and passes its root to bind, which finds tv_left_ticket, tv_sign_num and tv_team_name
 * in that order. bind throws on the first absent view and otherwise wraps all three with the cast
 * root.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ItemGridviewTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftTicket;

  @NonNull
  public final TextView tvSignNum;

  @NonNull
  public final TextView tvTeamName;

  private ItemGridviewTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeftTicket,
      @NonNull TextView tvSignNum, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.tvLeftTicket = tvLeftTicket;
    this.tvSignNum = tvSignNum;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridviewTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridviewTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout parameters. attachToParent
    // true adds it once and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gridview_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridviewTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id first. If the second lookup fails, the break leaves id at
      // tv_sign_num and that name goes into the message.
      id = R.id.tv_left_ticket;
      TextView tvLeftTicket = rootView.findViewById(id);
      if (tvLeftTicket == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      TextView tvSignNum = rootView.findViewById(id);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only when all three views exist, though the LinearLayout cast can still throw
      // ClassCastException.
      return new ItemGridviewTeamBinding((LinearLayout) rootView, tvLeftTicket, tvSignNum,
          tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
