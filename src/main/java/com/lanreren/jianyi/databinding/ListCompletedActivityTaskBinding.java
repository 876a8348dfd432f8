/*
 * Binds the list_completed_activity_task layout, keeping its LinearLayout root with an icon
 * ImageView and a task-name TextView so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which finds each child by id and builds the object only when every one is
 * present, otherwise throwing.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListCompletedActivityTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView taskNameTextView;

  private ListCompletedActivityTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView taskNameTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.taskNameTextView = taskNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCompletedActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the new root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCompletedActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which
    // bind needs; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.list_completed_activity_task, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCompletedActivityTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the first view not found.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.taskNameTextView;
      TextView taskNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTextView == null) {
        break missingId;
      }

      return new ListCompletedActivityTaskBinding((LinearLayout) rootView, iconImageView,
          taskNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
