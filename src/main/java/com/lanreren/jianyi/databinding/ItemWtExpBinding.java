/*
 * Gives typed access to the seven child views of the item_wt_exp layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and either builds the holder or throws,
 * naming the first id it could not find. Callers then read the public final fields instead of
 * repeating lookups.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ItemWtExpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SparkAvatarView avatarLayout;

  @NonNull
  public final TextView commentCntView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final TextView shareCntView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView wordTextView;

  /**
   * Private, so every instance comes from bind after each argument has been found in the view
   * tree.
   */
  private ItemWtExpBinding(@NonNull RelativeLayout rootView, @NonNull SparkAvatarView avatarLayout,
      @NonNull TextView commentCntView, @NonNull TextView nameTextView,
      @NonNull NinePhotoLayout photoLayout, @NonNull TextView shareCntView,
      @NonNull TextView timeTextView, @NonNull TextView wordTextView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.commentCntView = commentCntView;
    this.nameTextView = nameTextView;
    this.photoLayout = photoLayout;
    this.shareCntView = shareCntView;
    this.timeTextView = timeTextView;
    this.wordTextView = wordTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWtExpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWtExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. Attaching is
    // done separately so bind always receives the layout's own root, not the parent. With
    // attachToParent true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_wt_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWtExpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this labeled block it still names the
    // missing view.
    missingId: {
      id = R.id.avatarLayout;
      SparkAvatarView avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.commentCntView;
      TextView commentCntView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntView == null) {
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

      id = R.id.shareCntView;
      TextView shareCntView = ViewBindings.findChildViewById(rootView, id);
      if (shareCntView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.wordTextView;
      TextView wordTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordTextView == null) {
        break missingId;
      }

      return new ItemWtExpBinding((RelativeLayout) rootView, avatarLayout, commentCntView,
          nameTextView, photoLayout, shareCntView, timeTextView, wordTextView);
    }
    // For example, if avatarLayout is found but commentCntView is not, the message ends with the
    // full resource name of commentCntView, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
