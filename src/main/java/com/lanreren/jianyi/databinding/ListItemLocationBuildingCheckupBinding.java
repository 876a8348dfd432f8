/*
 * Connects the card layout list_item_location_building_checkup to five typed TextView references.
 * Both inflate overloads build the view tree and hand it to bind, which finds each child by id in
 * a fixed order and calls the private constructor, so inflate and bind are the only ways to get an
 * instance. bind also works on a tree inflated elsewhere, as long as it holds every required id.
 * The fields are final and set once, so a binding stays tied to the tree it was built from.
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

public final class ListItemLocationBuildingCheckupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView checkupView;

  @NonNull
  public final TextView locationNameTextView;

  @NonNull
  public final TextView roomAvailableTextView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView showDetailView;

  private ListItemLocationBuildingCheckupBinding(@NonNull CardView rootView,
      @NonNull TextView checkupView, @NonNull TextView locationNameTextView,
      @NonNull TextView roomAvailableTextView, @NonNull TextView scoreTextView,
      @NonNull TextView showDetailView) {
    this.rootView = rootView;
    this.checkupView = checkupView;
    this.locationNameTextView = locationNameTextView;
    this.roomAvailableTextView = roomAvailableTextView;
    this.scoreTextView = scoreTextView;
    this.showDetailView = showDetailView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocationBuildingCheckupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent while it is inflated. The
    // false flag is required here because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocationBuildingCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so the parent only supplies layout params
    // and the inflater returns the item's root rather than the parent. Attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.list_item_location_building_checkup, parent, false);
    // A true flag with a null parent fails on addView, so a caller that passes true must also pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationBuildingCheckupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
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

      id = R.id.showDetailView;
      TextView showDetailView = ViewBindings.findChildViewById(rootView, id);
      if (showDetailView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Any other root type fails here with
      // ClassCastException, but only after all five lookups have passed.
      return new ListItemLocationBuildingCheckupBinding((CardView) rootView, checkupView,
          locationNameTextView, roomAvailableTextView, scoreTextView, showDetailView);
    }
    // For example, if checkupView is found but locationNameTextView is not, id still holds
    // R.id.locationNameTextView. The message then ends in id/locationNameTextView, and the views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
