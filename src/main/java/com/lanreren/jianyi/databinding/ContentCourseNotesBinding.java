/*
 * Binds the content_course_notes layout to public final fields: a LinearLayout root holding three
 * TextViews, a RoundedImageView from the roundedimageview library and a plain View. The inflate
 * overloads build the tree and pass its root to bind. bind runs five lookups in a fixed order and
 * either returns a fully populated binding or stops at the first absent id and throws naming it.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ContentCourseNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentCourseNotesContent;

  @NonNull
  public final RoundedImageView contentCourseNotesImg;

  @NonNull
  public final TextView contentCourseNotesName;

  @NonNull
  public final TextView contentCourseNotesTime;

  /**
   * Typed only as View, so callers get no widget-specific methods here, and the layout may place
   * any view class under this id.
   */
  @NonNull
  public final View divTabBar;

  private ContentCourseNotesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentCourseNotesContent,
      @NonNull RoundedImageView contentCourseNotesImg, @NonNull TextView contentCourseNotesName,
      @NonNull TextView contentCourseNotesTime, @NonNull View divTabBar) {
    this.rootView = rootView;
    this.contentCourseNotesContent = contentCourseNotesContent;
    this.contentCourseNotesImg = contentCourseNotesImg;
    this.contentCourseNotesName = contentCourseNotesName;
    this.contentCourseNotesTime = contentCourseNotesTime;
    this.divTabBar = divTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCourseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed to bind whether or not it was attached, so the binding is the
    // same in both cases.
    View root = inflater.inflate(R.layout.content_course_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCourseNotesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.content_course_notes_content;
      TextView contentCourseNotesContent = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseNotesContent == null) {
        break missingId;
      }

      id = R.id.content_course_notes_img;
      // findChildViewById is generic, so its result is cast to RoundedImageView at this
      // assignment; a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      RoundedImageView contentCourseNotesImg = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseNotesImg == null) {
        break missingId;
      }

      id = R.id.content_course_notes_name;
      TextView contentCourseNotesName = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseNotesName == null) {
        break missingId;
      }

      id = R.id.content_course_notes_time;
      TextView contentCourseNotesTime = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseNotesTime == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      return new ContentCourseNotesBinding((LinearLayout) rootView, contentCourseNotesContent,
          contentCourseNotesImg, contentCourseNotesName, contentCourseNotesTime, divTabBar);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the resource
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
