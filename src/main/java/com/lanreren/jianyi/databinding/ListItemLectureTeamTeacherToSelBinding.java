/*
 * Binds the list_item_lecture_team_teacher_to_sel layout: a FrameLayout root with four children,
 * one CropImageView, one ImageView and two TextViews. Either inflate overload builds the tree and
 * passes its root to bind, which resolves the four IDs in alphabetical order and calls the private
 * constructor only when every lookup succeeded. A missing view makes bind throw, so every field of
 * a returned binding is non-null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cesards.cropimageview.CropImageView;
import com.lanreren.jianyi.R;

public final class ListItemLectureTeamTeacherToSelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CropImageView avatarImageView;

  /**
   * Typed as ImageView, so bind accepts any ImageView subclass under this ID, but not an unrelated
   * widget.
   */
  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView functionTextView;

  @NonNull
  public final TextView nameTextView;

  private ListItemLectureTeamTeacherToSelBinding(@NonNull FrameLayout rootView,
      @NonNull CropImageView avatarImageView, @NonNull ImageView deleteImageView,
      @NonNull TextView functionTextView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.deleteImageView = deleteImageView;
    this.functionTextView = functionTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLectureTeamTeacherToSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the FrameLayout root gets no LayoutParams from its XML until a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLectureTeamTeacherToSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item root, not the parent, is what gets returned and
    // bound.
    View root = inflater.inflate(R.layout.list_item_lecture_team_teacher_to_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLectureTeamTeacherToSelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before checking for null, so a break exits with id naming the first
    // missing view.
    missingId: {
      id = R.id.avatarImageView;
      CropImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.functionTextView;
      TextView functionTextView = ViewBindings.findChildViewById(rootView, id);
      if (functionTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root cast to FrameLayout is unchecked and throws ClassCastException if the layout's
      // root element is any other type.
      return new ListItemLectureTeamTeacherToSelBinding((FrameLayout) rootView, avatarImageView,
          deleteImageView, functionTextView, nameTextView);
    }
    // Example: a layout lacking functionTextView passes the first two checks and fails with a
    // message naming R.id.functionTextView; nameTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
