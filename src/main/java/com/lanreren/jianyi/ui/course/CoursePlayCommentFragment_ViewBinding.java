/*
 * Binds the comment fragment's list, refresh layout and empty view by id under the fragment's root
 * view, and nulls those fields again in unbind.
 */
package com.lanreren.jianyi.ui.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class CoursePlayCommentFragment_ViewBinding implements Unbinder {
  private CoursePlayCommentFragment target;

  /**
   * There is no single-argument form, so the caller must pass the inflated root that contains
   * these ids.
   */
  public CoursePlayCommentFragment_ViewBinding(CoursePlayCommentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
  }

  @Override
  public void unbind() {
    CoursePlayCommentFragment target = this.target;
    // Throws when bindings are cleared twice; after this the fragment's three view fields are
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mEmptyView = null;
  }
}
