/*
 * Links the view fields of SubTaskActivity to views in its layout and clears them again. Each
 * field is looked up by its id in a source view, which is the window's decor view when none is
 * given. unbind nulls every field and may be called only once.
 */
package com.lanreren.jianyi.ui.jeactivity.subtask;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public class SubTaskActivity_ViewBinding implements Unbinder {
  private SubTaskActivity target;

  /**
   * Uses the whole window's decor view as the root, so every bound id must exist somewhere in the
   * activity's content.
   */
  public SubTaskActivity_ViewBinding(SubTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubTaskActivity_ViewBinding(SubTaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when the id is missing or the view has a
    // different type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.picLayout, "field 'mPicLayout'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.bgImageView, "field 'mBgImageView'", ImageView.class);
    target.mPicImageView = Utils.findRequiredViewAsType(source, R.id.picImageView, "field 'mPicImageView'", ImageView.class);
    target.mCheckRecordsView = Utils.findRequiredViewAsType(source, R.id.checkRecordsView, "field 'mCheckRecordsView'", TextView.class);
    target.mTaskCompleteImageView = Utils.findRequiredViewAsType(source, R.id.taskCompleteImageView, "field 'mTaskCompleteImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubTaskActivity target = this.target;
    // A second unbind throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mPicLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mBgImageView = null;
    target.mPicImageView = null;
    target.mCheckRecordsView = null;
    target.mTaskCompleteImageView = null;
  }
}
