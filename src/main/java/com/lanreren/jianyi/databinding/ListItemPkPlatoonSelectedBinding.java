/*
 * Exposes the three named children of the list_item_pk_platoon_selected layout under a
 * LinearLayout root. inflate creates the view tree and always ends in bind. bind resolves
 * logoImageView, nameTextView and orderNoTextView in that order and throws at the first one it
 * cannot find.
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

/**
 * Immutable after bind builds it, since each field is final.
 */
public final class ListItemPkPlatoonSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView logoImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView orderNoTextView;

  private ListItemPkPlatoonSelectedBinding(@NonNull LinearLayout rootView,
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
  public static ListItemPkPlatoonSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPkPlatoonSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching or returning the parent; attaching happens
    // only through addView below.
    View root = inflater.inflate(R.layout.list_item_pk_platoon_selected, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPkPlatoonSelectedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // A miss breaks out of this block, skipping the remaining lookups and the constructor.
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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ListItemPkPlatoonSelectedBinding((LinearLayout) rootView, logoImageView,
          nameTextView, orderNoTextView);
    }
    // For example: "Missing required view with ID: com.lanreren.jianyi:id/orderNoTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name of the failing id, so each possible message names exactly one
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
