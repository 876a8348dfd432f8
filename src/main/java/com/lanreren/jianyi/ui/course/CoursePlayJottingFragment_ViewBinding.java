/*
 * Binds the jotting fragment's list, refresh layout and empty view under a given root, using the
 * same ids as the comment fragment, and nulls those fields in unbind.
 */
package com.lanreren.jianyi.ui.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class CoursePlayJottingFragment_ViewBinding implements Unbinder {
  private CoursePlayJottingFragment target;

  /**
   * The caller supplies the root view; every lookup is required and fails with the field's
   * description when an id is absent.
   */
  public CoursePlayJottingFragment_ViewBinding(CoursePlayJottingFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
  }

  @Override
  public void unbind() {
    CoursePlayJottingFragment target = this.target;
    // Clearing twice throws, so unbind must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mEmptyView = null;
  }
}
