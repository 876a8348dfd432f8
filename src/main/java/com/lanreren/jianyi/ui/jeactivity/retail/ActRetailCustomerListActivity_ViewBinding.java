/*
 * Connects ActRetailCustomerListActivity's annotated fields to the views in its layout and later
 * clears them. The constructor looks up every view by id and writes it into the matching field of
 * the target; unbind nulls those fields and drops the target reference, so it can run only once
 * per binding.
 */
package com.lanreren.jianyi.ui.jeactivity.retail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public class ActRetailCustomerListActivity_ViewBinding implements Unbinder {
  private ActRetailCustomerListActivity target;

  public ActRetailCustomerListActivity_ViewBinding(ActRetailCustomerListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActRetailCustomerListActivity_ViewBinding(ActRetailCustomerListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // layout or the view has a different type, so every field here is non-null after construction.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mSortByCntRadioButton = Utils.findRequiredViewAsType(source, R.id.sortByCntRadioButton, "field 'mSortByCntRadioButton'", RadioButton.class);
    target.mSortByRetailButton = Utils.findRequiredViewAsType(source, R.id.sortByRetailButton, "field 'mSortByRetailButton'", RadioButton.class);
    target.mSortRadioGroup = Utils.findRequiredViewAsType(source, R.id.sortRadioGroup, "field 'mSortRadioGroup'", RadioGroup.class);
    target.mCustomerHeaderLayout = Utils.findRequiredViewAsType(source, R.id.customerHeaderLayout, "field 'mCustomerHeaderLayout'", LinearLayout.class);
    target.mAmountHeaderLayout = Utils.findRequiredViewAsType(source, R.id.amountHeaderLayout, "field 'mAmountHeaderLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
  }

  @Override
  public void unbind() {
    ActRetailCustomerListActivity target = this.target;
    // A second unbind on the same instance throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSortByCntRadioButton = null;
    target.mSortByRetailButton = null;
    target.mSortRadioGroup = null;
    target.mCustomerHeaderLayout = null;
    target.mAmountHeaderLayout = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mEmptyView = null;
  }
}
