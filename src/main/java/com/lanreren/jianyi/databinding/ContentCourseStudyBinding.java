/*
 * Binds the content_course_study layout, a LinearLayout root holding an ImageView, four
 * LinearLayouts and a plain View, so callers can reach each through a public final field. Both
 * inflate overloads end in bind. bind looks up the six ids in the order the fields are declared
 * and hands them to the private constructor when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentCourseStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ContentCourseStudyClose;

  /**
   * These fields expose LinearLayout containers; their child views are not bound here and must be
   * reached through the container.
   */
  @NonNull
  public final LinearLayout ContentCourseStudyFengxiang;

  @NonNull
  public final LinearLayout ContentCourseStudyJibij;

  @NonNull
  public final LinearLayout ContentCourseStudyPinglun;

  @NonNull
  public final LinearLayout ContentCourseStudyXiazai;

  @NonNull
  public final View divTabBar;

  private ContentCourseStudyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ContentCourseStudyClose,
      @NonNull LinearLayout ContentCourseStudyFengxiang,
      @NonNull LinearLayout ContentCourseStudyJibij,
      @NonNull LinearLayout ContentCourseStudyPinglun,
      @NonNull LinearLayout ContentCourseStudyXiazai, @NonNull View divTabBar) {
    this.rootView = rootView;
    this.ContentCourseStudyClose = ContentCourseStudyClose;
    this.ContentCourseStudyFengxiang = ContentCourseStudyFengxiang;
    this.ContentCourseStudyJibij = ContentCourseStudyJibij;
    this.ContentCourseStudyPinglun = ContentCourseStudyPinglun;
    this.ContentCourseStudyXiazai = ContentCourseStudyXiazai;
    this.divTabBar = divTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCourseStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the caller must add getRoot() to a container
    // itself for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCourseStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for parent while
    // still returning the layout's root for bind.
    View root = inflater.inflate(R.layout.content_course_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCourseStudyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.ContentCourseStudy_Close;
      ImageView ContentCourseStudyClose = ViewBindings.findChildViewById(rootView, id);
      if (ContentCourseStudyClose == null) {
        break missingId;
      }

      id = R.id.ContentCourseStudy_fengxiang;
      LinearLayout ContentCourseStudyFengxiang = ViewBindings.findChildViewById(rootView, id);
      if (ContentCourseStudyFengxiang == null) {
        break missingId;
      }

      id = R.id.ContentCourseStudy_jibij;
      LinearLayout ContentCourseStudyJibij = ViewBindings.findChildViewById(rootView, id);
      if (ContentCourseStudyJibij == null) {
        break missingId;
      }

      id = R.id.ContentCourseStudy_pinglun;
      LinearLayout ContentCourseStudyPinglun = ViewBindings.findChildViewById(rootView, id);
      if (ContentCourseStudyPinglun == null) {
        break missingId;
      }

      id = R.id.ContentCourseStudy_xiazai;
      LinearLayout ContentCourseStudyXiazai = ViewBindings.findChildViewById(rootView, id);
      if (ContentCourseStudyXiazai == null) {
        break missingId;
      }

      // div_tab_bar also appears in content_course_notes; lookups only search below this rootView,
      // so the two layouts do not conflict.
      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      // All six lookups succeeded by this point, but none of them checks the root's class, so a
      // root that is not a LinearLayout throws at this cast.
      return new ContentCourseStudyBinding((LinearLayout) rootView, ContentCourseStudyClose,
          ContentCourseStudyFengxiang, ContentCourseStudyJibij, ContentCourseStudyPinglun,
          ContentCourseStudyXiazai, divTabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
