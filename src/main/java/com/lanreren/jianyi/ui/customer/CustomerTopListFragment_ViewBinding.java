/*
 * Looks up the fragment's three bound views by id under its inflated layout and stores them in its
 * fields. unbind clears those fields and drops the reference to the fragment.
 */
package com.lanreren.jianyi.ui.customer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class CustomerTopListFragment_ViewBinding implements Unbinder {
  private CustomerTopListFragment target;

  /**
   * Only the root-view constructor exists because a fragment has no window. The source is the view
   * passed to ButterKnife.bind in onCreateView.
   */
  public CustomerTopListFragment_ViewBinding(CustomerTopListFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws an exception whose message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerTopListFragment target = this.target;
    // A second unbind throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mSmartRefreshLayout = null;
  }
}
