/*
 * Wires a BindOldActivity to its layout: the constructor finds each required view under the source
 * view, stores it in the activity's fields, and routes clicks on the terms checkbox, the title
 * bar's left icon and the bind button to the activity's single onClick. The views that carry
 * listeners are also kept in this object's own fields, so unbind can detach their listeners after
 * clearing the activity's fields. Call unbind at most once; a second call throws.
 */
package com.lanreren.jianyi.thirdlogin.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class BindOldActivity_ViewBinding implements Unbinder {
  private BindOldActivity target;

  private View termsCheckBoxView;

  private View ivTitlebarLeftView;

  private View btnLoginBindView;

  public BindOldActivity_ViewBinding(BindOldActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindOldActivity_ViewBinding(final BindOldActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    // The checkbox is both a field and a click target, so it is looked up once as a plain View and
    // then cast; findRequiredView fails when the id is absent, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.termsCheckBox, "field 'mTermsCheckBox' and method 'onClick'");
    target.mTermsCheckBox = Utils.castView(view, R.id.termsCheckBox, "field 'mTermsCheckBox'", CheckBox.class);
    termsCheckBoxView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending; every click still ends in the same target.onClick, which tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTermsTextView = Utils.findRequiredViewAsType(source, R.id.termsTextView, "field 'mTermsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
    ivTitlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_bind, "method 'onClick'");
    btnLoginBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindOldActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlebarCenter = null;
    target.etLoginPhone = null;
    target.etLoginPassword = null;
    target.mTermsCheckBox = null;
    target.mTermsTextView = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // listeners that capture the activity.
    termsCheckBoxView.setOnClickListener(null);
    termsCheckBoxView = null;
    ivTitlebarLeftView.setOnClickListener(null);
    ivTitlebarLeftView = null;
    btnLoginBindView.setOnClickListener(null);
    btnLoginBindView = null;
  }
}
