/*
 * Binds dialog_stage_video, whose ConstraintLayout root holds a close image and a JeVideoPlayer.
 * inflate builds the tree and defers to bind, which either returns both views non-null or throws,
 * naming the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;

public final class DialogStageVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Bound from the id video_player, so the field name and the layout id do not match as text.
   */
  @NonNull
  public final JeVideoPlayer videoPlayer;

  private DialogStageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull JeVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the root is added after inflation and
   * before bind runs.
   */
  @NonNull
  public static DialogStageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_stage_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStageVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // If closeImageView is missing, this lookup never runs, so the exception names only
      // closeImageView.
      id = R.id.video_player;
      JeVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws a ClassCastException otherwise.
      return new DialogStageVideoBinding((ConstraintLayout) rootView, closeImageView, videoPlayer);
    }
    // After a break, id holds the failed id, which getResourceName turns into a "package:id/name"
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
