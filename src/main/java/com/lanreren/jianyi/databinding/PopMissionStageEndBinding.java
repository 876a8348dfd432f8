/*
 * Binds the pop_mission_stage_end layout: a ConstraintLayout root and four required children, of
 * which closeView is typed only as a plain View. inflate builds the tree and calls bind, which
 * checks each child in turn. bind returns a binding only when all four children are present;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopMissionStageEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout contentWrapLayout;

  @NonNull
  public final TextView msgTextView;

  private PopMissionStageEndBinding(@NonNull ConstraintLayout rootView, @NonNull View closeView,
      @NonNull TextView confirmButton, @NonNull LinearLayout contentWrapLayout,
      @NonNull TextView msgTextView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.confirmButton = confirmButton;
    this.contentWrapLayout = contentWrapLayout;
    this.msgTextView = msgTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMissionStageEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMissionStageEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the layout's own view. parent only
    // informs the layout params here, and attaching happens below.
    View root = inflater.inflate(R.layout.pop_mission_stage_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMissionStageEndBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child, control leaves this block with id naming that child. For
    // example, a missing confirmButton means the contentWrapLayout and msgTextView lookups are
    // skipped.
    missingId: {
      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contentWrapLayout;
      LinearLayout contentWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapLayout == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; a root of a different type throws
      // ClassCastException here.
      return new PopMissionStageEndBinding((ConstraintLayout) rootView, closeView, confirmButton,
          contentWrapLayout, msgTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
