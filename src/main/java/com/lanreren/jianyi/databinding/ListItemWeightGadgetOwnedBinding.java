/*
 * Binds a count TextView, a cover ImageView and a name TextView from the
 * list_item_weight_gadget_owned layout under its FrameLayout root. Both inflate overloads lead to
 * bind, which finds the three children by id in order and passes them, with the root, to the
 * private constructor. The binding stores nothing but these final references.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemWeightGadgetOwnedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * cntTextView is checked first in bind, so its absence is reported before any problem with the
   * other two views.
   */
  @NonNull
  public final TextView cntTextView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView nameTextView;

  private ListItemWeightGadgetOwnedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cntTextView, @NonNull ImageView coverImageView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.cntTextView = cntTextView;
    this.coverImageView = coverImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWeightGadgetOwnedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, and the
    // returned view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWeightGadgetOwnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_weight_gadget_owned, parent, false);
    // attachToParent true with a null parent makes this addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeightGadgetOwnedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.cntTextView;
      TextView cntTextView = ViewBindings.findChildViewById(rootView, id);
      if (cntTextView == null) {
        break missingId;
      }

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

      // Casting to FrameLayout means a tree whose root is another type fails here with a
      // ClassCastException after all three lookups pass.
      return new ListItemWeightGadgetOwnedBinding((FrameLayout) rootView, cntTextView,
          coverImageView, nameTextView);
    }
    // Turns the failing id into a readable resource name, such as
    // com.lanreren.jianyi:id/nameTextView when only the name view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
