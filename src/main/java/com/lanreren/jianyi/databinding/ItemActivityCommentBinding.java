/*
 * Binds the item_activity_comment layout, rooted in a LinearLayout, to eight typed child
 * references: a RoundedImageView, a NinePhotoLayout and six TextViews. Creation runs through
 * inflate, which inflates detached and attaches only on request. It then goes to bind, which looks
 * the children up in a fixed order and either returns the holder or throws, naming the first
 * absent id. The fields are final and public, so callers read the views straight off the holder
 * once it is built.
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
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ItemActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Typed as NinePhotoLayout from the libshare module. The layout must declare that class or a
   * subclass at this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final TextView replierTextView;

  @NonNull
  public final TextView replyBtnTextView;

  @NonNull
  public final TextView replyTextView;

  @NonNull
  public final TextView timeTextView;

  private ItemActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView commentTextView,
      @NonNull TextView nameTextView, @NonNull NinePhotoLayout photoLayout,
      @NonNull TextView replierTextView, @NonNull TextView replyBtnTextView,
      @NonNull TextView replyTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.commentTextView = commentTextView;
    this.nameTextView = nameTextView;
    this.photoLayout = photoLayout;
    this.replierTextView = replierTextView;
    this.replyBtnTextView = replyBtnTextView;
    this.replyTextView = replyTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only lends layout params. The root joins parent only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set.
    // Reaching the return means all eight views were found.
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

      id = R.id.replierTextView;
      TextView replierTextView = ViewBindings.findChildViewById(rootView, id);
      if (replierTextView == null) {
        break missingId;
      }

      id = R.id.replyBtnTextView;
      TextView replyBtnTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyBtnTextView == null) {
        break missingId;
      }

      id = R.id.replyTextView;
      TextView replyTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. A different root type
      // throws ClassCastException here, even after all lookups succeeded.
      return new ItemActivityCommentBinding((LinearLayout) rootView, avatarImageView, commentTextView,
          nameTextView, photoLayout, replierTextView, replyBtnTextView, replyTextView, timeTextView);
    }
    // Reached only through a break, so id names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
