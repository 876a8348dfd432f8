/*
 * Binds list_item_relate_course, a LinearLayout root containing a RoundedImageView, four TextViews
 * and a divider view. inflate creates the hierarchy and passes it to bind. bind checks six ids in
 * order and builds the binding only when all of them are present. A missing child ends in a
 * NullPointerException that names the id, so a layout edit that drops or renames one of these ids
 * fails as soon as bind runs on that layout.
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
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListItemRelateCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorTextView;

  /**
   * Typed as plain View, so any widget carrying R.id.bottomDivider satisfies the lookup.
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

  private ListItemRelateCourseBinding(@NonNull LinearLayout rootView,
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
  public static ListItemRelateCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRelateCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the parent's layout params apply. The attach,
    // when requested, is a separate addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_relate_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRelateCourseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.authorTextView;
      TextView authorTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Assigning to RoundedImageView casts the found view. A view of another class under this id
      // throws ClassCastException here rather than reaching the error path.
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.joinLearnCntTextView;
      TextView joinLearnCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinLearnCntTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ListItemRelateCourseBinding((LinearLayout) rootView, authorTextView, bottomDivider,
          imageView, joinLearnCntTextView, priceTextView, titleTextView);
    }
    // id names the first failure in lookup order: author, divider, image, join count, price,
    // title. For example, with imageView and priceTextView both missing, the message reports
    // imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
