/*
 * Wires the views of Study300DetailDetailActivity. The constructor looks up the WebView and the
 * confirm button as required views. It attaches debounced click listeners to the button and to the
 * left view, and both forward to the activity's onClick. unbind reverses this by clearing the
 * activity's fields and the listeners. The one-argument constructor binds against the window's
 * decor view.
 */
package com.lanreren.jianyi.ui.study300play;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class Study300DetailDetailActivity_ViewBinding implements Unbinder {
  private Study300DetailDetailActivity target;

  private View viewBtnOk;

  private View viewLeft;

  public Study300DetailDetailActivity_ViewBinding(Study300DetailDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Study300DetailDetailActivity_ViewBinding(final Study300DetailDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.study300_detail_detail_webview = Utils.findRequiredViewAsType(source, R.id.study300_detail_detail_webview, "field 'study300_detail_detail_webview'", WebView.class);
    // A missing required view makes Utils throw instead of leaving the field null. The same View
    // object is kept in viewBtnOk so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.study300_detail_detail_btn_ok, "field 'study300_detail_detail_btn_ok' and method 'onClick'");
    target.study300_detail_detail_btn_ok = Utils.castView(view, R.id.study300_detail_detail_btn_ok, "field 'study300_detail_detail_btn_ok'", Button.class);
    viewBtnOk = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not send the PUT
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.study300_detaildetail_left, "method 'onClick'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Study300DetailDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.study300_detail_detail_webview = null;
    target.study300_detail_detail_btn_ok = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
