/*
 * Binds the pop_image layout, a LinearLayout root around a single PicGalleryView. inflate passes
 * the inflated tree to bind, which finds the gallery by id or throws, naming that id.
 */
package com.lanreren.libshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.libshare.R;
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
    // No parent is given, so the root stays unattached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.pop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImageBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the labeled block has a single exit, taken when the gallery lookup
    // returns null.
    missingId: {
      id = R.id.galleryView;
      PicGalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied view is not a LinearLayout.
      return new PopImageBinding((LinearLayout) rootView, galleryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
