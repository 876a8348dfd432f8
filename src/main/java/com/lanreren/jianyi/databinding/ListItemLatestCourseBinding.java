/*
 * Binds a LinearLayout course row: an author line, a bottom divider, a RoundedImageView, and
 * join-count, price and title text. inflate creates the row, may add it to a parent, and calls
 * bind. bind checks the six ids in a fixed order and builds the binding only when all of them are
 * present.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListItemLatestCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorTextView;

  /**
   * This is held as a plain View, so a view of any type carrying the bottomDivider id is accepted.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView joinLearnCntTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView titleTextView;

  private ListItemLatestCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorTextView, @NonNull View bottomDivider,
      @NonNull RoundedImageView imageView, @NonNull TextView joinLearnCntTextView,
      @NonNull TextView priceTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.authorTextView = authorTextView;
    this.bottomDivider = bottomDivider;
    this.imageView = imageView;
    this.joinLearnCntTextView = joinLearnCntTextView;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLatestCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLatestCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_latest_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLatestCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order authorTextView, bottomDivider, imageView, joinLearnCntTextView,
      // priceTextView, titleTextView. When several are missing, only the earliest one is reported.
      id = R.id.authorTextView;
      TextView authorTextView = rootView.findViewById(id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.joinLearnCntTextView;
      TextView joinLearnCntTextView = rootView.findViewById(id);
      if (joinLearnCntTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all six lookups. So a missing child is reported before a
      // wrong root type can throw ClassCastException.
      return new ListItemLatestCourseBinding((LinearLayout) rootView, authorTextView, bottomDivider,
          imageView, joinLearnCntTextView, priceTextView, titleTextView);
    }
    // getResourceName turns the saved int id back into its package:type/name string. For a missing
    // priceTextView, the message ends in id/priceTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
