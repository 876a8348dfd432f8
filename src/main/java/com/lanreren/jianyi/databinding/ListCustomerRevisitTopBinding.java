/*
 * Wraps the list_customer_revisit_top layout: a RelativeLayout root with five TextViews for the
 * day label, name, phone, track interval label and track interval value. Construction goes through
 * bind, directly or via either inflate overload, and bind checks the five children in that order,
 * throwing on the first one absent.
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

public final class ListCustomerRevisitTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayLabelView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView trackIntervalLabelView;

  @NonNull
  public final TextView trackIntervalTextView;

  /**
   * Stores the found views unchanged; the fields are final, so a binding stays tied to one
   * inflated view tree.
   */
  private ListCustomerRevisitTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dayLabelView, @NonNull TextView nameTextView,
      @NonNull TextView phoneTextView, @NonNull TextView trackIntervalLabelView,
      @NonNull TextView trackIntervalTextView) {
    this.rootView = rootView;
    this.dayLabelView = dayLabelView;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
    this.trackIntervalLabelView = trackIntervalLabelView;
    this.trackIntervalTextView = trackIntervalTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCustomerRevisitTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCustomerRevisitTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the result is the layout root that bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.list_customer_revisit_top, parent, false);
    if (attachToParent) {
      // Only here is the root joined to parent; parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCustomerRevisitTopBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: any null breaks straight to the error path with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.dayLabelView;
      TextView dayLabelView = ViewBindings.findChildViewById(rootView, id);
      if (dayLabelView == null) {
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

      id = R.id.trackIntervalLabelView;
      TextView trackIntervalLabelView = ViewBindings.findChildViewById(rootView, id);
      if (trackIntervalLabelView == null) {
        break missingId;
      }

      id = R.id.trackIntervalTextView;
      TextView trackIntervalTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackIntervalTextView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, the root type this class expects; the cast throws
      // ClassCastException otherwise.
      return new ListCustomerRevisitTopBinding((RelativeLayout) rootView, dayLabelView,
          nameTextView, phoneTextView, trackIntervalLabelView, trackIntervalTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with a message ending in id/trackIntervalTextView when that
    // last child is the one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
