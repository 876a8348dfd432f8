/*
 * Binds the views of the shop address edit screen onto the activity's fields and routes clicks on
 * the address field, the save view and the set-default row to the activity's onClick1. The
 * constructor looks up each required view by id under a root view, casting where a typed field
 * needs it, and keeps the three clickable views so that unbind can detach their listeners later.
 * The bindings are meant to be released once through unbind; a second call throws.
 */
package com.lanreren.jianyi.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public class ShopAddressEditActivity_ViewBinding implements Unbinder {
  private ShopAddressEditActivity target;

  private View viewAddress;

  private View viewSave;

  private View viewSetDefault;

  public ShopAddressEditActivity_ViewBinding(ShopAddressEditActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAddressEditActivity_ViewBinding(final ShopAddressEditActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", JeTitleBar.class);
    target.ShopaddressEdit_Name = Utils.findRequiredViewAsType(source, R.id.ShopaddressEdit_Name, "field 'ShopaddressEdit_Name'", EditText.class);
    target.ShopaddressEdit_Phone = Utils.findRequiredViewAsType(source, R.id.ShopaddressEdit_Phone, "field 'ShopaddressEdit_Phone'", EditText.class);
    // The address view is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and kept in viewAddress.
    view = Utils.findRequiredView(source, R.id.ShopaddressEdit_Address, "field 'ShopaddressEdit_Address' and method 'onClick1'");
    target.ShopaddressEdit_Address = Utils.castView(view, R.id.ShopaddressEdit_Address, "field 'ShopaddressEdit_Address'", EditText.class);
    viewAddress = view;
    // Butter Knife's debouncing listener ignores a further click that arrives before the current
    // one has finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    target.ShopaddressEdit_AddressDetail = Utils.findRequiredViewAsType(source, R.id.ShopaddressEdit_AddressDetail, "field 'ShopaddressEdit_AddressDetail'", EditText.class);
    target.ShopaddressEdit_DefaultFlag = Utils.findRequiredViewAsType(source, R.id.ShopaddressEdit_DefaultFlag, "field 'ShopaddressEdit_DefaultFlag'", ImageView.class);
    // Save and set-default are not activity fields; only this binding keeps a reference to them,
    // solely so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.ShopaddressEdit_Save, "method 'onClick1'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ShopaddressEdit_rl_setDefault, "method 'onClick1'");
    viewSetDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick1(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopAddressEditActivity target = this.target;
    // A repeat unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ShopaddressEdit_Name = null;
    target.ShopaddressEdit_Phone = null;
    target.ShopaddressEdit_Address = null;
    target.ShopaddressEdit_AddressDetail = null;
    target.ShopaddressEdit_DefaultFlag = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewSetDefault.setOnClickListener(null);
    viewSetDefault = null;
  }
}
