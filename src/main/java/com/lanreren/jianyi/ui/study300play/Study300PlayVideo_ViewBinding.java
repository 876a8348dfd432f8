/*
 * Binds the notes WebView and the review TextView of Study300PlayVideo as required views, throwing
 * if either is missing from the layout. videoPlayer is not bound here, because the activity looks
 * it up itself. unbind nulls both fields and throws if it runs a second time.
 */
package com.lanreren.jianyi.ui.study300play;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class Study300PlayVideo_ViewBinding implements Unbinder {
  private Study300PlayVideo target;

  public Study300PlayVideo_ViewBinding(Study300PlayVideo target) {
    this(target, target.getWindow().getDecorView());
  }

  public Study300PlayVideo_ViewBinding(Study300PlayVideo target, View source) {
    this.target = target;

    target.wv_detail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wv_detail'", WebView.class);
    target.reviewTextView = Utils.findRequiredViewAsType(source, R.id.reviewTextView, "field 'reviewTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    Study300PlayVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_detail = null;
    target.reviewTextView = null;
  }
}
