/*
 * Connects a TaskFormFillFragment to its layout views. The constructor assigns each field from a
 * required lookup by id in the root view, which fails, naming the field, if the view is missing or
 * of the wrong type. unbind clears the target and then nulls every field, and a second call throws
 * IllegalStateException.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class TaskFormFillFragment_ViewBinding implements Unbinder {
  private TaskFormFillFragment target;

  @UiThread
  public TaskFormFillFragment_ViewBinding(TaskFormFillFragment target, View source) {
    this.target = target;

    target.mTaskTodoTextView = Utils.findRequiredViewAsType(source, R.id.taskTodoTextView, "field 'mTaskTodoTextView'", TextView.class);
    target.mMeasureHintTextView = Utils.findRequiredViewAsType(source, R.id.measureHintTextView, "field 'mMeasureHintTextView'", TextView.class);
    target.mWeightEditText = Utils.findRequiredViewAsType(source, R.id.weightEditText, "field 'mWeightEditText'", EditText.class);
    target.mWaistlineEditText = Utils.findRequiredViewAsType(source, R.id.waistlineEditText, "field 'mWaistlineEditText'", EditText.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'mConfirmButton'", Button.class);
  }

  /**
   * Overrides must call super; after this call the fragment's bound fields are all null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskFormFillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTaskTodoTextView = null;
    target.mMeasureHintTextView = null;
    target.mWeightEditText = null;
    target.mWaistlineEditText = null;
    target.mConfirmButton = null;
  }
}
