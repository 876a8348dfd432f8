/*
 * Gives typed access to the item_moment_comment_header layout: a rounded avatar, a photo grid and
 * text views for comment, name and time, under a LinearLayout root. inflate builds the tree and
 * calls bind, which resolves the five views in order and throws on the first one missing. It
 * reuses several id names from item_moment, but each lookup covers only this layout's own tree.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ItemMomentCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final TextView timeTextView;

  /**
   * Only bind calls this, after all five lookups have passed.
   */
  private ItemMomentCommentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView commentTextView,
      @NonNull TextView nameTextView, @NonNull NinePhotoLayout photoLayout,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.commentTextView = commentTextView;
    this.nameTextView = nameTextView;
    this.photoLayout = photoLayout;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching through addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_moment_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentCommentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first failure, so a missing avatarImageView is the only one reported
      // even if later views are also absent.
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = rootView.findViewById(id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      NinePhotoLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, unlike item_moment's
      // ConstraintLayout root.
      return new ItemMomentCommentHeaderBinding((LinearLayout) rootView, avatarImageView,
          commentTextView, nameTextView, photoLayout, timeTextView);
    }
    // id still holds the value assigned before the failed lookup, and getResourceName gives it a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
