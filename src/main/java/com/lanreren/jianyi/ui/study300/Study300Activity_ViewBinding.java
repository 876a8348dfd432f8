/*
 * Binds the activity's tab bar, back button and pager to views found by id, and routes clicks on
 * the back button and on goCustomerView to the activity's onClick through debouncing listeners.
 * unbind clears those fields and listeners and may run only once.
 */
package com.lanreren.jianyi.ui.study300;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;

public class Study300Activity_ViewBinding implements Unbinder {
  private Study300Activity target;

  private View backView;
  private View customerView;

  public Study300Activity_ViewBinding(Study300Activity target) {
    // Without an explicit root view, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }
  
  public Study300Activity_ViewBinding(final Study300Activity target, View source) {
    this.target = target;

    View view;
    target.study300_tablayout = Utils.findRequiredViewAsType(source, R.id.study300_tablayout, "field 'study300_tablayout'", TabLayout.class);
    // The back view is both a field and a click target, so it is found once and kept in backView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.study300_back, "field 'study300_back' and method 'onClick'");
    target.study300_back = Utils.castView(view, R.id.study300_back, "field 'study300_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // goCustomerView has no field on the activity and is kept only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.goCustomerView, "method 'onClick'");
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }
  
  @Override
  public void unbind() {
    Study300Activity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.study300_tablayout = null;
    target.study300_back = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
    customerView.setOnClickListener(null);
    customerView = null;
  }
}
