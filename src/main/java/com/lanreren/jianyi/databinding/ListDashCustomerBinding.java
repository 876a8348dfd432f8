/*
 * Wraps the list_dash_customer layout: a LinearLayout root with TextViews addTraceView,
 * nameTextView and phoneTextView. inflate creates the tree and passes its root to bind, which
 * looks up the three children in that order and builds the binding only if none is missing.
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

public final class ListDashCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTraceView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneTextView;

  /**
   * Private; every instance comes from bind, so none of the three fields is null.
   */
  private ListDashCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView addTraceView,
      @NonNull TextView nameTextView, @NonNull TextView phoneTextView) {
    this.rootView = rootView;
    this.addTraceView = addTraceView;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDashCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDashCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_dash_customer, parent, false);
    if (attachToParent) {
      // Adds the root to parent only after inflation; parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDashCustomerBinding bind(@NonNull View rootView) {
    int id;
    // addTraceView is checked first, so if it and later views are all missing the error still
    // names addTraceView.
    missingId: {
      id = R.id.addTraceView;
      TextView addTraceView = ViewBindings.findChildViewById(rootView, id);
      if (addTraceView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      return new ListDashCustomerBinding((LinearLayout) rootView, addTraceView, nameTextView,
          phoneTextView);
    }
    // The int id is turned back into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
