/*
 * Turns the activity_lecture_normal_home layout into a typed holder of its root FrameLayout and 27
 * child views, so callers reach each view through a final field instead of repeated lookups. Both
 * inflate methods end in bind, which is also the entry point for a view tree built elsewhere. bind
 * fetches every child by id in a fixed order and either builds the holder with all of them or
 * throws on the first id it cannot find, so an instance never holds a partial set. After
 * construction nothing is reassigned; the holder just keeps references into the tree it was given.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;
import com.willy.ratingbar.BaseRatingBar;
import com.youth.banner.Banner;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once a caller has the object.
 */
public final class ActivityLectureNormalHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to FrameLayout, so a layout whose
   * root is another type fails there with a ClassCastException, and only after all child lookups
   * have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields use the library widget types rather than plain View, so callers can call
   * RoundedImageView, Banner, BaseRatingBar and JeTitleBar methods on them without casting.
   */
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView changeActorView;

  @NonNull
  public final TextView dateRangeChooseView;

  @NonNull
  public final TextView dateRangeChosenTextView;

  @NonNull
  public final LinearLayout entryLinearLayout;

  @NonNull
  public final HorizontalScrollView entryScrollView;

  @NonNull
  public final LinearLayout joinCntLayout;

  @NonNull
  public final TextView joinTimesTextView;

  /**
   * Holds only the RecyclerView itself; it shows nothing until the caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView lecturerRecyclerView;

  @NonNull
  public final TextView meAsWorkerJoinView;

  @NonNull
  public final TextView meCertificateView;

  @NonNull
  public final TextView meCommentView;

  @NonNull
  public final TextView meJoinView;

  @NonNull
  public final TextView meSummaryView;

  @NonNull
  public final TextView meWorkerView;

  @NonNull
  public final TextView moreLectureView;

  @NonNull
  public final Banner msgBanner;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView roleChangeInfoView;

  @NonNull
  public final TextView scoreTextView;

  /**
   * Typed as plain View, so only View methods are available here and anything narrower needs a
   * cast by the caller.
   */
  @NonNull
  public final View scrollThumbView1;

  /**
   * Held as BaseRatingBar, the base type, so any subclass the layout uses for this id is accepted
   * by bind.
   */
  @NonNull
  public final BaseRatingBar starBar;

  @NonNull
  public final TextView summaryCntLabelView;

  @NonNull
  public final LinearLayout summaryCntLayout;

  @NonNull
  public final TextView summarySumTextView;

  /**
   * The same id name is bound to a JeTitleBar in the edit and video holders as well.
   */
  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView toMeCommentView;

  /**
   * Takes views already resolved by bind and stores them as they are, in the same order as the
   * field list; adding a view means changing the fields, this constructor and bind together.
   */
  private ActivityLectureNormalHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView changeActorView,
      @NonNull TextView dateRangeChooseView, @NonNull TextView dateRangeChosenTextView,
      @NonNull LinearLayout entryLinearLayout, @NonNull HorizontalScrollView entryScrollView,
      @NonNull LinearLayout joinCntLayout, @NonNull TextView joinTimesTextView,
      @NonNull RecyclerView lecturerRecyclerView, @NonNull TextView meAsWorkerJoinView,
      @NonNull TextView meCertificateView, @NonNull TextView meCommentView,
      @NonNull TextView meJoinView, @NonNull TextView meSummaryView, @NonNull TextView meWorkerView,
      @NonNull TextView moreLectureView, @NonNull Banner msgBanner, @NonNull TextView nameTextView,
      @NonNull TextView roleChangeInfoView, @NonNull TextView scoreTextView,
      @NonNull View scrollThumbView1, @NonNull BaseRatingBar starBar,
      @NonNull TextView summaryCntLabelView, @NonNull LinearLayout summaryCntLayout,
      @NonNull TextView summarySumTextView, @NonNull JeTitleBar titleBar,
      @NonNull TextView toMeCommentView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.changeActorView = changeActorView;
    this.dateRangeChooseView = dateRangeChooseView;
    this.dateRangeChosenTextView = dateRangeChosenTextView;
    this.entryLinearLayout = entryLinearLayout;
    this.entryScrollView = entryScrollView;
    this.joinCntLayout = joinCntLayout;
    this.joinTimesTextView = joinTimesTextView;
    this.lecturerRecyclerView = lecturerRecyclerView;
    this.meAsWorkerJoinView = meAsWorkerJoinView;
    this.meCertificateView = meCertificateView;
    this.meCommentView = meCommentView;
    this.meJoinView = meJoinView;
    this.meSummaryView = meSummaryView;
    this.meWorkerView = meWorkerView;
    this.moreLectureView = moreLectureView;
    this.msgBanner = msgBanner;
    this.nameTextView = nameTextView;
    this.roleChangeInfoView = roleChangeInfoView;
    this.scoreTextView = scoreTextView;
    this.scrollThumbView1 = scrollThumbView1;
    this.starBar = starBar;
    this.summaryCntLabelView = summaryCntLabelView;
    this.summaryCntLayout = summaryCntLayout;
    this.summarySumTextView = summarySumTextView;
    this.titleBar = titleBar;
    this.toMeCommentView = toMeCommentView;
  }

  /**
   * Returns the FrameLayout type rather than View, so the result can go to setContentView or
   * FrameLayout-specific code without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a container; suitable for an
   * activity's setContentView.
   */
  @NonNull
  public static ActivityLectureNormalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so parent must be non-null whenever attachToParent is
   * true, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityLectureNormalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets the inflater build layout params for the
    // root from the parent's type without adding the root to it.
    View root = inflater.inflate(R.layout.activity_lecture_normal_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the fresh tree whether or not it was attached, so a missing id throws
    // from here after the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree, such as one from setContentView or an adapter; all lookups happen
   * once here, so later field access costs no searching.
   */
  @NonNull
  public static ActivityLectureNormalHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup so that, on a null result, the break carries exactly
    // that id out and later views are never looked up. For example, if avatarImageView and
    // changeActorView are found but dateRangeChooseView is not, the block exits with id equal to
    // R.id.dateRangeChooseView and the remaining 24 lookups are skipped.
    missingId: {
      id = R.id.avatarImageView;
      // The generic lookup returns the target type directly; if a view with this id exists but is
      // of another class, the assignment fails with a ClassCastException rather than the
      // missing-view error.
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.entryLinearLayout;
      LinearLayout entryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (entryLinearLayout == null) {
        break missingId;
      }

      id = R.id.entryScrollView;
      HorizontalScrollView entryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (entryScrollView == null) {
        break missingId;
      }

      id = R.id.joinCntLayout;
      LinearLayout joinCntLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinCntLayout == null) {
        break missingId;
      }

      id = R.id.joinTimesTextView;
      TextView joinTimesTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinTimesTextView == null) {
        break missingId;
      }

      id = R.id.lecturerRecyclerView;
      RecyclerView lecturerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerRecyclerView == null) {
        break missingId;
      }

      id = R.id.meAsWorkerJoinView;
      TextView meAsWorkerJoinView = ViewBindings.findChildViewById(rootView, id);
      if (meAsWorkerJoinView == null) {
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

      id = R.id.meJoinView;
      TextView meJoinView = ViewBindings.findChildViewById(rootView, id);
      if (meJoinView == null) {
        break missingId;
      }

      id = R.id.meSummaryView;
      TextView meSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (meSummaryView == null) {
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
      Banner msgBanner = ViewBindings.findChildViewById(rootView, id);
      if (msgBanner == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.roleChangeInfoView;
      TextView roleChangeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (roleChangeInfoView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      // Fetched as a plain View, so any view class the layout uses with this id passes the lookup.
      id = R.id.scrollThumbView1;
      View scrollThumbView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollThumbView1 == null) {
        break missingId;
      }

      id = R.id.starBar;
      BaseRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.summaryCntLabelView;
      TextView summaryCntLabelView = ViewBindings.findChildViewById(rootView, id);
      if (summaryCntLabelView == null) {
        break missingId;
      }

      id = R.id.summaryCntLayout;
      LinearLayout summaryCntLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryCntLayout == null) {
        break missingId;
      }

      id = R.id.summarySumTextView;
      TextView summarySumTextView = ViewBindings.findChildViewById(rootView, id);
      if (summarySumTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 27 views were found.
      id = R.id.toMeCommentView;
      TextView toMeCommentView = ViewBindings.findChildViewById(rootView, id);
      if (toMeCommentView == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after every lookup has succeeded.
      return new ActivityLectureNormalHomeBinding((FrameLayout) rootView, avatarImageView,
          changeActorView, dateRangeChooseView, dateRangeChosenTextView, entryLinearLayout,
          entryScrollView, joinCntLayout, joinTimesTextView, lecturerRecyclerView,
          meAsWorkerJoinView, meCertificateView, meCommentView, meJoinView, meSummaryView,
          meWorkerView, moreLectureView, msgBanner, nameTextView, roleChangeInfoView, scoreTextView,
          scrollThumbView1, starBar, summaryCntLabelView, summaryCntLayout, summarySumTextView,
          titleBar, toMeCommentView);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name, for example one ending in id/dateRangeChooseView, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so callers of inflate or
    // bind see which layout id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
