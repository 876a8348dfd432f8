/*
 * Connects TeamSelActivity's title bar, list, all-check text and empty view fields to the views
 * with matching ids, found either in a given root or, through the one-argument constructor, in the
 * window's decor view. Each lookup is required, so a missing id or a view of the wrong type fails
 * at binding with a message naming the field. unbind nulls the fields and may be called only once.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public class TeamSelActivity_ViewBinding implements Unbinder {
  private TeamSelActivity target;

  @UiThread
  public TeamSelActivity_ViewBinding(TeamSelActivity target) {
    // The decor view is the window's root and contains everything set by setContentView, so
    // binding has to happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamSelActivity_ViewBinding(TeamSelActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mAllCheckTextView = Utils.findRequiredViewAsType(source, R.id.allCheckTextView, "field 'mAllCheckTextView'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", JeEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSelActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mAllCheckTextView = null;
    target.mEmptyLayout = null;
  }
}
