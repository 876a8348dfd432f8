/*
 * Connects TaskReadingFragment's three view fields to the views with matching ids in the given
 * root, and clears them again on unbind. Each lookup is required, so a layout that lacks one of
 * the ids, or has a view of the wrong type, fails at construction with a message naming the field.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class TaskReadingFragment_ViewBinding implements Unbinder {
  private TaskReadingFragment target;

  @UiThread
  public TaskReadingFragment_ViewBinding(TaskReadingFragment target, View source) {
    this.target = target;

    target.mTaskTodoTextView = Utils.findRequiredViewAsType(source, R.id.taskTodoTextView, "field 'mTaskTodoTextView'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'mConfirmButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskReadingFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws. Nulling the fields stops the
    // fragment from holding views it no longer shows.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTaskTodoTextView = null;
    target.mWebView = null;
    target.mConfirmButton = null;
  }
}
