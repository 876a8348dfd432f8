/*
 * Binds the activity_lecture_procedure_edit layout: it inflates or accepts a view tree, looks up
 * eleven child views by id in a fixed order, and returns a holder with a final field per view, or
 * throws on the first absent id. Both inflate methods funnel into bind, which is the only path to
 * the private constructor, so a holder always carries every view.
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
import androidx.viewpager.widget.ViewPager;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLectureProcedureEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dayChangeTopLayout;

  @NonNull
  public final TextView dayIndexTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final FrameLayout nextDayView;

  @NonNull
  public final FrameLayout preDayView;

  @NonNull
  public final TextView procedureLabelView;

  /**
   * Kept as plain View, unlike the MaterialButton bound to the same id name in the video holder,
   * so code using it here gets only View methods.
   */
  @NonNull
  public final View showAllToggleView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * This is the androidx.viewpager ViewPager, which takes a PagerAdapter rather than the
   * RecyclerView adapter that ViewPager2 uses.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityLectureProcedureEditBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dayChangeTopLayout, @NonNull TextView dayIndexTextView,
      @NonNull JeEmptyView emptyView, @NonNull FrameLayout nextDayView,
      @NonNull FrameLayout preDayView, @NonNull TextView procedureLabelView,
      @NonNull View showAllToggleView, @NonNull TextView submitView,
      @NonNull TextView themeTextView, @NonNull JeTitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dayChangeTopLayout = dayChangeTopLayout;
    this.dayIndexTextView = dayIndexTextView;
    this.emptyView = emptyView;
    this.nextDayView = nextDayView;
    this.preDayView = preDayView;
    this.procedureLabelView = procedureLabelView;
    this.showAllToggleView = showAllToggleView;
    this.submitView = submitView;
    this.themeTextView = themeTextView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Returns the FrameLayout root that bind cast, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureProcedureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureProcedureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_lecture_procedure_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureProcedureEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null; for example, if emptyView is absent the block exits with id
    // equal to R.id.emptyView, and nextDayView and the views after it are never looked up.
    missingId: {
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

      id = R.id.nextDayView;
      FrameLayout nextDayView = ViewBindings.findChildViewById(rootView, id);
      if (nextDayView == null) {
        break missingId;
      }

      id = R.id.preDayView;
      FrameLayout preDayView = ViewBindings.findChildViewById(rootView, id);
      if (preDayView == null) {
        break missingId;
      }

      id = R.id.procedureLabelView;
      TextView procedureLabelView = ViewBindings.findChildViewById(rootView, id);
      if (procedureLabelView == null) {
        break missingId;
      }

      id = R.id.showAllToggleView;
      View showAllToggleView = ViewBindings.findChildViewById(rootView, id);
      if (showAllToggleView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.themeTextView;
      TextView themeTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with all eleven views found; rootView must also be a FrameLayout, or this
      // cast throws.
      return new ActivityLectureProcedureEditBinding((FrameLayout) rootView, dayChangeTopLayout,
          dayIndexTextView, emptyView, nextDayView, preDayView, procedureLabelView,
          showAllToggleView, submitView, themeTextView, titleBar, viewPager);
    }
    // Converts the int id into its full resource name so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
