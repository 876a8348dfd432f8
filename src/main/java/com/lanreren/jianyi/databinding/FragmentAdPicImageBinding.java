/*
 * Binds the fragment_ad_pic_image layout, rooted at a ConstraintLayout, to a button field and an
 * image field. inflate hands the inflated root to bind. bind finds both ids or throws a
 * NullPointerException naming the first missing one.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentAdPicImageBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the received view to that type at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final ImageView imageView;

  private FragmentAdPicImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button enterButton, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdPicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; inflating with attach false returns the layout
   * root itself for bind, and the parent still shapes its layout params.
   */
  @NonNull
  public static FragmentAdPicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ad_pic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdPicImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    // enterButton is checked first, so when both views are absent the message names enterButton.
    missingId: {
      id = R.id.enterButton;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root of another type fails here with
      // ClassCastException.
      return new FragmentAdPicImageBinding((ConstraintLayout) rootView, enterButton, imageView);
    }
    // id holds the failed lookup because only a break leads here; getResourceName yields its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
