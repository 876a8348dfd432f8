/*
 * Binds activity_register1: five widgets under a LinearLayout root and a register_toolbar include
 * wrapped in a LoginbarBinding. Inflating goes through the three-argument inflate, which inflates
 * detached, optionally adds the root to a parent, then calls bind. bind checks the ids in order
 * and builds the instance only when all six are found.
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

/**
 * Generated viewBinding class for {@code activity_register1.xml} layout file.
 *
 * @see ActivityRegister1Binding#inflate
 * @see ActivityRegister1Binding#bind
 */
public final class ActivityRegister1Binding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind means the layout's outermost element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView with ID {@code register_btn_getcode} in {@link #rootView}.
   */
  @NonNull
  public final TextView registerBtnGetcode;

  /**
   * The Button with ID {@code register_btn_login} in {@link #rootView}.
   */
  @NonNull
  public final Button registerBtnLogin;

  /**
   * The EditText with ID {@code register_et_code} in {@link #rootView}.
   */
  @NonNull
  public final EditText registerEtCode;

  /**
   * The EditText with ID {@code register_et_password} in {@link #rootView}.
   */
  @NonNull
  public final EditText registerEtPassword;

  /**
   * The EditText with ID {@code register_et_phone} in {@link #rootView}.
   */
  @NonNull
  public final EditText registerEtPhone;

  /**
   * The included layout with ID {@code register_toolbar} in {@link #rootView}.
   */
  @NonNull
  public final LoginbarBinding registerToolbar;

  private ActivityRegister1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView registerBtnGetcode, @NonNull Button registerBtnLogin,
      @NonNull EditText registerEtCode, @NonNull EditText registerEtPassword,
      @NonNull EditText registerEtPhone, @NonNull LoginbarBinding registerToolbar) {
    this.rootView = rootView;
    this.registerBtnGetcode = registerBtnGetcode;
    this.registerBtnLogin = registerBtnLogin;
    this.registerEtCode = registerEtCode;
    this.registerEtPassword = registerEtPassword;
    this.registerEtPhone = registerEtPhone;
    this.registerToolbar = registerToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register1, parent, false);
    // When attaching is requested the parent has to be non-null, otherwise parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister1Binding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, and id keeps the last lookup. For example, a
    // layout missing register_et_code is reported as that id, and the password, phone and toolbar
    // lookups never run.
    missingId: {
      id = R.id.register_btn_getcode;
      TextView registerBtnGetcode = (TextView) rootView.findViewById(id);
      if (registerBtnGetcode == null) {
        break missingId;
      }

      id = R.id.register_btn_login;
      Button registerBtnLogin = (Button) rootView.findViewById(id);
      if (registerBtnLogin == null) {
        break missingId;
      }

      id = R.id.register_et_code;
      EditText registerEtCode = (EditText) rootView.findViewById(id);
      if (registerEtCode == null) {
        break missingId;
      }

      id = R.id.register_et_password;
      EditText registerEtPassword = (EditText) rootView.findViewById(id);
      if (registerEtPassword == null) {
        break missingId;
      }

      id = R.id.register_et_phone;
      EditText registerEtPhone = (EditText) rootView.findViewById(id);
      if (registerEtPhone == null) {
        break missingId;
      }

      id = R.id.register_toolbar;
      // The toolbar include is fetched untyped and passed to LoginbarBinding.bind only after the
      // null check, so that bind is never given null from here.
      View registerToolbar = rootView.findViewById(id);
      if (registerToolbar == null) {
        break missingId;
      }
      LoginbarBinding binding_registerToolbar = LoginbarBinding.bind(registerToolbar);

      // The root is cast after all lookups, so a missing id is always reported ahead of a wrong
      // root type.
      return new ActivityRegister1Binding((LinearLayout) rootView, registerBtnGetcode,
          registerBtnLogin, registerEtCode, registerEtPassword, registerEtPhone,
          binding_registerToolbar);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
