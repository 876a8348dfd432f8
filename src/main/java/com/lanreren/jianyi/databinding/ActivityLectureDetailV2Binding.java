/*
 * Inflates the activity_lecture_detail_v2 layout, or wraps a tree already built from it, and holds
 * typed references to its CoordinatorLayout root and forty views beneath it. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. So every instance
 * comes from a tree in which all forty ids were found. Instances share no state and never change
 * after construction. The caller must keep the root alive and attached for the fields to stay
 * meaningful.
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
 * The fields are filled once in the constructor and never reassigned, so a binding always points
 * at the same views for its whole life.
 */
public final class ActivityLectureDetailV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as CoordinatorLayout because bind
   * casts the given root to that class before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field below is non-null once an instance exists, because bind returns only
   * after each lookup has succeeded. The fields are public and final, so callers read them
   * directly and cannot replace them.
   */
  @NonNull
  public final TextView addOfflineSignUpView;

  @NonNull
  public final LectureAvatarStackView avatarStackView;

  @NonNull
  public final AppCompatTextView cntdownView;

  @NonNull
  public final LinearLayout creatorFooterLayout;

  @NonNull
  public final MaterialButton daySummaryWriteButton;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView goEditView;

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
  public final TextView recallInfoView;

  @NonNull
  public final LinearLayout recallLayout;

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
   * Only bind calls this, passing arguments in the same order as the fields. Many arguments share
   * a type, such as TextView, so swapping two of them would still compile but wire the wrong view
   * to a field.
   */
  private ActivityLectureDetailV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addOfflineSignUpView, @NonNull LectureAvatarStackView avatarStackView,
      @NonNull AppCompatTextView cntdownView, @NonNull LinearLayout creatorFooterLayout,
      @NonNull MaterialButton daySummaryWriteButton, @NonNull JeEmptyView emptyView,
      @NonNull TextView goEditView, @NonNull TextView lectureThemeTextView,
      @NonNull TextView lectureTimeTextView, @NonNull RecyclerView lecturerRecyclerView,
      @NonNull TextView locCheckupView, @NonNull TextView locLabelView,
      @NonNull MaterialButton locationNavView, @NonNull TextView locationTextView,
      @NonNull TextView peopleCheckupView, @NonNull TextView peopleCntInfoTextView,
      @NonNull View personListDivider, @NonNull TextView personListLabelView,
      @NonNull LinearLayout personListLayout, @NonNull RoundedImageView picImageView,
      @NonNull TextView procedureDayTextView, @NonNull View procedureDivLine,
      @NonNull TextView procedureLabelView, @NonNull FrameLayout procedureLayout,
      @NonNull TextView procedurecheckupView, @NonNull TextView recallInfoView,
      @NonNull LinearLayout recallLayout, @NonNull NestedScrollView scrollView,
      @NonNull MaterialButton signupButton, @NonNull View spaceView,
      @NonNull RecyclerView staffRecyclerView, @NonNull View statusDotView,
      @NonNull TextView statusTextView, @NonNull TextView teacherCheckupCntView,
      @NonNull TextView teacherCheckupView1, @NonNull ImageView teacherCheckupView2,
      @NonNull TextView teacherEmptyView, @NonNull JeTitleBar titleBar,
      @NonNull TextView workerCheckupCntView, @NonNull TextView workerEmptyView) {
    this.rootView = rootView;
    this.addOfflineSignUpView = addOfflineSignUpView;
    this.avatarStackView = avatarStackView;
    this.cntdownView = cntdownView;
    this.creatorFooterLayout = creatorFooterLayout;
    this.daySummaryWriteButton = daySummaryWriteButton;
    this.emptyView = emptyView;
    this.goEditView = goEditView;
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
    this.recallInfoView = recallInfoView;
    this.recallLayout = recallLayout;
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
   * Returns exactly the view handed to bind. For a binding made by inflate, that is the freshly
   * inflated layout root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. With no parent, the inflater cannot turn the root's layout attributes
   * into layout params, so they only take effect once the root is added to a container that
   * supplies its own.
   */
  @NonNull
  public static ActivityLectureDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used by the inflater to build the root's layout params even when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityLectureDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout root itself. Passing
    // true would make it return the parent, which bind would then search and try to cast instead
    // of the layout root.
    View root = inflater.inflate(R.layout.activity_lecture_detail_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is bound the same way whether or not it was attached, so both paths give the
    // same set of views.
    return bind(root);
  }

  /**
   * Expects rootView to be the CoordinatorLayout root of this layout.
   * ViewBindings.findChildViewById searches only the views below rootView, so the root's own id is
   * never matched.
   */
  @NonNull
  public static ActivityLectureDetailV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Every lookup breaks out of this labelled block on failure, skipping the return at its end
    // and falling through to the error path. The only normal exit is that return.
    missingId: {
      // The id is stored before each lookup, so after a break it still holds the id whose lookup
      // failed.
      id = R.id.addOfflineSignUpView;
      TextView addOfflineSignUpView = ViewBindings.findChildViewById(rootView, id);
      if (addOfflineSignUpView == null) {
        break missingId;
      }

      id = R.id.avatarStackView;
      // findChildViewById returns whatever type the variable declares. A view that has this id but
      // is not a LectureAvatarStackView fails with a ClassCastException here, not with the
      // missing-view message.
      LectureAvatarStackView avatarStackView = ViewBindings.findChildViewById(rootView, id);
      if (avatarStackView == null) {
        break missingId;
      }

      id = R.id.cntdownView;
      AppCompatTextView cntdownView = ViewBindings.findChildViewById(rootView, id);
      if (cntdownView == null) {
        break missingId;
      }

      id = R.id.creatorFooterLayout;
      LinearLayout creatorFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (creatorFooterLayout == null) {
        break missingId;
      }

      id = R.id.daySummaryWriteButton;
      MaterialButton daySummaryWriteButton = ViewBindings.findChildViewById(rootView, id);
      if (daySummaryWriteButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goEditView;
      TextView goEditView = ViewBindings.findChildViewById(rootView, id);
      if (goEditView == null) {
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

      // Declared as plain View, so any view class carrying this id is accepted. The same holds for
      // procedureDivLine, spaceView and statusDotView.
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

      id = R.id.recallInfoView;
      TextView recallInfoView = ViewBindings.findChildViewById(rootView, id);
      if (recallInfoView == null) {
        break missingId;
      }

      id = R.id.recallLayout;
      LinearLayout recallLayout = ViewBindings.findChildViewById(rootView, id);
      if (recallLayout == null) {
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

      // This is the last lookup. Getting past it means all forty ids resolved to views of the
      // declared types.
      id = R.id.workerEmptyView;
      TextView workerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (workerEmptyView == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root that is not a CoordinatorLayout
      // therefore fails here with a ClassCastException, after all the lookups.
      return new ActivityLectureDetailV2Binding((CoordinatorLayout) rootView, addOfflineSignUpView,
          avatarStackView, cntdownView, creatorFooterLayout, daySummaryWriteButton, emptyView,
          goEditView, lectureThemeTextView, lectureTimeTextView, lecturerRecyclerView,
          locCheckupView, locLabelView, locationNavView, locationTextView, peopleCheckupView,
          peopleCntInfoTextView, personListDivider, personListLabelView, personListLayout,
          picImageView, procedureDayTextView, procedureDivLine, procedureLabelView, procedureLayout,
          procedurecheckupView, recallInfoView, recallLayout, scrollView, signupButton, spaceView,
          staffRecyclerView, statusDotView, statusTextView, teacherCheckupCntView,
          teacherCheckupView1, teacherCheckupView2, teacherEmptyView, titleBar,
          workerCheckupCntView, workerEmptyView);
    }
    // The id holds the first id, in lookup order, that could not be found. For example, if
    // addOfflineSignUpView exists but avatarStackView does not, the id equals
    // R.id.avatarStackView. getResourceName then turns it into a full resource name ending in
    // id/avatarStackView.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so its @NonNull return holds. Ids later in the
    // order are never checked once one lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
