/*
 * Binds the item_teacher_in_lec_home layout, a LinearLayout holding an avatar CropImageView and a
 * name TextView. The inflate overloads delegate to bind. bind looks up both children in order and
 * throws if either is absent, so a returned binding always has both fields set.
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

import com.cesards.cropimageview.CropImageView;
import com.lanreren.jianyi.R;

public final class ItemTeacherInLecHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CropImageView from the cropimageview library; the view with this id must be that class or a
   * subclass, otherwise the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final CropImageView avatarImageView;

  @NonNull
  public final TextView nameTextView;

  private ItemTeacherInLecHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView avatarImageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherInLecHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherInLecHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with parent layout params, so root is the item view itself,
    // not the parent.
    View root = inflater.inflate(R.layout.item_teacher_in_lec_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherInLecHomeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // A null lookup exits this block early, so the constructor is never called with a null child.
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

      return new ItemTeacherInLecHomeBinding((LinearLayout) rootView, avatarImageView, nameTextView);
    }
    // With avatarImageView missing, id still holds R.id.avatarImageView. The thrown message then
    // names id/avatarImageView, and nameTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
