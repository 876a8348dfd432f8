/*
 * Wraps the verification layout, rooted at a ScrollView, in an object with typed references to two
 * buttons, two text fields, an info text and the binding of an included toolbar. Callers either
 * inflate the layout through an inflate overload or pass an existing root to bind, and both routes
 * end in bind. bind looks up each required view once and throws if any is absent. The references
 * are final and set only by the private constructor, so a binding never holds a partial set of
 * views.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ActivityBingNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnVerifyBind;

  @NonNull
  public final Button btnVerifyGetcode;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final EditText etVerifyPhone;

  /**
   * Held as the included layout's own binding rather than a View. bind builds it from the view it
   * finds under verify_toolbar.
   */
  @NonNull
  public final LoginbarBinding verifyToolbar;

  @NonNull
  public final TextView verifyTvInfo;

  private ActivityBingNewBinding(@NonNull ScrollView rootView, @NonNull Button btnVerifyBind,
      @NonNull Button btnVerifyGetcode, @NonNull EditText etVerifyCode,
      @NonNull EditText etVerifyPhone, @NonNull LoginbarBinding verifyToolbar,
      @NonNull TextView verifyTvInfo) {
    this.rootView = rootView;
    this.btnVerifyBind = btnVerifyBind;
    this.btnVerifyGetcode = btnVerifyGetcode;
    this.etVerifyCode = etVerifyCode;
    this.etVerifyPhone = etVerifyPhone;
    this.verifyToolbar = verifyToolbar;
    this.verifyTvInfo = verifyTvInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, and parent is passed only so layout params can be
   * generated for the root. Attaching is done afterwards by addView, so attachToParent true needs
   * a non-null parent.
   */
  @NonNull
  public static ActivityBingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bing_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBingNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_verify_bind;
      Button btnVerifyBind = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyBind == null) {
        break missingId;
      }

      id = R.id.btn_verify_getcode;
      Button btnVerifyGetcode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyGetcode == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_verify_phone;
      EditText etVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyPhone == null) {
        break missingId;
      }

      id = R.id.verify_toolbar;
      // Looked up as a plain View because only its binding is kept. It is handed to
      // LoginbarBinding.bind before the info text is looked up.
      View verifyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verifyToolbar == null) {
        break missingId;
      }
      LoginbarBinding binding_verifyToolbar = LoginbarBinding.bind(verifyToolbar);

      id = R.id.verify_tv_info;
      TextView verifyTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvInfo == null) {
        break missingId;
      }

      // The cast assumes bind was given this layout's ScrollView root. Any other root type fails
      // here with a ClassCastException.
      return new ActivityBingNewBinding((ScrollView) rootView, btnVerifyBind, btnVerifyGetcode,
          etVerifyCode, etVerifyPhone, binding_verifyToolbar, verifyTvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
