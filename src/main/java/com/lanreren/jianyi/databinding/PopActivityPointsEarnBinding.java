/*
 * Binds the pop_activity_points_earn layout, rooted in a ConstraintLayout, to seven typed child
 * views: two image views, four text views and a LinearLayout. Callers inflate through either
 * inflate overload or pass an existing root to bind. Every path funnels into bind, which looks the
 * ids up one by one. It builds the binding only when all seven are present and otherwise throws
 * with the missing id's name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopActivityPointsEarnBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView continueView;

  @NonNull
  public final TextView goPointsMallView;

  /**
   * Required like every other field, so removing this id from the layout makes bind throw rather
   * than leave the field null.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final TextView titleTextView;

  private PopActivityPointsEarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull ImageView closeImageView,
      @NonNull TextView continueView, @NonNull TextView goPointsMallView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView pointsTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.closeImageView = closeImageView;
    this.continueView = continueView;
    this.goPointsMallView = goPointsMallView;
    this.linearLayout2 = linearLayout2;
    this.pointsTextView = pointsTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityPointsEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityPointsEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false keeps the return value as the new root. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.pop_activity_points_earn, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityPointsEarnBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If bgImageView and closeImageView are found but continueView is not, id equals
    // R.id.continueView when the break happens, and that id is what gets reported.
    missingId: {
      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.continueView;
      TextView continueView = ViewBindings.findChildViewById(rootView, id);
      if (continueView == null) {
        break missingId;
      }

      id = R.id.goPointsMallView;
      TextView goPointsMallView = ViewBindings.findChildViewById(rootView, id);
      if (goPointsMallView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new PopActivityPointsEarnBinding((ConstraintLayout) rootView, bgImageView,
          closeImageView, continueView, goPointsMallView, linearLayout2, pointsTextView,
          titleTextView);
    }
    // Runs only after a break, with id naming the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
