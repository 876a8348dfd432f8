/*
 * Binds pp_item_nine_photo, a RelativeLayout root holding an ImageView flag and an ItemImageView
 * photo, and exposes both as final fields. inflate produces the view tree and defers to bind. bind
 * checks the flag view first, then the photo view, and builds the binding only when both are
 * found. Otherwise it throws a NullPointerException carrying the resource name of the missing id.
 */
package com.lanreren.libshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.libshare.R;
import com.lanreren.libshare.widget.ItemImageView;

public final class PpItemNinePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemNinePhotoFlag;

  @NonNull
  public final ItemImageView ivItemNinePhotoPhoto;

  private PpItemNinePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemNinePhotoFlag, @NonNull ItemImageView ivItemNinePhotoPhoto) {
    this.rootView = rootView;
    this.ivItemNinePhotoFlag = ivItemNinePhotoFlag;
    this.ivItemNinePhotoPhoto = ivItemNinePhotoPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpItemNinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemNinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // addView below is the only place the view joins the parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_item_nine_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemNinePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if only the photo view is missing, the first lookup succeeds, id is then set to
    // R.id.iv_item_nine_photo_photo, and that name appears in the exception.
    missingId: {
      id = R.id.iv_item_nine_photo_flag;
      ImageView ivItemNinePhotoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNinePhotoFlag == null) {
        break missingId;
      }

      id = R.id.iv_item_nine_photo_photo;
      // The generic lookup result is cast to ItemImageView on assignment, so a plain ImageView
      // carrying this id fails with ClassCastException rather than returning null.
      ItemImageView ivItemNinePhotoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNinePhotoPhoto == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it must be a RelativeLayout or this line throws
      // ClassCastException.
      return new PpItemNinePhotoBinding((RelativeLayout) rootView, ivItemNinePhotoFlag,
          ivItemNinePhotoPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
