/*
 * Gives typed access to the pop_points_after_summary layout: a close image and a points text
 * inside a FrameLayout root. Both inflate overloads inflate the layout and hand the root to bind,
 * which looks up each required child by id and builds the binding only if all are found.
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

public final class PopPointsAfterSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView pointsEarnTextView;

  /**
   * Private, so every instance comes from bind after both views were found.
   */
  private PopPointsAfterSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView pointsEarnTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.pointsEarnTextView = pointsEarnTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPointsAfterSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPointsAfterSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets the inflater build LayoutParams from it, while
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.pop_points_after_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPointsAfterSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.pointsEarnTextView;
      TextView pointsEarnTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnTextView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new PopPointsAfterSummaryBinding((FrameLayout) rootView, closeImageView,
          pointsEarnTextView);
    }
    // Reached with the id of the first view not found; closeImageView is checked first, so it is
    // the one named when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
