/*
 * Holds the views of the list_diet_slim_rank layout: a LinearLayout root, a RoundedImageView
 * avatar, an ImageView medal, and TextViews for name, number, waist change and weight change.
 * Callers obtain it through inflate or by passing an inflated root to bind; bind resolves the six
 * children in field order and returns a binding only when every one is present, otherwise throwing
 * with the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListDietSlimRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RoundedImageView in the layout, not a plain ImageView, or the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ImageView medalImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView waistChangeTextView;

  @NonNull
  public final TextView weightChangeTextView;

  /**
   * Private, so each field comes from a lookup in bind that returned non-null.
   */
  private ListDietSlimRankBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull ImageView medalImageView,
      @NonNull TextView nameTextView, @NonNull TextView numberTextView,
      @NonNull TextView waistChangeTextView, @NonNull TextView weightChangeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.medalImageView = medalImageView;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
    this.waistChangeTextView = waistChangeTextView;
    this.weightChangeTextView = weightChangeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDietSlimRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDietSlimRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.list_diet_slim_rank, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDietSlimRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null: if waistChangeTextView is missing,
    // four lookups succeed, id is left at R.id.waistChangeTextView and weightChangeTextView is
    // never searched.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.medalImageView;
      ImageView medalImageView = ViewBindings.findChildViewById(rootView, id);
      if (medalImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.waistChangeTextView;
      TextView waistChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (waistChangeTextView == null) {
        break missingId;
      }

      id = R.id.weightChangeTextView;
      TextView weightChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeTextView == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root for this cast to succeed.
      return new ListDietSlimRankBinding((LinearLayout) rootView, avatarImageView, medalImageView,
          nameTextView, numberTextView, waistChangeTextView, weightChangeTextView);
    }
    // Only reached via a break; the resource name of id is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
