/*
 * Creates or attaches the view tree for a day mission screen: a ConstraintLayout root with a
 * background image and a FrameLayout used as a content container. inflate builds the layout and
 * delegates to bind. bind returns a binding only when both children are found by id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ActivityDayMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final FrameLayout contentLayout;

  private ActivityDayMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout params but is added to the parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_day_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayMissionBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Only two lookups run. If bgImageView is absent, contentLayout is never looked up and the
    // exception names bgImageView.
    missingId: {
      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The tree's root must be a ConstraintLayout for this cast to succeed.
      return new ActivityDayMissionBinding((ConstraintLayout) rootView, bgImageView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
