/*
 * Connects Study300DetailHuigu to its layout: the constructor looks up the RecyclerView and the
 * finish button in the given root, stores the RecyclerView in the activity's field and sends
 * button clicks to onClick through a DebouncingOnClickListener. unbind clears the field and the
 * button's listener and may run only once.
 */
package com.lanreren.jianyi.ui.study300;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class Study300DetailHuigu_ViewBinding implements Unbinder {
  private Study300DetailHuigu target;

  private View view7f0a1e09;

  public Study300DetailHuigu_ViewBinding(Study300DetailHuigu target) {
    // Uses the activity window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public Study300DetailHuigu_ViewBinding(final Study300DetailHuigu target, View source) {
    this.target = target;

    View view;
    target.Study300DetailHuigu_rv = Utils.findRequiredViewAsType(source, R.id.Study300DetailHuigu_rv, "field 'Study300DetailHuigu_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Study300DetailHuigu_finish, "method 'onClick'");
    view7f0a1e09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Study300DetailHuigu target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Study300DetailHuigu_rv = null;

    view7f0a1e09.setOnClickListener(null);
    view7f0a1e09 = null;
  }
}
