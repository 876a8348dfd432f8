/*
 * Connects the fragment's bound view fields to views in its inflated layout and clears them again.
 * ButterKnife.bind in onCreateView creates this object, and unbind undoes the binding once.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActivitySignPicLayout;
import com.lanreren.libshare.widget.NinePhotoLayout;

public class TaskImageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already gone.
   */
  private TaskImageFragment target;

  @UiThread
  public TaskImageFragment_ViewBinding(TaskImageFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; the quoted field name
    // appears in the error if the layout lacks the view.
    target.mTaskTodoTextView = Utils.findRequiredViewAsType(source, R.id.taskTodoTextView, "field 'mTaskTodoTextView'", TextView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.picLayout, "field 'mPicLayout'", ActivitySignPicLayout.class);
    target.mAddImageView = Utils.findRequiredViewAsType(source, R.id.addImageView, "field 'mAddImageView'", ImageView.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'mConfirmButton'", Button.class);
    target.mAddPhotosLayout = Utils.findRequiredViewAsType(source, R.id.addPhotosLayout, "field 'mAddPhotosLayout'", NinePhotoLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskImageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTaskTodoTextView = null;
    target.mPicLayout = null;
    target.mAddImageView = null;
    target.mConfirmButton = null;
    target.mAddPhotosLayout = null;
  }
}
