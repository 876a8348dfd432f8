/*
 * Gives typed access to the four required views of the activity_first_play_video layout, whose
 * root must be a ConstraintLayout. inflate loads the layout detached and hands the root to bind.
 * bind checks each id in order and builds the holder only if all four are present; otherwise it
 * throws, naming the first absent id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;

public final class ActivityFirstPlayVideoBinding implements ViewBinding {
  /**
   * This is the layout root, returned by getRoot as a ConstraintLayout. bind casts it to that
   * type, so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final JeVideoPlayer detailPlayer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView studyTitleView;

  /**
   * The constructor is private, so the only path to an instance is bind, which has already checked
   * every argument for null.
   */
  private ActivityFirstPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull JeVideoPlayer detailPlayer,
      @NonNull FrameLayout frameLayout, @NonNull TextView studyTitleView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.detailPlayer = detailPlayer;
    this.frameLayout = frameLayout;
    this.studyTitleView = studyTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies a null parent and false. The root is returned unattached, and its
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root rather than the parent. Any
    // requested attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_first_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstPlayVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      // The id detail_player maps to the field detailPlayer; underscores are removed and the
      // following letter is capitalised. A view with this id that is not a JeVideoPlayer throws
      // ClassCastException at this assignment.
      id = R.id.detail_player;
      JeVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.studyTitleView;
      TextView studyTitleView = rootView.findViewById(id);
      if (studyTitleView == null) {
        break missingId;
      }

      // This line runs only when all four ids resolved. The ConstraintLayout cast is the last
      // check on rootView.
      return new ActivityFirstPlayVideoBinding((ConstraintLayout) rootView, closeImageView,
          detailPlayer, frameLayout, studyTitleView);
    }
    // Example: if frameLayout is absent, id holds R.id.frameLayout, and the message ends with its
    // resource name in package:id/frameLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
