/*
 * Holds the views of the list_customer_track layout: a ConstraintLayout root, three TextViews for
 * content, time and track number, and a RoundedImageView for a picture. inflate builds the tree
 * and bind resolves the four children in field order, returning a binding only when all are found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListCustomerTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Typed as RoundedImageView, so the view with this id in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundedImageView picImageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView trackNoTextView;

  private ListCustomerTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull RoundedImageView picImageView,
      @NonNull TextView timeTextView, @NonNull TextView trackNoTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.picImageView = picImageView;
    this.timeTextView = timeTextView;
    this.trackNoTextView = trackNoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCustomerTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCustomerTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_customer_track, parent, false);
    // Requires a non-null parent when attachToParent is true; the root is added only after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCustomerTrackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      // findChildViewById is generic, so the result is assigned as RoundedImageView without an
      // explicit cast; a view of another class here throws ClassCastException.
      RoundedImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.trackNoTextView;
      TextView trackNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackNoTextView == null) {
        break missingId;
      }

      return new ListCustomerTrackBinding((ConstraintLayout) rootView, contentTextView, picImageView,
          timeTextView, trackNoTextView);
    }
    // Reached when any lookup breaks; for example a missing timeTextView leaves id at
    // R.id.timeTextView, so its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
