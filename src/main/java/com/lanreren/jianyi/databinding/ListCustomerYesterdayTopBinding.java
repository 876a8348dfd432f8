/*
 * Binds the list_customer_yesterday_top layout, keeping its RelativeLayout root and TextViews for
 * classification, name and phone. Both inflate paths go through bind, which resolves the three
 * views in that order and throws on the first missing one.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListCustomerYesterdayTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classifyTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneTextView;

  /**
   * Called only by bind once classifyTextView, nameTextView and phoneTextView are all non-null.
   */
  private ListCustomerYesterdayTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView classifyTextView, @NonNull TextView nameTextView,
      @NonNull TextView phoneTextView) {
    this.rootView = rootView;
    this.classifyTextView = classifyTextView;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCustomerYesterdayTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCustomerYesterdayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.list_customer_yesterday_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCustomerYesterdayTopBinding bind(@NonNull View rootView) {
    int id;
    // id is updated ahead of each lookup so that, after a break, it identifies the view that was
    // absent.
    missingId: {
      id = R.id.classifyTextView;
      TextView classifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (classifyTextView == null) {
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

      // Casting requires rootView to be this layout's RelativeLayout root; bind given another view
      // type throws ClassCastException.
      return new ListCustomerYesterdayTopBinding((RelativeLayout) rootView, classifyTextView,
          nameTextView, phoneTextView);
    }
    // Only runs after a break, e.g. a missing nameTextView yields a message ending in
    // id/nameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
