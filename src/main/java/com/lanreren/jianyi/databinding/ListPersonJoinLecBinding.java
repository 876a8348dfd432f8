/*
 * Binds the list_person_join_lec row, a FrameLayout holding a RoundedImageView, a plain ImageView
 * and two text views. inflate creates the tree and hands it to bind. bind looks up the four ids in
 * a fixed order and either builds the binding or throws for the first id absent. Callers set
 * content on the public views and use getRoot to place the row.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListPersonJoinLecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  /**
   * Typed as a plain ImageView, unlike the avatar, which must be a RoundedImageView.
   */
  @NonNull
  public final ImageView checkedInImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timeTextView;

  private ListPersonJoinLecBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull ImageView checkedInImageView,
      @NonNull TextView nameTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.checkedInImageView = checkedInImageView;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPersonJoinLecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPersonJoinLecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here, and attaching is done by hand when requested.
    View root = inflater.inflate(R.layout.list_person_join_lec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPersonJoinLecBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup ends the search, and the error below reports the id held at that
    // moment.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.checkedInImageView;
      ImageView checkedInImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkedInImageView == null) {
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

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ListPersonJoinLecBinding((FrameLayout) rootView, avatarImageView,
          checkedInImageView, nameTextView, timeTextView);
    }
    // Example: with checkedInImageView missing, id is R.id.checkedInImageView, and nameTextView
    // and timeTextView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
