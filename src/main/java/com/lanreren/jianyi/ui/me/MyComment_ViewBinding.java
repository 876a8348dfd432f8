/*
 * Connects a MyComment activity to its layout. The constructor looks up the list and empty view by
 * id into the activity's fields and sends clicks on the finish button to its onClick. unbind
 * clears those fields and the listener again.
 */
package com.lanreren.jianyi.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class MyComment_ViewBinding implements Unbinder {
  private MyComment target;

  private View viewFinish;

  public MyComment_ViewBinding(MyComment target) {
    // When no root is given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyComment_ViewBinding(final MyComment target, View source) {
    this.target = target;

    View view;
    target.MyComment_list = Utils.findRequiredViewAsType(source, R.id.MyComment_list, "field 'MyComment_list'", RecyclerView.class);
    target.mJeEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mJeEmptyView'", JeEmptyView.class);
    view = Utils.findRequiredView(source, R.id.MyComment_finish, "method 'onClick'");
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
    MyComment target = this.target;
    // Nulling target before clearing makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyComment_list = null;
    target.mJeEmptyView = null;

    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
