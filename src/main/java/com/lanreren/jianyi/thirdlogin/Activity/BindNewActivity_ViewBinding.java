/*
 * ButterKnife view binding for BindNewActivity. The constructor finds each annotated view under
 * the source view and casts it into the activity's field. For the four click targets it also
 * installs a DebouncingOnClickListener that forwards to onClick. Those clickable views are kept
 * here so unbind can detach their listeners. unbind clears fields and listeners once; a second
 * call throws IllegalStateException.
 */
package com.lanreren.jianyi.thirdlogin.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class BindNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private BindNewActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach these views after nulling
   * those fields.
   */
  private View myToolbarLeftView;
  private View btnVerifyGetcodeView;
  private View btnVerifyBindView;
  private View termsCheckBoxView;

  public BindNewActivity_ViewBinding(BindNewActivity target) {
    // Lookup starts at the window's decor view, so setContentView must already have run, or the
    // required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  public BindNewActivity_ViewBinding(final BindNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string only appears in that
    // error message.
    view = Utils.findRequiredView(source, R.id.my_toolbar_left, "field 'myToolbarLeft' and method 'onClick'");
    target.myToolbarLeft = Utils.castView(view, R.id.my_toolbar_left, "field 'myToolbarLeft'", LinearLayout.class);
    myToolbarLeftView = view;
    // The debouncing listener drops repeat clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.verifyTvInfo = Utils.findRequiredViewAsType(source, R.id.verify_tv_info, "field 'verifyTvInfo'", TextView.class);
    target.etVerifyPhone = Utils.findRequiredViewAsType(source, R.id.et_verify_phone, "field 'etVerifyPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verify_getcode, "field 'btnVerifyGetcode' and method 'onClick'");
    target.btnVerifyGetcode = Utils.castView(view, R.id.btn_verify_getcode, "field 'btnVerifyGetcode'", Button.class);
    btnVerifyGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify_bind, "field 'btnVerifyBind' and method 'onClick'");
    target.btnVerifyBind = Utils.castView(view, R.id.btn_verify_bind, "field 'btnVerifyBind'", Button.class);
    btnVerifyBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click listener does not stop the CheckBox from toggling; its checked state changes before
    // the listener runs.
    view = Utils.findRequiredView(source, R.id.termsCheckBox, "field 'mTermsCheckBox' and method 'onClick'");
    target.mTermsCheckBox = Utils.castView(view, R.id.termsCheckBox, "field 'mTermsCheckBox'", CheckBox.class);
    termsCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTermsTextView = Utils.findRequiredViewAsType(source, R.id.termsTextView, "field 'mTermsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BindNewActivity target = this.target;
    // Guards against a second unbind, since the fields below would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbarLeft = null;
    target.verifyTvInfo = null;
    target.etVerifyPhone = null;
    target.etVerifyCode = null;
    target.btnVerifyGetcode = null;
    target.btnVerifyBind = null;
    target.mTermsCheckBox = null;
    target.mTermsTextView = null;

    // Removing the listeners lets the views drop the anonymous listeners, which hold the activity.
    myToolbarLeftView.setOnClickListener(null);
    myToolbarLeftView = null;
    btnVerifyGetcodeView.setOnClickListener(null);
    btnVerifyGetcodeView = null;
    btnVerifyBindView.setOnClickListener(null);
    btnVerifyBindView = null;
    termsCheckBoxView.setOnClickListener(null);
    termsCheckBoxView = null;
  }
}
