/*
 * Binds the cover ImageView and two TextViews of the list_item_weight_gadget_buy_view layout under
 * its ConstraintLayout root. inflate creates the tree and calls bind, which finds the three
 * children by id in order and builds the binding through the private constructor. bind can also
 * wrap a tree inflated elsewhere. The ids match those used in ListItemWeightGadgetBinding, but
 * bind searches only the root it is given.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemWeightGadgetBuyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView pointsTextView;

  /**
   * Private, so instances come only from bind, with all three views already confirmed non-null.
   */
  private ListItemWeightGadgetBuyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImageView, @NonNull TextView nameTextView,
      @NonNull TextView pointsTextView) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.nameTextView = nameTextView;
    this.pointsTextView = pointsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWeightGadgetBuyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWeightGadgetBuyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so that the root, not parent, is returned for bind;
    // attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.list_item_weight_gadget_buy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeightGadgetBuyViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // If coverImageView is missing, the break here reports it at once, and nameTextView and
      // pointsTextView are never searched.
      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      return new ListItemWeightGadgetBuyViewBinding((ConstraintLayout) rootView, coverImageView,
          nameTextView, pointsTextView);
    }
    // Only reached through a break, with id holding the first id, in check order, that found no
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
