/*
 * Binds a PsersonPassw screen to its layout by looking up three EditText fields and two clickable
 * views under the source view and sending both clicks to the target's onClick1. unbind undoes this
 * and works only once.
 */
package com.lanreren.jianyi.ui.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class PsersonPassw_ViewBinding implements Unbinder {
  private PsersonPassw target;

  private View view7636;

  private View view7635;

  public PsersonPassw_ViewBinding(PsersonPassw target) {
    // The activity's window decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PsersonPassw_ViewBinding(final PsersonPassw target, View source) {
    this.target = target;

    View view;
    target.PersonPassw_OldPassw = Utils.findRequiredViewAsType(source, R.id.PersonPassw_OldPassw, "field 'PersonPassw_OldPassw'", EditText.class);
    target.PersonPassw_NewPassw1 = Utils.findRequiredViewAsType(source, R.id.PersonPassw_NewPassw1, "field 'PersonPassw_NewPassw1'", EditText.class);
    target.PersonPassw_NewPassw2 = Utils.findRequiredViewAsType(source, R.id.PersonPassw_NewPassw2, "field 'PersonPassw_NewPassw2'", EditText.class);
    // The finish and save views both call onClick1 with the view that was clicked.
    view = Utils.findRequiredView(source, R.id.PersonPassw_finish, "method 'onClick1'");
    view7636 = view;
    // The debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PersonPassw_Save, "method 'onClick1'");
    view7635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PsersonPassw target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PersonPassw_OldPassw = null;
    target.PersonPassw_NewPassw1 = null;
    target.PersonPassw_NewPassw2 = null;

    // Removing the listeners drops their references to the target.
    view7636.setOnClickListener(null);
    view7636 = null;
    view7635.setOnClickListener(null);
    view7635 = null;
  }
}
