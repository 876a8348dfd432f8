/*
 * Binds one list row: a LinearLayout root with seven children found by id, namely a nested
 * LinearLayout, four TextViews, a plain View and a RoundedImageView. The inflate methods build the
 * row and give its root to bind, which calls the private constructor only after every lookup
 * succeeds, so no field of a returned binding is null. Otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class ListItemCourseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the LinearLayout type with the root. Unlike rootView, it is fetched by id from under
   * the root rather than taken from the caller.
   */
  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView authorTextView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView joinLearnCntTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView updateTimeTextView;

  private ListItemCourseNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorLayout, @NonNull TextView authorTextView,
      @NonNull View bottomLineView, @NonNull RoundedImageView imageView,
      @NonNull TextView joinLearnCntTextView, @NonNull TextView titleTextView,
      @NonNull TextView updateTimeTextView) {
    this.rootView = rootView;
    this.authorLayout = authorLayout;
    this.authorTextView = authorTextView;
    this.bottomLineView = bottomLineView;
    this.imageView = imageView;
    this.joinLearnCntTextView = joinLearnCntTextView;
    this.titleTextView = titleTextView;
    this.updateTimeTextView = updateTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row stays unattached and gets no layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the row itself. Attaching through inflate would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.list_item_course_new, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCourseNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.authorLayout;
      // A null here means no child under rootView has this id; the break then keeps this id for
      // the message.
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.authorTextView;
      TextView authorTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.updateTimeTextView;
      TextView updateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeTextView == null) {
        break missingId;
      }

      // The cast needs the row's top view to be a LinearLayout.
      return new ListItemCourseNewBinding((LinearLayout) rootView, authorLayout, authorTextView,
          bottomLineView, imageView, joinLearnCntTextView, titleTextView, updateTimeTextView);
    }
    // Example: with authorLayout present but authorTextView missing, id holds authorTextView's id,
    // and the message quotes a name ending in :id/authorTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
