/*
 * Binds the list_item_comment_in_lecture layout to eleven typed, non-null view fields and its
 * LinearLayout root. inflate builds the view tree from that layout and hands the root to bind.
 * bind looks up each id in a fixed order and calls the private constructor only after all of them
 * succeed. The first lookup that returns null ends bind with a NullPointerException carrying that
 * id's resource name.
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
import com.willy.ratingbar.BaseRatingBar;

public final class ListItemCommentInLectureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  /**
   * Typed as View, so the lookup accepts whatever view class the layout places at this id.
   */
  @NonNull
  public final View bottomDivider;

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
  public final BaseRatingBar starBar;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private, with bind as the only caller, so no instance can exist with a view missing.
   */
  private ListItemCommentInLectureBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull View bottomDivider,
      @NonNull TextView commentTextView, @NonNull TextView moreReplyTextView,
      @NonNull TextView nameTextView, @NonNull NinePhotoLayout photoLayout,
      @NonNull NinePhotoLayout reply1PhotoLayout, @NonNull TextView reply1TextView,
      @NonNull TextView reply2TextView, @NonNull BaseRatingBar starBar,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bottomDivider = bottomDivider;
    this.commentTextView = commentTextView;
    this.moreReplyTextView = moreReplyTextView;
    this.nameTextView = nameTextView;
    this.photoLayout = photoLayout;
    this.reply1PhotoLayout = reply1PhotoLayout;
    this.reply1TextView = reply1TextView;
    this.reply2TextView = reply2TextView;
    this.starBar = starBar;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, returning a detached root.
   */
  @NonNull
  public static ListItemCommentInLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so a parent is required in
   * that case.
   */
  @NonNull
  public static ListItemCommentInLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the returned view is the item root even
    // when a parent is given; the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_comment_in_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is expected to be a LinearLayout whose tree contains all eleven ids; the LinearLayout
   * cast is reached only after every lookup succeeds.
   */
  @NonNull
  public static ListItemCommentInLectureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the failing
      // view; if starBar were missing, nine lookups would pass and the message would name
      // starBar's resource.
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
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

      // Constructor arguments follow the lookup order one for one.
      return new ListItemCommentInLectureBinding((LinearLayout) rootView, avatarImageView,
          bottomDivider, commentTextView, moreReplyTextView, nameTextView, photoLayout,
          reply1PhotoLayout, reply1TextView, reply2TextView, starBar, timeTextView);
    }
    // getResourceName gives the id's package:type/entry name, so the exception text reads as a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
