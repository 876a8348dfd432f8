/*
 * Finds the fragment's three views by id in the inflated layout and assigns them to its
 * package-visible fields. unbind sets those fields to null, which is what the fragment's null
 * checks on mRecyclerView detect. It also clears its target, so a second unbind throws
 * IllegalStateException.
 */
package com.lanreren.jianyi.ui.moments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class MomentsRecommendFragment_ViewBinding implements Unbinder {
  private MomentsRecommendFragment target;

  public MomentsRecommendFragment_ViewBinding(MomentsRecommendFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has a
    // different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MomentsRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mSmartRefreshLayout = null;
  }
}
