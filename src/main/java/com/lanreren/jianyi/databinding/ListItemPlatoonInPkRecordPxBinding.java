/*
 * Wraps one inflated list_item_platoon_in_pk_record_px layout and holds typed references to its
 * LinearLayout root, a RoundedImageView and two TextViews. Both inflate overloads end in bind,
 * which looks each child up by id once and builds the binding only when all three are found. If
 * any is missing, bind throws instead. The fields never change after construction.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListItemPlatoonInPkRecordPxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView logoImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView orderNoTextView;

  /**
   * Private, so an instance can only come from bind, which has already checked that all three
   * views are non-null.
   */
  private ListItemPlatoonInPkRecordPxBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView logoImageView, @NonNull TextView nameTextView,
      @NonNull TextView orderNoTextView) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.nameTextView = nameTextView;
    this.orderNoTextView = orderNoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlatoonInPkRecordPxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlatoonInPkRecordPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from it without adding
    // the view. The add happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_platoon_in_pk_record_px, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlatoonInPkRecordPxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.logoImageView;
      RoundedImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.orderNoTextView;
      TextView orderNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTextView == null) {
        break missingId;
      }

      return new ListItemPlatoonInPkRecordPxBinding((LinearLayout) rootView, logoImageView,
          nameTextView, orderNoTextView);
    }
    // Reached only through a break, with id still holding the first lookup that failed, in the
    // order logo, name, orderNo. For example, if only nameTextView is absent, the message carries
    // the resource name of R.id.nameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
