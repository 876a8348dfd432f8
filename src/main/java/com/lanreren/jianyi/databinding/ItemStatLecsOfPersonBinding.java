/*
 * Binds the item_stat_lecs_of_person layout, a LinearLayout root with six required TextViews, to
 * public final fields. Both inflate overloads create the tree and hand its root to bind. bind
 * looks the children up in a fixed order: locView, nameView, phoneView, roleView, timeView,
 * titleView. It stops at the first one it cannot find and raises a NullPointerException with that
 * ID's name; otherwise it builds the binding through the private constructor.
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

public final class ItemStatLecsOfPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView roleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  /**
   * All six children are TextView, so the compiler cannot catch a misordered argument. bind's call
   * must keep this exact parameter order, or text meant for one view lands in another.
   */
  private ItemStatLecsOfPersonBinding(@NonNull LinearLayout rootView, @NonNull TextView locView,
      @NonNull TextView nameView, @NonNull TextView phoneView, @NonNull TextView roleView,
      @NonNull TextView timeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.locView = locView;
    this.nameView = nameView;
    this.phoneView = phoneView;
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
  public static ItemStatLecsOfPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatLecsOfPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root rather than parent, which
    // keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.item_stat_lecs_of_person, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatLecsOfPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each search, a missing phoneView, for example, leaves id equal
    // to R.id.phoneView, and roleView, timeView and titleView are never searched.
    missingId: {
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

      id = R.id.roleView;
      TextView roleView = ViewBindings.findChildViewById(rootView, id);
      if (roleView == null) {
        break missingId;
      }

      // Whatever the element with this ID is declared as in the layout, it must be a TextView or a
      // subclass, or the assignment throws ClassCastException.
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

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ItemStatLecsOfPersonBinding((LinearLayout) rootView, locView, nameView, phoneView,
          roleView, timeView, titleView);
    }
    // getResourceName converts the stored ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
