/*
 * Binds the list_moment_msg row, rooted at a ConstraintLayout, to seven child views: text views,
 * image views, a RoundedImageView and a FrameLayout. There are two ways in. Either inflate
 * overload builds the tree and passes it to bind, or a caller calls bind directly on a view tree
 * that already exists. bind resolves every id before it constructs the object, so a partial
 * binding is never returned. A missing id stops creation with a NullPointerException that names
 * it.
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
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListMomentMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentTextView;

  /**
   * Held as a FrameLayout; the binding stores only this container, not any children added to it
   * later.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView firstPicView;

  @NonNull
  public final TextView sendTimeView;

  /**
   * The layout must use RoundedImageView for this id, or the cast on assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView senderAvatarView;

  @NonNull
  public final TextView senderNameView;

  @NonNull
  public final ImageView thumbUpImageView;

  private ListMomentMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentTextView, @NonNull FrameLayout contentLayout,
      @NonNull ImageView firstPicView, @NonNull TextView sendTimeView,
      @NonNull RoundedImageView senderAvatarView, @NonNull TextView senderNameView,
      @NonNull ImageView thumbUpImageView) {
    this.rootView = rootView;
    this.commentTextView = commentTextView;
    this.contentLayout = contentLayout;
    this.firstPicView = firstPicView;
    this.sendTimeView = sendTimeView;
    this.senderAvatarView = senderAvatarView;
    this.senderNameView = senderNameView;
    this.thumbUpImageView = thumbUpImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMomentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMomentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; when requested, the root is added to parent
    // afterward.
    View root = inflater.inflate(R.layout.list_moment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMomentMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps out of this labeled block with id still set to the id that failed, so
    // the error below names the right view.
    missingId: {
      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.firstPicView;
      ImageView firstPicView = ViewBindings.findChildViewById(rootView, id);
      if (firstPicView == null) {
        break missingId;
      }

      id = R.id.sendTimeView;
      TextView sendTimeView = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeView == null) {
        break missingId;
      }

      id = R.id.senderAvatarView;
      RoundedImageView senderAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatarView == null) {
        break missingId;
      }

      id = R.id.senderNameView;
      TextView senderNameView = ViewBindings.findChildViewById(rootView, id);
      if (senderNameView == null) {
        break missingId;
      }

      id = R.id.thumbUpImageView;
      ImageView thumbUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpImageView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root view to be a
      // ConstraintLayout.
      return new ListMomentMsgBinding((ConstraintLayout) rootView, commentTextView, contentLayout,
          firstPicView, sendTimeView, senderAvatarView, senderNameView, thumbUpImageView);
    }
    // Example: if the first six views are found and thumbUpImageView is absent, id still holds
    // R.id.thumbUpImageView, and the message is the fixed prefix followed by that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
