/*
 * Connects DiscoveryTopicsFragment to its inflated layout. The constructor looks up each required
 * view by id and casts it into the fragment's matching field. It also sends clicks on the
 * more-hot-topics text to onViewClicked through a debouncing listener. unbind reverses this by
 * nulling those fields and detaching the click listener, and it may be called only once.
 */
package com.lanreren.jianyi.ui.moments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class DiscoveryTopicsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private DiscoveryTopicsFragment target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View moreHotNowView;

  @UiThread
  public DiscoveryTopicsFragment_ViewBinding(final DiscoveryTopicsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.moreHotNowTextView, "field 'mMoreHotNowTextView' and method 'onViewClicked'");
    target.mMoreHotNowTextView = Utils.castView(view, R.id.moreHotNowTextView, "field 'mMoreHotNowTextView'", TextView.class);
    moreHotNowView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap opens the topic list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTopicLabelLayout = Utils.findRequiredViewAsType(source, R.id.topicLabelLayout, "field 'mTopicLabelLayout'", RelativeLayout.class);
    target.mTopicNowHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.topicNowHotRecyclerView, "field 'mTopicNowHotRecyclerView'", RecyclerView.class);
    target.mTopicRecyclerView = Utils.findRequiredViewAsType(source, R.id.topicRecyclerView, "field 'mTopicRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTopScrollView = Utils.findRequiredViewAsType(source, R.id.topScrollView, "field 'mTopScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryTopicsFragment target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoreHotNowTextView = null;
    target.mTopicLabelLayout = null;
    target.mTopicNowHotRecyclerView = null;
    target.mTopicRecyclerView = null;
    target.mEmptyView = null;
    target.mSmartRefreshLayout = null;
    target.mTopScrollView = null;

    // Removing the listener releases its captured reference to the fragment.
    moreHotNowView.setOnClickListener(null);
    moreHotNowView = null;
  }
}
