/*
 * Binds six views of the activity_lecture_workers_edit layout, under a RelativeLayout root, to
 * final typed fields. inflate builds the tree and passes its root to bind. bind looks the ids up
 * in a fixed order, then either builds the binding or throws, naming the first id that returned
 * null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLectureWorkersEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final RecyclerView workerRecyclerView;

  /**
   * addButton and nextButton are both MaterialButton parameters, so bind's argument order must
   * match this list. Swapping them would compile and bind each button to the other's field.
   */
  private ActivityLectureWorkersEditBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addButton, @NonNull JeEmptyView emptyView,
      @NonNull TextView labelView, @NonNull MaterialButton nextButton,
      @NonNull JeTitleBar titleBar, @NonNull RecyclerView workerRecyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.emptyView = emptyView;
    this.labelView = labelView;
    this.nextButton = nextButton;
    this.titleBar = titleBar;
    this.workerRecyclerView = workerRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureWorkersEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so the returned view is the layout root, which bind
   * requires. Attaching happens separately and needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityLectureWorkersEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lecture_workers_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureWorkersEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookup order, addButton first and workerRecyclerView last, decides which id is reported.
    // If labelView and workerRecyclerView are both missing, the error names labelView.
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.workerRecyclerView;
      RecyclerView workerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workerRecyclerView == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only once all six lookups pass; a root of
      // another type then throws ClassCastException.
      return new ActivityLectureWorkersEditBinding((RelativeLayout) rootView, addButton, emptyView,
          labelView, nextButton, titleBar, workerRecyclerView);
    }
    // id still holds the id assigned just before the failing lookup, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
