/*
 * Binds the activity_teacher_schedule layout: inflate builds the view tree, and bind resolves
 * eleven required children by id into final fields, with getRoot returning the ConstraintLayout
 * root. Lookups run in the order written in bind. The first lookup that returns null ends the
 * block, and its id becomes the NullPointerException message. The fields include platform widgets,
 * the CalendarLayout and CalendarView from the calendarview library, and the JeEmptyView and
 * JeTitleBar widgets, each held with its concrete type so callers need no casts.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityTeacherScheduleBinding implements ViewBinding {
  /**
   * Private root; bind casts the passed view to ConstraintLayout, so binding a tree whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox allSelCheckBox;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout calendarWrap;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final FrameLayout nextMonthView;

  @NonNull
  public final FrameLayout preMonthView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityTeacherScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox allSelCheckBox, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull LinearLayout calendarWrap,
      @NonNull JeEmptyView emptyView, @NonNull TextView labelView,
      @NonNull TextView monthTextView, @NonNull FrameLayout nextMonthView,
      @NonNull FrameLayout preMonthView, @NonNull TextView submitView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.allSelCheckBox = allSelCheckBox;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.calendarWrap = calendarWrap;
    this.emptyView = emptyView;
    this.labelView = labelView;
    this.monthTextView = monthTextView;
    this.nextMonthView = nextMonthView;
    this.preMonthView = preMonthView;
    this.submitView = submitView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root then carries no LayoutParams until it is
   * added to a container.
   */
  @NonNull
  public static ActivityTeacherScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so this returns the layout root, which bind needs, instead of the parent;
    // attaching is done by hand below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_teacher_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field is required: a missing id such as calendarView stops the search there, so later
   * ids like titleBar are not even looked up.
   */
  @NonNull
  public static ActivityTeacherScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allSelCheckBox;
      CheckBox allSelCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allSelCheckBox == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarWrap;
      LinearLayout calendarWrap = ViewBindings.findChildViewById(rootView, id);
      if (calendarWrap == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.nextMonthView;
      FrameLayout nextMonthView = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthView == null) {
        break missingId;
      }

      id = R.id.preMonthView;
      FrameLayout preMonthView = ViewBindings.findChildViewById(rootView, id);
      if (preMonthView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, passed in the same order as
      // the constructor's parameters.
      return new ActivityTeacherScheduleBinding((ConstraintLayout) rootView, allSelCheckBox,
          calendarLayout, calendarView, calendarWrap, emptyView, labelView, monthTextView,
          nextMonthView, preMonthView, submitView, titleBar);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
