/*
 * Typed holder for the views of activity_image_preview_photo: a FrameLayout root with a
 * BezierBannerView, a TextView and a PhotoViewPager. Callers either inflate the layout, which
 * hands the new root to bind, or pass an existing root straight to bind. bind looks up each child
 * by id and builds the holder only when all three are found.
 */
package com.lanreren.libshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.libshare.R;
import com.lanreren.libshare.image.wight.BezierBannerView;
import com.lanreren.libshare.image.wight.PhotoViewPager;

public final class ActivityImagePreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BezierBannerView bezierBannerView;

  @NonNull
  public final TextView ltAddDot;

  @NonNull
  public final PhotoViewPager viewPager;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private ActivityImagePreviewPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull BezierBannerView bezierBannerView, @NonNull TextView ltAddDot,
      @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.bezierBannerView = bezierBannerView;
    this.ltAddDot = ltAddDot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, while
    // parent still supplies layout params; the root is then added by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a failed lookup leaves id naming that view; a
    // missing ltAddDot, for instance, reports ltAddDot's resource name, and viewPager is never
    // searched.
    missingId: {
      id = R.id.bezierBannerView;
      BezierBannerView bezierBannerView = ViewBindings.findChildViewById(rootView, id);
      if (bezierBannerView == null) {
        break missingId;
      }

      id = R.id.ltAddDot;
      TextView ltAddDot = ViewBindings.findChildViewById(rootView, id);
      if (ltAddDot == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityImagePreviewPhotoBinding((FrameLayout) rootView, bezierBannerView, ltAddDot,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
