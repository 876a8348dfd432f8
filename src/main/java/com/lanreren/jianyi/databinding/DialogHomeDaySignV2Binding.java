/*
 * Binds the dialog_home_day_sign_v2 layout. The inflate overloads inflate it and call bind, which
 * finds four child views by id and wraps them with the RelativeLayout root. A missing id ends bind
 * with an exception naming it, so every returned instance holds four non-null views.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class DialogHomeDaySignV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View remedySignView;

  @NonNull
  public final View signInView;

  /**
   * Private; instances come only from bind, after each view has been checked non-null.
   */
  private DialogHomeDaySignV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImageView, @NonNull ImageView imageView,
      @NonNull View remedySignView, @NonNull View signInView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.imageView = imageView;
    this.remedySignView = remedySignView;
    this.signInView = signInView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeDaySignV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null and
   * throws.
   */
  @NonNull
  public static DialogHomeDaySignV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_day_sign_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the four ids in the order written and reports only the first that is missing. A view
   * of the wrong class fails its assignment with a ClassCastException instead.
   */
  @NonNull
  public static DialogHomeDaySignV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.remedySignView;
      View remedySignView = ViewBindings.findChildViewById(rootView, id);
      if (remedySignView == null) {
        break missingId;
      }

      id = R.id.signInView;
      View signInView = ViewBindings.findChildViewById(rootView, id);
      if (signInView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a RelativeLayout fails
      // here after all lookups succeed.
      return new DialogHomeDaySignV2Binding((RelativeLayout) rootView, closeImageView, imageView,
          remedySignView, signInView);
    }
    // id is left at the value that failed: if remedySignView is absent, the message names that
    // entry and not signInView, which was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
