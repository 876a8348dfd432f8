/*
 * Binds the activity_lec_comment_detail layout, whose root is a FrameLayout, to seven typed view
 * fields. inflate creates the view tree and hands its root to bind; bind resolves each id in order
 * and throws on the first one it cannot find, so a returned binding always has every field set.
 * The rating bar and photo grid use third-party and shared-library widget types, which the
 * matching ids in the layout must match.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.willy.ratingbar.BaseRatingBar;

public final class ActivityLecCommentDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, matching the cast performed in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final BaseRatingBar starBar;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private so the only way to obtain a binding is through bind, which has already checked every
   * view.
   */
  private ActivityLecCommentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView commentTextView,
      @NonNull TextView nameTextView, @NonNull NinePhotoLayout photoLayout,
      @NonNull BaseRatingBar starBar, @NonNull TextView timeTextView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.commentTextView = commentTextView;
    this.nameTextView = nameTextView;
    this.photoLayout = photoLayout;
    this.starBar = starBar;
    this.timeTextView = timeTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lec_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecCommentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before every lookup, so after a break it identifies the first
    // missing view; a layout without starBar stops after avatarImageView, commentTextView,
    // nameTextView and photoLayout succeed, leaving id as R.id.starBar.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      NinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.starBar;
      BaseRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException when the root is any other type,
      // even if all seven children were found.
      return new ActivityLecCommentDetailBinding((FrameLayout) rootView, avatarImageView,
          commentTextView, nameTextView, photoLayout, starBar, timeTextView, titleBar);
    }
    // Turns the integer id into its package:type/entry resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
