/*
 * Binds the list_item_spark_sys_pk_history row, whose root is a FrameLayout rather than a
 * LinearLayout, to final fields for its five TextViews. The inflate overloads inflate that layout
 * and delegate to bind. bind can also wrap a row view that already exists. bind resolves the ids
 * in a fixed order and either builds the binding with all five or throws naming the first id it
 * could not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemSparkSysPkHistoryBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot hands callers the row already as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView memberCntTextView;

  @NonNull
  public final TextView orderTextView;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind calls it only after every lookup returned a view.
   */
  private ListItemSparkSysPkHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView memberCntTextView, @NonNull TextView orderTextView,
      @NonNull TextView pointsTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.memberCntTextView = memberCntTextView;
    this.orderTextView = orderTextView;
    this.pointsTextView = pointsTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSparkSysPkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSparkSysPkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the row's layout attributes; attachToParent is applied
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_spark_sys_pk_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSparkSysPkHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id set to the first missing view.
    // Lookups after it are skipped.
    missingId: {
      id = R.id.memberCntTextView;
      // The generic lookup takes its type from this variable, so a view of a different class with
      // this id throws ClassCastException at the assignment.
      TextView memberCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberCntTextView == null) {
        break missingId;
      }

      id = R.id.orderTextView;
      TextView orderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTextView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Unlike the other rows, this cast requires a FrameLayout root; a LinearLayout or any other
      // root type throws ClassCastException.
      return new ListItemSparkSysPkHistoryBinding((FrameLayout) rootView, memberCntTextView,
          orderTextView, pointsTextView, timeTextView, titleTextView);
    }
    // Example: if memberCntTextView, orderTextView and pointsTextView are found but timeTextView
    // is absent, id is R.id.timeTextView, and the message ends in id/timeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
