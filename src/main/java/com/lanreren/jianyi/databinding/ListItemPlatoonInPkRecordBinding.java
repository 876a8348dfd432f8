/*
 * Exposes the children of the list_item_platoon_in_pk_record layout as typed fields: a
 * RoundedImageView and two TextViews under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind looks up the three ids in order and returns a binding only when
 * all are present.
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
 * Every field is final and set once, so the binding always refers to the views found in bind.
 */
public final class ListItemPlatoonInPkRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView logoImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView orderNoTextView;

  private ListItemPlatoonInPkRecordBinding(@NonNull LinearLayout rootView,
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
  public static ListItemPlatoonInPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so no parent layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlatoonInPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater hands back the item root; attachToParent is honoured by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.list_item_platoon_in_pk_record, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlatoonInPkRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // Lookups are scoped to this root, so the same id names used in other layouts cannot match
    // views outside this item.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListItemPlatoonInPkRecordBinding((LinearLayout) rootView, logoImageView,
          nameTextView, orderNoTextView);
    }
    // For example: "Missing required view with ID: com.lanreren.jianyi:id/logoImageView".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
