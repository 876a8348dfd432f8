/*
 * Binds the course_left layout: a LinearLayout root with three TextViews. inflate builds the tree
 * and hands the root to bind, which looks the three children up in a fixed order. It stops at the
 * first absent child and throws NullPointerException with that child's resource name, so the
 * binding is built only when all three are found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class CourseLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three TextViews are set once in the constructor and never change, so a binding always
   * refers to the views of a single inflated tree.
   */
  @NonNull
  public final TextView courseLeftBtn1;

  @NonNull
  public final TextView courseLeftShizhan;

  @NonNull
  public final TextView courseLeftTuijian;

  private CourseLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView courseLeftBtn1,
      @NonNull TextView courseLeftShizhan, @NonNull TextView courseLeftTuijian) {
    this.rootView = rootView;
    this.courseLeftBtn1 = courseLeftBtn1;
    this.courseLeftShizhan = courseLeftShizhan;
    this.courseLeftTuijian = courseLeftTuijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run course_left_btn1, course_left_shizhan, course_left_tuijian. If both shizhan
      // and tuijian are missing, only shizhan is reported, because the block exits at the first
      // null.
      id = R.id.course_left_btn1;
      TextView courseLeftBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (courseLeftBtn1 == null) {
        break missingId;
      }

      id = R.id.course_left_shizhan;
      TextView courseLeftShizhan = ViewBindings.findChildViewById(rootView, id);
      if (courseLeftShizhan == null) {
        break missingId;
      }

      id = R.id.course_left_tuijian;
      TextView courseLeftTuijian = ViewBindings.findChildViewById(rootView, id);
      if (courseLeftTuijian == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null.
      return new CourseLeftBinding((LinearLayout) rootView, courseLeftBtn1, courseLeftShizhan,
          courseLeftTuijian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
