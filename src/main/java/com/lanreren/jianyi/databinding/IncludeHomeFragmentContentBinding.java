/*
 * Maps the include_home_fragment_content layout onto 24 typed fields. Inflate builds the tree;
 * bind then finds each required child below the root. Only if all children are present does bind
 * wrap them, with the root cast to NestedScrollView. Lookups run in a fixed order and stop at the
 * first absent id, which becomes a resource name in the NullPointerException message. Each result
 * is cast to its variable's type, so an id on a view of another class fails with
 * ClassCastException instead. The object stores references and does nothing further with them.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.youth.banner.Banner;

public final class IncludeHomeFragmentContentBinding implements ViewBinding {
  /**
   * Held privately; getRoot() returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View activityBottomDivider;

  /**
   * Declared with the RoundedImageView subclass rather than ImageView, so the view with this id
   * must be that class or bind fails its cast.
   */
  @NonNull
  public final RoundedImageView activityEmptyView;

  @NonNull
  public final TextView activityMoreTextView;

  @NonNull
  public final RecyclerView activityRecommendRecyclerView;

  /**
   * The Banner and RecyclerView fields are only bound here; nothing in this class gives them data,
   * adapters or listeners.
   */
  @NonNull
  public final Banner columnistBanner;

  @NonNull
  public final ImageView crmNavImageView;

  @NonNull
  public final TextView dayRushBuyMoreTextView;

  @NonNull
  public final RecyclerView dayRushBuyRecyclerView;

  @NonNull
  public final LinearLayout friendsGameEntryLayout;

  @NonNull
  public final FrameLayout friendsShareEntryView;

  @NonNull
  public final TextView hotCourseMoreTextView;

  @NonNull
  public final RecyclerView hotCourseRecyclerView;

  @NonNull
  public final Banner mainBanner;

  @NonNull
  public final RecyclerView mainMenuRecyclerView;

  @NonNull
  public final TextView materialMoreTextView;

  @NonNull
  public final RecyclerView materialRecyclerView;

  @NonNull
  public final FrameLayout missionEntryView;

  @NonNull
  public final TextView questionMoreTextView;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final FrameLayout study300Layout;

  @NonNull
  public final TextView studyDayTextView;

  @NonNull
  public final ImageView studyPicImageView;

  @NonNull
  public final TextView studyRateTextView;

  @NonNull
  public final TextView studyTaskToCompleteTextView;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private IncludeHomeFragmentContentBinding(@NonNull NestedScrollView rootView,
      @NonNull View activityBottomDivider, @NonNull RoundedImageView activityEmptyView,
      @NonNull TextView activityMoreTextView, @NonNull RecyclerView activityRecommendRecyclerView,
      @NonNull Banner columnistBanner, @NonNull ImageView crmNavImageView,
      @NonNull TextView dayRushBuyMoreTextView, @NonNull RecyclerView dayRushBuyRecyclerView,
      @NonNull LinearLayout friendsGameEntryLayout, @NonNull FrameLayout friendsShareEntryView,
      @NonNull TextView hotCourseMoreTextView, @NonNull RecyclerView hotCourseRecyclerView,
      @NonNull Banner mainBanner, @NonNull RecyclerView mainMenuRecyclerView,
      @NonNull TextView materialMoreTextView, @NonNull RecyclerView materialRecyclerView,
      @NonNull FrameLayout missionEntryView, @NonNull TextView questionMoreTextView,
      @NonNull RecyclerView questionRecyclerView, @NonNull FrameLayout study300Layout,
      @NonNull TextView studyDayTextView, @NonNull ImageView studyPicImageView,
      @NonNull TextView studyRateTextView, @NonNull TextView studyTaskToCompleteTextView) {
    this.rootView = rootView;
    this.activityBottomDivider = activityBottomDivider;
    this.activityEmptyView = activityEmptyView;
    this.activityMoreTextView = activityMoreTextView;
    this.activityRecommendRecyclerView = activityRecommendRecyclerView;
    this.columnistBanner = columnistBanner;
    this.crmNavImageView = crmNavImageView;
    this.dayRushBuyMoreTextView = dayRushBuyMoreTextView;
    this.dayRushBuyRecyclerView = dayRushBuyRecyclerView;
    this.friendsGameEntryLayout = friendsGameEntryLayout;
    this.friendsShareEntryView = friendsShareEntryView;
    this.hotCourseMoreTextView = hotCourseMoreTextView;
    this.hotCourseRecyclerView = hotCourseRecyclerView;
    this.mainBanner = mainBanner;
    this.mainMenuRecyclerView = mainMenuRecyclerView;
    this.materialMoreTextView = materialMoreTextView;
    this.materialRecyclerView = materialRecyclerView;
    this.missionEntryView = missionEntryView;
    this.questionMoreTextView = questionMoreTextView;
    this.questionRecyclerView = questionRecyclerView;
    this.study300Layout = study300Layout;
    this.studyDayTextView = studyDayTextView;
    this.studyPicImageView = studyPicImageView;
    this.studyRateTextView = studyRateTextView;
    this.studyTaskToCompleteTextView = studyTaskToCompleteTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is always the layout's own root.
    // The parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_home_fragment_content, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeFragmentContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step sets id before searching. A break then leaves id on the view that failed, which
      // the code after the block reports.
      id = R.id.activityBottomDivider;
      // findChildViewById searches beneath the root and does not match the root view itself
      // against the id.
      View activityBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (activityBottomDivider == null) {
        break missingId;
      }

      id = R.id.activityEmptyView;
      RoundedImageView activityEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (activityEmptyView == null) {
        break missingId;
      }

      id = R.id.activityMoreTextView;
      TextView activityMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityMoreTextView == null) {
        break missingId;
      }

      id = R.id.activityRecommendRecyclerView;
      RecyclerView activityRecommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityRecommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.columnistBanner;
      Banner columnistBanner = ViewBindings.findChildViewById(rootView, id);
      if (columnistBanner == null) {
        break missingId;
      }

      id = R.id.crmNavImageView;
      ImageView crmNavImageView = ViewBindings.findChildViewById(rootView, id);
      if (crmNavImageView == null) {
        break missingId;
      }

      id = R.id.dayRushBuyMoreTextView;
      TextView dayRushBuyMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayRushBuyMoreTextView == null) {
        break missingId;
      }

      id = R.id.dayRushBuyRecyclerView;
      RecyclerView dayRushBuyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayRushBuyRecyclerView == null) {
        break missingId;
      }

      // Container children such as this LinearLayout and the FrameLayouts below are checked the
      // same way as leaf views. A container of a different class fails the cast at assignment.
      id = R.id.friendsGameEntryLayout;
      LinearLayout friendsGameEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendsGameEntryLayout == null) {
        break missingId;
      }

      id = R.id.friendsShareEntryView;
      FrameLayout friendsShareEntryView = ViewBindings.findChildViewById(rootView, id);
      if (friendsShareEntryView == null) {
        break missingId;
      }

      id = R.id.hotCourseMoreTextView;
      TextView hotCourseMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotCourseMoreTextView == null) {
        break missingId;
      }

      id = R.id.hotCourseRecyclerView;
      RecyclerView hotCourseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotCourseRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainBanner;
      // Thirteenth check. If only this one fails, the twelve views found before it are discarded,
      // since no binding is built.
      Banner mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.mainMenuRecyclerView;
      RecyclerView mainMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.materialMoreTextView;
      TextView materialMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialMoreTextView == null) {
        break missingId;
      }

      id = R.id.materialRecyclerView;
      RecyclerView materialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialRecyclerView == null) {
        break missingId;
      }

      id = R.id.missionEntryView;
      FrameLayout missionEntryView = ViewBindings.findChildViewById(rootView, id);
      if (missionEntryView == null) {
        break missingId;
      }

      id = R.id.questionMoreTextView;
      TextView questionMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionMoreTextView == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.study300Layout;
      FrameLayout study300Layout = ViewBindings.findChildViewById(rootView, id);
      if (study300Layout == null) {
        break missingId;
      }

      id = R.id.studyDayTextView;
      TextView studyDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (studyDayTextView == null) {
        break missingId;
      }

      id = R.id.studyPicImageView;
      ImageView studyPicImageView = ViewBindings.findChildViewById(rootView, id);
      if (studyPicImageView == null) {
        break missingId;
      }

      id = R.id.studyRateTextView;
      TextView studyRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (studyRateTextView == null) {
        break missingId;
      }

      // Last of the 24 checks; passing it means every constructor argument is available.
      id = R.id.studyTaskToCompleteTextView;
      TextView studyTaskToCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (studyTaskToCompleteTextView == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A root that is not a NestedScrollView
      // throws ClassCastException only when every child exists.
      return new IncludeHomeFragmentContentBinding((NestedScrollView) rootView,
          activityBottomDivider, activityEmptyView, activityMoreTextView,
          activityRecommendRecyclerView, columnistBanner, crmNavImageView, dayRushBuyMoreTextView,
          dayRushBuyRecyclerView, friendsGameEntryLayout, friendsShareEntryView,
          hotCourseMoreTextView, hotCourseRecyclerView, mainBanner, mainMenuRecyclerView,
          materialMoreTextView, materialRecyclerView, missionEntryView, questionMoreTextView,
          questionRecyclerView, study300Layout, studyDayTextView, studyPicImageView,
          studyRateTextView, studyTaskToCompleteTextView);
    }
    // For example, if mainBanner is absent while the twelve checks before it passed, id equals
    // R.id.mainBanner and the message ends with that view's package:id/mainBanner name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
