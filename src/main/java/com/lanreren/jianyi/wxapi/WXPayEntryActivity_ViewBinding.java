/*
 * Wires a WXPayEntryActivity's pay-tips text view and finish button into its fields and routes
 * finish-button clicks to the activity's onClick. The constructor does all binding; unbind
 * reverses it and may succeed only once.
 */
package com.lanreren.jianyi.wxapi;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's field is
   * cleared.
   */
  private View btnPayFinishView;

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // The window's decor view is the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayTips = Utils.findRequiredViewAsType(source, R.id.tv_pay_tips, "field 'tvPayTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_finish, "field 'btnPayFinish' and method 'onClick'");
    target.btnPayFinish = Utils.castView(view, R.id.btn_pay_finish, "field 'btnPayFinish'", Button.class);
    btnPayFinishView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayTips = null;
    target.btnPayFinish = null;

    btnPayFinishView.setOnClickListener(null);
    btnPayFinishView = null;
  }
}
