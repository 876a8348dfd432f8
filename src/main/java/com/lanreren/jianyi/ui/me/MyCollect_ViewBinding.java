/*
 * Connects a MyCollect activity to its layout. The constructor looks up the list, refresh layout
 * and empty layout by id, stores them in the activity's fields, and wires the finish button to the
 * activity's onClick. unbind reverses this once, clearing those fields and the button's listener;
 * a second call throws.
 */
package com.lanreren.jianyi.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

public class MyCollect_ViewBinding implements Unbinder {
  private MyCollect target;

  private View viewFinish;

  public MyCollect_ViewBinding(MyCollect target) {
    // With no explicit root given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollect_ViewBinding(final MyCollect target, View source) {
    this.target = target;

    View view;
    target.MyCollect_list = Utils.findRequiredViewAsType(source, R.id.MyCollect_list, "field 'MyCollect_list'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.MyCollect_finish, "method 'onClick'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollect target = this.target;
    // target doubles as the bound flag. It is nulled first, so a second unbind fails fast instead
    // of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyCollect_list = null;
    target.mSmartRefreshLayout = null;
    target.llEmpty = null;

    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
