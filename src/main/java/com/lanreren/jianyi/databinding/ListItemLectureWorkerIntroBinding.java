/*
 * Binds an avatar image and two text views of a list-item layout rooted in a FrameLayout. The
 * one-argument inflate delegates with no parent, and the three-argument form inflates and
 * optionally attaches. Both end in bind, which resolves all three children or fails with the name
 * of the first one not found.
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

public final class ListItemLectureWorkerIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CropImageView avatarImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView remarkTextView;

  private ListItemLectureWorkerIntroBinding(@NonNull FrameLayout rootView,
      @NonNull CropImageView avatarImageView, @NonNull TextView nameTextView,
      @NonNull TextView remarkTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.nameTextView = nameTextView;
    this.remarkTextView = remarkTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLectureWorkerIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so whoever adds it to a
    // parent later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLectureWorkerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_lecture_worker_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLectureWorkerIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order: avatar, then name, then remark. If both name and remark are
    // absent, id still holds the name id when the break happens, so the message reports that one.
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

      id = R.id.remarkTextView;
      TextView remarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextView == null) {
        break missingId;
      }

      return new ListItemLectureWorkerIntroBinding((FrameLayout) rootView, avatarImageView,
          nameTextView, remarkTextView);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
