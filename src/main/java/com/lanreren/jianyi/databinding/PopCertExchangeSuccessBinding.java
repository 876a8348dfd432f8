/*
 * Binds the pop_cert_exchange_success layout, whose root is a FrameLayout, to typed fields for its
 * six child views. Both inflate variants inflate the layout and then delegate to bind. bind looks
 * up each child by ID in a fixed order and either returns a fully populated instance or throws on
 * the first ID it cannot find. Instances are created only inside bind, because the constructor is
 * private.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopCertExchangeSuccessBinding implements ViewBinding {
  /**
   * The FrameLayout given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgGlowView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView refundDescTextView;

  @NonNull
  public final LinearLayout savePicLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView timeStartTextView;

  private PopCertExchangeSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgGlowView, @NonNull ImageView closeImageView,
      @NonNull TextView refundDescTextView, @NonNull LinearLayout savePicLayout,
      @NonNull LinearLayout shareLayout, @NonNull TextView timeStartTextView) {
    this.rootView = rootView;
    this.bgGlowView = bgGlowView;
    this.closeImageView = closeImageView;
    this.refundDescTextView = refundDescTextView;
    this.savePicLayout = savePicLayout;
    this.shareLayout = shareLayout;
    this.timeStartTextView = timeStartTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCertExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the optional attach is a separate
   * addView afterwards. attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static PopCertExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_cert_exchange_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a FrameLayout root and all six IDs present below it. The error path reports only the
   * first missing ID, not every one.
   */
  @NonNull
  public static PopCertExchangeSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Because id is overwritten before each lookup, its value at a break is the ID that just
    // returned null. For example, with savePicLayout missing, id equals R.id.savePicLayout and
    // shareLayout and timeStartTextView are never looked up.
    missingId: {
      id = R.id.bgGlowView;
      ImageView bgGlowView = ViewBindings.findChildViewById(rootView, id);
      if (bgGlowView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.refundDescTextView;
      TextView refundDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundDescTextView == null) {
        break missingId;
      }

      id = R.id.savePicLayout;
      LinearLayout savePicLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePicLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.timeStartTextView;
      TextView timeStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeStartTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The FrameLayout cast throws ClassCastException
      // if the layout root is of another type.
      return new PopCertExchangeSuccessBinding((FrameLayout) rootView, bgGlowView, closeImageView,
          refundDescTextView, savePicLayout, shareLayout, timeStartTextView);
    }
    // Turns the failing numeric ID into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
