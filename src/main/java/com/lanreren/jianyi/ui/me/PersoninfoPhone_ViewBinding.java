/*
 * Binds the PersoninfoPhone screen's views with ButterKnife. The three EditText inputs and the
 * get-code TextView are injected into the activity. The get-code, finish and save views each get a
 * debouncing listener that forwards to onClick1. unbind clears the four fields and three
 * listeners, and may be called only once.
 */
package com.lanreren.jianyi.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class PersoninfoPhone_ViewBinding implements Unbinder {
  private PersoninfoPhone target;

  /**
   * view7640, view7638 and view7641 hold the get-code, finish and save views so unbind can detach
   * their listeners.
   */
  private View view7640;

  private View view7638;

  private View view7641;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  public PersoninfoPhone_ViewBinding(PersoninfoPhone target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersoninfoPhone_ViewBinding(final PersoninfoPhone target, View source) {
    this.target = target;

    View view;
    target.PersonPhone_NewPhone = Utils.findRequiredViewAsType(source, R.id.PersonPhone_NewPhone, "field 'PersonPhone_NewPhone'", EditText.class);
    target.PersonPhone_Code = Utils.findRequiredViewAsType(source, R.id.PersonPhone_Code, "field 'PersonPhone_Code'", EditText.class);
    target.PersonPhone_password = Utils.findRequiredViewAsType(source, R.id.PersonPhone_password, "field 'PersonPhone_password'", EditText.class);
    // The get-code view is both a field and a click target, so it is found once and cast once.
    view = Utils.findRequiredView(source, R.id.PersonPhone_GetCode, "field 'PersonPhone_GetCode' and method 'onClick1'");
    target.PersonPhone_GetCode = Utils.castView(view, R.id.PersonPhone_GetCode, "field 'PersonPhone_GetCode'", TextView.class);
    view7640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // Finish and save have no field on the activity; view7638 and view7641 are their only
    // references.
    view = Utils.findRequiredView(source, R.id.PersonPhone_finish, "method 'onClick1'");
    view7638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PersonPhone_Save, "method 'onClick1'");
    view7641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersoninfoPhone target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PersonPhone_NewPhone = null;
    target.PersonPhone_Code = null;
    target.PersonPhone_password = null;
    target.PersonPhone_GetCode = null;

    // Removing the listeners drops their captured reference to the activity.
    view7640.setOnClickListener(null);
    view7640 = null;
    view7638.setOnClickListener(null);
    view7638 = null;
    view7641.setOnClickListener(null);
    view7641 = null;
  }
}
