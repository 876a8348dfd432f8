/*
 * Connects a MyNote activity to its layout. The constructor fills the activity's list and
 * empty-view fields by id and routes finish-button clicks to its onClick. unbind undoes both,
 * clearing the fields and the listener.
 */
package com.lanreren.jianyi.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class MyNote_ViewBinding implements Unbinder {
  private MyNote target;

  private View viewFinish;

  public MyNote_ViewBinding(MyNote target) {
    // With no root given, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyNote_ViewBinding(final MyNote target, View source) {
    this.target = target;

    View view;
    target.MyNote_list = Utils.findRequiredViewAsType(source, R.id.MyNote_list, "field 'MyNote_list'", RecyclerView.class);
    target.mJeEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mJeEmptyView'", JeEmptyView.class);
    view = Utils.findRequiredView(source, R.id.MyNote_finish, "method 'onClick'");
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
    MyNote target = this.target;
    // target serves as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyNote_list = null;
    target.mJeEmptyView = null;

    // The listener captures target, so removing it means the button no longer holds a reference to
    // the activity.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
