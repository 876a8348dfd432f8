/*
 * Binds fourteen views of the payment success layout, a title bar, one image view and twelve text
 * views, to final fields set once in the private constructor. inflate inflates
 * R.layout.activity_pay_success and routes the root through bind, optionally adding it to a parent
 * first. bind finds each id under the root in field order. The first missing one ends the search
 * with a NullPointerException naming it. The binding is built only after all fourteen are found,
 * with the root cast to LinearLayout.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * Instances hold views and no other state. Reading a field does no lookup, since all searching
 * happens once in bind.
 */
public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView buyTimeTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView doAgainTextView;

  @NonNull
  public final TextView goMainTextView;

  /**
   * goodsImageView is the only ImageView among the bound views. All lookups use the same generic
   * search, so the declared type decides the cast.
   */
  @NonNull
  public final ImageView goodsImageView;

  @NonNull
  public final TextView goodsNameTextView;

  @NonNull
  public final TextView goodsPriceTextView;

  @NonNull
  public final TextView pointsRemainTextView;

  @NonNull
  public final TextView receiptNameTextView;

  @NonNull
  public final TextView receiptPhoneTextView;

  @NonNull
  public final TextView shipFeeTextView;

  @NonNull
  public final TextView snTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Argument order matches the field order and the order in which bind finds the views. Adding a
   * view means updating the field, this list and bind together.
   */
  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextView, @NonNull TextView buyTimeTextView,
      @NonNull TextView countTextView, @NonNull TextView doAgainTextView,
      @NonNull TextView goMainTextView, @NonNull ImageView goodsImageView,
      @NonNull TextView goodsNameTextView, @NonNull TextView goodsPriceTextView,
      @NonNull TextView pointsRemainTextView, @NonNull TextView receiptNameTextView,
      @NonNull TextView receiptPhoneTextView, @NonNull TextView shipFeeTextView,
      @NonNull TextView snTextView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.buyTimeTextView = buyTimeTextView;
    this.countTextView = countTextView;
    this.doAgainTextView = doAgainTextView;
    this.goMainTextView = goMainTextView;
    this.goodsImageView = goodsImageView;
    this.goodsNameTextView = goodsNameTextView;
    this.goodsPriceTextView = goodsPriceTextView;
    this.pointsRemainTextView = pointsRemainTextView;
    this.receiptNameTextView = receiptNameTextView;
    this.receiptPhoneTextView = receiptPhoneTextView;
    this.shipFeeTextView = shipFeeTextView;
    this.snTextView = snTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater applies no container layout params to the root and leaves the
   * view unattached.
   */
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while returning
    // the root itself, which bind needs as the search root.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each check sends control to the throw below with id naming the view just looked up. For
    // example, when goodsNameTextView is absent, the six earlier lookups succeeded and the
    // remaining ones never run.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.buyTimeTextView;
      TextView buyTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyTimeTextView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.doAgainTextView;
      TextView doAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (doAgainTextView == null) {
        break missingId;
      }

      id = R.id.goMainTextView;
      TextView goMainTextView = ViewBindings.findChildViewById(rootView, id);
      if (goMainTextView == null) {
        break missingId;
      }

      id = R.id.goodsImageView;
      ImageView goodsImageView = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageView == null) {
        break missingId;
      }

      id = R.id.goodsNameTextView;
      TextView goodsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTextView == null) {
        break missingId;
      }

      id = R.id.goodsPriceTextView;
      TextView goodsPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTextView == null) {
        break missingId;
      }

      id = R.id.pointsRemainTextView;
      TextView pointsRemainTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsRemainTextView == null) {
        break missingId;
      }

      id = R.id.receiptNameTextView;
      TextView receiptNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiptNameTextView == null) {
        break missingId;
      }

      id = R.id.receiptPhoneTextView;
      TextView receiptPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiptPhoneTextView == null) {
        break missingId;
      }

      id = R.id.shipFeeTextView;
      TextView shipFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shipFeeTextView == null) {
        break missingId;
      }

      id = R.id.snTextView;
      TextView snTextView = ViewBindings.findChildViewById(rootView, id);
      if (snTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views, so every argument is non-null.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, addressTextView, buyTimeTextView,
          countTextView, doAgainTextView, goMainTextView, goodsImageView, goodsNameTextView,
          goodsPriceTextView, pointsRemainTextView, receiptNameTextView, receiptPhoneTextView,
          shipFeeTextView, snTextView, titleBar);
    }
    // Resources turns the int into its full resource name. An id unknown to these resources would
    // make this call throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends the method for a missing view, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
