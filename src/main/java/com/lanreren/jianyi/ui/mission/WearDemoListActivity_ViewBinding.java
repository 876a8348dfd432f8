/*
 * ButterKnife view binding: the constructor finds R.id.webView in the decor view, or in a given
 * root view, and assigns it to mWebView. unbind clears that field and the target.
 */
package com.lanreren.jianyi.ui.mission;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class WearDemoListActivity_ViewBinding implements Unbinder {
  private WearDemoListActivity target;

  public WearDemoListActivity_ViewBinding(WearDemoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WearDemoListActivity_ViewBinding(WearDemoListActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WearDemoListActivity target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
