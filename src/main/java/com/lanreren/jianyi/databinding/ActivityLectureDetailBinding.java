/*
 * Wraps the views of the lecture detail screen layout so callers reach each one through a typed
 * field instead of repeated lookups. Either inflate overload inflates
 * R.layout.activity_lecture_detail and hands the resulting root to bind. bind looks up every
 * required child by ID in a fixed order, stops at the first one it cannot find, and otherwise
 * passes all found views to the private constructor. The resulting object only stores references:
 * it keeps no other state and sets no text, listeners or visibility on any view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.LectureAvatarStackView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot. Every public field
 * is final and set once in the constructor, so one binding never mixes views from two separate
 * inflations.
 */
public final class ActivityLectureDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; typed as
   * CoordinatorLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each view field is marked non-null because bind builds an instance only after every lookup has
   * returned a view. A layout variant that leaves out any of these IDs makes bind throw, so no
   * field is ever left null.
   */
  @NonNull
  public final TextView addOfflineSignUpView;

  @NonNull
  public final TextView countdownDescView;

  @NonNull
  public final TextView countdownTitleTextView;

  @NonNull
  public final LinearLayout creatorFooterLayout;

  @NonNull
  public final ImageView creatorTypeIconView;

  @NonNull
  public final TextView creatorTypeTextView;

  @NonNull
  public final LinearLayout dayChangeTopLayout;

  @NonNull
  public final TextView dayIndexTextView;

  @NonNull
  public final MaterialButton daySummaryWriteButton;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * Two LectureAvatarStackView instances are bound, one here and goingAvatarStackView below; each
   * is found under its own ID, and both must exist in the layout at once.
   */
  @NonNull
  public final LectureAvatarStackView endAvatarStackView;

  @NonNull
  public final LinearLayout endFooterLayout;

  @NonNull
  public final LinearLayout endHeaderLayout;

  @NonNull
  public final TextView endJoinCntInfoTextView;

  @NonNull
  public final TextView goEditView;

  @NonNull
  public final TextView goPersonIndicatorView;

  @NonNull
  public final LectureAvatarStackView goingAvatarStackView;

  @NonNull
  public final LinearLayout goingHeaderLayout;

  @NonNull
  public final TextView goingJoinCntInfoTextView;

  /**
   * hour0TextView and hour1TextView, like the minute and second pairs below, are separate
   * TextViews, each looked up and required on its own. Removing any single one from the layout
   * breaks binding even if the rest remain.
   */
  @NonNull
  public final TextView hour0TextView;

  @NonNull
  public final TextView hour1TextView;

  @NonNull
  public final TextView lectureThemeTextView;

  @NonNull
  public final TextView lectureTimeTextView;

  @NonNull
  public final RecyclerView lecturerRecyclerView;

  @NonNull
  public final MaterialButton locationNavView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView minute0TextView;

  @NonNull
  public final TextView minute1TextView;

  @NonNull
  public final TextView myCommentOfEndTextView;

  @NonNull
  public final TextView mySummaryOfEndTextView;

  /**
   * Typed as FrameLayout, as is preDayView, so the XML element for each ID must be a FrameLayout
   * or a subclass; no click handling is attached here.
   */
  @NonNull
  public final FrameLayout nextDayView;

  @NonNull
  public final LinearLayout personListEntryEndLayout;

  @NonNull
  public final LinearLayout personListEntryGoingLayout;

  @NonNull
  public final Banner picBanner;

  @NonNull
  public final FrameLayout preDayView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final MaterialButton procedureCollapseBtn;

  @NonNull
  public final TextView procedureTitleTextView;

  @NonNull
  public final LinearLayout recallLayout;

  @NonNull
  public final TextView recallView;

  /**
   * scheduleViewOnEnd and scheduleViewOnGoing, like the summary pair further down, are both
   * required together. The binding holds both no matter which one the screen shows, so visibility
   * is left to other code.
   */
  @NonNull
  public final TextView scheduleViewOnEnd;

  @NonNull
  public final TextView scheduleViewOnGoing;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView seasonTextView;

  @NonNull
  public final TextView second0TextView;

  @NonNull
  public final TextView second1TextView;

  @NonNull
  public final MaterialButton showAllToggleView;

  @NonNull
  public final LinearLayout signUpCntBottomLayout;

  @NonNull
  public final TextView signUpCntBottomTextView;

  @NonNull
  public final TextView signUpEndTimeTextView;

  @NonNull
  public final LinearLayout signUpHeaderLayout;

  @NonNull
  public final RecyclerView staffRecyclerView;

  @NonNull
  public final TextView subTypeTextView;

  @NonNull
  public final TextView summaryViewOnEnd;

  @NonNull
  public final TextView summaryViewOnGoing;

  @NonNull
  public final TextView ticketCntTextView;

  /**
   * JeTitleBar is imported from the com.lanreren.libshare package, so the title bar element in the
   * layout must be that class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView typeTextView;

  /**
   * A ViewPager2 shows no pages until an adapter is set; this binding only holds the reference and
   * sets none.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after every view is found. Arguments are positional
   * and many share the TextView type, so reordering them here without matching the call in bind
   * would still compile yet wire fields to the wrong views.
   */
  private ActivityLectureDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addOfflineSignUpView, @NonNull TextView countdownDescView,
      @NonNull TextView countdownTitleTextView, @NonNull LinearLayout creatorFooterLayout,
      @NonNull ImageView creatorTypeIconView, @NonNull TextView creatorTypeTextView,
      @NonNull LinearLayout dayChangeTopLayout, @NonNull TextView dayIndexTextView,
      @NonNull MaterialButton daySummaryWriteButton, @NonNull JeEmptyView emptyView,
      @NonNull LectureAvatarStackView endAvatarStackView, @NonNull LinearLayout endFooterLayout,
      @NonNull LinearLayout endHeaderLayout, @NonNull TextView endJoinCntInfoTextView,
      @NonNull TextView goEditView, @NonNull TextView goPersonIndicatorView,
      @NonNull LectureAvatarStackView goingAvatarStackView, @NonNull LinearLayout goingHeaderLayout,
      @NonNull TextView goingJoinCntInfoTextView, @NonNull TextView hour0TextView,
      @NonNull TextView hour1TextView, @NonNull TextView lectureThemeTextView,
      @NonNull TextView lectureTimeTextView, @NonNull RecyclerView lecturerRecyclerView,
      @NonNull MaterialButton locationNavView, @NonNull TextView locationTextView,
      @NonNull TextView minute0TextView, @NonNull TextView minute1TextView,
      @NonNull TextView myCommentOfEndTextView, @NonNull TextView mySummaryOfEndTextView,
      @NonNull FrameLayout nextDayView, @NonNull LinearLayout personListEntryEndLayout,
      @NonNull LinearLayout personListEntryGoingLayout, @NonNull Banner picBanner,
      @NonNull FrameLayout preDayView, @NonNull TextView priceTextView,
      @NonNull MaterialButton procedureCollapseBtn, @NonNull TextView procedureTitleTextView,
      @NonNull LinearLayout recallLayout, @NonNull TextView recallView,
      @NonNull TextView scheduleViewOnEnd, @NonNull TextView scheduleViewOnGoing,
      @NonNull NestedScrollView scrollView, @NonNull TextView seasonTextView,
      @NonNull TextView second0TextView, @NonNull TextView second1TextView,
      @NonNull MaterialButton showAllToggleView, @NonNull LinearLayout signUpCntBottomLayout,
      @NonNull TextView signUpCntBottomTextView, @NonNull TextView signUpEndTimeTextView,
      @NonNull LinearLayout signUpHeaderLayout, @NonNull RecyclerView staffRecyclerView,
      @NonNull TextView subTypeTextView, @NonNull TextView summaryViewOnEnd,
      @NonNull TextView summaryViewOnGoing, @NonNull TextView ticketCntTextView,
      @NonNull JeTitleBar titleBar, @NonNull TextView typeTextView,
      @NonNull ViewPager2 viewPager) {
    // Plain reference storage: no view is touched, so constructing a binding has no effect on the
    // layout itself.
    this.rootView = rootView;
    this.addOfflineSignUpView = addOfflineSignUpView;
    this.countdownDescView = countdownDescView;
    this.countdownTitleTextView = countdownTitleTextView;
    this.creatorFooterLayout = creatorFooterLayout;
    this.creatorTypeIconView = creatorTypeIconView;
    this.creatorTypeTextView = creatorTypeTextView;
    this.dayChangeTopLayout = dayChangeTopLayout;
    this.dayIndexTextView = dayIndexTextView;
    this.daySummaryWriteButton = daySummaryWriteButton;
    this.emptyView = emptyView;
    this.endAvatarStackView = endAvatarStackView;
    this.endFooterLayout = endFooterLayout;
    this.endHeaderLayout = endHeaderLayout;
    this.endJoinCntInfoTextView = endJoinCntInfoTextView;
    this.goEditView = goEditView;
    this.goPersonIndicatorView = goPersonIndicatorView;
    this.goingAvatarStackView = goingAvatarStackView;
    this.goingHeaderLayout = goingHeaderLayout;
    this.goingJoinCntInfoTextView = goingJoinCntInfoTextView;
    this.hour0TextView = hour0TextView;
    this.hour1TextView = hour1TextView;
    this.lectureThemeTextView = lectureThemeTextView;
    this.lectureTimeTextView = lectureTimeTextView;
    this.lecturerRecyclerView = lecturerRecyclerView;
    this.locationNavView = locationNavView;
    this.locationTextView = locationTextView;
    this.minute0TextView = minute0TextView;
    this.minute1TextView = minute1TextView;
    this.myCommentOfEndTextView = myCommentOfEndTextView;
    this.mySummaryOfEndTextView = mySummaryOfEndTextView;
    this.nextDayView = nextDayView;
    this.personListEntryEndLayout = personListEntryEndLayout;
    this.personListEntryGoingLayout = personListEntryGoingLayout;
    this.picBanner = picBanner;
    this.preDayView = preDayView;
    this.priceTextView = priceTextView;
    this.procedureCollapseBtn = procedureCollapseBtn;
    this.procedureTitleTextView = procedureTitleTextView;
    this.recallLayout = recallLayout;
    this.recallView = recallView;
    this.scheduleViewOnEnd = scheduleViewOnEnd;
    this.scheduleViewOnGoing = scheduleViewOnGoing;
    this.scrollView = scrollView;
    this.seasonTextView = seasonTextView;
    this.second0TextView = second0TextView;
    this.second1TextView = second1TextView;
    this.showAllToggleView = showAllToggleView;
    this.signUpCntBottomLayout = signUpCntBottomLayout;
    this.signUpCntBottomTextView = signUpCntBottomTextView;
    this.signUpEndTimeTextView = signUpEndTimeTextView;
    this.signUpHeaderLayout = signUpHeaderLayout;
    this.staffRecyclerView = staffRecyclerView;
    this.subTypeTextView = subTypeTextView;
    this.summaryViewOnEnd = summaryViewOnEnd;
    this.summaryViewOnGoing = summaryViewOnGoing;
    this.ticketCntTextView = ticketCntTextView;
    this.titleBar = titleBar;
    this.typeTextView = typeTextView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, the root of the inflated layout,
   * suitable for setContentView; repeated calls return the same object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout parameters from the XML are
   * not resolved against any parent, which fits a root that becomes an activity's content view.
   */
  @NonNull
  public static ActivityLectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both overloads share one inflate-then-bind
    // sequence.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the call
    // returns the layout's own root rather than parent; that root is what bind must receive, while
    // a non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_lecture_detail, parent, false);
    // attachToParent true requires a non-null parent because addView dereferences it. Adding
    // happens before bind, so if bind then throws, the view is already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups run on the freshly inflated root; a missing ID makes the exception propagate out
    // of inflate with no binding returned.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. The root must itself be a CoordinatorLayout, and
   * every ID listed below must exist among its descendants.
   */
  @NonNull
  public static ActivityLectureDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is assigned before each search so that, when the
    // block is left early, the code after it knows which view was missing.
    int id;
    // Labeled block used as an early exit: break missingId skips to the error path, while the
    // return inside is reached only when all lookups succeed. The label shares its name with the
    // String declared after the block without clashing, because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      // Lookups run in alphabetical order of the ID names and only the first missing one is
      // reported; a layout lacking both addOfflineSignUpView and viewPager reports
      // addOfflineSignUpView.
      id = R.id.addOfflineSignUpView;
      // findChildViewById searches beneath rootView, and the assignment casts its result to the
      // declared type, so a view that has this ID but a different class fails with
      // ClassCastException rather than the missing-view error.
      TextView addOfflineSignUpView = ViewBindings.findChildViewById(rootView, id);
      // Null means the ID was not found under rootView; breaking leaves id at
      // R.id.addOfflineSignUpView, which names the view in the message.
      if (addOfflineSignUpView == null) {
        break missingId;
      }

      id = R.id.countdownDescView;
      TextView countdownDescView = ViewBindings.findChildViewById(rootView, id);
      if (countdownDescView == null) {
        break missingId;
      }

      id = R.id.countdownTitleTextView;
      TextView countdownTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTitleTextView == null) {
        break missingId;
      }

      id = R.id.creatorFooterLayout;
      LinearLayout creatorFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (creatorFooterLayout == null) {
        break missingId;
      }

      id = R.id.creatorTypeIconView;
      ImageView creatorTypeIconView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTypeIconView == null) {
        break missingId;
      }

      id = R.id.creatorTypeTextView;
      TextView creatorTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTypeTextView == null) {
        break missingId;
      }

      id = R.id.dayChangeTopLayout;
      LinearLayout dayChangeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayChangeTopLayout == null) {
        break missingId;
      }

      id = R.id.dayIndexTextView;
      TextView dayIndexTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayIndexTextView == null) {
        break missingId;
      }

      id = R.id.daySummaryWriteButton;
      MaterialButton daySummaryWriteButton = ViewBindings.findChildViewById(rootView, id);
      if (daySummaryWriteButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // JeEmptyView is a custom widget; the element carrying this ID must be that class or a
      // subclass, or the implicit cast fails.
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.endAvatarStackView;
      LectureAvatarStackView endAvatarStackView = ViewBindings.findChildViewById(rootView, id);
      if (endAvatarStackView == null) {
        break missingId;
      }

      id = R.id.endFooterLayout;
      LinearLayout endFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (endFooterLayout == null) {
        break missingId;
      }

      id = R.id.endHeaderLayout;
      LinearLayout endHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (endHeaderLayout == null) {
        break missingId;
      }

      id = R.id.endJoinCntInfoTextView;
      TextView endJoinCntInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (endJoinCntInfoTextView == null) {
        break missingId;
      }

      id = R.id.goEditView;
      TextView goEditView = ViewBindings.findChildViewById(rootView, id);
      if (goEditView == null) {
        break missingId;
      }

      id = R.id.goPersonIndicatorView;
      TextView goPersonIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (goPersonIndicatorView == null) {
        break missingId;
      }

      id = R.id.goingAvatarStackView;
      LectureAvatarStackView goingAvatarStackView = ViewBindings.findChildViewById(rootView, id);
      if (goingAvatarStackView == null) {
        break missingId;
      }

      id = R.id.goingHeaderLayout;
      LinearLayout goingHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (goingHeaderLayout == null) {
        break missingId;
      }

      id = R.id.goingJoinCntInfoTextView;
      TextView goingJoinCntInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (goingJoinCntInfoTextView == null) {
        break missingId;
      }

      id = R.id.hour0TextView;
      TextView hour0TextView = ViewBindings.findChildViewById(rootView, id);
      if (hour0TextView == null) {
        break missingId;
      }

      id = R.id.hour1TextView;
      TextView hour1TextView = ViewBindings.findChildViewById(rootView, id);
      if (hour1TextView == null) {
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

      id = R.id.minute0TextView;
      TextView minute0TextView = ViewBindings.findChildViewById(rootView, id);
      if (minute0TextView == null) {
        break missingId;
      }

      id = R.id.minute1TextView;
      TextView minute1TextView = ViewBindings.findChildViewById(rootView, id);
      if (minute1TextView == null) {
        break missingId;
      }

      id = R.id.myCommentOfEndTextView;
      TextView myCommentOfEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (myCommentOfEndTextView == null) {
        break missingId;
      }

      id = R.id.mySummaryOfEndTextView;
      TextView mySummaryOfEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySummaryOfEndTextView == null) {
        break missingId;
      }

      id = R.id.nextDayView;
      FrameLayout nextDayView = ViewBindings.findChildViewById(rootView, id);
      if (nextDayView == null) {
        break missingId;
      }

      id = R.id.personListEntryEndLayout;
      LinearLayout personListEntryEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (personListEntryEndLayout == null) {
        break missingId;
      }

      id = R.id.personListEntryGoingLayout;
      LinearLayout personListEntryGoingLayout = ViewBindings.findChildViewById(rootView, id);
      if (personListEntryGoingLayout == null) {
        break missingId;
      }

      id = R.id.picBanner;
      // Banner is a widget from an imported library; the same typed-lookup rule applies, so the
      // element with this ID must resolve to Banner or a subclass.
      Banner picBanner = ViewBindings.findChildViewById(rootView, id);
      if (picBanner == null) {
        break missingId;
      }

      id = R.id.preDayView;
      FrameLayout preDayView = ViewBindings.findChildViewById(rootView, id);
      if (preDayView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.procedureCollapseBtn;
      MaterialButton procedureCollapseBtn = ViewBindings.findChildViewById(rootView, id);
      if (procedureCollapseBtn == null) {
        break missingId;
      }

      id = R.id.procedureTitleTextView;
      TextView procedureTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (procedureTitleTextView == null) {
        break missingId;
      }

      id = R.id.recallLayout;
      LinearLayout recallLayout = ViewBindings.findChildViewById(rootView, id);
      if (recallLayout == null) {
        break missingId;
      }

      id = R.id.recallView;
      TextView recallView = ViewBindings.findChildViewById(rootView, id);
      if (recallView == null) {
        break missingId;
      }

      id = R.id.scheduleViewOnEnd;
      TextView scheduleViewOnEnd = ViewBindings.findChildViewById(rootView, id);
      if (scheduleViewOnEnd == null) {
        break missingId;
      }

      id = R.id.scheduleViewOnGoing;
      TextView scheduleViewOnGoing = ViewBindings.findChildViewById(rootView, id);
      if (scheduleViewOnGoing == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView need not be a direct child of the root: findChildViewById checks each child of
      // rootView with findViewById, which also reaches deeper descendants.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seasonTextView;
      TextView seasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (seasonTextView == null) {
        break missingId;
      }

      id = R.id.second0TextView;
      TextView second0TextView = ViewBindings.findChildViewById(rootView, id);
      if (second0TextView == null) {
        break missingId;
      }

      id = R.id.second1TextView;
      TextView second1TextView = ViewBindings.findChildViewById(rootView, id);
      if (second1TextView == null) {
        break missingId;
      }

      id = R.id.showAllToggleView;
      MaterialButton showAllToggleView = ViewBindings.findChildViewById(rootView, id);
      if (showAllToggleView == null) {
        break missingId;
      }

      id = R.id.signUpCntBottomLayout;
      LinearLayout signUpCntBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpCntBottomLayout == null) {
        break missingId;
      }

      id = R.id.signUpCntBottomTextView;
      TextView signUpCntBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpCntBottomTextView == null) {
        break missingId;
      }

      id = R.id.signUpEndTimeTextView;
      TextView signUpEndTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpEndTimeTextView == null) {
        break missingId;
      }

      id = R.id.signUpHeaderLayout;
      LinearLayout signUpHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpHeaderLayout == null) {
        break missingId;
      }

      id = R.id.staffRecyclerView;
      RecyclerView staffRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (staffRecyclerView == null) {
        break missingId;
      }

      id = R.id.subTypeTextView;
      TextView subTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTypeTextView == null) {
        break missingId;
      }

      id = R.id.summaryViewOnEnd;
      TextView summaryViewOnEnd = ViewBindings.findChildViewById(rootView, id);
      if (summaryViewOnEnd == null) {
        break missingId;
      }

      id = R.id.summaryViewOnGoing;
      TextView summaryViewOnGoing = ViewBindings.findChildViewById(rootView, id);
      if (summaryViewOnGoing == null) {
        break missingId;
      }

      id = R.id.ticketCntTextView;
      TextView ticketCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketCntTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager is the last lookup; passing this check means every listed ID was found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Builds the binding only once every reference is non-null. The cast requires the passed
      // root itself to be a CoordinatorLayout and throws ClassCastException otherwise, after all
      // lookups have already run.
      return new ActivityLectureDetailBinding((CoordinatorLayout) rootView, addOfflineSignUpView,
          countdownDescView, countdownTitleTextView, creatorFooterLayout, creatorTypeIconView,
          creatorTypeTextView, dayChangeTopLayout, dayIndexTextView, daySummaryWriteButton,
          emptyView, endAvatarStackView, endFooterLayout, endHeaderLayout, endJoinCntInfoTextView,
          goEditView, goPersonIndicatorView, goingAvatarStackView, goingHeaderLayout,
          goingJoinCntInfoTextView, hour0TextView, hour1TextView, lectureThemeTextView,
          lectureTimeTextView, lecturerRecyclerView, locationNavView, locationTextView,
          minute0TextView, minute1TextView, myCommentOfEndTextView, mySummaryOfEndTextView,
          nextDayView, personListEntryEndLayout, personListEntryGoingLayout, picBanner, preDayView,
          priceTextView, procedureCollapseBtn, procedureTitleTextView, recallLayout, recallView,
          scheduleViewOnEnd, scheduleViewOnGoing, scrollView, seasonTextView, second0TextView,
          second1TextView, showAllToggleView, signUpCntBottomLayout, signUpCntBottomTextView,
          signUpEndTimeTextView, signUpHeaderLayout, staffRecyclerView, subTypeTextView,
          summaryViewOnEnd, summaryViewOnGoing, ticketCntTextView, titleBar, typeTextView, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so a missing viewPager yields text ending in id/viewPager, which is
    // readable in a crash log where the raw integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, in line with the non-null contract of the fields. No binding
    // object is created on this path, so callers never receive one that is only partly built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
