/*
 * Wraps the dlg_je_date_picker layout in typed references. Both inflate overloads inflate the
 * layout and pass its root to bind, which looks up eleven child views by ID. Only when all eleven
 * are found does bind hand them, with the root LinearLayout, to the private constructor. Every
 * field is final and set once, so a binding always refers to the views of a single inflated tree,
 * and getRoot returns that tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanreren.jianyi.R;

public final class DlgJeDatePickerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as the calendar library's CalendarLayout rather than a plain View, so callers can use its
   * own methods without a cast; calendarView below is kept the same way.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout datePickContainer;

  @NonNull
  public final LinearLayout daySelLayout;

  @NonNull
  public final TextView monthDayView;

  @NonNull
  public final ImageView nextMonthView;

  @NonNull
  public final TextView noView;

  @NonNull
  public final ImageView preMonthView;

  @NonNull
  public final FrameLayout timePickerContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView yesView;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DlgJeDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout datePickContainer, @NonNull LinearLayout daySelLayout,
      @NonNull TextView monthDayView, @NonNull ImageView nextMonthView, @NonNull TextView noView,
      @NonNull ImageView preMonthView, @NonNull FrameLayout timePickerContainer,
      @NonNull TextView titleTextView, @NonNull TextView yesView) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.datePickContainer = datePickContainer;
    this.daySelLayout = daySelLayout;
    this.monthDayView = monthDayView;
    this.nextMonthView = nextMonthView;
    this.noView = noView;
    this.preMonthView = preMonthView;
    this.timePickerContainer = timePickerContainer;
    this.titleTextView = titleTextView;
    this.yesView = yesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgJeDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgJeDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root rather than the parent,
    // while the parent can still supply layout parameters; attaching is left to addView. With
    // attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.dlg_je_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgJeDatePickerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // Because id is reassigned just before each lookup, it holds the failing view's ID at the
    // break. For example, if calendarLayout and calendarView are found but datePickContainer is
    // not, the block exits with id equal to R.id.datePickContainer, and daySelLayout through
    // yesView are never searched.
    missingId: {
      id = R.id.calendarLayout;
      // findChildViewById searches under rootView, so a view with this ID anywhere below the root
      // counts, not only a direct child.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.datePickContainer;
      LinearLayout datePickContainer = ViewBindings.findChildViewById(rootView, id);
      if (datePickContainer == null) {
        break missingId;
      }

      id = R.id.daySelLayout;
      LinearLayout daySelLayout = ViewBindings.findChildViewById(rootView, id);
      if (daySelLayout == null) {
        break missingId;
      }

      id = R.id.monthDayView;
      TextView monthDayView = ViewBindings.findChildViewById(rootView, id);
      if (monthDayView == null) {
        break missingId;
      }

      id = R.id.nextMonthView;
      ImageView nextMonthView = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthView == null) {
        break missingId;
      }

      id = R.id.noView;
      TextView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.preMonthView;
      ImageView preMonthView = ViewBindings.findChildViewById(rootView, id);
      if (preMonthView == null) {
        break missingId;
      }

      id = R.id.timePickerContainer;
      FrameLayout timePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timePickerContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yesView;
      TextView yesView = ViewBindings.findChildViewById(rootView, id);
      if (yesView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DlgJeDatePickerBinding((LinearLayout) rootView, calendarLayout, calendarView,
          datePickContainer, daySelLayout, monthDayView, nextMonthView, noView, preMonthView,
          timePickerContainer, titleTextView, yesView);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the exception
    // message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
