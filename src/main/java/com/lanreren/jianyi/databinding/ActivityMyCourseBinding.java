/*
 * Binds three views of R.layout.activity_my_course to final fields: an empty-state view, a
 * ListView and a refresh layout. bind checks each view by id before the private constructor runs.
 * The inflate overloads inflate the layout unattached and then call bind, so both paths share the
 * same checks. A missing view stops bind with a NullPointerException that names its id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivityMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ListView lvMyCourse;

  @NonNull
  public final SmartRefreshLayout srMyCourse;

  private ActivityMyCourseBinding(@NonNull LinearLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull ListView lvMyCourse,
      @NonNull SmartRefreshLayout srMyCourse) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lvMyCourse = lvMyCourse;
    this.srMyCourse = srMyCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the returned view is the layout's root that bind expects; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: with emptyView present and lv_my_course absent,
    // the message names lv_my_course and sr_my_course is never searched.
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lv_my_course;
      ListView lvMyCourse = rootView.findViewById(id);
      if (lvMyCourse == null) {
        break missingId;
      }

      id = R.id.sr_my_course;
      SmartRefreshLayout srMyCourse = rootView.findViewById(id);
      if (srMyCourse == null) {
        break missingId;
      }

      // Reached only when all three views are found; the root must itself be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivityMyCourseBinding((LinearLayout) rootView, emptyView, lvMyCourse,
          srMyCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
