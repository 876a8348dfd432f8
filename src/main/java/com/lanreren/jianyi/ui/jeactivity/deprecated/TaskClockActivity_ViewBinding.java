/*
 * Looks up the six views of a TaskClockActivity layout and stores them in the activity's typed
 * fields, then sets every one of them back to null in unbind. The one-argument constructor
 * searches from the window decor view, so setContentView must run first. Each lookup throws if its
 * id is missing or the view has the wrong type. No click listeners are attached, so unbind has
 * only fields to clear.
 */
package com.lanreren.jianyi.ui.jeactivity.deprecated;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActivitySignPicLayout;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;

public class TaskClockActivity_ViewBinding implements Unbinder {
  private TaskClockActivity target;

  public TaskClockActivity_ViewBinding(TaskClockActivity target) {
    // Searches the window decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TaskClockActivity_ViewBinding(TaskClockActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mNotCompletedRecyclerView = Utils.findRequiredViewAsType(source, R.id.notCompletedRecyclerView, "field 'mNotCompletedRecyclerView'", RecyclerView.class);
    target.mCompletedRecyclerView = Utils.findRequiredViewAsType(source, R.id.completedRecyclerView, "field 'mCompletedRecyclerView'", RecyclerView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.picLayout, "field 'mPicLayout'", ActivitySignPicLayout.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'mConfirmButton'", Button.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
  }

  @Override
  public void unbind() {
    TaskClockActivity target = this.target;
    // The second and any later unbind calls throw, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mNotCompletedRecyclerView = null;
    target.mCompletedRecyclerView = null;
    target.mPicLayout = null;
    target.mConfirmButton = null;
    target.mEmptyView = null;
  }
}
