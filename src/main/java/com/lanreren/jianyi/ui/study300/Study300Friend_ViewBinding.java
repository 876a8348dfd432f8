/*
 * Connects Study300Friend to its layout: the constructor finds the search field, the swipe list
 * and the finish and delete buttons in the given root, stores the field and list in the activity,
 * and gives both buttons a DebouncingOnClickListener that calls the one onClick, which tells them
 * apart by view id. The button views are kept in view7f0a2ba4 and view7f0a2ba0 so unbind can
 * remove their listeners; unbind also nulls the activity's fields and may run only once.
 */
package com.lanreren.jianyi.ui.study300;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class Study300Friend_ViewBinding implements Unbinder {
  private Study300Friend target;

  private View view7f0a2ba4;

  private View view7f0a2ba0;

  public Study300Friend_ViewBinding(Study300Friend target) {
    // Searches the activity window's decor view for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public Study300Friend_ViewBinding(final Study300Friend target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or has a
    // different type.
    target.study300_friend_find = Utils.findRequiredViewAsType(source, R.id.study300_friend_find, "field 'study300_friend_find'", EditText.class);
    target.study300_friend_rv = Utils.findRequiredViewAsType(source, R.id.study300_friend_rv, "field 'study300_friend_rv'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.study300_friend_finish, "method 'onClick'");
    view7f0a2ba4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same local view is reused for the second button; its reference is saved first so unbind
    // can reach it.
    view = Utils.findRequiredView(source, R.id.study300_friend_delete, "method 'onClick'");
    view7f0a2ba0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Study300Friend target = this.target;
    // target is nulled on the first call, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.study300_friend_find = null;
    target.study300_friend_rv = null;

    // Removing the listeners stops clicks from reaching an activity whose fields are now null.
    view7f0a2ba4.setOnClickListener(null);
    view7f0a2ba4 = null;
    view7f0a2ba0.setOnClickListener(null);
    view7f0a2ba0 = null;
  }
}
