/*
 * Binds the views of a comment-writing list item: an avatar wrapped in a card, a text editor, a
 * rating bar and three text views, all under a ConstraintLayout root. Both inflate overloads end
 * in bind, which must find all seven children before it builds the binding. The first missing
 * child stops the lookup and is named in a NullPointerException. getRoot hands back the same
 * ConstraintLayout that bind was given.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cesards.cropimageview.CropImageView;
import com.lanreren.jianyi.R;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Instances are created only through bind, since the constructor is private; that keeps the
 * non-null guarantee on every field.
 */
public final class ListItemLecturerCommentWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView avatarImageView;

  @NonNull
  public final CardView avatarWrapView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView lecturerNameTextView;

  @NonNull
  public final BaseRatingBar starBar;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  private ListItemLecturerCommentWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView avatarImageView, @NonNull CardView avatarWrapView,
      @NonNull EditText editText, @NonNull TextView lecturerNameTextView,
      @NonNull BaseRatingBar starBar, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.avatarWrapView = avatarWrapView;
    this.editText = editText;
    this.lecturerNameTextView = lecturerNameTextView;
    this.starBar = starBar;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLecturerCommentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLecturerCommentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root keep layout params suited to
    // that parent. The attach step stays under this method's control.
    View root = inflater.inflate(R.layout.list_item_lecturer_comment_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLecturerCommentWriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Seven lookups run in declaration order from avatarImageView to titleTextView, and id is
    // reassigned before each so the break always carries the id that just failed. For example, a
    // layout lacking editText and starBar stops at editText, the third check, and never tries the
    // rest.
    missingId: {
      id = R.id.avatarImageView;
      CropImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatarWrapView;
      CardView avatarWrapView = ViewBindings.findChildViewById(rootView, id);
      if (avatarWrapView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.lecturerNameTextView;
      TextView lecturerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerNameTextView == null) {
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a different root
      // throws ClassCastException.
      return new ListItemLecturerCommentWriteBinding((ConstraintLayout) rootView, avatarImageView,
          avatarWrapView, editText, lecturerNameTextView, starBar, timeTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
