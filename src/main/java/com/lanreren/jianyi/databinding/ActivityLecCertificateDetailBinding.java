/*
 * Gives typed access to eight named children of the activity_lec_certificate_detail layout: an
 * image container, six text views and the title bar. The inflate overloads create the tree under a
 * RelativeLayout root and pass it to bind. bind searches for the children one by one in a fixed
 * order, keeping the current ID in a shared local. Only after all eight are found does it call the
 * private constructor; otherwise it throws with the name of the first missing ID.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLecCertificateDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout certificateImageContainer;

  @NonNull
  public final TextView lecNameTextView;

  @NonNull
  public final TextView pointsNeedTextView;

  @NonNull
  public final TextView savePicView;

  @NonNull
  public final TextView sharePicView;

  @NonNull
  public final TextView snTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * The constructor is private, so instances come only from bind, after every field has been
   * found.
   */
  private ActivityLecCertificateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout certificateImageContainer, @NonNull TextView lecNameTextView,
      @NonNull TextView pointsNeedTextView, @NonNull TextView savePicView,
      @NonNull TextView sharePicView, @NonNull TextView snTextView, @NonNull TextView timeTextView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.certificateImageContainer = certificateImageContainer;
    this.lecNameTextView = lecNameTextView;
    this.pointsNeedTextView = pointsNeedTextView;
    this.savePicView = savePicView;
    this.sharePicView = sharePicView;
    this.snTextView = snTextView;
    this.timeTextView = timeTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecCertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only for layout params, and attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.activity_lec_certificate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecCertificateDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error path instead of repeating
    // the throw eight times.
    missingId: {
      id = R.id.certificateImageContainer;
      FrameLayout certificateImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificateImageContainer == null) {
        break missingId;
      }

      id = R.id.lecNameTextView;
      TextView lecNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lecNameTextView == null) {
        break missingId;
      }

      id = R.id.pointsNeedTextView;
      TextView pointsNeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsNeedTextView == null) {
        break missingId;
      }

      id = R.id.savePicView;
      TextView savePicView = ViewBindings.findChildViewById(rootView, id);
      if (savePicView == null) {
        break missingId;
      }

      id = R.id.sharePicView;
      TextView sharePicView = ViewBindings.findChildViewById(rootView, id);
      if (sharePicView == null) {
        break missingId;
      }

      id = R.id.snTextView;
      TextView snTextView = ViewBindings.findChildViewById(rootView, id);
      if (snTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // titleBar is checked last, so it is reported only when all seven earlier children were
      // found.
      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root must be a
      // RelativeLayout or the cast throws.
      return new ActivityLecCertificateDetailBinding((RelativeLayout) rootView,
          certificateImageContainer, lecNameTextView, pointsNeedTextView, savePicView, sharePicView,
          snTextView, timeTextView, titleBar);
    }
    // If, say, snTextView is absent, id still holds R.id.snTextView here and the message ends in
    // id/snTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
