/*
 * Binds the activity_lecture_teacher_vacate_apply layout, rooted in a FrameLayout, to ten typed
 * view fields, among them a RadioGroup, two RadioButtons, an EditText and a NinePhotoLayout.
 * inflate loads the layout unattached, adds it to a parent on request and hands the root to bind.
 * bind looks each id up in sorted id-name order and builds the binding only when all ten are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityLectureTeacherVacateApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  /**
   * affairRadioButton and sickRadioButton are bound separately from leaveTypeRadioGroup; bind
   * checks only that each exists under the root, not that either sits inside that group.
   */
  @NonNull
  public final RadioButton affairRadioButton;

  @NonNull
  public final TextView courseNameTextView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RadioGroup leaveTypeRadioGroup;

  @NonNull
  public final RadioButton sickRadioButton;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * With three TextView and two RadioButton parameters, swapped arguments of the same type still
   * compile but wire the wrong views, so bind's final call must keep this order.
   */
  private ActivityLectureTeacherVacateApplyBinding(@NonNull FrameLayout rootView,
      @NonNull NinePhotoLayout addPhotosLayout, @NonNull RadioButton affairRadioButton,
      @NonNull TextView courseNameTextView, @NonNull EditText editText,
      @NonNull JeEmptyView emptyView, @NonNull RadioGroup leaveTypeRadioGroup,
      @NonNull RadioButton sickRadioButton, @NonNull TextView submitView,
      @NonNull TextView timeTextView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addPhotosLayout = addPhotosLayout;
    this.affairRadioButton = affairRadioButton;
    this.courseNameTextView = courseNameTextView;
    this.editText = editText;
    this.emptyView = emptyView;
    this.leaveTypeRadioGroup = leaveTypeRadioGroup;
    this.sickRadioButton = sickRadioButton;
    this.submitView = submitView;
    this.timeTextView = timeTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureTeacherVacateApplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built from the root's layout_ attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureTeacherVacateApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than parent.
    // Passing parent still gives the root matching LayoutParams, and attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_lecture_teacher_vacate_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureTeacherVacateApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still holding that view's id. Example: if editText
    // and titleBar were both missing, editText is found missing first, so its name goes in the
    // message and titleBar is never looked up.
    missingId: {
      id = R.id.addPhotosLayout;
      // The generic lookup casts at this assignment, so an element of another class under this id
      // throws ClassCastException rather than being reported as missing.
      NinePhotoLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.affairRadioButton;
      RadioButton affairRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (affairRadioButton == null) {
        break missingId;
      }

      id = R.id.courseNameTextView;
      TextView courseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseNameTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.leaveTypeRadioGroup;
      RadioGroup leaveTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.sickRadioButton;
      RadioButton sickRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sickRadioButton == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a FrameLayout; this line is reached only after all
      // ten lookups succeed.
      return new ActivityLectureTeacherVacateApplyBinding((FrameLayout) rootView,
          addPhotosLayout, affairRadioButton, courseNameTextView, editText, emptyView,
          leaveTypeRadioGroup, sickRadioButton, submitView, timeTextView, titleBar);
    }
    // getResourceName renders the id as package:type/entry so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
