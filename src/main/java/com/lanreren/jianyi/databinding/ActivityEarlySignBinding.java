/*
 * Gives typed access to the seven required views of the activity_early_sign layout, whose root
 * must be a FrameLayout. Either inflate overload loads the layout and passes the inflated root to
 * bind. bind fetches each child by id in field order; the first null ends the search and leads to
 * a NullPointerException that names that id. When all seven are found, they are handed to the
 * private constructor, so every public field of an instance is non-null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeTitleBar;

public final class ActivityEarlySignBinding implements ViewBinding {
  /**
   * This is the top-level view returned by getRoot. It must be a FrameLayout, because bind casts
   * it to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final Button endButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView nowTimeTextView;

  @NonNull
  public final TextView requiredTimeTextView;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Four parameters are TextViews. An argument order in bind that differs from this parameter
   * order would still compile, but it would put text views in the wrong fields.
   */
  private ActivityEarlySignBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull Button endButton,
      @NonNull TextView nameTextView, @NonNull TextView nowTimeTextView,
      @NonNull TextView requiredTimeTextView, @NonNull TextView subjectTextView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.endButton = endButton;
    this.nameTextView = nameTextView;
    this.nowTimeTextView = nowTimeTextView;
    this.requiredTimeTextView = requiredTimeTextView;
    this.subjectTextView = subjectTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarlySignBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is left detached and its layout_ attributes get no layout
    // params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarlySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than through the inflater. With attachToRoot true,
    // the inflater would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_early_sign, parent, false);
    // When this flag is true, the parent must be non-null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarlySignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      // The result of findViewById is cast to RoundedImageView on assignment. A view with this id
      // but another class throws ClassCastException here instead of reaching the null check.
      RoundedImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.endButton;
      Button endButton = rootView.findViewById(id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nowTimeTextView;
      TextView nowTimeTextView = rootView.findViewById(id);
      if (nowTimeTextView == null) {
        break missingId;
      }

      id = R.id.requiredTimeTextView;
      TextView requiredTimeTextView = rootView.findViewById(id);
      if (requiredTimeTextView == null) {
        break missingId;
      }

      id = R.id.subjectTextView;
      TextView subjectTextView = rootView.findViewById(id);
      if (subjectTextView == null) {
        break missingId;
      }

      // titleBar is the last lookup. Reaching the constructor means all seven ids were found.
      id = R.id.titleBar;
      JeTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout is the final check. A root of another type fails here
      // even though every child was found.
      return new ActivityEarlySignBinding((FrameLayout) rootView, avatarImageView, endButton,
          nameTextView, nowTimeTextView, requiredTimeTextView, subjectTextView, titleBar);
    }
    // Example: if nowTimeTextView is absent, the break leaves id set to R.id.nowTimeTextView. The
    // message then ends with the resource name of that id, in package:id/nowTimeTextView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
