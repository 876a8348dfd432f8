/*
 * Inflates the item_me_helped_person layout, or wraps a root that is already inflated, and exposes
 * the ConstraintLayout root and five child views as final fields. Both inflate overloads end in
 * bind. bind looks up every child by id and calls the private constructor only after all five are
 * found, so a returned binding never holds a null view. A layout that lacks any of the ids makes
 * bind throw instead of returning a partial object.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ItemMeHelpedPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final TextView joinNoTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView teamNameTextView;

  @NonNull
  public final TextView timeView;

  private ItemMeHelpedPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarView, @NonNull TextView joinNoTextView,
      @NonNull TextView nameTextView, @NonNull TextView teamNameTextView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.joinNoTextView = joinNoTextView;
    this.nameTextView = nameTextView;
    this.teamNameTextView = teamNameTextView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeHelpedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeHelpedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. parent only
    // supplies layout params here, and the addView below does any attaching. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_me_helped_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeHelpedPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and the first absent one ends the chain. For example,
      // with both nameTextView and timeView absent, the exception names nameTextView.
      id = R.id.avatarView;
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.joinNoTextView;
      TextView joinNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinNoTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.teamNameTextView;
      TextView teamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTextView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ItemMeHelpedPersonBinding((ConstraintLayout) rootView, avatarView, joinNoTextView,
          nameTextView, teamNameTextView, timeView);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
