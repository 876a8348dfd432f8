/*
 * Binds the list_not_completed_activity_task layout, a LinearLayout holding an icon, two text
 * views, an inner LinearLayout and a nested RecyclerView. inflate creates the tree and passes it
 * to bind. bind fetches the five children by id and either returns the filled binding or throws
 * for the first id that is absent. The nested RecyclerView is only referenced here; the binding
 * sets neither its adapter nor its layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListNotCompletedActivityTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final RecyclerView subTaskRecyclerView;

  /**
   * An inner LinearLayout found by its own id; it is a different view from the root LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout taskItemView;

  @NonNull
  public final TextView titleTextView;

  private ListNotCompletedActivityTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionTextView, @NonNull ImageView iconImageView,
      @NonNull RecyclerView subTaskRecyclerView, @NonNull LinearLayout taskItemView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.iconImageView = iconImageView;
    this.subTaskRecyclerView = subTaskRecyclerView;
    this.taskItemView = taskItemView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotCompletedActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotCompletedActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false, so parent gives layout params only;
    // attaching, if asked, follows below.
    View root = inflater.inflate(R.layout.list_not_completed_activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotCompletedActivityTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order, and the first null one breaks out with id still naming it.
    missingId: {
      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.subTaskRecyclerView;
      // This lookup only checks that the view exists and that it is a RecyclerView; nothing about
      // the list is configured here.
      RecyclerView subTaskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subTaskRecyclerView == null) {
        break missingId;
      }

      id = R.id.taskItemView;
      LinearLayout taskItemView = ViewBindings.findChildViewById(rootView, id);
      if (taskItemView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // raised.
      return new ListNotCompletedActivityTaskBinding((LinearLayout) rootView, actionTextView,
          iconImageView, subTaskRecyclerView, taskItemView, titleTextView);
    }
    // Example: if iconImageView is missing, the lookup stops there, id is R.id.iconImageView, and
    // the later three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
