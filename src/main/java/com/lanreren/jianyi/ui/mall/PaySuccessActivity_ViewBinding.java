/*
 * Binds the views of the pay-success screen to fields of a PaySuccessActivity and sends clicks on
 * two of them to its onViewClick handler. The constructor looks up each view by id inside a source
 * view, checks or casts it to the field's type and assigns it to the target. The two clickable
 * views are also kept here so their listeners can be removed later. unbind reverses all of this
 * and may be called only once per binding.
 */
package com.lanreren.jianyi.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared, so a second unbind throws.
   */
  private PaySuccessActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the same applies to mGoMainView.
   */
  private View mDoAgainView;

  private View mGoMainView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Searching the window's decor view covers the whole activity layout, so the content view must
    // already be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mReceiptNameTextView = Utils.findRequiredViewAsType(source, R.id.receiptNameTextView, "field 'mReceiptNameTextView'", TextView.class);
    target.mReceiptPhoneTextView = Utils.findRequiredViewAsType(source, R.id.receiptPhoneTextView, "field 'mReceiptPhoneTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView, "field 'mAddressTextView'", TextView.class);
    // Looked up and cast in two steps because the raw view is also needed to attach the listener;
    // the description names both the field and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.doAgainTextView, "field 'mDoAgainTextView' and method 'onViewClick'");
    target.mDoAgainTextView = Utils.castView(view, R.id.doAgainTextView, "field 'mDoAgainTextView'", TextView.class);
    mDoAgainView = view;
    // The debouncing listener swallows rapid repeat taps, so one tap reaches onViewClick once.
    // Both views pass themselves as p0 to the same handler, which must tell them apart by that
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goMainTextView, "field 'mGoMainTextView' and method 'onViewClick'");
    target.mGoMainTextView = Utils.castView(view, R.id.goMainTextView, "field 'mGoMainTextView'", TextView.class);
    mGoMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mGoodsImageView = Utils.findRequiredViewAsType(source, R.id.goodsImageView, "field 'mGoodsImageView'", ImageView.class);
    target.mGoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.goodsNameTextView, "field 'mGoodsNameTextView'", TextView.class);
    target.mGoodsPriceTextView = Utils.findRequiredViewAsType(source, R.id.goodsPriceTextView, "field 'mGoodsPriceTextView'", TextView.class);
    target.mCountTextView = Utils.findRequiredViewAsType(source, R.id.countTextView, "field 'mCountTextView'", TextView.class);
    target.mShipFeeTextView = Utils.findRequiredViewAsType(source, R.id.shipFeeTextView, "field 'mShipFeeTextView'", TextView.class);
    target.mPointsRemainTextView = Utils.findRequiredViewAsType(source, R.id.pointsRemainTextView, "field 'mPointsRemainTextView'", TextView.class);
    target.mSnTextView = Utils.findRequiredViewAsType(source, R.id.snTextView, "field 'mSnTextView'", TextView.class);
    target.mBuyTimeTextView = Utils.findRequiredViewAsType(source, R.id.buyTimeTextView, "field 'mBuyTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the guard above instead of
    // touching the views again.
    this.target = null;

    target.mTitleBar = null;
    target.mReceiptNameTextView = null;
    target.mReceiptPhoneTextView = null;
    target.mAddressTextView = null;
    target.mDoAgainTextView = null;
    target.mGoMainTextView = null;
    target.mGoodsImageView = null;
    target.mGoodsNameTextView = null;
    target.mGoodsPriceTextView = null;
    target.mCountTextView = null;
    target.mShipFeeTextView = null;
    target.mPointsRemainTextView = null;
    target.mSnTextView = null;
    target.mBuyTimeTextView = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable after unbinding.
    mDoAgainView.setOnClickListener(null);
    mDoAgainView = null;
    mGoMainView.setOnClickListener(null);
    mGoMainView = null;
  }
}
