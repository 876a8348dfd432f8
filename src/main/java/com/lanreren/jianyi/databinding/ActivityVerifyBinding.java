/*
 * Binds the activity_verify layout and exposes two TextViews, two Buttons, two EditTexts and a
 * nested binding for the toolbar. bind finds the views in order. The toolbar is found as a plain
 * View and handed to LoginbarBinding.bind, so its field holds that binding rather than the view.
 * The first absent id ends the lookups with an exception, and inflate only builds the tree before
 * calling bind.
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

import com.lanreren.jianyi.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final Button verifyBtnGetcode;

  @NonNull
  public final Button verifyBtnOk;

  @NonNull
  public final EditText verifyEtCode;

  @NonNull
  public final EditText verifyEtPhone;

  /**
   * Typed as LoginbarBinding rather than View, so code that needs the toolbar gets the nested
   * binding object, not the view found under verify_toolbar.
   */
  @NonNull
  public final LoginbarBinding verifyToolbar;

  @NonNull
  public final TextView verifyTvInfo;

  private ActivityVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView termsTextView, @NonNull Button verifyBtnGetcode,
      @NonNull Button verifyBtnOk, @NonNull EditText verifyEtCode, @NonNull EditText verifyEtPhone,
      @NonNull LoginbarBinding verifyToolbar, @NonNull TextView verifyTvInfo) {
    this.rootView = rootView;
    this.termsTextView = termsTextView;
    this.verifyBtnGetcode = verifyBtnGetcode;
    this.verifyBtnOk = verifyBtnOk;
    this.verifyEtCode = verifyEtCode;
    this.verifyEtPhone = verifyEtPhone;
    this.verifyToolbar = verifyToolbar;
    this.verifyTvInfo = verifyTvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root needed by the
    // LinearLayout cast in bind; the view joins the parent through addView only when requested.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.termsTextView;
      TextView termsTextView = rootView.findViewById(id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.verify_btn_getcode;
      Button verifyBtnGetcode = rootView.findViewById(id);
      if (verifyBtnGetcode == null) {
        break missingId;
      }

      id = R.id.verify_btn_ok;
      Button verifyBtnOk = rootView.findViewById(id);
      if (verifyBtnOk == null) {
        break missingId;
      }

      id = R.id.verify_et_code;
      EditText verifyEtCode = rootView.findViewById(id);
      if (verifyEtCode == null) {
        break missingId;
      }

      id = R.id.verify_et_phone;
      EditText verifyEtPhone = rootView.findViewById(id);
      if (verifyEtPhone == null) {
        break missingId;
      }

      id = R.id.verify_toolbar;
      // Looked up as a plain View because only its presence is checked here; its contents are left
      // to LoginbarBinding.bind.
      View verifyToolbar = rootView.findViewById(id);
      if (verifyToolbar == null) {
        break missingId;
      }
      // Built before verify_tv_info is checked, so a layout missing that last view still runs the
      // nested bind first, and if the nested bind throws, that exception propagates from here
      // before the remaining check.
      LoginbarBinding binding_verifyToolbar = LoginbarBinding.bind(verifyToolbar);

      id = R.id.verify_tv_info;
      TextView verifyTvInfo = rootView.findViewById(id);
      if (verifyTvInfo == null) {
        break missingId;
      }

      return new ActivityVerifyBinding((LinearLayout) rootView, termsTextView, verifyBtnGetcode,
          verifyBtnOk, verifyEtCode, verifyEtPhone, binding_verifyToolbar, verifyTvInfo);
    }
    // id holds the last id assigned before the break, so a missing verify_tv_info is reported by
    // name even though the toolbar binding already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
