/*
 * Finds the four views of PeopleJoinActivity in its layout, assigns them to the activity's
 * @BindView fields, and clears those fields on unbind. The one-argument constructor searches the
 * activity window's decor view. findRequiredViewAsType fails when an id is absent or the view has
 * the wrong type.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public class PeopleJoinActivity_ViewBinding implements Unbinder {
  private PeopleJoinActivity target;

  public PeopleJoinActivity_ViewBinding(PeopleJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeopleJoinActivity_ViewBinding(PeopleJoinActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PeopleJoinActivity target = this.target;
    // unbind can run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views.
    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mSmartRefreshLayout = null;
  }
}
