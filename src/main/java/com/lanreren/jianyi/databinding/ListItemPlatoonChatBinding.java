/*
 * Turns the list_item_platoon_chat layout into an object with typed references to its five
 * children: one RoundedImageView and four TextViews, all under a LinearLayout root. Either inflate
 * overload creates the views and finishes in bind. bind walks the ids in field order and
 * constructs the binding only after all five are found. A failed lookup ends in an exception
 * naming that id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

/**
 * Creatable only through bind, since the constructor is private.
 */
public final class ListItemPlatoonChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView meMarkerView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView wordsTextView;

  private ListItemPlatoonChatBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView meMarkerView,
      @NonNull TextView nameTextView, @NonNull TextView timeTextView,
      @NonNull TextView wordsTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.meMarkerView = meMarkerView;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
    this.wordsTextView = wordsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlatoonChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlatoonChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the return value as the item root whether or not attachToParent is set;
    // attaching is done separately.
    View root = inflater.inflate(R.layout.list_item_platoon_chat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlatoonChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // Any null lookup breaks out of this block with id still holding the failing id, so later
    // lookups and the constructor are skipped.
    missingId: {
      id = R.id.avatarImageView;
      // The RoundedImageView type is inferred here, and a view of another class under this id
      // throws ClassCastException at this assignment.
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.meMarkerView;
      TextView meMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (meMarkerView == null) {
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

      id = R.id.wordsTextView;
      TextView wordsTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordsTextView == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. The root must be a LinearLayout for the cast to
      // pass.
      return new ListItemPlatoonChatBinding((LinearLayout) rootView, avatarImageView, meMarkerView,
          nameTextView, timeTextView, wordsTextView);
    }
    // For example: "Missing required view with ID: com.lanreren.jianyi:id/meMarkerView".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is named, even if others are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
