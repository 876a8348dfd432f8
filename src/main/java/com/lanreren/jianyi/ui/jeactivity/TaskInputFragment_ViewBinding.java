/*
 * Binds the fragment's prompt, input and confirm button to views in its inflated layout and nulls
 * them on unbind; a second unbind throws.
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

public class TaskInputFragment_ViewBinding implements Unbinder {
  private TaskInputFragment target;

  @UiThread
  public TaskInputFragment_ViewBinding(TaskInputFragment target, View source) {
    this.target = target;

    // Each call finds the view by id and casts it, failing with the quoted field name if the
    // layout lacks the view.
    target.mTaskTodoTextView = Utils.findRequiredViewAsType(source, R.id.taskTodoTextView, "field 'mTaskTodoTextView'", TextView.class);
    target.mInputEditText = Utils.findRequiredViewAsType(source, R.id.inputEditText, "field 'mInputEditText'", EditText.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'mConfirmButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above rejects any later call.
    this.target = null;

    target.mTaskTodoTextView = null;
    target.mInputEditText = null;
    target.mConfirmButton = null;
  }
}
