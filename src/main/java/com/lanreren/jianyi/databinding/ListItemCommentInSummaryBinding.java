/*
 * Holds typed references into one inflated list row: a LinearLayout root and eleven child views,
 * namely one RoundedImageView, six TextViews, two ImageViews and two NinePhotoLayouts. Both
 * inflate methods build the row and hand its root to bind. bind looks each child up by id and
 * calls the private constructor only after all eleven are found, so every field of a returned
 * binding is non-null. A failed lookup makes bind throw a NullPointerException naming that id
 * instead of returning a partial binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ListItemCommentInSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to LinearLayout, so
   * the layout's top view must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final ImageView commentView;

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
  public final ImageView thumbUpView;

  @NonNull
  public final TextView timeTextView;

  private ListItemCommentInSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView commentTextView,
      @NonNull ImageView commentView, @NonNull TextView moreReplyTextView,
      @NonNull TextView nameTextView, @NonNull NinePhotoLayout photoLayout,
      @NonNull NinePhotoLayout reply1PhotoLayout, @NonNull TextView reply1TextView,
      @NonNull TextView reply2TextView, @NonNull ImageView thumbUpView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.commentTextView = commentTextView;
    this.commentView = commentView;
    this.moreReplyTextView = moreReplyTextView;
    this.nameTextView = nameTextView;
    this.photoLayout = photoLayout;
    this.reply1PhotoLayout = reply1PhotoLayout;
    this.reply1TextView = reply1TextView;
    this.reply2TextView = reply2TextView;
    this.thumbUpView = thumbUpView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentInSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false. The row comes back unattached, and with no parent LayoutInflater
    // does not turn the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentInSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the new row, and bind would then search the parent. Passing parent anyway still gives
    // the root layout params of the parent's type.
    View root = inflater.inflate(R.layout.list_item_comment_in_summary, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentInSummaryBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still held in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing, only the first one
      // reached is reported.
      id = R.id.avatarImageView;
      // findChildViewById returns null when no child under rootView carries the id. A view of an
      // unrelated type with this id would instead fail with ClassCastException at this assignment.
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.commentView;
      ImageView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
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

      id = R.id.thumbUpView;
      ImageView thumbUpView = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ListItemCommentInSummaryBinding((LinearLayout) rootView, avatarImageView,
          commentTextView, commentView, moreReplyTextView, nameTextView, photoLayout,
          reply1PhotoLayout, reply1TextView, reply2TextView, thumbUpView, timeTextView);
    }
    // Example: if only timeTextView is absent, the first ten lookups succeed and id still holds
    // timeTextView's id. getResourceName then yields a name ending in :id/timeTextView, and the
    // message quotes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
