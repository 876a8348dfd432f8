/*
 * Binds the item_moment_comment_base layout by inflating it or by accepting an existing root. It
 * then resolves five child views by id and stores them, with the LinearLayout root, in final
 * fields. Every inflate path ends in bind, which builds the object only once every lookup has
 * succeeded, so callers can use any field without a null check. A root that lacks one of the ids
 * yields an exception rather than a partial binding.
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

public final class ItemMomentCommentBaseBinding implements ViewBinding {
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

  private ItemMomentCommentBaseBinding(@NonNull LinearLayout rootView,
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
  public static ItemMomentCommentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. Nothing is attached, and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentCommentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the inflater returns the layout's own root and not the parent.
    // The parent only builds layout params, and attaching happens through the addView below.
    // attachToParent set to true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_moment_comment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentCommentBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups search beneath rootView in a set order. The first absent id stops the chain, so
      // the message names only one id even when several are missing.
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
      // The lookup's generic result is cast to NinePhotoLayout on assignment. A view of another
      // class under this id therefore throws ClassCastException and does not return null.
      NinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // All five views were found. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new ItemMomentCommentBaseBinding((LinearLayout) rootView, avatarImageView,
          commentTextView, nameTextView, photoLayout, timeTextView);
    }
    // The message uses the id of the lookup that failed, converted by getResourceName from its int
    // value to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
