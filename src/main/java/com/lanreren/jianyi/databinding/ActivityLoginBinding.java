/*
 * Binds the activity_login layout: a ScrollView root holding two text fields, a button, four text
 * views, three image views, two LinearLayouts and an included terms section. The inflate overloads
 * build the layout and delegate to bind, which checks the thirteen required ids in declaration
 * order and passes the views it finds to the private constructor. The included section is not
 * stored as a plain view. bind wraps its root in an IncludeTermsBinding, so callers reach that
 * section's contents through termsLayout. The first absent id ends the search with a
 * NullPointerException carrying that id's resource name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final EditText loginEtPassword;

  @NonNull
  public final EditText loginEtPhone;

  @NonNull
  public final TextView loginTvLoginByCode;

  @NonNull
  public final TextView loginTvRegister;

  @NonNull
  public final TextView loginTvReset;

  @NonNull
  public final ImageView popShareIvQq;

  @NonNull
  public final ImageView popShareIvSina;

  @NonNull
  public final ImageView popShareIvWechat;

  @NonNull
  public final TextView skipLogin;

  /**
   * Typed as the include's own binding class, so the included layout is reached through this
   * object instead of through lookups on the root.
   */
  @NonNull
  public final IncludeTermsBinding termsLayout;

  @NonNull
  public final LinearLayout thirdLoginDecor1;

  @NonNull
  public final LinearLayout thirdLoginLayout;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button loginBtnLogin,
      @NonNull EditText loginEtPassword, @NonNull EditText loginEtPhone,
      @NonNull TextView loginTvLoginByCode, @NonNull TextView loginTvRegister,
      @NonNull TextView loginTvReset, @NonNull ImageView popShareIvQq,
      @NonNull ImageView popShareIvSina, @NonNull ImageView popShareIvWechat,
      @NonNull TextView skipLogin, @NonNull IncludeTermsBinding termsLayout,
      @NonNull LinearLayout thirdLoginDecor1, @NonNull LinearLayout thirdLoginLayout) {
    this.rootView = rootView;
    this.loginBtnLogin = loginBtnLogin;
    this.loginEtPassword = loginEtPassword;
    this.loginEtPhone = loginEtPhone;
    this.loginTvLoginByCode = loginTvLoginByCode;
    this.loginTvRegister = loginTvRegister;
    this.loginTvReset = loginTvReset;
    this.popShareIvQq = popShareIvQq;
    this.popShareIvSina = popShareIvSina;
    this.popShareIvWechat = popShareIvWechat;
    this.skipLogin = skipLogin;
    this.termsLayout = termsLayout;
    this.thirdLoginDecor1 = thirdLoginDecor1;
    this.thirdLoginLayout = thirdLoginLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added afterwards when requested, so bind
    // receives the layout root itself. A true flag with a null parent throws a
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in declaration order, and the first null breaks out of the block. For example,
    // if pop_share_iv_sina is absent, the six login views and popShareIvQq were already found, id
    // holds R.id.pop_share_iv_sina, and the remaining lookups and the constructor are skipped.
    missingId: {
      id = R.id.login_btn_login;
      Button loginBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLogin == null) {
        break missingId;
      }

      id = R.id.login_et_password;
      EditText loginEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEtPassword == null) {
        break missingId;
      }

      id = R.id.login_et_phone;
      EditText loginEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.login_tv_loginByCode;
      TextView loginTvLoginByCode = ViewBindings.findChildViewById(rootView, id);
      if (loginTvLoginByCode == null) {
        break missingId;
      }

      id = R.id.login_tv_register;
      TextView loginTvRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginTvRegister == null) {
        break missingId;
      }

      id = R.id.login_tv_reset;
      TextView loginTvReset = ViewBindings.findChildViewById(rootView, id);
      if (loginTvReset == null) {
        break missingId;
      }

      id = R.id.pop_share_iv_qq;
      ImageView popShareIvQq = ViewBindings.findChildViewById(rootView, id);
      if (popShareIvQq == null) {
        break missingId;
      }

      id = R.id.pop_share_iv_sina;
      ImageView popShareIvSina = ViewBindings.findChildViewById(rootView, id);
      if (popShareIvSina == null) {
        break missingId;
      }

      id = R.id.pop_share_iv_wechat;
      ImageView popShareIvWechat = ViewBindings.findChildViewById(rootView, id);
      if (popShareIvWechat == null) {
        break missingId;
      }

      id = R.id.skipLogin;
      TextView skipLogin = ViewBindings.findChildViewById(rootView, id);
      if (skipLogin == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      // Looked up as a plain View because the included layout decides the root's class. It is
      // wrapped only after the null check has passed.
      View termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }
      // The nested binding is built before the last two lookups, so it is still created when a
      // later id turns out to be missing; in that case it is discarded along with the other views.
      IncludeTermsBinding binding_termsLayout = IncludeTermsBinding.bind(termsLayout);

      id = R.id.thirdLoginDecor1;
      LinearLayout thirdLoginDecor1 = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginDecor1 == null) {
        break missingId;
      }

      id = R.id.thirdLoginLayout;
      LinearLayout thirdLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root class throws a
      // ClassCastException.
      return new ActivityLoginBinding((ScrollView) rootView, loginBtnLogin, loginEtPassword,
          loginEtPhone, loginTvLoginByCode, loginTvRegister, loginTvReset, popShareIvQq,
          popShareIvSina, popShareIvWechat, skipLogin, binding_termsLayout, thirdLoginDecor1,
          thirdLoginLayout);
    }
    // Converts the id left by the failed step into a package:id/entry name, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
