/*
 * Connects AddrEditForActActivity to its layout. The constructor looks up the six annotated views
 * in the given root and fails with a descriptive message when a required view is missing or has
 * the wrong type. It also routes clicks on the address field and the save button to onClick1.
 * unbind reverses this by clearing the fields and listeners, and it may be called only once.
 */
package com.lanreren.jianyi.ui.sysevent.spring;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public class AddrEditForActActivity_ViewBinding implements Unbinder {
  private AddrEditForActActivity target;

  private View addressClickView;
  private View saveClickView;

  /**
   * Uses the window's decor view as the root, so setContentView must have been called first, as
   * onCreate does before binding.
   */
  public AddrEditForActActivity_ViewBinding(AddrEditForActActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddrEditForActActivity_ViewBinding(final AddrEditForActActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", JeTitleBar.class);
    target.ShopaddressEdit_Name = Utils.findRequiredViewAsType(source, R.id.ShopaddressEdit_Name, "field 'ShopaddressEdit_Name'", EditText.class);
    target.ShopaddressEdit_Phone = Utils.findRequiredViewAsType(source, R.id.ShopaddressEdit_Phone, "field 'ShopaddressEdit_Phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ShopaddressEdit_Address, "field 'ShopaddressEdit_Address' and method 'onClick1'");
    target.ShopaddressEdit_Address = Utils.castView(view, R.id.ShopaddressEdit_Address, "field 'ShopaddressEdit_Address'", EditText.class);
    addressClickView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.ShopaddressEdit_AddressDetail = Utils.findRequiredViewAsType(source, R.id.ShopaddressEdit_AddressDetail, "field 'ShopaddressEdit_AddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ShopaddressEdit_Save, "field 'ShopaddressEdit_Save' and method 'onClick1'");
    target.ShopaddressEdit_Save = Utils.castView(view, R.id.ShopaddressEdit_Save, "field 'ShopaddressEdit_Save'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddrEditForActActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ShopaddressEdit_Name = null;
    target.ShopaddressEdit_Phone = null;
    target.ShopaddressEdit_Address = null;
    target.ShopaddressEdit_AddressDetail = null;
    target.ShopaddressEdit_Save = null;

    addressClickView.setOnClickListener(null);
    addressClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
