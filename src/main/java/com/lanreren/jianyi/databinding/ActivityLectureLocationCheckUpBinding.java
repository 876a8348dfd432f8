/*
 * Holds typed references to the six required children of the activity_lecture_location_check_up
 * layout under its ConstraintLayout root. Callers obtain an instance from inflate, which creates
 * the tree and may add it to a parent, or from bind on an existing tree; both paths end in bind's
 * ordered id lookups. A binding is built only when every lookup succeeds; otherwise an exception
 * reports the first missing id, so the public fields are never null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLectureLocationCheckUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeCityView;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private ActivityLectureLocationCheckUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeCityView, @NonNull LinearLayout cityLayout,
      @NonNull TextView cityTextView, @NonNull JeEmptyView emptyView,
      @NonNull RecyclerView locationRecyclerView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.changeCityView = changeCityView;
    this.cityLayout = cityLayout;
    this.cityTextView = cityTextView;
    this.emptyView = emptyView;
    this.locationRecyclerView = locationRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureLocationCheckUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureLocationCheckUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned View is the layout root, not the parent; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_lecture_location_check_up, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureLocationCheckUpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.changeCityView;
      // findChildViewById searches below rootView for the id and yields null when nothing matches,
      // which triggers the break.
      TextView changeCityView = ViewBindings.findChildViewById(rootView, id);
      if (changeCityView == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.locationRecyclerView;
      RecyclerView locationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityLectureLocationCheckUpBinding((ConstraintLayout) rootView, changeCityView,
          cityLayout, cityTextView, emptyView, locationRecyclerView, titleBar);
    }
    // Example: a tree lacking cityLayout stops at the second lookup, so the message names
    // R.id.cityLayout even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
