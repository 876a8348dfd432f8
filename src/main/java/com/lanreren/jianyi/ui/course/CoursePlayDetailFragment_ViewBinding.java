/*
 * Binds the detail fragment's single WebView field from its root view by id and clears it in
 * unbind.
 */
package com.lanreren.jianyi.ui.course;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class CoursePlayDetailFragment_ViewBinding implements Unbinder {
  private CoursePlayDetailFragment target;

  public CoursePlayDetailFragment_ViewBinding(CoursePlayDetailFragment target, View source) {
    this.target = target;

    // Fails when the root has no WebView with this id.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    CoursePlayDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
