/*
 * Binds one list row: a LinearLayout root with nine children found by id, namely a nested
 * LinearLayout, six TextViews, a RoundedImageView and a plain View. Either inflate method builds
 * the row and hands its root to bind. bind fetches the children in a fixed order and calls the
 * private constructor only after all nine are found, so every field of a returned binding is
 * non-null. The first missing id ends bind with a NullPointerException carrying that id's resource
 * name.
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

public final class ListItemDayRetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * amountLayout and amountTextView are looked up separately by id, and both are required; finding
   * one says nothing about the other.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView buyCntTextView;

  @NonNull
  public final TextView gradeTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView unitPriceTextView;

  /**
   * Private: bind is the only caller, and only after all nine lookups have returned non-null
   * views.
   */
  private ListItemDayRetailListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull TextView amountTextView,
      @NonNull RoundedImageView avatarImageView, @NonNull View bottomDivider,
      @NonNull TextView buyCntTextView, @NonNull TextView gradeTextView,
      @NonNull TextView nameTextView, @NonNull TextView productNameTextView,
      @NonNull TextView unitPriceTextView) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountTextView = amountTextView;
    this.avatarImageView = avatarImageView;
    this.bottomDivider = bottomDivider;
    this.buyCntTextView = buyCntTextView;
    this.gradeTextView = gradeTextView;
    this.nameTextView = nameTextView;
    this.productNameTextView = productNameTextView;
    this.unitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDayRetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row comes back unattached, without layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDayRetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself. With true it would return the
    // parent, which bind would then search.
    View root = inflater.inflate(R.layout.list_item_day_retail_list, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDayRetailListBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.amountLayout;
      // Null here means no child carries this id; breaking keeps the id for the message.
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.buyCntTextView;
      TextView buyCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyCntTextView == null) {
        break missingId;
      }

      id = R.id.gradeTextView;
      TextView gradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gradeTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.unitPriceTextView;
      TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // The cast requires the row's top view to be a LinearLayout.
      return new ListItemDayRetailListBinding((LinearLayout) rootView, amountLayout, amountTextView,
          avatarImageView, bottomDivider, buyCntTextView, gradeTextView, nameTextView,
          productNameTextView, unitPriceTextView);
    }
    // Example: if only unitPriceTextView is missing, eight lookups succeed and id holds
    // unitPriceTextView's id, so the message quotes a name ending in :id/unitPriceTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
