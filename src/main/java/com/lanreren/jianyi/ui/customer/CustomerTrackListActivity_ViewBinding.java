/*
 * Looks up the activity's title bar, recycler view and empty view by id and assigns them to its
 * fields. It also routes clicks on the add-new view to onViewClicked. unbind clears these
 * references and the listener, and it may run only once.
 */
package com.lanreren.jianyi.ui.customer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CustomerTrackListActivity_ViewBinding implements Unbinder {
  private CustomerTrackListActivity target;

  private View addNewTextView;

  /**
   * The one-argument form searches the activity's whole window decor view.
   */
  public CustomerTrackListActivity_ViewBinding(CustomerTrackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerTrackListActivity_ViewBinding(final CustomerTrackListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    // The view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.addNewTextView, "method 'onViewClicked'");
    addNewTextView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so they do not all reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerTrackListActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    addNewTextView.setOnClickListener(null);
    addNewTextView = null;
  }
}
