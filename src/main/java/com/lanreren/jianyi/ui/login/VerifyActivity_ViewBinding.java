/*
 * Connects VerifyActivity's annotated fields and click handler to views found under a root view,
 * and undoes that link in unbind. Both buttons are found as required views, stored in the target
 * and in view7f0a0a09 and view7f0a0a08, and given listeners that forward to target.onClick; the
 * text views are only assigned.
 */
package com.lanreren.jianyi.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  /**
   * These two fields keep the button views so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View view7f0a0a09;

  private View view7f0a0a08;

  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.verify_btn_ok, "field 'verify_btn_ok' and method 'onClick'");
    target.verify_btn_ok = Utils.castView(view, R.id.verify_btn_ok, "field 'verify_btn_ok'", Button.class);
    view7f0a0a09 = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_btn_getcode, "field 'verify_btn_getcode' and method 'onClick'");
    target.verify_btn_getcode = Utils.castView(view, R.id.verify_btn_getcode, "field 'verify_btn_getcode'", Button.class);
    view7f0a0a08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.verify_et_phone = Utils.findRequiredViewAsType(source, R.id.verify_et_phone, "field 'verify_et_phone'", EditText.class);
    target.verify_et_code = Utils.findRequiredViewAsType(source, R.id.verify_et_code, "field 'verify_et_code'", EditText.class);
    target.verify_tv_info = Utils.findRequiredViewAsType(source, R.id.verify_tv_info, "field 'verify_tv_info'", TextView.class);
    target.mTermsTextView = Utils.findRequiredViewAsType(source, R.id.termsTextView, "field 'mTermsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verify_btn_ok = null;
    target.verify_btn_getcode = null;
    target.verify_et_phone = null;
    target.verify_et_code = null;
    target.verify_tv_info = null;
    target.mTermsTextView = null;

    view7f0a0a09.setOnClickListener(null);
    view7f0a0a09 = null;
    view7f0a0a08.setOnClickListener(null);
    view7f0a0a08 = null;
  }
}
