/*
 * Binds the item_team_lecs_of_person layout, whose LinearLayout root holds seven TextViews exposed
 * as final fields. inflate builds the view tree from the layout and bind resolves the children.
 * bind checks the seven ids one after another and stops at the first one it cannot find. A binding
 * is created only when all seven were found, so callers can set text on any field directly. A
 * failed bind leaves no partial binding behind.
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
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemTeamLecsOfPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView role1View;

  @NonNull
  public final TextView roleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private ItemTeamLecsOfPersonBinding(@NonNull LinearLayout rootView, @NonNull TextView locView,
      @NonNull TextView nameView, @NonNull TextView phoneView, @NonNull TextView role1View,
      @NonNull TextView roleView, @NonNull TextView timeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.locView = locView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.role1View = role1View;
    this.roleView = roleView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLecsOfPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLecsOfPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the item view; if attach were true,
    // inflate would return parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_team_lecs_of_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLecsOfPersonBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Control leaves this block through the return on success, or by break when a lookup returns
    // null. The shared id variable records which lookup broke.
    missingId: {
      // Order matters for error reporting: a layout lacking both locView and titleView reports
      // only locView, because the search stops at the first gap.
      id = R.id.locView;
      TextView locView = ViewBindings.findChildViewById(rootView, id);
      if (locView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.role1View;
      TextView role1View = ViewBindings.findChildViewById(rootView, id);
      if (role1View == null) {
        break missingId;
      }

      // roleView and role1View are separate ids and are resolved separately; each must be present.
      id = R.id.roleView;
      TextView roleView = ViewBindings.findChildViewById(rootView, id);
      if (roleView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; another root type throws ClassCastException
      // even though all children were found.
      return new ItemTeamLecsOfPersonBinding((LinearLayout) rootView, locView, nameView, phoneView,
          role1View, roleView, timeView, titleView);
    }
    // Example: a layout missing only timeView passes the first five lookups and breaks with id
    // equal to R.id.timeView. The exception then names id/timeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
