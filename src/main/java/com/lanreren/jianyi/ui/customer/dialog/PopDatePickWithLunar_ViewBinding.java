/*
 * Connects PopDatePickWithLunar's annotated fields and its onViewClick handler to views found
 * under a root view, and undoes that on unbind. The constructor finds each required view by id and
 * casts it to the field's type. For the eight clickable views it also keeps the view and installs
 * a debouncing listener that forwards to onViewClick. unbind clears the target's fields and those
 * listeners, and can run only once.
 */
package com.lanreren.jianyi.ui.customer.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanreren.jianyi.R;

public class PopDatePickWithLunar_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value means the bindings were already released.
   */
  private PopDatePickWithLunar target;

  /**
   * These view references exist only so unbind can detach the click listeners after the target's
   * fields are cleared.
   */
  private View mSolarCheckBoxView;
  private View mLunarCheckBoxView;
  private View mMonthPreViewView;
  private View mYearSelectViewView;
  private View mMonthNextViewView;
  private View mSubmitButtonView;
  private View mSolarDateLayoutView;
  private View mLunarDateLayoutView;

  public PopDatePickWithLunar_ViewBinding(PopDatePickWithLunar target) {
    // Uses the popup itself as the root for the view lookups.
    this(target, target);
  }

  public PopDatePickWithLunar_ViewBinding(final PopDatePickWithLunar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and method, if the id is not under
    // source. The layout must therefore contain every bound id.
    view = Utils.findRequiredView(source, R.id.solarCheckBox, "field 'mSolarCheckBox' and method 'onViewClick'");
    target.mSolarCheckBox = Utils.castView(view, R.id.solarCheckBox, "field 'mSolarCheckBox'", CheckBox.class);
    mSolarCheckBoxView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // first one, so a fast double tap on a view (such as submit) calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Display-only views are bound with findRequiredViewAsType and get no listener.
    target.mSolarDateView = Utils.findRequiredViewAsType(source, R.id.solarDateView, "field 'mSolarDateView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lunarCheckBox, "field 'mLunarCheckBox' and method 'onViewClick'");
    target.mLunarCheckBox = Utils.castView(view, R.id.lunarCheckBox, "field 'mLunarCheckBox'", CheckBox.class);
    mLunarCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mLunarDateView = Utils.findRequiredViewAsType(source, R.id.lunarDateView, "field 'mLunarDateView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.monthPreView, "field 'mMonthPreView' and method 'onViewClick'");
    target.mMonthPreView = Utils.castView(view, R.id.monthPreView, "field 'mMonthPreView'", ImageView.class);
    mMonthPreViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yearSelectView, "field 'mYearSelectView' and method 'onViewClick'");
    target.mYearSelectView = Utils.castView(view, R.id.yearSelectView, "field 'mYearSelectView'", TextView.class);
    mYearSelectViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthNextView, "field 'mMonthNextView' and method 'onViewClick'");
    target.mMonthNextView = Utils.castView(view, R.id.monthNextView, "field 'mMonthNextView'", ImageView.class);
    mMonthNextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'mSubmitButton' and method 'onViewClick'");
    target.mSubmitButton = Utils.castView(view, R.id.submitButton, "field 'mSubmitButton'", TextView.class);
    mSubmitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.solarDateLayout, "field 'mSolarDateLayout' and method 'onViewClick'");
    target.mSolarDateLayout = Utils.castView(view, R.id.solarDateLayout, "field 'mSolarDateLayout'", LinearLayout.class);
    mSolarDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lunarDateLayout, "field 'mLunarDateLayout' and method 'onViewClick'");
    target.mLunarDateLayout = Utils.castView(view, R.id.lunarDateLayout, "field 'mLunarDateLayout'", LinearLayout.class);
    mLunarDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // This is the scroll area that onYearViewChange shows and hides.
    target.mSubmitLayout = Utils.findRequiredViewAsType(source, R.id.submitLayout, "field 'mSubmitLayout'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PopDatePickWithLunar target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSolarCheckBox = null;
    target.mSolarDateView = null;
    target.mLunarCheckBox = null;
    target.mLunarDateView = null;
    target.mMonthPreView = null;
    target.mYearSelectView = null;
    target.mMonthNextView = null;
    target.mCalendarView = null;
    target.mCalendarLayout = null;
    target.mSubmitButton = null;
    target.mSolarDateLayout = null;
    target.mLunarDateLayout = null;
    target.mSubmitLayout = null;

    // Listeners are removed from the kept views so those views no longer reference the popup
    // through the forwarding listeners.
    mSolarCheckBoxView.setOnClickListener(null);
    mSolarCheckBoxView = null;
    mLunarCheckBoxView.setOnClickListener(null);
    mLunarCheckBoxView = null;
    mMonthPreViewView.setOnClickListener(null);
    mMonthPreViewView = null;
    mYearSelectViewView.setOnClickListener(null);
    mYearSelectViewView = null;
    mMonthNextViewView.setOnClickListener(null);
    mMonthNextViewView = null;
    mSubmitButtonView.setOnClickListener(null);
    mSubmitButtonView = null;
    mSolarDateLayoutView.setOnClickListener(null);
    mSolarDateLayoutView = null;
    mLunarDateLayoutView.setOnClickListener(null);
    mLunarDateLayoutView = null;
  }
}
