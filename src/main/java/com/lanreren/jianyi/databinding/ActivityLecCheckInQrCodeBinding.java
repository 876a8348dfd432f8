/*
 * Holds typed references to the views of the activity_lec_check_in_qr_code layout so callers can
 * reach each one without their own lookups. An instance comes either from inflating the layout
 * through an inflate overload or from passing an already inflated root to bind. Both routes end in
 * bind, which resolves every required child id in a fixed order and only then calls the private
 * constructor. The root must be a ConstraintLayout, and a missing child stops binding with an
 * exception that names the id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLecCheckInQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView baseView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView lecTitleView;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final ConstraintLayout qrCodeLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private so that only bind creates instances, after it has checked that every argument was
   * found under the root.
   */
  private ActivityLecCheckInQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView baseView, @NonNull TextView hintTextView, @NonNull TextView lecTitleView,
      @NonNull ImageView qrCodeImageView, @NonNull ConstraintLayout qrCodeLayout,
      @NonNull MaterialButton saveButton, @NonNull MaterialButton shareButton,
      @NonNull TextView timeTextView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.hintTextView = hintTextView;
    this.lecTitleView = lecTitleView;
    this.qrCodeImageView = qrCodeImageView;
    this.qrCodeLayout = qrCodeLayout;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.timeTextView = timeTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecCheckInQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecCheckInQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and the addView below does the attaching; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_lec_check_in_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecCheckInQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still holds the first missing view; a layout lacking titleBar passes the
    // eight earlier checks and leaves id set to R.id.titleBar.
    missingId: {
      id = R.id.baseView;
      ImageView baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.lecTitleView;
      TextView lecTitleView = ViewBindings.findChildViewById(rootView, id);
      if (lecTitleView == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qrCodeLayout;
      ConstraintLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLecCheckInQrCodeBinding((ConstraintLayout) rootView, baseView, hintTextView,
          lecTitleView, qrCodeImageView, qrCodeLayout, saveButton, shareButton, timeTextView,
          titleBar);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
