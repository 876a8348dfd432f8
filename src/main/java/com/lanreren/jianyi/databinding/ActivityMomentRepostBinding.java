/*
 * Gives typed access to the activity_moment_repost layout: a LinearLayout root holding a close
 * image, a location checkbox, a location refresh image, a location text and a pair of buttons.
 * Both inflate overloads inflate the layout and end in bind. bind resolves the six children one
 * after another and constructs the holder only when all are present. Otherwise it stops at the
 * first absent id and throws.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ActivityMomentRepostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final CheckBox locationCheckBox;

  @NonNull
  public final ImageView locationRenewView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Parameters come in the same order in which bind looks the views up. That order is alphabetical
   * by id, so adding a view means inserting it consistently in the fields, this constructor and
   * bind.
   */
  private ActivityMomentRepostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull CheckBox locationCheckBox,
      @NonNull ImageView locationRenewView, @NonNull TextView locationTextView,
      @NonNull Button negativeButton, @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.locationCheckBox = locationCheckBox;
    this.locationRenewView = locationRenewView;
    this.locationTextView = locationTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentRepostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moment_repost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in sequence. Any failure jumps to the throw with id still holding the view
   * just searched. For example, a layout lacking both locationTextView and positiveButton reports
   * only locationTextView, because the later lookups never run.
   */
  @NonNull
  public static ActivityMomentRepostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, if any.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.locationCheckBox;
      CheckBox locationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (locationCheckBox == null) {
        break missingId;
      }

      id = R.id.locationRenewView;
      ImageView locationRenewView = ViewBindings.findChildViewById(rootView, id);
      if (locationRenewView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the child lookups do not check
      // the root's own type.
      return new ActivityMomentRepostBinding((LinearLayout) rootView, closeImageView,
          locationCheckBox, locationRenewView, locationTextView, negativeButton, positiveButton);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
