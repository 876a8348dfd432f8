/*
 * Binds the two named children of the list_item_pking_platoon layout, a RoundedImageView and a
 * TextView, under a LinearLayout root. inflate produces the tree and calls bind, which looks up
 * both ids and either returns the binding or throws naming the first one not found.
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

public final class ListItemPkingPlatoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView logoImageView;

  @NonNull
  public final TextView nameTextView;

  private ListItemPkingPlatoonBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView logoImageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPkingPlatoonBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPkingPlatoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the item root. attachToParent is
    // applied by hand below.
    View root = inflater.inflate(R.layout.list_item_pking_platoon, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPkingPlatoonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // If logoImageView is missing, the nameTextView lookup never runs and the error names
    // logoImageView.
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

      // Requires a LinearLayout root; any other root class throws ClassCastException here.
      return new ListItemPkingPlatoonBinding((LinearLayout) rootView, logoImageView, nameTextView);
    }
    // For example: "Missing required view with ID: com.lanreren.jianyi:id/nameTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with an exception, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
