/*
 * Binds the layout list_item_chat_one, a LinearLayout root with a RoundedImageView avatar and four
 * TextViews, to public fields. The inflate overloads create the views and call bind. Callers may
 * also pass bind an existing root. bind resolves the five children by id in a fixed order and
 * constructs the binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing view.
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

public final class ListItemChatOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView unreadCntTextView;

  private ListItemChatOneBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView msgTextView,
      @NonNull TextView nameTextView, @NonNull TextView timeTextView,
      @NonNull TextView unreadCntTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.msgTextView = msgTextView;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
    this.unreadCntTextView = unreadCntTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of the parent. The parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.list_item_chat_one, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatOneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // The avatar is looked up first, so a layout lacking both the avatar and unreadCntTextView
    // reports the avatar's id.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.unreadCntTextView;
      TextView unreadCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadCntTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ListItemChatOneBinding((LinearLayout) rootView, avatarImageView, msgTextView,
          nameTextView, timeTextView, unreadCntTextView);
    }
    // Turns the id of the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
