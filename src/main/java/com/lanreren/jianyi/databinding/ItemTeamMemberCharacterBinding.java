/*
 * Binds the item_team_member_character layout, a FrameLayout with a delete view and a CheckBox.
 * inflate produces the view tree and bind resolves both children. bind rejects the view with an
 * exception unless both children are present.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemTeamMemberCharacterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so any widget class with the deleteView id satisfies the lookup.
   */
  @NonNull
  public final View deleteView;

  @NonNull
  public final CheckBox itemCheckbox;

  private ItemTeamMemberCharacterBinding(@NonNull FrameLayout rootView, @NonNull View deleteView,
      @NonNull CheckBox itemCheckbox) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.itemCheckbox = itemCheckbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent's layout params, so bind receives the item
    // root itself.
    View root = inflater.inflate(R.layout.item_team_member_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberCharacterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run deleteView first, then itemCheckbox. When either is null, control breaks to the
    // throw with id naming that child.
    missingId: {
      id = R.id.deleteView;
      View deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.itemCheckbox;
      // The view with this id must be a CheckBox or a subclass, or the assignment throws
      // ClassCastException.
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      return new ItemTeamMemberCharacterBinding((FrameLayout) rootView, deleteView, itemCheckbox);
    }
    // For example, if only itemCheckbox is missing, the message names id/itemCheckbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
