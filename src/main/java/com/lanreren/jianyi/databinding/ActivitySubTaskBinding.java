/*
 * Holds typed references to the eight required child views of the activity_sub_task layout, which
 * has a ConstraintLayout root. inflate creates the hierarchy from the layout resource and passes
 * it to bind, and bind can also wrap a hierarchy inflated elsewhere. Each id is looked up in turn,
 * and the first one not found stops the process with a NullPointerException carrying its resource
 * name. Callers therefore receive either a complete binding or an exception.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Every field is final and set only by the private constructor, so a binding cannot be repointed
 * at different views after creation.
 */
public final class ActivitySubTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView checkRecordsView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final FrameLayout picLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView taskCompleteImageView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Parameters follow the lookup order in bind. The three ImageView parameters are interchangeable
   * to the compiler, so their order must stay in step with the field assignments.
   */
  private ActivitySubTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull TextView checkRecordsView,
      @NonNull JeEmptyView emptyView, @NonNull ImageView picImageView,
      @NonNull FrameLayout picLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView taskCompleteImageView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.checkRecordsView = checkRecordsView;
    this.emptyView = emptyView;
    this.picImageView = picImageView;
    this.picLayout = picLayout;
    this.recyclerView = recyclerView;
    this.taskCompleteImageView = taskCompleteImageView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither given layout params from a
    // parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not the parent, is returned for binding;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sub_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error message.
    int id;
    missingId: {
      // Order matters only for reporting: when several ids are absent, the earliest one here is
      // named, for example emptyView ahead of recyclerView.
      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.checkRecordsView;
      TextView checkRecordsView = ViewBindings.findChildViewById(rootView, id);
      if (checkRecordsView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The requested type comes from the variable, so a view with this id that is not a
      // JeEmptyView fails with a ClassCastException instead of the missing-view message.
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.picLayout;
      FrameLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.taskCompleteImageView;
      ImageView taskCompleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteImageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast checks the root type only after all eight children have been
      // found.
      return new ActivitySubTaskBinding((ConstraintLayout) rootView, bgImageView, checkRecordsView,
          emptyView, picImageView, picLayout, recyclerView, taskCompleteImageView, titleBar);
    }
    // id still holds the failed lookup; for a missing titleBar that is R.id.titleBar, reached
    // after seven successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
