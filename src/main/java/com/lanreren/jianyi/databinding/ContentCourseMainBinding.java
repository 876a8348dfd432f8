/*
 * Binds the content_course_main layout, a LinearLayout root with one ImageView and three
 * TextViews, to public final fields. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an existing root to bind. Both paths run the same four lookups in order and fail
 * with a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentCourseMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ContentCourseImg;

  @NonNull
  public final TextView ContentCourseNums;

  @NonNull
  public final TextView ContentCourseTitle;

  @NonNull
  public final TextView homeVPaid;

  private ContentCourseMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ContentCourseImg, @NonNull TextView ContentCourseNums,
      @NonNull TextView ContentCourseTitle, @NonNull TextView homeVPaid) {
    this.rootView = rootView;
    this.ContentCourseImg = ContentCourseImg;
    this.ContentCourseNums = ContentCourseNums;
    this.ContentCourseTitle = ContentCourseTitle;
    this.homeVPaid = homeVPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root bind was given, narrowed to LinearLayout; since the field is final,
    // repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static ContentCourseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCourseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_course_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a layout lacking any of the four ids fails at inflation
    // time, not at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ContentCourseMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.ContentCourseImg;
      ImageView ContentCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (ContentCourseImg == null) {
        break missingId;
      }

      id = R.id.ContentCourseNums;
      TextView ContentCourseNums = ViewBindings.findChildViewById(rootView, id);
      if (ContentCourseNums == null) {
        break missingId;
      }

      id = R.id.ContentCourseTitle;
      TextView ContentCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (ContentCourseTitle == null) {
        break missingId;
      }

      // Last of the four lookups, so home_v_paid is named in an error only when the image, nums
      // and title ids were all found.
      id = R.id.home_v_paid;
      TextView homeVPaid = ViewBindings.findChildViewById(rootView, id);
      if (homeVPaid == null) {
        break missingId;
      }

      // Every local is non-null here, which is what keeps the constructor's @NonNull fields true.
      return new ContentCourseMainBinding((LinearLayout) rootView, ContentCourseImg,
          ContentCourseNums, ContentCourseTitle, homeVPaid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
