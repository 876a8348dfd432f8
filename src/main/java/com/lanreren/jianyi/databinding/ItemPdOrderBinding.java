/*
 * Holds one inflated item_pd_order row, giving direct access to fourteen child views under its
 * LinearLayout root. Among them are a cover image, a nested LinearLayout for the money sum, and
 * twelve text views for counts, order number, title, totals, price, action labels, sku, status and
 * transport info. The inflate overloads create the tree and pass it to bind. bind looks up each
 * child by id in declaration order and builds the binding only when all fourteen are present.
 * Otherwise it throws, naming the first id it could not find. The instance keeps these references
 * fixed and holds no other state.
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

/**
 * All fields are final and assigned once from bind's results, so an instance never holds a null
 * view.
 */
public final class ItemPdOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cntTextView;

  @NonNull
  public final ImageView coverImageView;

  /**
   * A LinearLayout child that contains views of its own; it is found by id like the text views, so
   * the element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout moneySumLayout;

  @NonNull
  public final TextView moneySumTextView;

  @NonNull
  public final TextView numTextView;

  @NonNull
  public final TextView orderNoTextView;

  @NonNull
  public final TextView pdTitleTextView;

  @NonNull
  public final TextView pointsSumTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView receiptConfirmTextView;

  @NonNull
  public final TextView remindSendTextView;

  @NonNull
  public final TextView skuTextView;

  @NonNull
  public final TextView statusTextView;

  /**
   * The field name matches the layout id transportInfoVIew exactly, so any change to one must be
   * made to the other.
   */
  @NonNull
  public final TextView transportInfoVIew;

  /**
   * Private, so every instance comes through bind, after each of the fourteen lookups has
   * succeeded.
   */
  private ItemPdOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView cntTextView,
      @NonNull ImageView coverImageView, @NonNull LinearLayout moneySumLayout,
      @NonNull TextView moneySumTextView, @NonNull TextView numTextView,
      @NonNull TextView orderNoTextView, @NonNull TextView pdTitleTextView,
      @NonNull TextView pointsSumTextView, @NonNull TextView priceTextView,
      @NonNull TextView receiptConfirmTextView, @NonNull TextView remindSendTextView,
      @NonNull TextView skuTextView, @NonNull TextView statusTextView,
      @NonNull TextView transportInfoVIew) {
    this.rootView = rootView;
    this.cntTextView = cntTextView;
    this.coverImageView = coverImageView;
    this.moneySumLayout = moneySumLayout;
    this.moneySumTextView = moneySumTextView;
    this.numTextView = numTextView;
    this.orderNoTextView = orderNoTextView;
    this.pdTitleTextView = pdTitleTextView;
    this.pointsSumTextView = pointsSumTextView;
    this.priceTextView = priceTextView;
    this.receiptConfirmTextView = receiptConfirmTextView;
    this.remindSendTextView = remindSendTextView;
    this.skuTextView = skuTextView;
    this.statusTextView = statusTextView;
    this.transportInfoVIew = transportInfoVIew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must be non-null
    // for the add below.
    View root = inflater.inflate(R.layout.item_pd_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A null lookup breaks out with id still set to that child's id. The lookups that follow are
    // then skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.cntTextView;
      TextView cntTextView = ViewBindings.findChildViewById(rootView, id);
      if (cntTextView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.moneySumLayout;
      LinearLayout moneySumLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneySumLayout == null) {
        break missingId;
      }

      id = R.id.moneySumTextView;
      TextView moneySumTextView = ViewBindings.findChildViewById(rootView, id);
      if (moneySumTextView == null) {
        break missingId;
      }

      id = R.id.numTextView;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.orderNoTextView;
      TextView orderNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTextView == null) {
        break missingId;
      }

      id = R.id.pdTitleTextView;
      TextView pdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pdTitleTextView == null) {
        break missingId;
      }

      id = R.id.pointsSumTextView;
      TextView pointsSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsSumTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.receiptConfirmTextView;
      TextView receiptConfirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiptConfirmTextView == null) {
        break missingId;
      }

      id = R.id.remindSendTextView;
      TextView remindSendTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindSendTextView == null) {
        break missingId;
      }

      id = R.id.skuTextView;
      TextView skuTextView = ViewBindings.findChildViewById(rootView, id);
      if (skuTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.transportInfoVIew;
      TextView transportInfoVIew = ViewBindings.findChildViewById(rootView, id);
      if (transportInfoVIew == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ItemPdOrderBinding((LinearLayout) rootView, cntTextView, coverImageView,
          moneySumLayout, moneySumTextView, numTextView, orderNoTextView, pdTitleTextView,
          pointsSumTextView, priceTextView, receiptConfirmTextView, remindSendTextView, skuTextView,
          statusTextView, transportInfoVIew);
    }
    // Example: if statusTextView and transportInfoVIew are both absent, the status lookup fails
    // first. id is then R.id.statusTextView and the message ends with
    // com.lanreren.jianyi:id/statusTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
