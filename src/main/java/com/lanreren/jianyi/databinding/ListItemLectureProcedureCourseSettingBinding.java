/*
 * Holds direct references to the views of the list_item_lecture_procedure_course_setting layout: a
 * ConstraintLayout root and eighteen child views, so callers reach each child through a field
 * instead of repeated lookups. Control runs one way: either inflate overload builds the view tree
 * and hands its root to bind, and bind resolves every child by ID before passing them all to the
 * private constructor. The fields are final and set only there, so a binding that is returned
 * always has every view present, and a missing view makes bind throw instead. The binding keeps no
 * state beyond these references.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cesards.cropimageview.CropImageView;
import com.lanreren.jianyi.R;

public final class ListItemLectureProcedureCourseSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so a layout with any other root type fails with ClassCastException before
   * this is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addTeacherLayout;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView changeTeacherView;

  @NonNull
  public final EditText courseEditText;

  @NonNull
  public final TextView courseLocationLabelView;

  @NonNull
  public final TextView courseLocationTextView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView replaceTeacherView;

  @NonNull
  public final CropImageView teacherAvatarImageView;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final LinearLayout teacherLevelMasLayout;

  @NonNull
  public final TextView teacherNameTextView;

  @NonNull
  public final TextView teacherSelHintView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final View topLineView;

  private ListItemLectureProcedureCourseSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addTeacherLayout, @NonNull Barrier bottomBarrier,
      @NonNull View bottomLineView, @NonNull TextView changeTeacherView,
      @NonNull EditText courseEditText, @NonNull TextView courseLocationLabelView,
      @NonNull TextView courseLocationTextView, @NonNull View indicatorView,
      @NonNull LinearLayout locationLayout, @NonNull TextView replaceTeacherView,
      @NonNull CropImageView teacherAvatarImageView, @NonNull LinearLayout teacherLayout,
      @NonNull LinearLayout teacherLevelMasLayout, @NonNull TextView teacherNameTextView,
      @NonNull TextView teacherSelHintView, @NonNull TextView timeTextView,
      @NonNull EditText titleEditText, @NonNull View topLineView) {
    this.rootView = rootView;
    this.addTeacherLayout = addTeacherLayout;
    this.bottomBarrier = bottomBarrier;
    this.bottomLineView = bottomLineView;
    this.changeTeacherView = changeTeacherView;
    this.courseEditText = courseEditText;
    this.courseLocationLabelView = courseLocationLabelView;
    this.courseLocationTextView = courseLocationTextView;
    this.indicatorView = indicatorView;
    this.locationLayout = locationLayout;
    this.replaceTeacherView = replaceTeacherView;
    this.teacherAvatarImageView = teacherAvatarImageView;
    this.teacherLayout = teacherLayout;
    this.teacherLevelMasLayout = teacherLevelMasLayout;
    this.teacherNameTextView = teacherNameTextView;
    this.teacherSelHintView = teacherSelHintView;
    this.timeTextView = timeTextView;
    this.titleEditText = titleEditText;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLectureProcedureCourseSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root gets no
    // LayoutParams from its XML layout_ attributes until some container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLectureProcedureCourseSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is passed
    // only so the root gets LayoutParams of the parent's type, and attaching is done separately,
    // which makes the inflater return the item root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_lecture_procedure_course_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLectureProcedureCourseSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step stores its ID in id before searching, so a break leaves id naming
    // exactly the first view not found and drops to the error path below. Reaching the return
    // means all eighteen lookups succeeded.
    missingId: {
      // Lookups run in alphabetical order of ID name, the same order as the fields and constructor
      // parameters, which decides which ID is reported when several are missing.
      id = R.id.addTeacherLayout;
      // findChildViewById has a generic return type, so the cast to LinearLayout happens at this
      // assignment; a view of another class under this ID throws ClassCastException instead of
      // breaking out.
      LinearLayout addTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTeacherLayout == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.changeTeacherView;
      TextView changeTeacherView = ViewBindings.findChildViewById(rootView, id);
      if (changeTeacherView == null) {
        break missingId;
      }

      id = R.id.courseEditText;
      EditText courseEditText = ViewBindings.findChildViewById(rootView, id);
      if (courseEditText == null) {
        break missingId;
      }

      id = R.id.courseLocationLabelView;
      TextView courseLocationLabelView = ViewBindings.findChildViewById(rootView, id);
      if (courseLocationLabelView == null) {
        break missingId;
      }

      id = R.id.courseLocationTextView;
      TextView courseLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseLocationTextView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.replaceTeacherView;
      TextView replaceTeacherView = ViewBindings.findChildViewById(rootView, id);
      if (replaceTeacherView == null) {
        break missingId;
      }

      id = R.id.teacherAvatarImageView;
      CropImageView teacherAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      id = R.id.teacherLayout;
      LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.teacherLevelMasLayout;
      LinearLayout teacherLevelMasLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLevelMasLayout == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.teacherSelHintView;
      TextView teacherSelHintView = ViewBindings.findChildViewById(rootView, id);
      if (teacherSelHintView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      EditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.topLineView;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      return new ListItemLectureProcedureCourseSettingBinding((ConstraintLayout) rootView,
          addTeacherLayout, bottomBarrier, bottomLineView, changeTeacherView, courseEditText,
          courseLocationLabelView, courseLocationTextView, indicatorView, locationLayout,
          replaceTeacherView, teacherAvatarImageView, teacherLayout, teacherLevelMasLayout,
          teacherNameTextView, teacherSelHintView, timeTextView, titleEditText, topLineView);
    }
    // id still holds the ID that broke the block, and getResourceName expands it to
    // package:type/entry form. For example, a layout without teacherLayout passes eleven checks,
    // stops at the twelfth, and yields a message ending in id/teacherLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a partly bound object, so
    // the @NonNull return type holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
