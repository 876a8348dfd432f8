/*
 * Wires ScoreDetail to its layout: three fields are filled from views found under a source view,
 * and clicks on the finish view are routed to onClick1 through a DebouncingOnClickListener. unbind
 * nulls those fields and removes the listener. A second unbind throws IllegalStateException
 * because the target has already been cleared.
 */
package com.lanreren.jianyi.ui.points;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class ScoreDetail_ViewBinding implements Unbinder {
  private ScoreDetail target;

  private View view975;

  @UiThread
  public ScoreDetail_ViewBinding(ScoreDetail target) {
    // Uses the window's decor view as the lookup root, so it needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreDetail_ViewBinding(final ScoreDetail target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ScoreDetail_listview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mJeEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mJeEmptyView'", JeEmptyView.class);
    view = Utils.findRequiredView(source, R.id.ScoreDetail_Finish, "method 'onClick1'");
    // Kept so that unbind can detach the click listener it set.
    view975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mJeEmptyView = null;

    view975.setOnClickListener(null);
    view975 = null;
  }
}
