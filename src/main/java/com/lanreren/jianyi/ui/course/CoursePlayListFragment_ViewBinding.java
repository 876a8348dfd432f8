/*
 * Binds the play-list fragment's expandable list and empty view from its root by id and releases
 * both in unbind.
 */
package com.lanreren.jianyi.ui.course;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class CoursePlayListFragment_ViewBinding implements Unbinder {
  private CoursePlayListFragment target;

  public CoursePlayListFragment_ViewBinding(CoursePlayListFragment target, View source) {
    this.target = target;

    // The cast fails unless the view under this id is an ExpandableListView.
    target.mPlayListView = Utils.findRequiredViewAsType(source, R.id.playListView, "field 'mPlayListView'", ExpandableListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
  }

  @Override
  public void unbind() {
    CoursePlayListFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayListView = null;
    target.mEmptyView = null;
  }
}
