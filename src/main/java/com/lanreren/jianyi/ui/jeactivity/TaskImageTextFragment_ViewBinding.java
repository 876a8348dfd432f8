/*
 * Wires the fragment's six bound view fields, including the text input, to views in its inflated
 * layout, and clears them on unbind. ButterKnife.bind in onCreateView creates this object. The
 * fields hold views only between binding and unbind.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActivitySignPicLayout;
import com.lanreren.libshare.widget.NinePhotoLayout;

public class TaskImageTextFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private TaskImageTextFragment target;

  @UiThread
  public TaskImageTextFragment_ViewBinding(TaskImageTextFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type, failing with the quoted
    // field name when the layout lacks that view.
    target.mTaskTodoTextView = Utils.findRequiredViewAsType(source, R.id.taskTodoTextView, "field 'mTaskTodoTextView'", TextView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.picLayout, "field 'mPicLayout'", ActivitySignPicLayout.class);
    target.mAddImageView = Utils.findRequiredViewAsType(source, R.id.addImageView, "field 'mAddImageView'", ImageView.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'mConfirmButton'", Button.class);
    target.mAddPhotosLayout = Utils.findRequiredViewAsType(source, R.id.addPhotosLayout, "field 'mAddPhotosLayout'", NinePhotoLayout.class);
    target.mInputEditText = Utils.findRequiredViewAsType(source, R.id.inputEditText, "field 'mInputEditText'", EditText.class);
  }

  /**
   * Overrides must call this so that the fragment's fields are still nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskImageTextFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so this binding no longer refers to the fragment.
    this.target = null;

    target.mTaskTodoTextView = null;
    target.mPicLayout = null;
    target.mAddImageView = null;
    target.mConfirmButton = null;
    target.mAddPhotosLayout = null;
    target.mInputEditText = null;
  }
}
