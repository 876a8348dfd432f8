/*
 * Binds the list_item_pk_platoon_preparing layout, whose root is a LinearLayout, to an object
 * exposing a RoundedImageView and four TextViews. inflate builds the tree from the resource and
 * passes its root to bind. bind looks up the five ids one after another and constructs the binding
 * only when all of them resolve. A missing view ends in an exception rather than a partly filled
 * object.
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
 * Has only a private constructor, so every instance passes through bind's checks.
 */
public final class ListItemPkPlatoonPreparingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView logoImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView refusedView;

  @NonNull
  public final TextView removeView;

  @NonNull
  public final TextView timeTextView;

  private ListItemPkPlatoonPreparingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView logoImageView, @NonNull TextView nameTextView,
      @NonNull TextView refusedView, @NonNull TextView removeView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.nameTextView = nameTextView;
    this.refusedView = refusedView;
    this.removeView = removeView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPkPlatoonPreparingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPkPlatoonPreparingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so its return value is always the item root
    // that bind expects.
    View root = inflater.inflate(R.layout.list_item_pk_platoon_preparing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPkPlatoonPreparingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // Keeps the five lookups in one block so any miss can break out with the failing id still in
    // id.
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

      id = R.id.refusedView;
      TextView refusedView = ViewBindings.findChildViewById(rootView, id);
      if (refusedView == null) {
        break missingId;
      }

      id = R.id.removeView;
      // A view of another class under this id throws ClassCastException at this assignment instead
      // of reaching the missing-view path.
      TextView removeView = ViewBindings.findChildViewById(rootView, id);
      if (removeView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the field and the getRoot return
      // type.
      return new ListItemPkPlatoonPreparingBinding((LinearLayout) rootView, logoImageView,
          nameTextView, refusedView, removeView, timeTextView);
    }
    // For example, a miss gives "Missing required view with ID:
    // com.lanreren.jianyi:id/refusedView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at the first missing id, so later ids in the sequence are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
