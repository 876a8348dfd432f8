/*
 * Binds the activity_scan_old layout, rooted in a ConstraintLayout, to four required child views:
 * an ImageView, a JeTitleBar, a SurfaceView and a ViewfinderView. The inflate overloads build the
 * tree and hand it to bind, which resolves all four ids or throws, naming the first one that is
 * missing.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityScanOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final JeTitleBar jeTitleBar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityScanOldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlash,
      @NonNull JeTitleBar jeTitleBar, @NonNull SurfaceView surfaceView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlash = ivFlash;
    this.jeTitleBar = jeTitleBar;
    this.surfaceView = surfaceView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false on the inflater call; when attachToParent is true the root is
   * added by hand, which needs a non-null parent.
   */
  @NonNull
  public static ActivityScanOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivFlash, jeTitleBar, surfaceView and viewfinderView in that order; the first null
   * result skips the constructor and jumps to the exception below, with id still set to that
   * view's id.
   */
  @NonNull
  public static ActivityScanOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.jeTitleBar;
      JeTitleBar jeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (jeTitleBar == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityScanOldBinding((ConstraintLayout) rootView, ivFlash, jeTitleBar,
          surfaceView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
