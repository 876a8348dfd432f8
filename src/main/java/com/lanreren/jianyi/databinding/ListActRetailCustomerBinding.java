/*
 * Holds typed references to the list_act_retail_customer layout's LinearLayout root and its coop
 * mode, name and time text views. Callers inflate or pass an existing view to bind, which finds
 * each child by ID in a fixed order and builds the binding only when all three exist, otherwise
 * throwing NullPointerException naming the first one missing.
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

public final class ListActRetailCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coopModeTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timeTextView;

  private ListActRetailCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coopModeTextView, @NonNull TextView nameTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.coopModeTextView = coopModeTextView;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActRetailCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActRetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the inflated root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.list_act_retail_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActRetailCustomerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Because id is assigned just before each lookup, a break leaves it holding the ID that
    // failed; with coopModeTextView present and nameTextView absent it is R.id.nameTextView.
    missingId: {
      id = R.id.coopModeTextView;
      TextView coopModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (coopModeTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ListActRetailCustomerBinding((LinearLayout) rootView, coopModeTextView, nameTextView,
          timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
