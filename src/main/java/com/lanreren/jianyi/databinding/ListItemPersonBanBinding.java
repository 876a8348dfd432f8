/*
 * Connects list_item_person_ban, a layout with a LinearLayout root, to a RoundedImageView and
 * three TextViews. inflate creates the tree and delegates to bind. bind resolves the four ids in
 * declaration order, stops at the first missing one, and otherwise builds the binding through the
 * private constructor. The public fields are set exactly once and are non-null for the whole life
 * of the instance.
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

public final class ListItemPersonBanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView banReleaseView;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final TextView nameTextView;

  private ListItemPersonBanBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView banReleaseView,
      @NonNull TextView msgTextView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.banReleaseView = banReleaseView;
    this.msgTextView = msgTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPersonBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPersonBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater stays false, so a parent, if given, only supplies layout
    // params, and the returned view is the item's root.
    View root = inflater.inflate(R.layout.list_item_person_ban, parent, false);
    // Attaching is explicit. A true flag with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPersonBanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      // avatarImageView is looked up first, so a root without children, or one that is not a
      // ViewGroup, is reported under this id. A plain ImageView at this id throws
      // ClassCastException.
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.banReleaseView;
      TextView banReleaseView = ViewBindings.findChildViewById(rootView, id);
      if (banReleaseView == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and the constructor receives the
      // four children in the order they were found.
      return new ListItemPersonBanBinding((LinearLayout) rootView, avatarImageView, banReleaseView,
          msgTextView, nameTextView);
    }
    // For example, if only msgTextView is missing, avatarImageView and banReleaseView resolve
    // first, id becomes R.id.msgTextView, and nameTextView is not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
