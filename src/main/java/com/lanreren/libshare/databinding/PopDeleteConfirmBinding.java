/*
 * Holds typed references to the views of the pop_delete_confirm layout: a close image, title and
 * message texts, and yes and no buttons under a LinearLayout root. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing view to bind. Both routes end
 * in bind, which looks up each child by id and only then calls the private constructor. Since bind
 * is the only caller of that constructor, an instance always has each field set.
 */
package com.lanreren.libshare.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.lanreren.libshare.R;

public final class PopDeleteConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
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
    // Inflating without a parent leaves the root unattached, and its layout_ attributes produce no
    // LayoutParams until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from its
    // layout_ attributes; attaching is done by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.pop_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so when a lookup returns null the break leaves it naming
    // that view; because checks run in this order, only the first missing view is reported.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new PopDeleteConfirmBinding((LinearLayout) rootView, closeImageView, messageTextView,
          noButton, titleTextView, yesButton);
    }
    // Example: if the layout lacks noButton, the first two lookups succeed, id is R.id.noButton at
    // the break, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
