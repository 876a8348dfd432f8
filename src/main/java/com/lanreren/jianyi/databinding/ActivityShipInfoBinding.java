/*
 * Exposes the ten required views of the activity_ship_info layout under a LinearLayout root: nine
 * TextViews plus a JeTitleBar from the libshare module. Views come either from an inflate
 * overload, which inflates the layout and calls bind, or from bind alone on an existing root. bind
 * looks up the ten ids in a fixed order and throws on the first absent one. Otherwise it passes
 * them all to the private constructor, which stores them in final fields. The class only holds
 * references; putting text into the views is left to whoever holds the binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityShipInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView goodsNameTextView;

  /**
   * The lookup result is assigned to JeTitleBar, so the view under R.id.jeTitleBar must be that
   * widget or a subclass.
   */
  @NonNull
  public final JeTitleBar jeTitleBar;

  @NonNull
  public final TextView orderNumTextView;

  @NonNull
  public final TextView orderTimeTextView;

  @NonNull
  public final TextView originalPriceTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView realPriceTextView;

  @NonNull
  public final TextView receiverTextView;

  @NonNull
  public final TextView shipStateTextView;

  private ActivityShipInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextView, @NonNull TextView goodsNameTextView,
      @NonNull JeTitleBar jeTitleBar, @NonNull TextView orderNumTextView,
      @NonNull TextView orderTimeTextView, @NonNull TextView originalPriceTextView,
      @NonNull TextView phoneTextView, @NonNull TextView realPriceTextView,
      @NonNull TextView receiverTextView, @NonNull TextView shipStateTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.goodsNameTextView = goodsNameTextView;
    this.jeTitleBar = jeTitleBar;
    this.orderNumTextView = orderNumTextView;
    this.orderTimeTextView = orderTimeTextView;
    this.originalPriceTextView = originalPriceTextView;
    this.phoneTextView = phoneTextView;
    this.realPriceTextView = realPriceTextView;
    this.receiverTextView = receiverTextView;
    this.shipStateTextView = shipStateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes the root's layout params and the call returns the
    // root itself.
    View root = inflater.inflate(R.layout.activity_ship_info, parent, false);
    // Attaching happens here instead of in the inflate call, which requires a non-null parent when
    // this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched. If goodsNameTextView is missing, the block exits with
    // id set to R.id.goodsNameTextView and the remaining eight lookups never run.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.goodsNameTextView;
      TextView goodsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTextView == null) {
        break missingId;
      }

      id = R.id.jeTitleBar;
      JeTitleBar jeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (jeTitleBar == null) {
        break missingId;
      }

      id = R.id.orderNumTextView;
      TextView orderNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTextView == null) {
        break missingId;
      }

      id = R.id.orderTimeTextView;
      TextView orderTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTextView == null) {
        break missingId;
      }

      id = R.id.originalPriceTextView;
      TextView originalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.realPriceTextView;
      TextView realPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (realPriceTextView == null) {
        break missingId;
      }

      id = R.id.receiverTextView;
      TextView receiverTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiverTextView == null) {
        break missingId;
      }

      id = R.id.shipStateTextView;
      TextView shipStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (shipStateTextView == null) {
        break missingId;
      }

      // Nine arguments share the TextView type, so swapping two here would still compile and bind
      // each field to the other's view. The order must follow the constructor's parameters.
      return new ActivityShipInfoBinding((LinearLayout) rootView, addressTextView,
          goodsNameTextView, jeTitleBar, orderNumTextView, orderTimeTextView, originalPriceTextView,
          phoneTextView, realPriceTextView, receiverTextView, shipStateTextView);
    }
    // Turns the failing id into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
