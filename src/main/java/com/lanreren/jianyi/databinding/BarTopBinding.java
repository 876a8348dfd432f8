/*
 * Turns the bar_top layout into one holder of typed view references. The layout is a LinearLayout
 * header with one image view and four text views. rlTitlebar is not searched for: it is the root
 * itself, so it and getRoot return the same object. bind checks the other five views in order and
 * throws on the first absent one. Both inflate overloads feed their new tree into bind.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class BarTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitlebarLeft;

  /**
   * This is the same object as rootView, exposed as a public field typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rlTitlebar;

  @NonNull
  public final TextView tvTitlebarCenter;

  @NonNull
  public final TextView tvTitlebarLeft;

  @NonNull
  public final TextView tvTitlebarRight;

  @NonNull
  public final TextView tvTitlebarRight1;

  private BarTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitlebarLeft,
      @NonNull LinearLayout rlTitlebar, @NonNull TextView tvTitlebarCenter,
      @NonNull TextView tvTitlebarLeft, @NonNull TextView tvTitlebarRight,
      @NonNull TextView tvTitlebarRight1) {
    this.rootView = rootView;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.rlTitlebar = rlTitlebar;
    this.tvTitlebarCenter = tvTitlebarCenter;
    this.tvTitlebarLeft = tvTitlebarLeft;
    this.tvTitlebarRight = tvTitlebarRight;
    this.tvTitlebarRight1 = tvTitlebarRight1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated detached, then added to parent only when asked. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bar_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarTopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_titlebar_left;
      ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarLeft == null) {
        break missingId;
      }

      // This view is taken directly from rootView without a lookup, so id is left unchanged here
      // and this step can never be the one reported as missing. A root that is not a LinearLayout
      // throws ClassCastException at this cast, before the remaining lookups run.
      LinearLayout rlTitlebar = (LinearLayout) rootView;

      id = R.id.tv_titlebar_center;
      TextView tvTitlebarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarCenter == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_left;
      TextView tvTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_right;
      TextView tvTitlebarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarRight == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_right1;
      TextView tvTitlebarRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarRight1 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which gives the same reference as rlTitlebar.
      return new BarTopBinding((LinearLayout) rootView, ivTitlebarLeft, rlTitlebar, tvTitlebarCenter,
          tvTitlebarLeft, tvTitlebarRight, tvTitlebarRight1);
    }
    // id holds the last id assigned before the break, which is the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
