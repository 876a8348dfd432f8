/*
 * Binds CustomerManage's views: each required view is found by id under a root view and stored in
 * the matching field of the target. Clicks on six of these views go through ButterKnife's
 * DebouncingOnClickListener to the target's onClick, which receives the clicked view. Three of
 * those six are click-only and get no field. The binding keeps its own reference to each clickable
 * view so that unbind can detach the listeners after clearing the target's fields.
 */
package com.lanreren.jianyi.ui.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CustomerManage_ViewBinding implements Unbinder {
  private CustomerManage target;

  /**
   * These private view references exist only so unbind can remove the click listeners. After
   * unbind nulls the target's fields, this binding has no other way to reach those views.
   */
  private View customerFindView;

  private View customerStatView;

  private View customerAddTextViewView;

  private View finishView;

  private View searchCancelView;

  private View addCustomerImageView;

  /**
   * Uses the window's decor view as the search root when none is passed.
   */
  public CustomerManage_ViewBinding(CustomerManage target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerManage_ViewBinding(final CustomerManage target, View source) {
    this.target = target;

    // A single local is reused for every view that needs both a field and a click listener.
    View view;
    target.CustomerManage_list = Utils.findRequiredViewAsType(source, R.id.CustomerManage_list, "field 'CustomerManage_list'", SwipeRecyclerView.class);
    // The view is found and cast in separate steps because the uncast view is also needed to
    // attach the listener. The description names both the field and the method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.CustomerManage_find, "field 'CustomerManage_find' and method 'onClick'");
    target.CustomerManage_find = Utils.castView(view, R.id.CustomerManage_find, "field 'CustomerManage_find'", ImageView.class);
    customerFindView = view;
    // The debouncing listener ignores a click that arrives before the previous click's posted
    // reset has run, so a quick double tap calls onClick once. The clicked view p0 is passed on so
    // onClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CustomerManage_stat, "field 'CustomerManage_stat' and method 'onClick'");
    target.CustomerManage_stat = Utils.castView(view, R.id.CustomerManage_stat, "field 'CustomerManage_stat'", ImageView.class);
    customerStatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.CustomerManage_SearchText = Utils.findRequiredViewAsType(source, R.id.CustomerManage_SearchText, "field 'CustomerManage_SearchText'", TextView.class);
    target.CustomerManage_ll_Search = Utils.findRequiredViewAsType(source, R.id.CustomerManage_ll_Search, "field 'CustomerManage_ll_Search'", RelativeLayout.class);
    target.CustomerHomeinfo_TopTitle = Utils.findRequiredViewAsType(source, R.id.CustomerHomeinfo_TopTitle, "field 'CustomerHomeinfo_TopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customerAddTextView, "field 'customerAddTextView' and method 'onClick'");
    target.customerAddTextView = Utils.castView(view, R.id.customerAddTextView, "field 'customerAddTextView'", TextView.class);
    customerAddTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mJeEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mJeEmptyView'", JeEmptyView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mControlHintView = Utils.findRequiredViewAsType(source, R.id.controlHintView, "field 'mControlHintView'", TextView.class);
    target.mCooperationRadioGroup = Utils.findRequiredViewAsType(source, R.id.cooperationRadioGroup, "field 'mCooperationRadioGroup'", RadioGroup.class);
    // Listener only: this view is never stored in a target field, so the description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.CustomerManage_finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CustomerManage_SearchCancel, "method 'onClick'");
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCustomerImageView, "method 'onClick'");
    addCustomerImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerManage target = this.target;
    // Calling unbind twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CustomerManage_list = null;
    target.CustomerManage_find = null;
    target.CustomerManage_stat = null;
    target.CustomerManage_SearchText = null;
    target.CustomerManage_ll_Search = null;
    target.CustomerHomeinfo_TopTitle = null;
    target.customerAddTextView = null;
    target.mJeEmptyView = null;
    target.mTabLayout = null;
    target.mSmartRefreshLayout = null;
    target.mControlHintView = null;
    target.mCooperationRadioGroup = null;

    // Removing each listener breaks the path from the view back to the target through the
    // anonymous listener. Each local reference is then cleared as well.
    customerFindView.setOnClickListener(null);
    customerFindView = null;
    customerStatView.setOnClickListener(null);
    customerStatView = null;
    customerAddTextViewView.setOnClickListener(null);
    customerAddTextViewView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    addCustomerImageView.setOnClickListener(null);
    addCustomerImageView = null;
  }
}
