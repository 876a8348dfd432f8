/*
 * Gives typed access to the two required children of activity_lec_teacher_detail, a FrameLayout
 * named detailContainer and a JeTitleBar, under a FrameLayout root. inflate builds the tree and
 * delegates to bind. bind fails with a NullPointerException that names the first id it cannot
 * find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLecTeacherDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout detailContainer;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private; instances come only from bind, after both children were found.
   */
  private ActivityLecTeacherDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout detailContainer, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_lec_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecTeacherDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // There are only two lookups. If detailContainer is absent, titleBar is never searched, and
    // the message names detailContainer.
    missingId: {
      id = R.id.detailContainer;
      FrameLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, which is also the declared type of
      // detailContainer.
      return new ActivityLecTeacherDetailBinding((FrameLayout) rootView, detailContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
