/*
 * Binds the list_customer_stat layout, keeping its LinearLayout root and three TextViews for
 * people count, rate and track count. bind checks them in that order and returns a binding only if
 * all three exist; the inflate overloads create the view tree and pass its root to bind.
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

public final class ListCustomerStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView peopleCntTextView;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final TextView trackCntTextView;

  /**
   * Private, so instances only come from bind with every view already verified.
   */
  private ListCustomerStatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView peopleCntTextView, @NonNull TextView rateTextView,
      @NonNull TextView trackCntTextView) {
    this.rootView = rootView;
    this.peopleCntTextView = peopleCntTextView;
    this.rateTextView = rateTextView;
    this.trackCntTextView = trackCntTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCustomerStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCustomerStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root itself, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.list_customer_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCustomerStatBinding bind(@NonNull View rootView) {
    int id;
    // With three lookups, a missing rateTextView breaks out after one success, leaving id at
    // R.id.rateTextView and skipping trackCntTextView.
    missingId: {
      id = R.id.peopleCntTextView;
      TextView peopleCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (peopleCntTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.trackCntTextView;
      TextView trackCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackCntTextView == null) {
        break missingId;
      }

      return new ListCustomerStatBinding((LinearLayout) rootView, peopleCntTextView, rateTextView,
          trackCntTextView);
    }
    // Converts id to its resource name so the exception names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
