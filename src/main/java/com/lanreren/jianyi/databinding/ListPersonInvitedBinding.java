/*
 * Binds the list_person_invited row, rooted at a FrameLayout, to a RoundedImageView and three text
 * views. inflate builds the tree and defers to bind. bind looks up the four ids in order and
 * either returns an immutable binding or throws a NullPointerException naming the first one
 * missing. Callers fill the public views, and getRoot gives the row for a list.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListPersonInvitedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView pointsGotView;

  @NonNull
  public final TextView timeTextView;

  private ListPersonInvitedBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView nameTextView,
      @NonNull TextView pointsGotView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.nameTextView = nameTextView;
    this.pointsGotView = pointsGotView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPersonInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPersonInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when requested, the row is added to it by hand below.
    View root = inflater.inflate(R.layout.list_person_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPersonInvitedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit, with id left on the id that failed.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pointsGotView;
      TextView pointsGotView = ViewBindings.findChildViewById(rootView, id);
      if (pointsGotView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a FrameLayout for this cast.
      return new ListPersonInvitedBinding((FrameLayout) rootView, avatarImageView, nameTextView,
          pointsGotView, timeTextView);
    }
    // Example: a layout without pointsGotView stops at the third lookup, so the message names
    // pointsGotView and timeTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
