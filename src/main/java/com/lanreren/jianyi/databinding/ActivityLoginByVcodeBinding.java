/*
 * Binds the activity_login_by_vcode layout: a LinearLayout root with two text fields, two buttons,
 * a title bar, a text view and an included terms section. The inflate overloads create the layout
 * and pass its root to bind. bind resolves the seven required ids in order, wraps the include in
 * its own IncludeTermsBinding, and builds the instance only when all seven views exist. A missing
 * view raises a NullPointerException naming its id instead of returning a partial binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLoginByVcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button getVcodeBtn;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final Button submitView;

  @NonNull
  public final IncludeTermsBinding termsLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final EditText vcodeEditText;

  @NonNull
  public final TextView verifyTvInfo;

  private ActivityLoginByVcodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button getVcodeBtn, @NonNull EditText phoneEditText, @NonNull Button submitView,
      @NonNull IncludeTermsBinding termsLayout, @NonNull JeTitleBar titleBar,
      @NonNull EditText vcodeEditText, @NonNull TextView verifyTvInfo) {
    this.rootView = rootView;
    this.getVcodeBtn = getVcodeBtn;
    this.phoneEditText = phoneEditText;
    this.submitView = submitView;
    this.termsLayout = termsLayout;
    this.titleBar = titleBar;
    this.vcodeEditText = vcodeEditText;
    this.verifyTvInfo = verifyTvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByVcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs for its cast. Manual attachment then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_by_vcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByVcodeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each null result leaves the block with id still set to the view that was not found. If
    // vcodeEditText is absent, for instance, the first five lookups succeeded and the message
    // names vcodeEditText.
    missingId: {
      id = R.id.getVcodeBtn;
      Button getVcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVcodeBtn == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.submitView;
      Button submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      // The include's root is fetched as a View and checked for null before
      // IncludeTermsBinding.bind is given it.
      View termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }
      IncludeTermsBinding binding_termsLayout = IncludeTermsBinding.bind(termsLayout);

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vcodeEditText;
      EditText vcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (vcodeEditText == null) {
        break missingId;
      }

      id = R.id.verify_tv_info;
      TextView verifyTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root class fails with a
      // ClassCastException.
      return new ActivityLoginByVcodeBinding((LinearLayout) rootView, getVcodeBtn, phoneEditText,
          submitView, binding_termsLayout, titleBar, vcodeEditText, verifyTvInfo);
    }
    // getResourceName gives the readable package:id/entry form of the id that stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
