/*
 * Binds the list_person_invited_in_spring_act row, a FrameLayout holding a RoundedImageView, a
 * MaterialButton and three text views. The flow matches the other bindings: inflate creates the
 * tree, and bind resolves the five ids in order before it constructs the object. The first missing
 * id aborts with a NullPointerException that names it. The binding only exposes the views and
 * attaches no behaviour to them.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListPersonInvitedInSpringActBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  /**
   * Held as a MaterialButton; the binding attaches no click listener to it.
   */
  @NonNull
  public final MaterialButton getPointsBtn;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView pointsGotView;

  @NonNull
  public final TextView timeTextView;

  private ListPersonInvitedInSpringActBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull MaterialButton getPointsBtn,
      @NonNull TextView nameTextView, @NonNull TextView pointsGotView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.getPointsBtn = getPointsBtn;
    this.nameTextView = nameTextView;
    this.pointsGotView = pointsGotView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPersonInvitedInSpringActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPersonInvitedInSpringActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when requested, the row is added to it explicitly
    // after inflation.
    View root = inflater.inflate(R.layout.list_person_invited_in_spring_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPersonInvitedInSpringActBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.getPointsBtn;
      // The layout must declare a MaterialButton under this id, or the cast on assignment fails.
      MaterialButton getPointsBtn = ViewBindings.findChildViewById(rootView, id);
      if (getPointsBtn == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pointsGotView;
      TextView pointsGotView = ViewBindings.findChildViewById(rootView, id);
      if (pointsGotView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ListPersonInvitedInSpringActBinding((FrameLayout) rootView, avatarImageView,
          getPointsBtn, nameTextView, pointsGotView, timeTextView);
    }
    // Example: if only getPointsBtn is missing, the second lookup breaks out, and the message ends
    // with getPointsBtn's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
