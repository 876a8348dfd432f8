/*
 * Ties the views of the dialog_date_pick_lunar layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind
 * resolves all thirteen child ids in order and builds the binding only when every one is found.
 * Otherwise it throws, naming the first id that failed. The resulting object holds the views and
 * has no other state.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanreren.jianyi.R;

public final class DialogDatePickLunarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, and bind reaches the
   * constructor only after a non-null lookup for each, so none is null on a built binding.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CheckBox lunarCheckBox;

  @NonNull
  public final LinearLayout lunarDateLayout;

  @NonNull
  public final TextView lunarDateView;

  @NonNull
  public final ImageView monthNextView;

  @NonNull
  public final ImageView monthPreView;

  @NonNull
  public final CheckBox solarCheckBox;

  @NonNull
  public final LinearLayout solarDateLayout;

  @NonNull
  public final TextView solarDateView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final NestedScrollView submitLayout;

  @NonNull
  public final TextView yearSelectView;

  private DialogDatePickLunarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull CheckBox lunarCheckBox, @NonNull LinearLayout lunarDateLayout,
      @NonNull TextView lunarDateView, @NonNull ImageView monthNextView,
      @NonNull ImageView monthPreView, @NonNull CheckBox solarCheckBox,
      @NonNull LinearLayout solarDateLayout, @NonNull TextView solarDateView,
      @NonNull TextView submitButton, @NonNull NestedScrollView submitLayout,
      @NonNull TextView yearSelectView) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.lunarCheckBox = lunarCheckBox;
    this.lunarDateLayout = lunarDateLayout;
    this.lunarDateView = lunarDateView;
    this.monthNextView = monthNextView;
    this.monthPreView = monthPreView;
    this.solarCheckBox = solarCheckBox;
    this.solarDateLayout = solarDateLayout;
    this.solarDateView = solarDateView;
    this.submitButton = submitButton;
    this.submitLayout = submitLayout;
    this.yearSelectView = yearSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickLunarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent still supplies the root's
    // layout parameters, and attaching is done by the addView below, so root stays the inflated
    // layout rather than the parent that inflate returns on attach.
    View root = inflater.inflate(R.layout.dialog_date_pick_lunar, parent, false);
    // With attachToParent true the parent must be non-null; a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickLunarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still names that view, and the
    // error message reports it.
    int id;
    // The labeled block acts as an early exit: any break skips the return and lands on the throw
    // below, so a binding is built only if every lookup succeeds.
    missingId: {
      id = R.id.calendarLayout;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // if rootView is not a ViewGroup; in that case this first lookup fails and the error names
      // calendarLayout.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.lunarCheckBox;
      CheckBox lunarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lunarCheckBox == null) {
        break missingId;
      }

      id = R.id.lunarDateLayout;
      LinearLayout lunarDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateLayout == null) {
        break missingId;
      }

      id = R.id.lunarDateView;
      TextView lunarDateView = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateView == null) {
        break missingId;
      }

      id = R.id.monthNextView;
      ImageView monthNextView = ViewBindings.findChildViewById(rootView, id);
      if (monthNextView == null) {
        break missingId;
      }

      id = R.id.monthPreView;
      ImageView monthPreView = ViewBindings.findChildViewById(rootView, id);
      if (monthPreView == null) {
        break missingId;
      }

      id = R.id.solarCheckBox;
      CheckBox solarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (solarCheckBox == null) {
        break missingId;
      }

      id = R.id.solarDateLayout;
      LinearLayout solarDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (solarDateLayout == null) {
        break missingId;
      }

      id = R.id.solarDateView;
      TextView solarDateView = ViewBindings.findChildViewById(rootView, id);
      if (solarDateView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      NestedScrollView submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.yearSelectView;
      TextView yearSelectView = ViewBindings.findChildViewById(rootView, id);
      if (yearSelectView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type that holds all
      // the ids fails here with a ClassCastException.
      return new DialogDatePickLunarBinding((LinearLayout) rootView, calendarLayout, calendarView,
          lunarCheckBox, lunarDateLayout, lunarDateView, monthNextView, monthPreView, solarCheckBox,
          solarDateLayout, solarDateView, submitButton, submitLayout, yearSelectView);
    }
    // Example: if every view up to lunarDateLayout is found but lunarDateView is not, id equals
    // R.id.lunarDateView, and the message ends with that id's full resource name in
    // package:id/lunarDateView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
