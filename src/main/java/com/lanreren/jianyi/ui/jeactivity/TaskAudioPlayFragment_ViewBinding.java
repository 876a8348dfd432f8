/*
 * Connects a TaskAudioPlayFragment to its layout views and later disconnects it. The constructor
 * looks up each view by id in the given root and assigns it to the matching fragment field. The
 * lookup is a required one that fails, naming the quoted field, if a view is absent or of another
 * type. unbind clears the stored target first and then nulls every field, so a second call throws
 * instead of running twice.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public class TaskAudioPlayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null state is what the already-cleared check
   * tests.
   */
  private TaskAudioPlayFragment target;

  /**
   * Must run on the UI thread; the quoted field names appear only in the error raised for a
   * missing or mistyped view.
   */
  @UiThread
  public TaskAudioPlayFragment_ViewBinding(TaskAudioPlayFragment target, View source) {
    this.target = target;

    target.mTaskTodoTextView = Utils.findRequiredViewAsType(source, R.id.taskTodoTextView, "field 'mTaskTodoTextView'", TextView.class);
    target.mProgressPositionView = Utils.findRequiredViewAsType(source, R.id.progressPositionView, "field 'mProgressPositionView'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.mDurationView = Utils.findRequiredViewAsType(source, R.id.durationView, "field 'mDurationView'", TextView.class);
    target.mRepeatModeView = Utils.findRequiredViewAsType(source, R.id.repeatModeView, "field 'mRepeatModeView'", ImageView.class);
    target.mPrevPlayView = Utils.findRequiredViewAsType(source, R.id.prevPlayView, "field 'mPrevPlayView'", ImageView.class);
    target.mPlayView = Utils.findRequiredViewAsType(source, R.id.PlayView, "field 'mPlayView'", ImageView.class);
    target.mNextPlayView = Utils.findRequiredViewAsType(source, R.id.nextPlayView, "field 'mNextPlayView'", ImageView.class);
    target.mPlayQueueView = Utils.findRequiredViewAsType(source, R.id.playQueueView, "field 'mPlayQueueView'", ImageView.class);
    target.mDetailView = Utils.findRequiredViewAsType(source, R.id.detailView, "field 'mDetailView'", LinearLayout.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'mConfirmButton'", Button.class);
    target.mCoverImageView = Utils.findRequiredViewAsType(source, R.id.coverImageView, "field 'mCoverImageView'", RoundedImageView.class);
    target.mPlayTitleTextView = Utils.findRequiredViewAsType(source, R.id.playTitleTextView, "field 'mPlayTitleTextView'", TextView.class);
  }

  /**
   * Overrides must call super; any fragment code that touches these fields after this call finds
   * them null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskAudioPlayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTaskTodoTextView = null;
    target.mProgressPositionView = null;
    target.mSeekBar = null;
    target.mDurationView = null;
    target.mRepeatModeView = null;
    target.mPrevPlayView = null;
    target.mPlayView = null;
    target.mNextPlayView = null;
    target.mPlayQueueView = null;
    target.mDetailView = null;
    target.mConfirmButton = null;
    target.mCoverImageView = null;
    target.mPlayTitleTextView = null;
  }
}
