/*
 * Keeps typed references to the nine child views of the item_activity layout, whose root must be a
 * ConstraintLayout, so callers can set their content directly. The parameterless inflate delegates
 * to the three-argument one. That one inflates detached, optionally attaches the root to parent,
 * and always finishes in bind. bind resolves the nine ids in alphabetical field order. It returns
 * a fully populated holder, or throws a NullPointerException naming the first id it failed to
 * find.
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

public final class ItemActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the given view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arguTextView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView completeCntTextView;

  @NonNull
  public final TextView inviteTextView;

  @NonNull
  public final TextView joinedCntTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final TextView timeTextView;

  private ItemActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arguTextView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView completeCntTextView,
      @NonNull TextView inviteTextView, @NonNull TextView joinedCntTextView,
      @NonNull TextView nameTextView, @NonNull TextView stateTextView,
      @NonNull TextView subjectTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.arguTextView = arguTextView;
    this.avatarImageView = avatarImageView;
    this.completeCntTextView = completeCntTextView;
    this.inviteTextView = inviteTextView;
    this.joinedCntTextView = joinedCntTextView;
    this.nameTextView = nameTextView;
    this.stateTextView = stateTextView;
    this.subjectTextView = subjectTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told false whatever attachToParent says, so attachment happens only through
    // the addView below, and the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first assigns id. A null result breaks out with id still holding that value, so
    // only the first missing view in this order is reported. For example, a layout lacking both
    // inviteTextView and timeTextView reports inviteTextView.
    missingId: {
      id = R.id.arguTextView;
      TextView arguTextView = ViewBindings.findChildViewById(rootView, id);
      if (arguTextView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.completeCntTextView;
      TextView completeCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeCntTextView == null) {
        break missingId;
      }

      id = R.id.inviteTextView;
      TextView inviteTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteTextView == null) {
        break missingId;
      }

      id = R.id.joinedCntTextView;
      TextView joinedCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinedCntTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.subjectTextView;
      TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ItemActivityBinding((ConstraintLayout) rootView, arguTextView, avatarImageView,
          completeCntTextView, inviteTextView, joinedCntTextView, nameTextView, stateTextView,
          subjectTextView, timeTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
