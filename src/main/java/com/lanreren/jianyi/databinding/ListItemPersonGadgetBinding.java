/*
 * Binds list_item_person_gadget, a layout with a ConstraintLayout root, to an ImageView, a
 * FrameLayout and two TextViews. Both inflate overloads pass the new tree to bind. bind looks up
 * each id in a fixed order and throws a NullPointerException naming the first missing one. After
 * it succeeds, the four public fields and the root stay fixed for the binding's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemPersonGadgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView pointsTextView;

  private ListItemPersonGadgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImageView, @NonNull FrameLayout infoLayout,
      @NonNull TextView nameTextView, @NonNull TextView pointsTextView) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.infoLayout = infoLayout;
    this.nameTextView = nameTextView;
    this.pointsTextView = pointsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPersonGadgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPersonGadgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's flag is always false, so the returned view is the item's root and not the
    // parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_person_gadget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPersonGadgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      // infoLayout has to be a FrameLayout. The type is checked on this assignment, so a different
      // container at this id throws ClassCastException, not the missing-view error.
      FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. It is reached only when all
      // four lookups have returned non-null.
      return new ListItemPersonGadgetBinding((ConstraintLayout) rootView, coverImageView,
          infoLayout, nameTextView, pointsTextView);
    }
    // For example, if coverImageView is found but infoLayout is not, the message ends in
    // id/infoLayout, and the two TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
