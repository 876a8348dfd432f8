/*
 * Holds typed references to the two children of the list_task_recode_day layout, a TextView and a
 * NoScrollListView, under a LinearLayout root. The inflate overloads inflate the layout unattached
 * and optionally add it to the given parent. They then call bind, which throws, naming the first
 * id it cannot find.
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
import com.lanreren.jianyi.widget.NoScrollListView;

public final class ListTaskRecodeDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subDayTextView;

  @NonNull
  public final NoScrollListView subListView;

  private ListTaskRecodeDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subDayTextView, @NonNull NoScrollListView subListView) {
    this.rootView = rootView;
    this.subDayTextView = subDayTextView;
    this.subListView = subListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTaskRecodeDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTaskRecodeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent fails at addView, since inflation itself
    // never attaches.
    View root = inflater.inflate(R.layout.list_task_recode_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTaskRecodeDayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.subDayTextView;
      TextView subDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (subDayTextView == null) {
        break missingId;
      }

      id = R.id.subListView;
      // A typed lookup: a view with this id that is not a NoScrollListView fails with
      // ClassCastException.
      NoScrollListView subListView = ViewBindings.findChildViewById(rootView, id);
      if (subListView == null) {
        break missingId;
      }

      return new ListTaskRecodeDayBinding((LinearLayout) rootView, subDayTextView, subListView);
    }
    // If subDayTextView is missing, id is still R.id.subDayTextView and subListView is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
