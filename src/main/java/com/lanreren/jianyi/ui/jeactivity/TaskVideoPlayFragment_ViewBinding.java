/*
 * Connects TaskVideoPlayFragment's text view, confirm button and JeVideoPlayer fields to the views
 * with matching ids in the given root, and clears them on unbind. Each lookup is required, so a
 * missing id or a view of the wrong type fails at construction with a message naming the field.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;

public class TaskVideoPlayFragment_ViewBinding implements Unbinder {
  private TaskVideoPlayFragment target;

  @UiThread
  public TaskVideoPlayFragment_ViewBinding(TaskVideoPlayFragment target, View source) {
    this.target = target;

    target.mTaskTodoTextView = Utils.findRequiredViewAsType(source, R.id.taskTodoTextView, "field 'mTaskTodoTextView'", TextView.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'mConfirmButton'", Button.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'mVideoPlayer'", JeVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskVideoPlayFragment target = this.target;
    // target is cleared on the first unbind, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTaskTodoTextView = null;
    target.mConfirmButton = null;
    target.mVideoPlayer = null;
  }
}
