/*
 * Binds nine child views of a lecturer list-item layout under a FrameLayout root: three linear
 * layouts, four text views, a MaterialButton and a CropImageView. Callers either inflate through
 * one of the overloads or wrap an existing view with bind. All three paths produce the binding
 * only after every one of the nine children is found. A missing child ends the search at once and
 * is reported by its resource name, so the exception points at the first id absent in lookup
 * order.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cesards.cropimageview.CropImageView;
import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;

/**
 * The fields are public and final, so callers read them directly and they never change after bind
 * sets them.
 */
public final class ListItemLecturerInCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final TextView courseProficientTextView;

  @NonNull
  public final MaterialButton courseTimeButton;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final CropImageView lecturerImageView;

  @NonNull
  public final TextView lecturerNameTextView;

  @NonNull
  public final TextView replaceTeacherView;

  @NonNull
  public final LinearLayout teacherLevelMasLayout;

  private ListItemLecturerInCreateBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout courseLayout, @NonNull TextView courseProficientTextView,
      @NonNull MaterialButton courseTimeButton, @NonNull LinearLayout descLayout,
      @NonNull TextView descTextView, @NonNull CropImageView lecturerImageView,
      @NonNull TextView lecturerNameTextView, @NonNull TextView replaceTeacherView,
      @NonNull LinearLayout teacherLevelMasLayout) {
    this.rootView = rootView;
    this.courseLayout = courseLayout;
    this.courseProficientTextView = courseProficientTextView;
    this.courseTimeButton = courseTimeButton;
    this.descLayout = descLayout;
    this.descTextView = descTextView;
    this.lecturerImageView = lecturerImageView;
    this.lecturerNameTextView = lecturerNameTextView;
    this.replaceTeacherView = replaceTeacherView;
    this.teacherLevelMasLayout = teacherLevelMasLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLecturerInCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned binding's root is detached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLecturerInCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_lecturer_in_create, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root to the parent through addView. bind then runs on
      // the root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLecturerInCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Nine checks run from courseLayout to teacherLevelMasLayout in alphabetical order of id name.
    // For example, if only replaceTeacherView is absent, seven lookups succeed, the eighth fails,
    // and the message names replaceTeacherView's id.
    missingId: {
      id = R.id.courseLayout;
      LinearLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.courseProficientTextView;
      TextView courseProficientTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseProficientTextView == null) {
        break missingId;
      }

      id = R.id.courseTimeButton;
      MaterialButton courseTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (courseTimeButton == null) {
        break missingId;
      }

      id = R.id.descLayout;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.lecturerImageView;
      CropImageView lecturerImageView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerImageView == null) {
        break missingId;
      }

      id = R.id.lecturerNameTextView;
      TextView lecturerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerNameTextView == null) {
        break missingId;
      }

      id = R.id.replaceTeacherView;
      TextView replaceTeacherView = ViewBindings.findChildViewById(rootView, id);
      if (replaceTeacherView == null) {
        break missingId;
      }

      id = R.id.teacherLevelMasLayout;
      LinearLayout teacherLevelMasLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLevelMasLayout == null) {
        break missingId;
      }

      // All nine references are passed by position in the constructor's parameter order. Swapping
      // two of the same type, such as two of the text views, would still compile but bind the
      // wrong widgets.
      return new ListItemLecturerInCreateBinding((FrameLayout) rootView, courseLayout,
          courseProficientTextView, courseTimeButton, descLayout, descTextView, lecturerImageView,
          lecturerNameTextView, replaceTeacherView, teacherLevelMasLayout);
    }
    // The resource name gives package, type and entry, which identifies the missing view without
    // reading the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
