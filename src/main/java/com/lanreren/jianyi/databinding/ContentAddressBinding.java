/*
 * Turns the content_address layout into one holder of typed view references. The layout has a
 * RelativeLayout root holding delete and edit texts, a leading image, address, default-flag, name
 * and phone texts, and a divider. bind finds all eight views by id in that order and stops at the
 * first one that is absent, reporting it by resource name in a NullPointerException. Both inflate
 * overloads end in bind, so a layout edit that drops or renames an id fails the same way from
 * either entry. Field names drop the underscores of their ids, so R.id.ContentAddress_tv_phone
 * becomes ContentAddressTvPhone.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All fields are final and set once by the private constructor, which only bind calls.
   */
  @NonNull
  public final TextView ContentAddressDelete;

  @NonNull
  public final TextView ContentAddressEdit;

  @NonNull
  public final ImageView ContentAddressIvLeft;

  @NonNull
  public final TextView ContentAddressTvAddress;

  @NonNull
  public final TextView ContentAddressTvIsDefault;

  @NonNull
  public final TextView ContentAddressTvName;

  @NonNull
  public final TextView ContentAddressTvPhone;

  @NonNull
  public final View divider1;

  private ContentAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ContentAddressDelete, @NonNull TextView ContentAddressEdit,
      @NonNull ImageView ContentAddressIvLeft, @NonNull TextView ContentAddressTvAddress,
      @NonNull TextView ContentAddressTvIsDefault, @NonNull TextView ContentAddressTvName,
      @NonNull TextView ContentAddressTvPhone, @NonNull View divider1) {
    this.rootView = rootView;
    this.ContentAddressDelete = ContentAddressDelete;
    this.ContentAddressEdit = ContentAddressEdit;
    this.ContentAddressIvLeft = ContentAddressIvLeft;
    this.ContentAddressTvAddress = ContentAddressTvAddress;
    this.ContentAddressTvIsDefault = ContentAddressTvIsDefault;
    this.ContentAddressTvName = ContentAddressTvName;
    this.ContentAddressTvPhone = ContentAddressTvPhone;
    this.divider1 = divider1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params it declares itself and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, and parent only informs its layout params. Attaching
    // happens below, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The eight lookups run in a fixed sequence. For example, if ContentAddress_tv_name is
    // missing, the block exits there and ContentAddress_tv_phone and divider1 are never looked up.
    missingId: {
      id = R.id.ContentAddress_delete;
      // Assigning the result to TextView casts it, so a view of another type under this id throws
      // ClassCastException instead of being reported as missing.
      TextView ContentAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (ContentAddressDelete == null) {
        break missingId;
      }

      id = R.id.ContentAddress_edit;
      TextView ContentAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (ContentAddressEdit == null) {
        break missingId;
      }

      id = R.id.ContentAddress_iv_left;
      ImageView ContentAddressIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (ContentAddressIvLeft == null) {
        break missingId;
      }

      id = R.id.ContentAddress_tv_address;
      TextView ContentAddressTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (ContentAddressTvAddress == null) {
        break missingId;
      }

      id = R.id.ContentAddress_tv_isDefault;
      TextView ContentAddressTvIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (ContentAddressTvIsDefault == null) {
        break missingId;
      }

      id = R.id.ContentAddress_tv_name;
      TextView ContentAddressTvName = ViewBindings.findChildViewById(rootView, id);
      if (ContentAddressTvName == null) {
        break missingId;
      }

      id = R.id.ContentAddress_tv_phone;
      TextView ContentAddressTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (ContentAddressTvPhone == null) {
        break missingId;
      }

      id = R.id.divider1;
      // divider1 is fetched as a plain View, so a view of any type carrying this id passes the
      // check.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded. A root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new ContentAddressBinding((RelativeLayout) rootView, ContentAddressDelete,
          ContentAddressEdit, ContentAddressIvLeft, ContentAddressTvAddress,
          ContentAddressTvIsDefault, ContentAddressTvName, ContentAddressTvPhone, divider1);
    }
    // This line is reached only through a break, so id always holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
