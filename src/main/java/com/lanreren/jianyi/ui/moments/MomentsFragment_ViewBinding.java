/*
 * Fills MomentsFragment's list, empty-view and refresh-layout fields from its inflated layout, and
 * clears them again in unbind().
 */
package com.lanreren.jianyi.ui.moments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class MomentsFragment_ViewBinding implements Unbinder {
  private MomentsFragment target;

  public MomentsFragment_ViewBinding(MomentsFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails at bind time rather than
    // later with a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MomentsFragment target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mSmartRefreshLayout = null;
  }
}
