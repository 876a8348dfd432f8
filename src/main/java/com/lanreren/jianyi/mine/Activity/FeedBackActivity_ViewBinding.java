/*
 * Connects a FeedBackActivity's text field and its back and submit controls to the inflated
 * layout. Both clicks go to the same onClick(View), which tells them apart by view id. Each
 * clickable view is kept in a field so unbind can remove its listener. unbind clears the
 * activity's field and throws if called a second time.
 */
package com.lanreren.jianyi.mine.Activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view7f0a0556;

  private View view7f0a02c3;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Views are looked up under the window's decor view, which is populated only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a0556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view7f0a02c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    view7f0a0556.setOnClickListener(null);
    view7f0a0556 = null;
    view7f0a02c3.setOnClickListener(null);
    view7f0a02c3 = null;
  }
}
