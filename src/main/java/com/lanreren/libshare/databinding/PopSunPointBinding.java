/*
 * Binds the pop_sun_point layout, whose FrameLayout root holds a number text view, a
 * RoundedImageView for progress, two image views and a LinearLayout. The root is exposed twice:
 * privately as root, which getRoot returns, and publicly as rootView. bind passes the same object
 * for both. inflate hands the view to bind, which finds five children by id in order and either
 * builds the binding or throws, naming the first missing one.
 */
package com.lanreren.libshare.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.libshare.R;

public final class PopSunPointBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as the public rootView field.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView plusNumTextView;

  @NonNull
  public final RoundedImageView progressView;

  /**
   * No lookup is made for this field; bind assigns the passed root directly.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView sunAnimView;

  @NonNull
  public final ImageView sunIndicatorView;

  @NonNull
  public final LinearLayout sunView;

  private PopSunPointBinding(@NonNull FrameLayout root, @NonNull TextView plusNumTextView,
      @NonNull RoundedImageView progressView, @NonNull FrameLayout rootView,
      @NonNull ImageView sunAnimView, @NonNull ImageView sunIndicatorView,
      @NonNull LinearLayout sunView) {
    this.root = root;
    this.plusNumTextView = plusNumTextView;
    this.progressView = progressView;
    this.rootView = rootView;
    this.sunAnimView = sunAnimView;
    this.sunIndicatorView = sunIndicatorView;
    this.sunView = sunView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopSunPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSunPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.pop_sun_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSunPointBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path can name the view that returned null.
    missingId: {
      id = R.id.plusNumTextView;
      TextView plusNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusNumTextView == null) {
        break missingId;
      }

      id = R.id.progressView;
      RoundedImageView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The layout root itself carries the "rootView" id, so it doubles as that field.
      FrameLayout rootView1 = (FrameLayout) rootView;

      // A root that is not a FrameLayout has already thrown ClassCastException at the cast above,
      // after the first two lookups and before these later ones.
      id = R.id.sunAnimView;
      ImageView sunAnimView = ViewBindings.findChildViewById(rootView, id);
      if (sunAnimView == null) {
        break missingId;
      }

      id = R.id.sunIndicatorView;
      ImageView sunIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (sunIndicatorView == null) {
        break missingId;
      }

      id = R.id.sunView;
      LinearLayout sunView = ViewBindings.findChildViewById(rootView, id);
      if (sunView == null) {
        break missingId;
      }

      // The first and fourth arguments are the same FrameLayout, so getRoot() and rootView always
      // refer to one view.
      return new PopSunPointBinding((FrameLayout) rootView, plusNumTextView, progressView,
          rootView1, sunAnimView, sunIndicatorView, sunView);
    }
    // Example: if sunIndicatorView is missing, id is R.id.sunIndicatorView at the break; the root
    // cast earlier leaves id unchanged, so the message still names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
