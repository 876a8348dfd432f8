/*
 * Holds the views of the item_moment_comment layout: a LinearLayout root, one avatar image, two
 * NinePhotoLayout children and six text views, all in final fields. Callers get an instance from
 * either inflate overload, which inflates the layout and hands the root to bind, or from bind
 * directly with a root they already have. bind checks all nine child ids before it calls the
 * private constructor, so a returned binding has every field set. Any absent id, or a root of the
 * wrong class, makes it throw.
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

public final class ItemMomentCommentBinding implements ViewBinding {
  /**
   * getRoot returns this field. Its LinearLayout type is fixed by the cast in bind.
   */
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

  /**
   * A second NinePhotoLayout, separate from photoLayout. Both ids must exist in the layout, or
   * bind fails.
   */
  @NonNull
  public final NinePhotoLayout reply1PhotoLayout;

  @NonNull
  public final TextView reply1TextView;

  @NonNull
  public final TextView reply2TextView;

  @NonNull
  public final TextView timeTextView;

  private ItemMomentCommentBinding(@NonNull LinearLayout rootView,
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
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching. The caller gets a detached root with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so this call returns the inflated root itself. When
    // attachToParent is true, the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_moment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind that callers can use on a root they inflated themselves, so both paths check
    // the views the same way.
    return bind(root);
  }

  @NonNull
  public static ItemMomentCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The nine lookups run in this order. The first one that returns null leaves the labeled
      // block with id still set to that view's id. For example, if reply1TextView and timeTextView
      // are both absent, the exception names reply1TextView, the earlier of the two.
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
      // Typed as NinePhotoLayout like photoLayout. A view of another class under this id throws
      // ClassCastException on assignment.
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

      // Runs only after all nine checks pass. rootView must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemMomentCommentBinding((LinearLayout) rootView, avatarImageView, commentTextView,
          moreReplyTextView, nameTextView, photoLayout, reply1PhotoLayout, reply1TextView,
          reply2TextView, timeTextView);
    }
    // getResourceName converts the last id tried into its resource name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
