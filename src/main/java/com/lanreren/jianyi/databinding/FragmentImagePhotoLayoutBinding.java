/*
 * Binds the views of the fragment_image_photo_layout resource to typed fields. An inflate overload
 * inflates the layout and hands its root to bind, which looks up the download image, progress bar
 * and SmoothImageView by ID and builds the holder. Callers then reach those views through the
 * public fields and the root through getRoot.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.image.wight.SmoothImageView;

public final class FragmentImagePhotoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field, because bind
   * passes the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView downloadView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SmoothImageView photoView;

  @NonNull
  public final RelativeLayout rootView;

  private FragmentImagePhotoLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView downloadView, @NonNull ProgressBar loading,
      @NonNull SmoothImageView photoView, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.downloadView = downloadView;
    this.loading = loading;
    this.photoView = photoView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters while the view stays unattached,
    // and the next step does the attaching so it happens at most once. With attachToParent true
    // and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_image_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.downloadView;
      ImageView downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photoView;
      SmoothImageView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // The root gets no lookup: the cast fails with ClassCastException if the layout's root is
      // not a RelativeLayout.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new FragmentImagePhotoLayoutBinding((RelativeLayout) rootView, downloadView, loading,
          photoView, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
