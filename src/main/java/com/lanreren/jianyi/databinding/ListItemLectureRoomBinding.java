/*
 * Binds the list_item_lecture_room layout, whose root is a LinearLayout, and exposes three
 * children: two TextViews and one View. inflate creates the tree and calls bind, which checks each
 * ID in turn and constructs the binding only when all three were found.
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

public final class ListItemLectureRoomBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different root element in the layout makes it throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capacityTextView;

  @NonNull
  public final View divider1View;

  @NonNull
  public final TextView roomNameTextView;

  private ListItemLectureRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView capacityTextView, @NonNull View divider1View,
      @NonNull TextView roomNameTextView) {
    this.rootView = rootView;
    this.capacityTextView = capacityTextView;
    this.divider1View = divider1View;
    this.roomNameTextView = roomNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLectureRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLectureRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns this item root with
    // parent-typed LayoutParams rather than returning the parent.
    View root = inflater.inflate(R.layout.list_item_lecture_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLectureRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups break out at the first null, leaving id set to that view's ID for the error message.
    missingId: {
      id = R.id.capacityTextView;
      TextView capacityTextView = ViewBindings.findChildViewById(rootView, id);
      if (capacityTextView == null) {
        break missingId;
      }

      id = R.id.divider1View;
      View divider1View = ViewBindings.findChildViewById(rootView, id);
      if (divider1View == null) {
        break missingId;
      }

      id = R.id.roomNameTextView;
      TextView roomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTextView == null) {
        break missingId;
      }

      return new ListItemLectureRoomBinding((LinearLayout) rootView, capacityTextView, divider1View,
          roomNameTextView);
    }
    // Example: if roomNameTextView is absent, the first two checks pass and the exception names
    // R.id.roomNameTextView in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
