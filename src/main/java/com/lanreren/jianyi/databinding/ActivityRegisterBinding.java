/*
 * Holds the id-bearing views of the activity_register layout under a RelativeLayout root,
 * including a nested IncludeTermsBinding for the included terms layout. The inflate overloads
 * inflate the layout and call bind. bind checks each id in turn, wraps the termsLayout view in its
 * own binding, and then builds this one. The first missing id stops bind with a
 * NullPointerException naming that id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * activity_register.xml 对应的 ViewBinding 类。
 *
 * <p>该类由构建工具根据 XML 布局自动生成，它的主要作用是：
 * <ul>
 *     <li>将布局文件中的每一个带 {@code id} 的 View 映射为类字段，避免大量的 {@code findViewById} 调用；</li>
 *     <li>通过 {@link #inflate(LayoutInflater)} 系列方法简化 Activity / Fragment / Adapter 的初始化过程。</li>
 * </ul>
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * Looked up under R.id.register_btn_getcode; the field name is the camelCase form of that
   * underscored id, as with the other register_ fields.
   */
  @NonNull
  public final TextView registerBtnGetcode;

  @NonNull
  public final EditText registerEtCode;

  @NonNull
  public final EditText registerEtPassword;

  @NonNull
  public final EditText registerEtPhone;

  @NonNull
  public final Button submitView;

  /**
   * Held as a binding rather than a View; the included layout's root is reached through
   * termsLayout.getRoot(), and its own views through that binding's fields.
   */
  @NonNull
  public final IncludeTermsBinding termsLayout;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private; bind passes the already-built IncludeTermsBinding here, not the raw termsLayout view.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull JeEmptyView emptyView,
      @NonNull TextView registerBtnGetcode, @NonNull EditText registerEtCode,
      @NonNull EditText registerEtPassword, @NonNull EditText registerEtPhone,
      @NonNull Button submitView, @NonNull IncludeTermsBinding termsLayout,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.registerBtnGetcode = registerBtnGetcode;
    this.registerEtCode = registerEtCode;
    this.registerEtPassword = registerEtPassword;
    this.registerEtPhone = registerEtPhone;
    this.submitView = submitView;
    this.termsLayout = termsLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the RelativeLayout root has no parent
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the layout root, not parent, is returned for bind; attaching
    // is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the constructor call to the error path, with id holding the lookup that
    // returned null.
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.register_btn_getcode;
      TextView registerBtnGetcode = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnGetcode == null) {
        break missingId;
      }

      id = R.id.register_et_code;
      EditText registerEtCode = ViewBindings.findChildViewById(rootView, id);
      if (registerEtCode == null) {
        break missingId;
      }

      id = R.id.register_et_password;
      EditText registerEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerEtPassword == null) {
        break missingId;
      }

      id = R.id.register_et_phone;
      EditText registerEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerEtPhone == null) {
        break missingId;
      }

      id = R.id.submitView;
      Button submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      // termsLayout is first found as a plain View, so the missing-id check covers it like any
      // other view before it is wrapped.
      View termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }
      // Runs before the titleBar lookup, so any exception from inside IncludeTermsBinding.bind
      // propagates from here before titleBar is checked.
      IncludeTermsBinding binding_termsLayout = IncludeTermsBinding.bind(termsLayout);

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a RelativeLayout; every lookup and the
      // nested bind have already succeeded when it runs.
      return new ActivityRegisterBinding((RelativeLayout) rootView, emptyView, registerBtnGetcode,
          registerEtCode, registerEtPassword, registerEtPhone, submitView, binding_termsLayout,
          titleBar);
    }
    // For example, if register_et_code is absent, id stays R.id.register_et_code, the three later
    // ids go unchecked, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
