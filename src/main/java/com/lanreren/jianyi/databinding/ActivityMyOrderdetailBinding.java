/*
 * Binds the activity_my_orderdetail layout, a LinearLayout root with a title bar, an empty view
 * and nine text views for order, price, recipient and shipping details. Creation always runs
 * through bind: inflate builds the tree first, then bind checks the eleven ids one by one. Only if
 * every view is found does bind pass them all to the private constructor. The class sets no text
 * and holds only these references.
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
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityMyOrderdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView goodsNameTextView;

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

  private ActivityMyOrderdetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextView, @NonNull JeEmptyView emptyView,
      @NonNull TextView goodsNameTextView, @NonNull JeTitleBar jeTitleBar,
      @NonNull TextView orderNumTextView, @NonNull TextView orderTimeTextView,
      @NonNull TextView originalPriceTextView, @NonNull TextView phoneTextView,
      @NonNull TextView realPriceTextView, @NonNull TextView receiverTextView,
      @NonNull TextView shipStateTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.emptyView = emptyView;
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
  public static ActivityMyOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Attaching is done by the addView step, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_my_orderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderdetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Eleven lookups run in alphabetical field order and the first null ends the block. For a
      // layout lacking phoneTextView and receiverTextView, the seven earlier views are found, then
      // the exit at phoneTextView makes it the only id reported.
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // A view present under an id but of another class is not reported as missing; the assignment
      // to the typed local throws ClassCastException instead.
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      // Reached only when all eleven views were found; the root must itself be a LinearLayout for
      // the cast to succeed.
      return new ActivityMyOrderdetailBinding((LinearLayout) rootView, addressTextView, emptyView,
          goodsNameTextView, jeTitleBar, orderNumTextView, orderTimeTextView,
          originalPriceTextView, phoneTextView, realPriceTextView, receiverTextView,
          shipStateTextView);
    }
    // Reached only through a break, so id holds the first absent view's id; getResourceName
    // renders it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
