/*
 * Binds a lecturer list item whose ConstraintLayout root holds an avatar, a name text view, a
 * rating bar and a FrameLayout called contentLayout. Inflation creates the root without attaching
 * it, optionally adds it to the given parent, and passes it to bind. bind looks up all four
 * children and returns a binding holding them, or throws naming the first one absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cesards.cropimageview.CropImageView;
import com.lanreren.jianyi.R;
import com.willy.ratingbar.BaseRatingBar;

public final class ListItemLecturerInListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView avatarImageView;

  /**
   * This FrameLayout is bound like the other children, but its own children are not looked up
   * here.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final BaseRatingBar starBar;

  private ListItemLecturerInListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView avatarImageView, @NonNull FrameLayout contentLayout,
      @NonNull TextView nameTextView, @NonNull BaseRatingBar starBar) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.contentLayout = contentLayout;
    this.nameTextView = nameTextView;
    this.starBar = starBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLecturerInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no parent params, so whoever adds the
    // view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLecturerInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_lecturer_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLecturerInListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order of checks decides which id is reported: avatar, content layout, name, then star
    // bar. A layout missing only starBar passes three lookups and fails on the fourth.
    missingId: {
      id = R.id.avatarImageView;
      CropImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.starBar;
      BaseRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches getRoot's narrowed return type.
      return new ListItemLecturerInListBinding((ConstraintLayout) rootView, avatarImageView,
          contentLayout, nameTextView, starBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
