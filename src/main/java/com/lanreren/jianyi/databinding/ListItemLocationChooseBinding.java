/*
 * Holds typed references to the five TextViews in the card layout list_item_location_choose, with
 * the CardView as root. Inflation always goes through bind, which checks the ids in declaration
 * order, starting with appointView, and fails on the first one that is missing. Callers can use
 * the public fields only after bind has returned, so every field is guaranteed to be non-null. The
 * layout shares four ids with the building-checkup item, but each binding looks up only the ids
 * its own layout needs.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemLocationChooseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView appointView;

  @NonNull
  public final TextView checkupView;

  @NonNull
  public final TextView locationNameTextView;

  @NonNull
  public final TextView roomAvailableTextView;

  @NonNull
  public final TextView scoreTextView;

  private ListItemLocationChooseBinding(@NonNull CardView rootView, @NonNull TextView appointView,
      @NonNull TextView checkupView, @NonNull TextView locationNameTextView,
      @NonNull TextView roomAvailableTextView, @NonNull TextView scoreTextView) {
    this.rootView = rootView;
    this.appointView = appointView;
    this.checkupView = checkupView;
    this.locationNameTextView = locationNameTextView;
    this.roomAvailableTextView = roomAvailableTextView;
    this.scoreTextView = scoreTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into a real parent with the flag fixed to false gives the root layout params
    // suited to that parent, while the return value stays the item's own root.
    View root = inflater.inflate(R.layout.list_item_location_choose, parent, false);
    // Attaching is explicit, and it happens only when the caller asks for it. A caller that passes
    // true with a null parent gets a failure here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.appointView;
      // findChildViewById searches only below rootView. If rootView is not a ViewGroup, this first
      // lookup returns null and the error names appointView.
      TextView appointView = ViewBindings.findChildViewById(rootView, id);
      if (appointView == null) {
        break missingId;
      }

      id = R.id.checkupView;
      TextView checkupView = ViewBindings.findChildViewById(rootView, id);
      if (checkupView == null) {
        break missingId;
      }

      id = R.id.locationNameTextView;
      TextView locationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTextView == null) {
        break missingId;
      }

      id = R.id.roomAvailableTextView;
      TextView roomAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomAvailableTextView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed, and the five children must already
      // have been found for the return to be reached.
      return new ListItemLocationChooseBinding((CardView) rootView, appointView, checkupView,
          locationNameTextView, roomAvailableTextView, scoreTextView);
    }
    // The id reported is the first missing one in lookup order. If both appointView and
    // scoreTextView are absent, only appointView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
