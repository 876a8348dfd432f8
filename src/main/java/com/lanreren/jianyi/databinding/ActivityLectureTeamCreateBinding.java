/*
 * Maps the activity_lecture_team_create layout onto typed references: both inflate overloads build
 * the view tree and pass its root to bind, which looks up each child by ID and hands the results
 * to the private constructor. The createContent child is wrapped by
 * IncludeLectureTeamCreateBinding, so callers reach that included layout's views through a nested
 * binding. Fields are final, and inflate or bind are the only ways to obtain an instance.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLectureTeamCreateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a raw View; it is produced by
   * IncludeLectureTeamCreateBinding.bind on the child found under R.id.createContent.
   */
  @NonNull
  public final IncludeLectureTeamCreateBinding createContent;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityLectureTeamCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLectureTeamCreateBinding createContent, @NonNull JeEmptyView emptyView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.createContent = createContent;
    this.emptyView = emptyView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureTeamCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureTeamCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams and
    // attaching is left to addView below; passing true with a null parent makes that addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_lecture_team_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureTeamCreateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.createContent;
      View createContent = ViewBindings.findChildViewById(rootView, id);
      if (createContent == null) {
        break missingId;
      }
      IncludeLectureTeamCreateBinding binding_createContent = IncludeLectureTeamCreateBinding.bind(createContent);

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityLectureTeamCreateBinding((CoordinatorLayout) rootView,
          binding_createContent, emptyView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
