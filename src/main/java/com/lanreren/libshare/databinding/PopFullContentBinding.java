/*
 * Binds the pop_full_content layout, whose LinearLayout root holds a close image and two text
 * views for a title and the body information. inflate builds the view tree and hands it to bind.
 * bind looks up the three children by id in a fixed order and either constructs the binding or
 * throws, naming the missing one.
 */
package com.lanreren.libshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.libshare.R;

public final class PopFullContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView titleTextView;

  private PopFullContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView,
      @NonNull TextView infoTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.infoTextView = infoTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFullContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFullContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; when attachToParent is true the view is added below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_full_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFullContentBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still holding the failed id, which the error path
    // turns into a readable resource name.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new PopFullContentBinding((LinearLayout) rootView, closeImageView, infoTextView,
          titleTextView);
    }
    // Example: a missing titleTextView lets the close and info lookups pass; then id equals
    // R.id.titleTextView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
