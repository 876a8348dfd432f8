/*
 * Binds the fragment_task_video_play layout to typed fields: a button, a text view and a
 * JeVideoPlayer under a LinearLayout root. inflate builds the tree and calls bind, which finds the
 * three children by ID one after another. bind returns the holder, or stops at the first missing
 * child and throws a NullPointerException with its resource name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;

public final class FragmentTaskVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView taskTodoTextView;

  @NonNull
  public final JeVideoPlayer videoPlayer;

  private FragmentTaskVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView taskTodoTextView,
      @NonNull JeVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.taskTodoTextView = taskTodoTextView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. It receives the root through addView
    // when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.fragment_task_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so the code after this block knows which view was
    // missing.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.taskTodoTextView;
      TextView taskTodoTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskTodoTextView == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      JeVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentTaskVideoPlayBinding((LinearLayout) rootView, confirmButton, taskTodoTextView,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
