/*
 * Gives typed access to the close image and the JeVideoPlayer in the dialog_egg_video layout,
 * whose root is a ConstraintLayout. bind checks both ids and builds the binding only when both are
 * found. Both inflate overloads finish by calling bind on the new root.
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

public final class DialogEggVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final JeVideoPlayer videoPlayer;

  private DialogEggVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogEggVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEggVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout parameters here; attaching is the explicit
    // addView below, so the returned root is the layout itself.
    View root = inflater.inflate(R.layout.dialog_egg_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEggVideoBinding bind(@NonNull View rootView) {
    // Lookup order decides which id is reported: if both views are absent, the error names
    // closeImageView because it is checked first.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.video_player;
      JeVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new DialogEggVideoBinding((ConstraintLayout) rootView, closeImageView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
