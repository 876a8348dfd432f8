/*
 * Holds direct references to the six child views of the list_item_search_course row, so callers
 * can fill the row through fields instead of looking views up each time. Both inflate overloads
 * build the row from that layout and hand it to bind. bind can also be called on its own with a
 * row view that already exists. bind resolves every child by id in a fixed order and either builds
 * the binding with all of them or throws for the first one absent, so a binding never holds a null
 * view.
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

public final class ListItemSearchCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorTextView;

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
   * Only bind calls this, and it passes views it has already checked for null.
   */
  private ListItemSearchCourseBinding(@NonNull LinearLayout rootView,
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
  public static ListItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's own layout_ attributes have no parent LayoutParams to resolve
    // against, so list adapters usually use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row's layout attributes resolve against it. Attaching is
    // always done by addView below rather than by the inflater, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the first view not found. Views after a missing one are never looked up.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ListItemSearchCourseBinding((LinearLayout) rootView, authorTextView,
          bottomDivider, imageView, joinLearnCntTextView, priceTextView, titleTextView);
    }
    // Example: if authorTextView and bottomDivider are found but imageView is absent, id is still
    // R.id.imageView, so the message ends in id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
