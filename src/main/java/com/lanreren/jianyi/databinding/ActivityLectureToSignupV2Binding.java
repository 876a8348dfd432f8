/*
 * Binds the activity_lecture_to_signup_v2 layout to 34 typed, non-null view fields under a
 * CoordinatorLayout root. The inflate overloads build the tree from the layout resource and hand
 * its root to bind. bind looks each child up by id in a fixed order, then either passes all of
 * them to the private constructor or throws, naming the first id it could not find. Every field is
 * final and set once, so one binding belongs to one inflated tree, and callers read views straight
 * from its public fields.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.LectureAvatarStackView;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * The constructor is private, so every instance comes from bind, directly or through inflate, and
 * therefore only after each required lookup has returned a view.
 */
public final class ActivityLectureToSignupV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its CoordinatorLayout type comes from the cast in
   * bind, not from any check in the constructor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LectureAvatarStackView avatarStackView;

  /**
   * Declared as AppCompatTextView, so the view under this id must be that class or a subclass,
   * while most text fields here only require TextView.
   */
  @NonNull
  public final AppCompatTextView cntdownView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView lectureThemeTextView;

  @NonNull
  public final TextView lectureTimeTextView;

  @NonNull
  public final RecyclerView lecturerRecyclerView;

  @NonNull
  public final TextView locCheckupView;

  @NonNull
  public final TextView locLabelView;

  @NonNull
  public final MaterialButton locationNavView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView peopleCheckupView;

  @NonNull
  public final TextView peopleCntInfoTextView;

  @NonNull
  public final View personListDivider;

  @NonNull
  public final TextView personListLabelView;

  @NonNull
  public final LinearLayout personListLayout;

  @NonNull
  public final RoundedImageView picImageView;

  @NonNull
  public final TextView procedureDayTextView;

  @NonNull
  public final View procedureDivLine;

  @NonNull
  public final TextView procedureLabelView;

  @NonNull
  public final FrameLayout procedureLayout;

  @NonNull
  public final TextView procedurecheckupView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton signupButton;

  @NonNull
  public final View spaceView;

  @NonNull
  public final RecyclerView staffRecyclerView;

  @NonNull
  public final View statusDotView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView teacherCheckupCntView;

  /**
   * A TextView, while teacherCheckupView2 below is an ImageView; the two share a name stem but not
   * a type.
   */
  @NonNull
  public final TextView teacherCheckupView1;

  @NonNull
  public final ImageView teacherCheckupView2;

  @NonNull
  public final TextView teacherEmptyView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView workerCheckupCntView;

  @NonNull
  public final TextView workerEmptyView;

  /**
   * Stores views that bind has already checked and does no checking of its own. Many parameters
   * share the type TextView, so the argument order in bind's call must match this list one for
   * one; a swap would still compile and bind views to the wrong fields.
   */
  private ActivityLectureToSignupV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LectureAvatarStackView avatarStackView, @NonNull AppCompatTextView cntdownView,
      @NonNull JeEmptyView emptyView, @NonNull TextView lectureThemeTextView,
      @NonNull TextView lectureTimeTextView, @NonNull RecyclerView lecturerRecyclerView,
      @NonNull TextView locCheckupView, @NonNull TextView locLabelView,
      @NonNull MaterialButton locationNavView, @NonNull TextView locationTextView,
      @NonNull TextView peopleCheckupView, @NonNull TextView peopleCntInfoTextView,
      @NonNull View personListDivider, @NonNull TextView personListLabelView,
      @NonNull LinearLayout personListLayout, @NonNull RoundedImageView picImageView,
      @NonNull TextView procedureDayTextView, @NonNull View procedureDivLine,
      @NonNull TextView procedureLabelView, @NonNull FrameLayout procedureLayout,
      @NonNull TextView procedurecheckupView, @NonNull NestedScrollView scrollView,
      @NonNull MaterialButton signupButton, @NonNull View spaceView,
      @NonNull RecyclerView staffRecyclerView, @NonNull View statusDotView,
      @NonNull TextView statusTextView, @NonNull TextView teacherCheckupCntView,
      @NonNull TextView teacherCheckupView1, @NonNull ImageView teacherCheckupView2,
      @NonNull TextView teacherEmptyView, @NonNull JeTitleBar titleBar,
      @NonNull TextView workerCheckupCntView, @NonNull TextView workerEmptyView) {
    // Only assignments: nothing here changes the views, so constructing the binding has no effect
    // on the tree.
    this.rootView = rootView;
    this.avatarStackView = avatarStackView;
    this.cntdownView = cntdownView;
    this.emptyView = emptyView;
    this.lectureThemeTextView = lectureThemeTextView;
    this.lectureTimeTextView = lectureTimeTextView;
    this.lecturerRecyclerView = lecturerRecyclerView;
    this.locCheckupView = locCheckupView;
    this.locLabelView = locLabelView;
    this.locationNavView = locationNavView;
    this.locationTextView = locationTextView;
    this.peopleCheckupView = peopleCheckupView;
    this.peopleCntInfoTextView = peopleCntInfoTextView;
    this.personListDivider = personListDivider;
    this.personListLabelView = personListLabelView;
    this.personListLayout = personListLayout;
    this.picImageView = picImageView;
    this.procedureDayTextView = procedureDayTextView;
    this.procedureDivLine = procedureDivLine;
    this.procedureLabelView = procedureLabelView;
    this.procedureLayout = procedureLayout;
    this.procedurecheckupView = procedurecheckupView;
    this.scrollView = scrollView;
    this.signupButton = signupButton;
    this.spaceView = spaceView;
    this.staffRecyclerView = staffRecyclerView;
    this.statusDotView = statusDotView;
    this.statusTextView = statusTextView;
    this.teacherCheckupCntView = teacherCheckupCntView;
    this.teacherCheckupView1 = teacherCheckupView1;
    this.teacherCheckupView2 = teacherCheckupView2;
    this.teacherEmptyView = teacherEmptyView;
    this.titleBar = titleBar;
    this.workerCheckupCntView = workerCheckupCntView;
    this.workerEmptyView = workerEmptyView;
  }

  /**
   * Returns the root passed to bind, already typed as CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. Without a parent, the
   * inflater has no container to build the root's layout params from, and the caller must add the
   * root to a container itself.
   */
  @NonNull
  public static ActivityLectureToSignupV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only so the inflater can build the root's layout params, and always passes false
   * for attaching. With true, LayoutInflater returns the parent instead of the inflated root, and
   * bind needs the root itself, so attaching is done by hand below.
   */
  @NonNull
  public static ActivityLectureToSignupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lecture_to_signup_v2, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added before bind runs, so a missing-view exception leaves it already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order of the field list and stops at the first lookup that returns null, so
   * that order decides which id the error names. Example: if both cntdownView and titleBar are
   * absent, the block is left at cntdownView's check and titleBar is never looked up.
   */
  @NonNull
  public static ActivityLectureToSignupV2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup rather than after, so that a break leaves it holding the id
      // that failed.
      id = R.id.avatarStackView;
      // findChildViewById is generic, and the result is cast to the local's type on assignment. A
      // view with this id but another class therefore throws ClassCastException here instead of
      // reaching the null check.
      LectureAvatarStackView avatarStackView = ViewBindings.findChildViewById(rootView, id);
      if (avatarStackView == null) {
        break missingId;
      }

      id = R.id.cntdownView;
      AppCompatTextView cntdownView = ViewBindings.findChildViewById(rootView, id);
      if (cntdownView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lectureThemeTextView;
      TextView lectureThemeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lectureThemeTextView == null) {
        break missingId;
      }

      id = R.id.lectureTimeTextView;
      TextView lectureTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lectureTimeTextView == null) {
        break missingId;
      }

      id = R.id.lecturerRecyclerView;
      RecyclerView lecturerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerRecyclerView == null) {
        break missingId;
      }

      id = R.id.locCheckupView;
      TextView locCheckupView = ViewBindings.findChildViewById(rootView, id);
      if (locCheckupView == null) {
        break missingId;
      }

      id = R.id.locLabelView;
      TextView locLabelView = ViewBindings.findChildViewById(rootView, id);
      if (locLabelView == null) {
        break missingId;
      }

      id = R.id.locationNavView;
      MaterialButton locationNavView = ViewBindings.findChildViewById(rootView, id);
      if (locationNavView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.peopleCheckupView;
      TextView peopleCheckupView = ViewBindings.findChildViewById(rootView, id);
      if (peopleCheckupView == null) {
        break missingId;
      }

      id = R.id.peopleCntInfoTextView;
      TextView peopleCntInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (peopleCntInfoTextView == null) {
        break missingId;
      }

      id = R.id.personListDivider;
      View personListDivider = ViewBindings.findChildViewById(rootView, id);
      if (personListDivider == null) {
        break missingId;
      }

      id = R.id.personListLabelView;
      TextView personListLabelView = ViewBindings.findChildViewById(rootView, id);
      if (personListLabelView == null) {
        break missingId;
      }

      id = R.id.personListLayout;
      LinearLayout personListLayout = ViewBindings.findChildViewById(rootView, id);
      if (personListLayout == null) {
        break missingId;
      }

      id = R.id.picImageView;
      RoundedImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.procedureDayTextView;
      TextView procedureDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (procedureDayTextView == null) {
        break missingId;
      }

      id = R.id.procedureDivLine;
      View procedureDivLine = ViewBindings.findChildViewById(rootView, id);
      if (procedureDivLine == null) {
        break missingId;
      }

      id = R.id.procedureLabelView;
      TextView procedureLabelView = ViewBindings.findChildViewById(rootView, id);
      if (procedureLabelView == null) {
        break missingId;
      }

      id = R.id.procedureLayout;
      FrameLayout procedureLayout = ViewBindings.findChildViewById(rootView, id);
      if (procedureLayout == null) {
        break missingId;
      }

      id = R.id.procedurecheckupView;
      TextView procedurecheckupView = ViewBindings.findChildViewById(rootView, id);
      if (procedurecheckupView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signupButton;
      MaterialButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.staffRecyclerView;
      RecyclerView staffRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (staffRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusDotView;
      View statusDotView = ViewBindings.findChildViewById(rootView, id);
      if (statusDotView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.teacherCheckupCntView;
      TextView teacherCheckupCntView = ViewBindings.findChildViewById(rootView, id);
      if (teacherCheckupCntView == null) {
        break missingId;
      }

      id = R.id.teacherCheckupView1;
      TextView teacherCheckupView1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherCheckupView1 == null) {
        break missingId;
      }

      id = R.id.teacherCheckupView2;
      ImageView teacherCheckupView2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherCheckupView2 == null) {
        break missingId;
      }

      id = R.id.teacherEmptyView;
      TextView teacherEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (teacherEmptyView == null) {
        break missingId;
      }

      // JeTitleBar comes from com.lanreren.libshare.widget, while JeEmptyView comes from this
      // app's com.lanreren.jianyi.widget package.
      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.workerCheckupCntView;
      TextView workerCheckupCntView = ViewBindings.findChildViewById(rootView, id);
      if (workerCheckupCntView == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 34 locals hold views and control reaches the return
      // below.
      id = R.id.workerEmptyView;
      TextView workerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (workerEmptyView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast of rootView to CoordinatorLayout happens
      // here, after all lookups. A tree whose root has another type but also lacks a child reports
      // the missing child first; otherwise it fails here with ClassCastException.
      return new ActivityLectureToSignupV2Binding((CoordinatorLayout) rootView, avatarStackView,
          cntdownView, emptyView, lectureThemeTextView, lectureTimeTextView, lecturerRecyclerView,
          locCheckupView, locLabelView, locationNavView, locationTextView, peopleCheckupView,
          peopleCntInfoTextView, personListDivider, personListLabelView, personListLayout,
          picImageView, procedureDayTextView, procedureDivLine, procedureLabelView, procedureLayout,
          procedurecheckupView, scrollView, signupButton, spaceView, staffRecyclerView,
          statusDotView, statusTextView, teacherCheckupCntView, teacherCheckupView1,
          teacherCheckupView2, teacherEmptyView, titleBar, workerCheckupCntView, workerEmptyView);
    }
    // Reached only through a break, so id is the failed one. getResourceName gives it in
    // package:type/entry form, for example a name ending in :id/avatarStackView when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name, so the message reads Missing required view with ID: followed by
    // it. The exception type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
