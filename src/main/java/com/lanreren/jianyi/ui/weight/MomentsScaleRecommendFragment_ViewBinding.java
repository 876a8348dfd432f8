/*
 * Binds the fragment's recycler, empty view and refresh layout from the inflated view by id, and
 * sets them back to null on unbind.
 */
package com.lanreren.jianyi.ui.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class MomentsScaleRecommendFragment_ViewBinding implements Unbinder {
  private MomentsScaleRecommendFragment target;

  public MomentsScaleRecommendFragment_ViewBinding(MomentsScaleRecommendFragment target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails if a view id is missing or has the wrong type, so
    // the layout must contain all three views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MomentsScaleRecommendFragment target = this.target;
    // Unbinding twice throws, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mSmartRefreshLayout = null;
  }
}
