/*
 * Wraps the pop_activity_category_edit layout, whose root is a LinearLayout, in an object with one
 * final field for each required child view. inflate creates the views and hands the root to bind.
 * bind checks each id under that root in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. Callers reach the views only through these fields and
 * getRoot(), and the binding keeps no other state.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class PopActivityCategoryEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerEditText;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView introTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unitTextView;

  private PopActivityCategoryEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerEditText, @NonNull ImageView closeImageView,
      @NonNull Button confirmButton, @NonNull TextView introTextView,
      @NonNull TextView titleTextView, @NonNull TextView unitTextView) {
    this.rootView = rootView;
    this.answerEditText = answerEditText;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.introTextView = introTextView;
    this.titleTextView = titleTextView;
    this.unitTextView = unitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityCategoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; the caller can add getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityCategoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches the view here; the explicit addView below is the only attach step,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_activity_category_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityCategoryEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup returns null and the block is left,
      // id names exactly the view that failed.
      id = R.id.answerEditText;
      EditText answerEditText = rootView.findViewById(id);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.introTextView;
      TextView introTextView = rootView.findViewById(id);
      if (introTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      TextView unitTextView = rootView.findViewById(id);
      if (unitTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout,
      // even when every child was found.
      return new PopActivityCategoryEditBinding((LinearLayout) rootView, answerEditText,
          closeImageView, confirmButton, introTextView, titleTextView, unitTextView);
    }
    // A numeric id becomes a readable resource name here, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
