/*
 * Binds the list_item_lecture_teacher_intro layout: a FrameLayout root with a CropImageView and a
 * TextView child. inflate builds the tree and forwards it to bind, which requires both IDs before
 * constructing the binding.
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

import com.cesards.cropimageview.CropImageView;
import com.lanreren.jianyi.R;

public final class ListItemLectureTeacherIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout entry for this ID must be a CropImageView, or the generic assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CropImageView avatarImageView;

  @NonNull
  public final TextView nameTextView;

  private ListItemLectureTeacherIntroBinding(@NonNull FrameLayout rootView,
      @NonNull CropImageView avatarImageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLectureTeacherIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLectureTeacherIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.list_item_lecture_teacher_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLectureTeacherIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order avatarImageView then nameTextView, so if both are absent only
    // avatarImageView is reported.
    missingId: {
      id = R.id.avatarImageView;
      CropImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ListItemLectureTeacherIntroBinding((FrameLayout) rootView, avatarImageView,
          nameTextView);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
