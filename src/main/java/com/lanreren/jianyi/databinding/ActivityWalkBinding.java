/*
 * Holds typed references to the views of the walk screen layout: a FrameLayout root with an avatar
 * image, an end button, a title bar and four text views. Callers either inflate the layout through
 * one of the inflate methods or pass an already inflated tree to bind. Both routes end in bind,
 * which looks up each child by ID in a fixed order and builds the binding only when every one is
 * found. The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeTitleBar;

public final class ActivityWalkBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it typed as FrameLayout rather than the plain View of
   * the interface.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final Button endButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView requiredStepsTextView;

  @NonNull
  public final TextView stepsTextView;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * seven child references is null.
   */
  private ActivityWalkBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull Button endButton,
      @NonNull TextView nameTextView, @NonNull TextView requiredStepsTextView,
      @NonNull TextView stepsTextView, @NonNull TextView subjectTextView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.endButton = endButton;
    this.nameTextView = nameTextView;
    this.requiredStepsTextView = requiredStepsTextView;
    this.stepsTextView = stepsTextView;
    this.subjectTextView = subjectTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own size attributes are not applied and nothing is attached; the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet parent is still passed so the root's layout
    // parameters come from it. Attaching by hand below means bind receives the inflated root
    // itself, since an attaching inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_walk, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found. The checks run in field order, and any
    // later ones are skipped.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.endButton;
      Button endButton = rootView.findViewById(id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.requiredStepsTextView;
      TextView requiredStepsTextView = rootView.findViewById(id);
      if (requiredStepsTextView == null) {
        break missingId;
      }

      id = R.id.stepsTextView;
      TextView stepsTextView = rootView.findViewById(id);
      if (stepsTextView == null) {
        break missingId;
      }

      id = R.id.subjectTextView;
      TextView subjectTextView = rootView.findViewById(id);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // FrameLayout, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new ActivityWalkBinding((FrameLayout) rootView, avatarImageView, endButton, nameTextView,
          requiredStepsTextView, stepsTextView, subjectTextView, titleBar);
    }
    // Turns the numeric ID into its resource name for the message, so a missing end button reports
    // a name ending in id/endButton. The failure surfaces when bind is called, not at the first
    // use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
