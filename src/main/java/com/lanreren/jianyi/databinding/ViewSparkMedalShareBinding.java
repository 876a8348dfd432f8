/*
 * Holds typed references to the four child views of the spark medal share layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and bind is also the entry point for a
 * root that was inflated elsewhere. bind resolves each view by id and fails on the first absent
 * one, so an instance only exists when every field could be filled. The fields are final and are
 * set once in the private constructor.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.spark.SparkMonthMedalView;

public final class ViewSparkMedalShareBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView medalTimeImageView;

  @NonNull
  public final TextView medalTypeTextView;

  @NonNull
  public final SparkMonthMedalView medalView;

  private ViewSparkMedalShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView medalTimeImageView, @NonNull TextView medalTypeTextView,
      @NonNull SparkMonthMedalView medalView) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.medalTimeImageView = medalTimeImageView;
    this.medalTypeTextView = medalTypeTextView;
    this.medalView = medalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSparkMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSparkMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the inflater returns the inflated layout rather than the parent; attaching is
    // then done by the explicit addView below.
    View root = inflater.inflate(R.layout.view_spark_medal_share, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSparkMedalShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and stop at the first absent view, so only that id reaches the
    // message. For example, if bg1 is found but medalTimeImageView is not, id still holds
    // R.id.medalTimeImageView when the block is left, and the last two lookups never run.
    missingId: {
      id = R.id.bg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.medalTimeImageView;
      ImageView medalTimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (medalTimeImageView == null) {
        break missingId;
      }

      id = R.id.medalTypeTextView;
      TextView medalTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (medalTypeTextView == null) {
        break missingId;
      }

      id = R.id.medalView;
      SparkMonthMedalView medalView = ViewBindings.findChildViewById(rootView, id);
      if (medalView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException even when all four children were found.
      return new ViewSparkMedalShareBinding((ConstraintLayout) rootView, bg1, medalTimeImageView,
          medalTypeTextView, medalView);
    }
    // getResourceName turns the int id into its package:id/name form, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
