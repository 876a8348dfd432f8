/*
 * Binds the list_act_single_rank layout, whose LinearLayout root holds a rounded avatar, a medal
 * image and number, name, show info and value text views. Every path to an instance goes through
 * bind, which finds each of the six children by ID in order and constructs the binding only when
 * none is null; otherwise it throws NullPointerException with the first missing ID's resource
 * name. getRoot returns that same LinearLayout, so callers can place it in a list or container
 * directly.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListActSingleRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ImageView medalImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView showInfoTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Kept private so a binding can't be built with null views; bind is the only caller.
   */
  private ListActSingleRankBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull ImageView medalImageView,
      @NonNull TextView nameTextView, @NonNull TextView numberTextView,
      @NonNull TextView showInfoTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.medalImageView = medalImageView;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
    this.showInfoTextView = showInfoTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActSingleRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActSingleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind expects
    // even when a parent is given.
    View root = inflater.inflate(R.layout.list_act_single_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActSingleRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Storing id before each lookup means a break leaves the failed ID in it; if only
    // valueTextView is missing, all five earlier lookups pass and id is R.id.valueTextView.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.medalImageView;
      ImageView medalImageView = ViewBindings.findChildViewById(rootView, id);
      if (medalImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.showInfoTextView;
      TextView showInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (showInfoTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ListActSingleRankBinding((LinearLayout) rootView, avatarImageView, medalImageView,
          nameTextView, numberTextView, showInfoTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
