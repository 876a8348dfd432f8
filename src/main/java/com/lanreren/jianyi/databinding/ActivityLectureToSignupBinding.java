/*
 * Maps the activity_lecture_to_signup layout onto forty typed view references under a
 * CoordinatorLayout root, among them TextViews, MaterialButtons, two RecyclerViews, a Banner, a
 * ViewPager2 and a NestedScrollView. Control always ends in bind: both inflate overloads create
 * the view tree and pass its root there, and bind resolves every ID in a fixed order before
 * calling the private constructor. A single absent view aborts the whole binding with a
 * NullPointerException, so no partly filled instance is ever returned. The fields are final and
 * public, so callers read views straight from the instance with no further lookups.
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
import com.lanreren.libshare.widget.JeTitleBar;
import com.youth.banner.Banner;

public final class ActivityLectureToSignupBinding implements ViewBinding {
  /**
   * Set to the root passed to bind, after the cast, so it is the same object the caller inflated
   * or supplied.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView countdownDescView;

  @NonNull
  public final TextView countdownTitleTextView;

  @NonNull
  public final ImageView creatorTypeIconView;

  @NonNull
  public final TextView creatorTypeTextView;

  @NonNull
  public final LinearLayout dayChangeTopLayout;

  @NonNull
  public final TextView dayIndexTextView;

  /**
   * JeEmptyView comes from this app's widget package and JeTitleBar from
   * com.lanreren.libshare.widget; both are required here like every other child.
   */
  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView goPersonIndicatorView;

  /**
   * hour0TextView and hour1TextView are two independent TextViews, as are minute0/minute1 and
   * second0/second1 below; nothing here links the six, so the caller must fill each one
   * separately.
   */
  @NonNull
  public final TextView hour0TextView;

  @NonNull
  public final TextView hour1TextView;

  @NonNull
  public final TextView lectureThemeTextView;

  @NonNull
  public final TextView lectureTimeTextView;

  /**
   * lecturerRecyclerView and staffRecyclerView share a type, so only their distinct IDs keep them
   * apart; a layout with the IDs swapped would still bind without error.
   */
  @NonNull
  public final RecyclerView lecturerRecyclerView;

  /**
   * Declared as a MaterialButton despite its View suffix, as is showAllToggleView; the layout
   * element must be a MaterialButton or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton locationNavView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView minute0TextView;

  @NonNull
  public final TextView minute1TextView;

  @NonNull
  public final FrameLayout nextDayView;

  /**
   * Banner comes from the com.youth.banner library; bind only finds it and leaves any adapter or
   * image setup to the caller.
   */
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
  public final LinearLayout signUpEndHeaderLayout;

  @NonNull
  public final TextView signUpEndTimeTextView;

  @NonNull
  public final LinearLayout signUpHeaderLayout;

  @NonNull
  public final MaterialButton singupLecButton;

  @NonNull
  public final RecyclerView staffRecyclerView;

  @NonNull
  public final TextView subTypeTextView;

  @NonNull
  public final TextView ticketCntTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView typeTextView;

  /**
   * viewPager is the last ID in sorted order, so it is the final lookup in bind and the last
   * constructor argument.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the same sorted-by-ID order as the fields and the lookups in bind. Most are
   * TextViews, so an argument misplaced in the call at the end of bind still compiles and silently
   * stores one view in another's field; an added view must go into the fields, this parameter
   * list, the assignments and that call at matching positions.
   */
  private ActivityLectureToSignupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView countdownDescView, @NonNull TextView countdownTitleTextView,
      @NonNull ImageView creatorTypeIconView, @NonNull TextView creatorTypeTextView,
      @NonNull LinearLayout dayChangeTopLayout, @NonNull TextView dayIndexTextView,
      @NonNull JeEmptyView emptyView, @NonNull TextView goPersonIndicatorView,
      @NonNull TextView hour0TextView, @NonNull TextView hour1TextView,
      @NonNull TextView lectureThemeTextView, @NonNull TextView lectureTimeTextView,
      @NonNull RecyclerView lecturerRecyclerView, @NonNull MaterialButton locationNavView,
      @NonNull TextView locationTextView, @NonNull TextView minute0TextView,
      @NonNull TextView minute1TextView, @NonNull FrameLayout nextDayView,
      @NonNull Banner picBanner, @NonNull FrameLayout preDayView, @NonNull TextView priceTextView,
      @NonNull MaterialButton procedureCollapseBtn, @NonNull TextView procedureTitleTextView,
      @NonNull NestedScrollView scrollView, @NonNull TextView seasonTextView,
      @NonNull TextView second0TextView, @NonNull TextView second1TextView,
      @NonNull MaterialButton showAllToggleView, @NonNull LinearLayout signUpCntBottomLayout,
      @NonNull TextView signUpCntBottomTextView, @NonNull LinearLayout signUpEndHeaderLayout,
      @NonNull TextView signUpEndTimeTextView, @NonNull LinearLayout signUpHeaderLayout,
      @NonNull MaterialButton singupLecButton, @NonNull RecyclerView staffRecyclerView,
      @NonNull TextView subTypeTextView, @NonNull TextView ticketCntTextView,
      @NonNull JeTitleBar titleBar, @NonNull TextView typeTextView,
      @NonNull ViewPager2 viewPager) {
    // Only assignments, with no null checks, because bind throws before reaching this constructor
    // when any view is missing.
    this.rootView = rootView;
    this.countdownDescView = countdownDescView;
    this.countdownTitleTextView = countdownTitleTextView;
    this.creatorTypeIconView = creatorTypeIconView;
    this.creatorTypeTextView = creatorTypeTextView;
    this.dayChangeTopLayout = dayChangeTopLayout;
    this.dayIndexTextView = dayIndexTextView;
    this.emptyView = emptyView;
    this.goPersonIndicatorView = goPersonIndicatorView;
    this.hour0TextView = hour0TextView;
    this.hour1TextView = hour1TextView;
    this.lectureThemeTextView = lectureThemeTextView;
    this.lectureTimeTextView = lectureTimeTextView;
    this.lecturerRecyclerView = lecturerRecyclerView;
    this.locationNavView = locationNavView;
    this.locationTextView = locationTextView;
    this.minute0TextView = minute0TextView;
    this.minute1TextView = minute1TextView;
    this.nextDayView = nextDayView;
    this.picBanner = picBanner;
    this.preDayView = preDayView;
    this.priceTextView = priceTextView;
    this.procedureCollapseBtn = procedureCollapseBtn;
    this.procedureTitleTextView = procedureTitleTextView;
    this.scrollView = scrollView;
    this.seasonTextView = seasonTextView;
    this.second0TextView = second0TextView;
    this.second1TextView = second1TextView;
    this.showAllToggleView = showAllToggleView;
    this.signUpCntBottomLayout = signUpCntBottomLayout;
    this.signUpCntBottomTextView = signUpCntBottomTextView;
    this.signUpEndHeaderLayout = signUpEndHeaderLayout;
    this.signUpEndTimeTextView = signUpEndTimeTextView;
    this.signUpHeaderLayout = signUpHeaderLayout;
    this.singupLecButton = singupLecButton;
    this.staffRecyclerView = staffRecyclerView;
    this.subTypeTextView = subTypeTextView;
    this.ticketCntTextView = ticketCntTextView;
    this.titleBar = titleBar;
    this.typeTextView = typeTextView;
    this.viewPager = viewPager;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureToSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout attributes get no parent LayoutParams and nothing
    // is attached; placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureToSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call; parent only supplies LayoutParams, and attaching
    // happens in the explicit addView, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_lecture_to_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureToSignupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Trace: if the layout lacks hour1TextView, the nine lookups before it succeed, id is set to
    // R.id.hour1TextView, the null test breaks out of this block, and the code after it names
    // hour1TextView; the lookups from lectureThemeTextView to viewPager never run.
    missingId: {
      id = R.id.countdownDescView;
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment, so a view that has the ID but a different class throws ClassCastException here
      // instead of the missing-view exception.
      TextView countdownDescView = ViewBindings.findChildViewById(rootView, id);
      if (countdownDescView == null) {
        break missingId;
      }

      id = R.id.countdownTitleTextView;
      TextView countdownTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTitleTextView == null) {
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

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goPersonIndicatorView;
      TextView goPersonIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (goPersonIndicatorView == null) {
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

      id = R.id.nextDayView;
      FrameLayout nextDayView = ViewBindings.findChildViewById(rootView, id);
      if (nextDayView == null) {
        break missingId;
      }

      id = R.id.picBanner;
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

      // Views nested inside the scroll container are still found, because each lookup calls
      // findViewById on rootView's children, which searches their whole subtrees and not just the
      // direct children.
      id = R.id.scrollView;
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

      // signUpCntBottomLayout is checked before signUpCntBottomTextView because the checks follow
      // sorted ID names, not layout order; where a view sits in the XML does not affect which
      // missing view is reported first.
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

      id = R.id.signUpEndHeaderLayout;
      LinearLayout signUpEndHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpEndHeaderLayout == null) {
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

      id = R.id.singupLecButton;
      MaterialButton singupLecButton = ViewBindings.findChildViewById(rootView, id);
      if (singupLecButton == null) {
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
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all forty lookups succeed. The cast requires the layout root to be a
      // CoordinatorLayout, or ClassCastException is thrown here even though every child was found.
      return new ActivityLectureToSignupBinding((CoordinatorLayout) rootView, countdownDescView,
          countdownTitleTextView, creatorTypeIconView, creatorTypeTextView, dayChangeTopLayout,
          dayIndexTextView, emptyView, goPersonIndicatorView, hour0TextView, hour1TextView,
          lectureThemeTextView, lectureTimeTextView, lecturerRecyclerView, locationNavView,
          locationTextView, minute0TextView, minute1TextView, nextDayView, picBanner,
          preDayView, priceTextView, procedureCollapseBtn, procedureTitleTextView, scrollView,
          seasonTextView, second0TextView, second1TextView, showAllToggleView,
          signUpCntBottomLayout, signUpCntBottomTextView, signUpEndHeaderLayout,
          signUpEndTimeTextView, signUpHeaderLayout, singupLecButton, staffRecyclerView,
          subTypeTextView, ticketCntTextView, titleBar, typeTextView, viewPager);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into a full name of the
    // form package:id/hour1TextView for the trace above, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
