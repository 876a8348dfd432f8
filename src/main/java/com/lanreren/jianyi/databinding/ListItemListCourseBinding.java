/*
 * Binds a course list item rooted in a LinearLayout with a rounded image, a plain View divider and
 * four text views. inflate creates the root without attaching it, adds it to the parent when
 * asked, and always passes it to bind. bind can also wrap a view already inflated from the same
 * layout. It requires all six children and otherwise throws with the name of the first missing id.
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

public final class ListItemListCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorTextView;

  /**
   * Typed as a plain View, so any widget with this id passes the lookup.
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

  /**
   * The constructor only stores references; all checks happen in bind before it is called.
   */
  private ListItemListCourseBinding(@NonNull LinearLayout rootView,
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
  public static ListItemListCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemListCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_list_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemListCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Six lookups run in the order author, divider, image, join count, price, title. A layout
    // lacking both imageView and priceTextView fails at the third check and reports imageView.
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

      // The LinearLayout cast must match the layout's root element, which is also the type getRoot
      // returns.
      return new ListItemListCourseBinding((LinearLayout) rootView, authorTextView, bottomDivider,
          imageView, joinLearnCntTextView, priceTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins a fixed prefix with the resource name of the first absent view, in
    // the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
