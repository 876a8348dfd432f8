/*
 * Binds the pop_activity_upload_pic layout to typed fields so callers need not call findViewById
 * themselves. Both inflate overloads end in bind, which searches the given root for each required
 * id in turn. When every view is present, bind casts the root to LinearLayout and builds the
 * binding. The first absent id stops the search and is reported in a NullPointerException. The
 * fields are final and set once in the constructor, so a binding always refers to the tree it was
 * created from.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class PopActivityUploadPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout, so the view carrying the addLayout id must be a FrameLayout, or the
   * assignment of the findViewById result throws ClassCastException.
   */
  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView titleTextView;

  private PopActivityUploadPicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addLayout, @NonNull ImageView closeImageView,
      @NonNull Button confirmButton, @NonNull ImageView picImageView, @NonNull Button skipButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.picImageView = picImageView;
    this.skipButton = skipButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving layout params to whoever later adds the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_activity_upload_pic, parent, false);
    // The caller decides about attaching; with true, parent must not be null, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityUploadPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and bind stops at the first missing view, so only that one
      // id is reported even if several are absent.
      id = R.id.addLayout;
      FrameLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = rootView.findViewById(id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any other type causes ClassCastException
      // here.
      return new PopActivityUploadPicBinding((LinearLayout) rootView, addLayout, closeImageView,
          confirmButton, picImageView, skipButton, titleTextView);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
