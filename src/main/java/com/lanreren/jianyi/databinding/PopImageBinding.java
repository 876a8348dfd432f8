/*
 * Binds the pop_image layout, a LinearLayout root holding a single PicGalleryView found by id.
 * inflate builds the layout and passes it to bind, which either wraps the root and that view in a
 * new binding or throws NullPointerException naming the id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.PicGalleryView;

public final class PopImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PicGalleryView galleryView;

  private PopImageBinding(@NonNull LinearLayout rootView, @NonNull PicGalleryView galleryView) {
    this.rootView = rootView;
    this.galleryView = galleryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_image, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.galleryView;
      // The view with this id must be a PicGalleryView, or the assignment throws
      // ClassCastException.
      PicGalleryView galleryView = rootView.findViewById(id);
      if (galleryView == null) {
        break missingId;
      }

      // Casts the root; ClassCastException if it is not a LinearLayout.
      return new PopImageBinding((LinearLayout) rootView, galleryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
