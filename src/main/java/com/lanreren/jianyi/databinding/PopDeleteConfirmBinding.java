/*
 * Gives typed access to the views of the pop_delete_confirm layout. The inflate overloads create
 * the layout from resources and call bind. bind finds each child by id beneath the root, stopping
 * at the first absent one with a NullPointerException that names it, and otherwise casts the root
 * to LinearLayout and stores every view in a final field. The two buttons are kept as separate
 * fields, so callers attach listeners to each one themselves.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class PopDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button yesButton;

  private PopDeleteConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView messageTextView,
      @NonNull Button noButton, @NonNull TextView titleTextView, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.messageTextView = messageTextView;
    this.noButton = noButton;
    this.titleTextView = titleTextView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_delete_confirm, parent, false);
    // When true, parent must be non-null; the view is inflated unattached and added here in one
    // step, so it is never added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants; ids that appear in other layouts too,
      // such as closeImageView, are resolved only within this tree.
      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new PopDeleteConfirmBinding((LinearLayout) rootView, closeImageView, messageTextView,
          noButton, titleTextView, yesButton);
    }
    // Converts the int id left from the last lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
