/*
 * Binds the course_v layout: a LinearLayout root with three TextViews and three ImageViews. The
 * inflate overloads inflate the layout and pass its root to bind, which finds each of the six
 * children by ID in declaration order. bind builds the binding only if all six exist; otherwise it
 * throws NullPointerException naming the first ID not found. The fields are final, so a binding
 * stays tied to one inflated tree.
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

public final class CourseVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are public and final, so callers can set text or images on these views
   * directly but cannot swap them for other views.
   */
  @NonNull
  public final TextView courseVFree;

  @NonNull
  public final ImageView courseVImgLeft;

  @NonNull
  public final ImageView courseVImgNew;

  @NonNull
  public final ImageView courseVImgPerson;

  @NonNull
  public final TextView courseVLevel;

  @NonNull
  public final TextView courseVPersons;

  /**
   * The constructor is private, so instances come only from bind, which passes it only non-null
   * views.
   */
  private CourseVBinding(@NonNull LinearLayout rootView, @NonNull TextView courseVFree,
      @NonNull ImageView courseVImgLeft, @NonNull ImageView courseVImgNew,
      @NonNull ImageView courseVImgPerson, @NonNull TextView courseVLevel,
      @NonNull TextView courseVPersons) {
    this.rootView = rootView;
    this.courseVFree = courseVFree;
    this.courseVImgLeft = courseVImgLeft;
    this.courseVImgNew = courseVImgNew;
    this.courseVImgPerson = courseVImgPerson;
    this.courseVLevel = courseVLevel;
    this.courseVPersons = courseVPersons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the root is added to parent afterwards,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.course_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVBinding bind(@NonNull View rootView) {
    int id;
    // There are six lookups in a row, and each sets id first so the throw below names the failing
    // one. For example, if course_v_img_new and course_v_level are both missing, the message names
    // course_v_img_new, because it is checked earlier.
    missingId: {
      id = R.id.course_v_free;
      TextView courseVFree = ViewBindings.findChildViewById(rootView, id);
      if (courseVFree == null) {
        break missingId;
      }

      id = R.id.course_v_img_left;
      ImageView courseVImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (courseVImgLeft == null) {
        break missingId;
      }

      id = R.id.course_v_img_new;
      ImageView courseVImgNew = ViewBindings.findChildViewById(rootView, id);
      if (courseVImgNew == null) {
        break missingId;
      }

      id = R.id.course_v_img_person;
      ImageView courseVImgPerson = ViewBindings.findChildViewById(rootView, id);
      if (courseVImgPerson == null) {
        break missingId;
      }

      id = R.id.course_v_level;
      TextView courseVLevel = ViewBindings.findChildViewById(rootView, id);
      if (courseVLevel == null) {
        break missingId;
      }

      id = R.id.course_v_persons;
      TextView courseVPersons = ViewBindings.findChildViewById(rootView, id);
      if (courseVPersons == null) {
        break missingId;
      }

      // The argument order must match the constructor: the three image views sit between the free
      // and level text views.
      return new CourseVBinding((LinearLayout) rootView, courseVFree, courseVImgLeft, courseVImgNew,
          courseVImgPerson, courseVLevel, courseVPersons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
