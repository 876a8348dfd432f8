/*
 * Binds the activity_lecture_teacher_home layout, rooted in a FrameLayout, to thirty typed view
 * fields. inflate loads the layout unattached, adds it to a parent on request and passes the root
 * to bind. bind looks each id up in turn and calls the private constructor only after all thirty
 * are found, so every public field of a returned binding is non-null. A layout lacking any of the
 * ids makes bind throw a NullPointerException naming the first one it reached.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cesards.cropimageview.CropImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;
import com.willy.ratingbar.BaseRatingBar;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, directly or through inflate. Fields and lookups are kept in
 * sorted id-name order, and being final they stay tied to one inflated tree.
 */
public final class ActivityLectureTeacherHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CropImageView avatarImageView;

  @NonNull
  public final TextView changeActorView;

  @NonNull
  public final TextView dateRangeChooseView;

  @NonNull
  public final TextView dateRangeChosenTextView;

  @NonNull
  public final HorizontalScrollView entryScrollView;

  @NonNull
  public final TextView lecMeTeacherView;

  @NonNull
  public final TextView lectureTimesTextView;

  @NonNull
  public final RecyclerView lecturerRecyclerView;

  @NonNull
  public final TextView listenersSumTextView;

  /**
   * meCertificateView through meWorkerView are ten TextViews that sit together only because of the
   * id-name ordering; each is a separate required lookup in bind.
   */
  @NonNull
  public final TextView meCertificateView;

  @NonNull
  public final TextView meCommentView;

  @NonNull
  public final TextView meCourseView;

  @NonNull
  public final TextView meJoinView;

  @NonNull
  public final TextView meLevelView;

  @NonNull
  public final TextView meReimburseView;

  @NonNull
  public final TextView meScheduleView;

  @NonNull
  public final TextView meSubsidyView;

  @NonNull
  public final TextView meSummaryView;

  @NonNull
  public final TextView meVacateView;

  @NonNull
  public final TextView meWorkerView;

  @NonNull
  public final TextView moreLectureView;

  @NonNull
  public final Banner msgBanner;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView scoreTextView;

  /**
   * Typed as plain View, so an element of any class with this id satisfies bind, but callers must
   * cast to reach anything beyond View methods.
   */
  @NonNull
  public final View scrollThumbView1;

  /**
   * BaseRatingBar comes from the com.willy.ratingbar library; bind requires the element with this
   * id to be that class or a subclass.
   */
  @NonNull
  public final BaseRatingBar starBar;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView teacherLevelTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView toMeCommentView;

  /**
   * Most parameters are TextViews, so swapping two arguments still compiles but wires the wrong
   * views. The call at the end of bind must keep exactly this order.
   */
  private ActivityLectureTeacherHomeBinding(@NonNull FrameLayout rootView,
      @NonNull CropImageView avatarImageView, @NonNull TextView changeActorView,
      @NonNull TextView dateRangeChooseView, @NonNull TextView dateRangeChosenTextView,
      @NonNull HorizontalScrollView entryScrollView, @NonNull TextView lecMeTeacherView,
      @NonNull TextView lectureTimesTextView, @NonNull RecyclerView lecturerRecyclerView,
      @NonNull TextView listenersSumTextView, @NonNull TextView meCertificateView,
      @NonNull TextView meCommentView, @NonNull TextView meCourseView, @NonNull TextView meJoinView,
      @NonNull TextView meLevelView, @NonNull TextView meReimburseView,
      @NonNull TextView meScheduleView, @NonNull TextView meSubsidyView,
      @NonNull TextView meSummaryView, @NonNull TextView meVacateView, @NonNull TextView meWorkerView,
      @NonNull TextView moreLectureView, @NonNull Banner msgBanner, @NonNull TextView nameTextView,
      @NonNull TextView scoreTextView, @NonNull View scrollThumbView1, @NonNull BaseRatingBar starBar,
      @NonNull LinearLayout statsLayout, @NonNull TextView teacherLevelTextView,
      @NonNull JeTitleBar titleBar, @NonNull TextView toMeCommentView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.changeActorView = changeActorView;
    this.dateRangeChooseView = dateRangeChooseView;
    this.dateRangeChosenTextView = dateRangeChosenTextView;
    this.entryScrollView = entryScrollView;
    this.lecMeTeacherView = lecMeTeacherView;
    this.lectureTimesTextView = lectureTimesTextView;
    this.lecturerRecyclerView = lecturerRecyclerView;
    this.listenersSumTextView = listenersSumTextView;
    this.meCertificateView = meCertificateView;
    this.meCommentView = meCommentView;
    this.meCourseView = meCourseView;
    this.meJoinView = meJoinView;
    this.meLevelView = meLevelView;
    this.meReimburseView = meReimburseView;
    this.meScheduleView = meScheduleView;
    this.meSubsidyView = meSubsidyView;
    this.meSummaryView = meSummaryView;
    this.meVacateView = meVacateView;
    this.meWorkerView = meWorkerView;
    this.moreLectureView = moreLectureView;
    this.msgBanner = msgBanner;
    this.nameTextView = nameTextView;
    this.scoreTextView = scoreTextView;
    this.scrollThumbView1 = scrollThumbView1;
    this.starBar = starBar;
    this.statsLayout = statsLayout;
    this.teacherLevelTextView = teacherLevelTextView;
    this.titleBar = titleBar;
    this.toMeCommentView = toMeCommentView;
  }

  /**
   * The covariant FrameLayout return type lets callers use FrameLayout methods on the root without
   * a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureTeacherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout_ attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate would otherwise
    // return parent rather than the inflated root that bind must receive. parent is still passed
    // so the root's LayoutParams suit it. Attaching happens next by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lecture_teacher_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureTeacherHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Thirty lookups run in id-name order, and the first null result breaks out with id still set
    // to that view, skipping the rest and the constructor. Example: if starBar and titleBar were
    // both absent, the break happens at starBar, and the message names starBar's id, not
    // titleBar's.
    missingId: {
      id = R.id.avatarImageView;
      // findChildViewById is generic, so the cast to CropImageView happens at this assignment. An
      // element of an unrelated class with this id throws ClassCastException here instead of being
      // reported as missing.
      CropImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.changeActorView;
      TextView changeActorView = ViewBindings.findChildViewById(rootView, id);
      if (changeActorView == null) {
        break missingId;
      }

      id = R.id.dateRangeChooseView;
      TextView dateRangeChooseView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeChooseView == null) {
        break missingId;
      }

      id = R.id.dateRangeChosenTextView;
      TextView dateRangeChosenTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeChosenTextView == null) {
        break missingId;
      }

      id = R.id.entryScrollView;
      // entryScrollView is located like the rest; bind makes no check on what it contains or where
      // other views sit relative to it.
      HorizontalScrollView entryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (entryScrollView == null) {
        break missingId;
      }

      id = R.id.lecMeTeacherView;
      TextView lecMeTeacherView = ViewBindings.findChildViewById(rootView, id);
      if (lecMeTeacherView == null) {
        break missingId;
      }

      id = R.id.lectureTimesTextView;
      TextView lectureTimesTextView = ViewBindings.findChildViewById(rootView, id);
      if (lectureTimesTextView == null) {
        break missingId;
      }

      id = R.id.lecturerRecyclerView;
      // The RecyclerView is only located here; the binding sets no adapter or layout manager on
      // it.
      RecyclerView lecturerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerRecyclerView == null) {
        break missingId;
      }

      id = R.id.listenersSumTextView;
      TextView listenersSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (listenersSumTextView == null) {
        break missingId;
      }

      id = R.id.meCertificateView;
      TextView meCertificateView = ViewBindings.findChildViewById(rootView, id);
      if (meCertificateView == null) {
        break missingId;
      }

      id = R.id.meCommentView;
      TextView meCommentView = ViewBindings.findChildViewById(rootView, id);
      if (meCommentView == null) {
        break missingId;
      }

      id = R.id.meCourseView;
      TextView meCourseView = ViewBindings.findChildViewById(rootView, id);
      if (meCourseView == null) {
        break missingId;
      }

      id = R.id.meJoinView;
      TextView meJoinView = ViewBindings.findChildViewById(rootView, id);
      if (meJoinView == null) {
        break missingId;
      }

      id = R.id.meLevelView;
      TextView meLevelView = ViewBindings.findChildViewById(rootView, id);
      if (meLevelView == null) {
        break missingId;
      }

      id = R.id.meReimburseView;
      TextView meReimburseView = ViewBindings.findChildViewById(rootView, id);
      if (meReimburseView == null) {
        break missingId;
      }

      id = R.id.meScheduleView;
      TextView meScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (meScheduleView == null) {
        break missingId;
      }

      id = R.id.meSubsidyView;
      TextView meSubsidyView = ViewBindings.findChildViewById(rootView, id);
      if (meSubsidyView == null) {
        break missingId;
      }

      id = R.id.meSummaryView;
      TextView meSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (meSummaryView == null) {
        break missingId;
      }

      id = R.id.meVacateView;
      TextView meVacateView = ViewBindings.findChildViewById(rootView, id);
      if (meVacateView == null) {
        break missingId;
      }

      id = R.id.meWorkerView;
      TextView meWorkerView = ViewBindings.findChildViewById(rootView, id);
      if (meWorkerView == null) {
        break missingId;
      }

      id = R.id.moreLectureView;
      TextView moreLectureView = ViewBindings.findChildViewById(rootView, id);
      if (moreLectureView == null) {
        break missingId;
      }

      id = R.id.msgBanner;
      // Banner comes from the com.youth.banner library; like the other views it is only located
      // here, and the binding attaches no data or listener to it.
      Banner msgBanner = ViewBindings.findChildViewById(rootView, id);
      if (msgBanner == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.scrollThumbView1;
      // The plain View local accepts any class, so this lookup fails only when the id is absent.
      View scrollThumbView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollThumbView1 == null) {
        break missingId;
      }

      id = R.id.starBar;
      BaseRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.teacherLevelTextView;
      TextView teacherLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherLevelTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toMeCommentView;
      TextView toMeCommentView = ViewBindings.findChildViewById(rootView, id);
      if (toMeCommentView == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast needs the inflated root to be a
      // FrameLayout, and the arguments must mirror the constructor's parameter order.
      return new ActivityLectureTeacherHomeBinding((FrameLayout) rootView, avatarImageView,
          changeActorView, dateRangeChooseView, dateRangeChosenTextView, entryScrollView,
          lecMeTeacherView, lectureTimesTextView, lecturerRecyclerView, listenersSumTextView,
          meCertificateView, meCommentView, meCourseView, meJoinView, meLevelView,
          meReimburseView, meScheduleView, meSubsidyView, meSummaryView, meVacateView,
          meWorkerView, moreLectureView, msgBanner, nameTextView, scoreTextView,
          scrollThumbView1, starBar, statsLayout, teacherLevelTextView, titleBar,
          toMeCommentView);
    }
    // Runs only after a break; getResourceName renders the numeric id as package:type/entry so the
    // message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare no throws clause, and a missing view
    // surfaces at the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
