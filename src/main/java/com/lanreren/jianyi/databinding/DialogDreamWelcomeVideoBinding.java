/*
 * Binds the dialog_dream_welcome_video layout, whose ConstraintLayout root holds a close image and
 * a JeVideoPlayer, to two typed fields. Inflation goes through bind, which requires both ids under
 * the root and throws naming the first one missing.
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

public final class DialogDreamWelcomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final JeVideoPlayer videoPlayer;

  private DialogDreamWelcomeVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogDreamWelcomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDreamWelcomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root stays the layout itself; attachToParent is honoured by
    // the addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dream_welcome_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDreamWelcomeVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // In the layout this view's id is video_player, unlike the camelCase field it fills, so an
      // error for this view names video_player.
      id = R.id.video_player;
      JeVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new DialogDreamWelcomeVideoBinding((ConstraintLayout) rootView, closeImageView,
          videoPlayer);
    }
    // Reached only through a break, with id left at the failed lookup: closeImageView if it was
    // absent, otherwise video_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
