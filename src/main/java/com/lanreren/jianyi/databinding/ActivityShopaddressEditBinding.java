/*
 * Holds typed references to the views of the activity_shopaddress_edit layout under a LinearLayout
 * root: four EditText inputs, an ImageView flag, a RelativeLayout row, a Button, two TextView
 * labels and a JeTitleBar. Callers get an instance from one of the two inflate methods or from
 * bind. Inflate builds the view tree and hands it to bind, and bind resolves every id and is the
 * only caller of the private constructor. Because bind checks each lookup before it constructs
 * anything, every public field of a returned instance refers to a non-null view found under the
 * root, and getRoot returns that same root.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityShopaddressEditBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Bind casts the view it receives to LinearLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ShopaddressEditAddress;

  @NonNull
  public final EditText ShopaddressEditAddressDetail;

  @NonNull
  public final ImageView ShopaddressEditDefaultFlag;

  @NonNull
  public final EditText ShopaddressEditName;

  @NonNull
  public final EditText ShopaddressEditPhone;

  @NonNull
  public final RelativeLayout ShopaddressEditRlSetDefault;

  @NonNull
  public final Button ShopaddressEditSave;

  @NonNull
  public final TextView addressCityLabel;

  @NonNull
  public final TextView streetAddressLabel;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityShopaddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ShopaddressEditAddress, @NonNull EditText ShopaddressEditAddressDetail,
      @NonNull ImageView ShopaddressEditDefaultFlag, @NonNull EditText ShopaddressEditName,
      @NonNull EditText ShopaddressEditPhone, @NonNull RelativeLayout ShopaddressEditRlSetDefault,
      @NonNull Button ShopaddressEditSave, @NonNull TextView addressCityLabel,
      @NonNull TextView streetAddressLabel, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.ShopaddressEditAddress = ShopaddressEditAddress;
    this.ShopaddressEditAddressDetail = ShopaddressEditAddressDetail;
    this.ShopaddressEditDefaultFlag = ShopaddressEditDefaultFlag;
    this.ShopaddressEditName = ShopaddressEditName;
    this.ShopaddressEditPhone = ShopaddressEditPhone;
    this.ShopaddressEditRlSetDefault = ShopaddressEditRlSetDefault;
    this.ShopaddressEditSave = ShopaddressEditSave;
    this.addressCityLabel = addressCityLabel;
    this.streetAddressLabel = streetAddressLabel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopaddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // is not attached; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopaddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns this layout's own root
    // rather than the parent, while a non-null parent still supplies layout parameters for that
    // root. When attachToParent is true, the root is added by hand below, and a null parent then
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_shopaddress_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShopaddressEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is set before each one. Example: if the address,
      // detail and name fields exist but ShopaddressEdit_DefaultFlag does not, the block exits
      // with id equal to R.id.ShopaddressEdit_DefaultFlag, and the later views are never looked
      // up.
      id = R.id.ShopaddressEdit_Address;
      EditText ShopaddressEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ShopaddressEditAddress == null) {
        break missingId;
      }

      id = R.id.ShopaddressEdit_AddressDetail;
      EditText ShopaddressEditAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (ShopaddressEditAddressDetail == null) {
        break missingId;
      }

      id = R.id.ShopaddressEdit_DefaultFlag;
      ImageView ShopaddressEditDefaultFlag = ViewBindings.findChildViewById(rootView, id);
      if (ShopaddressEditDefaultFlag == null) {
        break missingId;
      }

      id = R.id.ShopaddressEdit_Name;
      EditText ShopaddressEditName = ViewBindings.findChildViewById(rootView, id);
      if (ShopaddressEditName == null) {
        break missingId;
      }

      id = R.id.ShopaddressEdit_Phone;
      EditText ShopaddressEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (ShopaddressEditPhone == null) {
        break missingId;
      }

      id = R.id.ShopaddressEdit_rl_setDefault;
      RelativeLayout ShopaddressEditRlSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (ShopaddressEditRlSetDefault == null) {
        break missingId;
      }

      id = R.id.ShopaddressEdit_Save;
      Button ShopaddressEditSave = ViewBindings.findChildViewById(rootView, id);
      if (ShopaddressEditSave == null) {
        break missingId;
      }

      id = R.id.addressCityLabel;
      TextView addressCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressCityLabel == null) {
        break missingId;
      }

      id = R.id.streetAddressLabel;
      TextView streetAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressLabel == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the root view is a
      // LinearLayout.
      return new ActivityShopaddressEditBinding((LinearLayout) rootView, ShopaddressEditAddress,
          ShopaddressEditAddressDetail, ShopaddressEditDefaultFlag, ShopaddressEditName,
          ShopaddressEditPhone, ShopaddressEditRlSetDefault, ShopaddressEditSave, addressCityLabel,
          streetAddressLabel, titleBar);
    }
    // Turns the id into its full resource name for the message. This runs only after a break, so
    // id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
