/*
 * Inflates or wraps the activity_verify_device layout and holds typed references to seven of its
 * views. One of them is an included layout, wrapped in its own IncludeTermsBinding. Both inflate
 * overloads end in bind, which looks up every required id under the root in a fixed order and
 * stops at the first one that is absent. Only when all are found does it call the private
 * constructor, so a returned instance never has a null field.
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

public final class ActivityVerifyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final IncludeTermsBinding termsLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView topHint1View;

  @NonNull
  public final EditText vCodeEditText;

  @NonNull
  public final Button vCodeRequestView;

  private ActivityVerifyDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText phoneEditText, @NonNull Button submitBtn,
      @NonNull IncludeTermsBinding termsLayout, @NonNull JeTitleBar titleBar,
      @NonNull TextView topHint1View, @NonNull EditText vCodeEditText,
      @NonNull Button vCodeRequestView) {
    this.rootView = rootView;
    this.phoneEditText = phoneEditText;
    this.submitBtn = submitBtn;
    this.termsLayout = termsLayout;
    this.titleBar = titleBar;
    this.topHint1View = topHint1View;
    this.vCodeEditText = vCodeEditText;
    this.vCodeRequestView = vCodeRequestView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from the
    // parent without adding the view. The view is added below only when asked, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_verify_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // If phoneEditText and submitBtn are found but termsLayout is not, id still holds
      // R.id.termsLayout at the break. The message then names that resource, and the later ids are
      // never checked.
      id = R.id.termsLayout;
      View termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }
      // The include is bound as soon as its root view is found, before titleBar is looked up, and
      // the field keeps that binding rather than the raw view.
      IncludeTermsBinding binding_termsLayout = IncludeTermsBinding.bind(termsLayout);

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topHint1View;
      TextView topHint1View = ViewBindings.findChildViewById(rootView, id);
      if (topHint1View == null) {
        break missingId;
      }

      id = R.id.vCodeEditText;
      EditText vCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (vCodeEditText == null) {
        break missingId;
      }

      id = R.id.vCodeRequestView;
      Button vCodeRequestView = ViewBindings.findChildViewById(rootView, id);
      if (vCodeRequestView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityVerifyDeviceBinding((LinearLayout) rootView, phoneEditText, submitBtn,
          binding_termsLayout, titleBar, topHint1View, vCodeEditText, vCodeRequestView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
