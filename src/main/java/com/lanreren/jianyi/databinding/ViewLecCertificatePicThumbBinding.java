/*
 * Wraps the view_lec_certificate_pic_thumb layout, exposing its background image and name text
 * view. inflate loads the layout and hands the root to bind, which looks up both children by id.
 * bind throws a NullPointerException naming the first absent one, so an instance always holds
 * both.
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

import com.lanreren.jianyi.R;

public final class ViewLecCertificatePicThumbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private ViewLecCertificatePicThumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLecCertificatePicThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLecCertificatePicThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but inflation itself never attaches; addView does that
    // when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lec_certificate_pic_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLecCertificatePicThumbBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so if both children are absent the message names bgImageView.
      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewLecCertificatePicThumbBinding((ConstraintLayout) rootView, bgImageView,
          nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
