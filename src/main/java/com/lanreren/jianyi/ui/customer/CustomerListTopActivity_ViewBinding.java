/*
 * Looks up the activity's three bound views by id under a root view and stores them in its fields.
 * unbind clears those fields and drops the reference to the activity.
 */
package com.lanreren.jianyi.ui.customer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public class CustomerListTopActivity_ViewBinding implements Unbinder {
  private CustomerListTopActivity target;

  /**
   * When no root is given, the window's decor view is searched, which covers the whole content
   * layout.
   */
  public CustomerListTopActivity_ViewBinding(CustomerListTopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerListTopActivity_ViewBinding(CustomerListTopActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws an exception whose message names the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CustomerListTopActivity target = this.target;
    // A second unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
