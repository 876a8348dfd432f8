/*
 * Binds the pop_activity_points_fail layout, a FrameLayout holding a close icon and three text
 * views. Inflating goes through bind. bind checks the four ids in order and either returns a
 * complete binding or throws naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopActivityPointsFailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called only from bind once all four lookups have succeeded, so every field it sets is
   * non-null.
   */
  private PopActivityPointsFailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionTextView, @NonNull ImageView closeImageView,
      @NonNull TextView msgTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.closeImageView = closeImageView;
    this.msgTextView = msgTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityPointsFailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityPointsFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately, so the inflater returns the new root and a given
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.pop_activity_points_fail, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityPointsFailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A failed lookup exits the block with id set to the missing view, skipping the return. If
    // both msgTextView and titleTextView were absent, msgTextView would be named.
    missingId: {
      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a FrameLayout.
      return new PopActivityPointsFailBinding((FrameLayout) rootView, actionTextView, closeImageView,
          msgTextView, titleTextView);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
