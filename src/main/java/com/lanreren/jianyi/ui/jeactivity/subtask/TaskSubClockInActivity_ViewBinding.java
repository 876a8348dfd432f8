/*
 * Finds the clock-in screen's title bar, three task text views, clock-in container, root layout
 * and empty view in a root view and stores them in TaskSubClockInActivity's fields, then sets them
 * back to null on unbind. The one-argument constructor searches the window's decor view, so it
 * must run after setContentView, as onCreate does. Unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.lanreren.jianyi.ui.jeactivity.subtask;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public class TaskSubClockInActivity_ViewBinding implements Unbinder {
  private TaskSubClockInActivity target;

  public TaskSubClockInActivity_ViewBinding(TaskSubClockInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskSubClockInActivity_ViewBinding(TaskSubClockInActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so the layout must hold all seven ids.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mTaskTypeTextView = Utils.findRequiredViewAsType(source, R.id.taskTypeTextView, "field 'mTaskTypeTextView'", TextView.class);
    target.mTaskFlowNowTextView = Utils.findRequiredViewAsType(source, R.id.taskFlowNowTextView, "field 'mTaskFlowNowTextView'", TextView.class);
    target.mTaskFlowContentTextView = Utils.findRequiredViewAsType(source, R.id.taskFlowContentTextView, "field 'mTaskFlowContentTextView'", TextView.class);
    target.mClockInLayout = Utils.findRequiredViewAsType(source, R.id.clockInLayout, "field 'mClockInLayout'", FrameLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
  }

  @Override
  public void unbind() {
    TaskSubClockInActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTaskTypeTextView = null;
    target.mTaskFlowNowTextView = null;
    target.mTaskFlowContentTextView = null;
    target.mClockInLayout = null;
    target.mRootView = null;
    target.mEmptyView = null;
  }
}
