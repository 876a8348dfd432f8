/*
 * Binds the item_team_sel layout: a LinearLayout root with a check ImageView and a name TextView.
 * The inflate overloads inflate detached, optionally attach, and then call bind. bind requires
 * both children before it returns a binding, so callers never see a null field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemTeamSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView nameTextView;

  private ItemTeamSelBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkImageView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here means root is the item view rather than the parent; attachment, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_team_sel, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamSelBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkImageView;
      // The view with this id must be an ImageView or a subclass; a view of another class throws
      // ClassCastException here instead of returning null.
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTeamSelBinding((LinearLayout) rootView, checkImageView, nameTextView);
    }
    // id is whichever lookup returned null, so the message names that view, for example
    // id/checkImageView when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
