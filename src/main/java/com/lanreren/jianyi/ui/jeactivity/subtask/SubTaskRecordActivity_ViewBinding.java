/*
 * Finds the record screen's background image, title bar, list, flow text and empty view in a root
 * view and stores them in the activity's fields, then sets those fields back to null on unbind.
 * The one-argument constructor searches the activity window's decor view, so it must run after the
 * content view is set. Unbind may run once; a second call throws IllegalStateException.
 */
package com.lanreren.jianyi.ui.jeactivity.subtask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.NoScrollListView;
import com.lanreren.libshare.widget.JeTitleBar;

public class SubTaskRecordActivity_ViewBinding implements Unbinder {
  private SubTaskRecordActivity target;

  public SubTaskRecordActivity_ViewBinding(SubTaskRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubTaskRecordActivity_ViewBinding(SubTaskRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so the layout must hold all five ids.
    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.bgImageView, "field 'mBgImageView'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", NoScrollListView.class);
    target.mFlowTextView = Utils.findRequiredViewAsType(source, R.id.flowTextView, "field 'mFlowTextView'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
  }

  @Override
  public void unbind() {
    SubTaskRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgImageView = null;
    target.mTitleBar = null;
    target.mListView = null;
    target.mFlowTextView = null;
    target.mEmptyView = null;
  }
}
