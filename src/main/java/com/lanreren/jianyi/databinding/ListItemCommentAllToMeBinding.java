/*
 * Binds the list_item_comment_all_to_me layout to thirteen typed, non-null view fields plus its
 * LinearLayout root. inflate creates the views from that layout and passes the root to bind. bind
 * looks up each required id in turn and calls the private constructor only after all of them are
 * found. The first id not found ends bind with a NullPointerException naming it. Two
 * NinePhotoLayout fields and a BaseRatingBar from other packages are looked up the same way as the
 * plain widgets.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ListItemCommentAllToMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  /**
   * Declared as a plain View, so any view class at this id satisfies the lookup; the other fields
   * need their declared type or a subclass, or the cast fails.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final FrameLayout lecLinkLayout;

  @NonNull
  public final TextView lecTitleTextView;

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
   * Private, so only bind creates instances, and every field arrives already checked for null.
   */
  private ListItemCommentAllToMeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull View bottomDivider,
      @NonNull TextView commentTextView, @NonNull FrameLayout lecLinkLayout,
      @NonNull TextView lecTitleTextView, @NonNull TextView moreReplyTextView,
      @NonNull TextView nameTextView, @NonNull NinePhotoLayout photoLayout,
      @NonNull NinePhotoLayout reply1PhotoLayout, @NonNull TextView reply1TextView,
      @NonNull TextView reply2TextView, @NonNull BaseRatingBar starBar,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bottomDivider = bottomDivider;
    this.commentTextView = commentTextView;
    this.lecLinkLayout = lecLinkLayout;
    this.lecTitleTextView = lecTitleTextView;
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
   * Inflates with no parent and without attaching; with no parent, the root's layout params from
   * the XML are not applied.
   */
  @NonNull
  public static ListItemCommentAllToMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ListItemCommentAllToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item root itself, and parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_comment_all_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing id, bind throws even though the root may already have been attached to parent.
    return bind(root);
  }

  /**
   * The cast of rootView to LinearLayout happens only after all thirteen lookups pass, so a wrong
   * root type shows up as a ClassCastException, not as a missing-id error.
   */
  @NonNull
  public static ListItemCommentAllToMeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed; if
      // nameTextView were missing, the six lookups before it would pass and the message would name
      // nameTextView's resource.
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

      id = R.id.lecLinkLayout;
      FrameLayout lecLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (lecLinkLayout == null) {
        break missingId;
      }

      id = R.id.lecTitleTextView;
      TextView lecTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lecTitleTextView == null) {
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

      // Arguments are passed in lookup order, which matches the constructor's parameter order.
      return new ListItemCommentAllToMeBinding((LinearLayout) rootView, avatarImageView,
          bottomDivider, commentTextView, lecLinkLayout, lecTitleTextView, moreReplyTextView,
          nameTextView, photoLayout, reply1PhotoLayout, reply1TextView, reply2TextView, starBar,
          timeTextView);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
