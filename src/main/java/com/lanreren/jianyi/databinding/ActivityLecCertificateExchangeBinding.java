/*
 * Gives typed access to the certificate picture container, the empty view, two text views, the
 * title bar and the top image of the activity_lec_certificate_exchange layout, which is rooted in
 * a ConstraintLayout. Either inflate overload builds the tree and hands the root to bind. bind
 * resolves the six children by ID in declaration order and creates the binding only if none is
 * missing. A single absent child stops the search and produces a NullPointerException naming it.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLecCertificateExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout certificatePicLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView pointsToConsumeTextView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ImageView topImageView;

  /**
   * Only bind calls this private constructor, so each field is set once to a view that was found.
   */
  private ActivityLecCertificateExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout certificatePicLayout, @NonNull JeEmptyView emptyView,
      @NonNull TextView pointsToConsumeTextView, @NonNull TextView submitView,
      @NonNull JeTitleBar titleBar, @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.certificatePicLayout = certificatePicLayout;
    this.emptyView = emptyView;
    this.pointsToConsumeTextView = pointsToConsumeTextView;
    this.submitView = submitView;
    this.titleBar = titleBar;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecCertificateExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecCertificateExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false leaves the choice of attaching with the caller. The one-argument
    // overload passes a null parent and never attaches.
    View root = inflater.inflate(R.layout.activity_lec_certificate_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecCertificateExchangeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is fixed: certificatePicLayout, emptyView, pointsToConsumeTextView,
    // submitView, titleBar, topImageView. Inside this block, id holds the ID currently being
    // searched.
    missingId: {
      id = R.id.certificatePicLayout;
      FrameLayout certificatePicLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificatePicLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pointsToConsumeTextView;
      TextView pointsToConsumeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsToConsumeTextView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned views, and the root must be a
      // ConstraintLayout for the cast.
      return new ActivityLecCertificateExchangeBinding((ConstraintLayout) rootView,
          certificatePicLayout, emptyView, pointsToConsumeTextView, submitView, titleBar,
          topImageView);
    }
    // If topImageView is missing but the rest are present, id is R.id.topImageView and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
