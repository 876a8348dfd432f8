/*
 * Connects PayFailActivity's annotated fields to views found by ID under a root view, and routes
 * retry clicks to onViewClick. The constructor fills every field. unbind nulls them again and
 * detaches the click listener.
 */
package com.lanreren.jianyi.ui.mall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public class PayFailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private PayFailActivity target;

  /**
   * The retry view is kept so unbind can remove its click listener.
   */
  private View view535;

  @UiThread
  public PayFailActivity_ViewBinding(PayFailActivity target) {
    // Uses the activity window's decor view as the root to search for the IDs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFailActivity_ViewBinding(final PayFailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mSnTextView = Utils.findRequiredViewAsType(source, R.id.snTextView, "field 'mSnTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'mPriceTextView'", TextView.class);
    // The description text names the field and method, so an error about a missing view says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.retryTextView, "field 'mRetryTextView' and method 'onViewClick'");
    target.mRetryTextView = Utils.castView(view, R.id.retryTextView, "field 'mRetryTextView'", TextView.class);
    view535 = view;
    // The debouncing listener drops clicks that follow another click too closely, so a double tap
    // on retry does not submit the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mFailTitleView = Utils.findRequiredViewAsType(source, R.id.failTitleView, "field 'mFailTitleView'", TextView.class);
    target.mSnLabelView = Utils.findRequiredViewAsType(source, R.id.snLabelView, "field 'mSnLabelView'", TextView.class);
    target.mPayAmountLabelView = Utils.findRequiredViewAsType(source, R.id.payAmountLabelView, "field 'mPayAmountLabelView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFailActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSnTextView = null;
    target.mPriceTextView = null;
    target.mRetryTextView = null;
    target.mFailTitleView = null;
    target.mSnLabelView = null;
    target.mPayAmountLabelView = null;

    view535.setOnClickListener(null);
    view535 = null;
  }
}
