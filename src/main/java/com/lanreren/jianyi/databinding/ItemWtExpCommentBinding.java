/*
 * Gives typed access to the nine child views of the item_wt_exp_comment layout under a
 * LinearLayout root, including two separate NinePhotoLayout instances. inflate builds the tree
 * from that layout and hands its root to bind. bind fetches each child by id in the order of its
 * checks, which is alphabetical by id, and returns a holder with every field set only if all nine
 * are found. Otherwise it throws, naming the first id not found.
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

public final class ItemWtExpCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView moreReplyTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final NinePhotoLayout reply1PhotoLayout;

  @NonNull
  public final TextView reply1TextView;

  @NonNull
  public final TextView reply2TextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Only bind calls this, and only once all nine views are found, so no field is ever null.
   */
  private ItemWtExpCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView commentTextView,
      @NonNull TextView moreReplyTextView, @NonNull TextView nameTextView,
      @NonNull NinePhotoLayout photoLayout, @NonNull NinePhotoLayout reply1PhotoLayout,
      @NonNull TextView reply1TextView, @NonNull TextView reply2TextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.commentTextView = commentTextView;
    this.moreReplyTextView = moreReplyTextView;
    this.nameTextView = nameTextView;
    this.photoLayout = photoLayout;
    this.reply1PhotoLayout = reply1PhotoLayout;
    this.reply1TextView = reply1TextView;
    this.reply2TextView = reply2TextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWtExpCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is not attached, and its LayoutParams come
    // from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWtExpCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asked to attach, so the inflater returns
    // the layout's root rather than the parent; the add happens just below. A true flag with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.item_wt_exp_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWtExpCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id just tried, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.avatarImageView;
      // findChildViewById searches only below rootView, not rootView itself, and yields null if
      // rootView is not a ViewGroup, in which case this first check already fails.
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.moreReplyTextView;
      TextView moreReplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreReplyTextView == null) {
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

      id = R.id.reply1PhotoLayout;
      NinePhotoLayout reply1PhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (reply1PhotoLayout == null) {
        break missingId;
      }

      id = R.id.reply1TextView;
      TextView reply1TextView = ViewBindings.findChildViewById(rootView, id);
      if (reply1TextView == null) {
        break missingId;
      }

      id = R.id.reply2TextView;
      TextView reply2TextView = ViewBindings.findChildViewById(rootView, id);
      if (reply2TextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here rather than
      // the missing-view error.
      return new ItemWtExpCommentBinding((LinearLayout) rootView, avatarImageView, commentTextView,
          moreReplyTextView, nameTextView, photoLayout, reply1PhotoLayout, reply1TextView,
          reply2TextView, timeTextView);
    }
    // If several views are missing, only the first in check order is reported: with both
    // reply1TextView and timeTextView absent, the message names reply1TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
