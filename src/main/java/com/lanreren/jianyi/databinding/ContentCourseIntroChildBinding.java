/*
 * Wraps the content_course_intro_child layout, whose RelativeLayout root holds one ImageView and
 * two TextViews, so callers reach those views through final fields instead of repeated lookups.
 * Both inflate overloads end in bind. bind checks every required id and either builds the binding
 * or throws naming the first absent one, so each instance has all three views.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentCourseIntroChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ContentCourseIntroChildLeftIv;

  @NonNull
  public final TextView ContentCourseIntroChildTitle;

  @NonNull
  public final TextView ContentCourseIntroChildTitleRight;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private ContentCourseIntroChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ContentCourseIntroChildLeftIv,
      @NonNull TextView ContentCourseIntroChildTitle,
      @NonNull TextView ContentCourseIntroChildTitleRight) {
    this.rootView = rootView;
    this.ContentCourseIntroChildLeftIv = ContentCourseIntroChildLeftIv;
    this.ContentCourseIntroChildTitle = ContentCourseIntroChildTitle;
    this.ContentCourseIntroChildTitleRight = ContentCourseIntroChildTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCourseIntroChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCourseIntroChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is the layout's own
    // root rather than parent; parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.content_course_intro_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCourseIntroChildBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // If LeftIv is found but Title is not, id holds R.id.ContentCourseIntroChild_Title at the
      // break and the exception names that resource.
      id = R.id.ContentCourseIntroChild_LeftIv;
      ImageView ContentCourseIntroChildLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (ContentCourseIntroChildLeftIv == null) {
        break missingId;
      }

      id = R.id.ContentCourseIntroChild_Title;
      TextView ContentCourseIntroChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (ContentCourseIntroChildTitle == null) {
        break missingId;
      }

      id = R.id.ContentCourseIntroChild_TitleRight;
      TextView ContentCourseIntroChildTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ContentCourseIntroChildTitleRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type fails here with a
      // ClassCastException.
      return new ContentCourseIntroChildBinding((RelativeLayout) rootView,
          ContentCourseIntroChildLeftIv, ContentCourseIntroChildTitle,
          ContentCourseIntroChildTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
