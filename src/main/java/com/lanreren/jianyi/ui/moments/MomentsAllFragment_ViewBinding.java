/*
 * Assigns this fragment's three @BindView fields from the inflated view by id and sets them back
 * to null on unbind; ButterKnife.bind in onCreateView reaches this class by its name.
 */
package com.lanreren.jianyi.ui.moments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class MomentsAllFragment_ViewBinding implements Unbinder {
  private MomentsAllFragment target;

  public MomentsAllFragment_ViewBinding(MomentsAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is missing or has a different type; the
    // quoted field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MomentsAllFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mSmartRefreshLayout = null;
  }
}
