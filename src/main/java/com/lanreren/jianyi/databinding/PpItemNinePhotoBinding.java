/*
 * Binds the pp_item_nine_photo layout, whose root is a RelativeLayout rather than a LinearLayout.
 * It exposes a flag ImageView and an ItemImageView from the shared widget package. inflate creates
 * the tree and hands it to bind. bind looks up the flag first, then the photo, and throws a
 * NullPointerException naming the first ID not found. Both children and the root are final
 * references.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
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
    // Returns the RelativeLayout root held since bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PpItemNinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemNinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. A non-null parent is used to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.pp_item_nine_photo, parent, false);
    if (attachToParent) {
      // Only reached when the flag is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemNinePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_item_nine_photo_flag;
      ImageView ivItemNinePhotoFlag = (ImageView) rootView.findViewById(id);
      if (ivItemNinePhotoFlag == null) {
        break missingId;
      }

      id = R.id.iv_item_nine_photo_photo;
      // This cast needs the view under this ID to be an ItemImageView or a subclass; any other
      // ImageView throws here.
      ItemImageView ivItemNinePhotoPhoto = (ItemImageView) rootView.findViewById(id);
      if (ivItemNinePhotoPhoto == null) {
        break missingId;
      }

      // The root cast is RelativeLayout here, so binding a tree with a LinearLayout root throws
      // ClassCastException.
      return new PpItemNinePhotoBinding((RelativeLayout) rootView, ivItemNinePhotoFlag,
          ivItemNinePhotoPhoto);
    }
    // Resolves the failing ID held in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
