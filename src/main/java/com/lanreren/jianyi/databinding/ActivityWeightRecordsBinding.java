/*
 * Maps the activity_weight_records layout onto 23 typed fields. Among them are a LineChart with
 * its container and layouts, a time TabLayout, a records RecyclerView, a SmartRefreshLayout, two
 * JeEmptyView instances, the totalDelta text and image views, and several compare and share text
 * views. inflate builds the tree under a FrameLayout root or a caller supplies one to bind; bind
 * checks each id in turn and either returns a binding holding all 23 views or throws a
 * NullPointerException naming the first id it could not find. The fields are final, so a binding's
 * view references never change after bind.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityWeightRecordsBinding implements ViewBinding {
  /**
   * Root is a FrameLayout, unlike the RelativeLayout roots of the other weight bindings; getRoot
   * returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Space bottomBtnSpace;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView cancelCompView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final RelativeLayout chartLayout;

  @NonNull
  public final LinearLayout compareConfirmBtnLayout;

  @NonNull
  public final TextView compareView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView goCompView;

  @NonNull
  public final TextView goWeightingView;

  @NonNull
  public final JeTitleBar jeTitleBar;

  @NonNull
  public final JeEmptyView listEmptyView;

  @NonNull
  public final ImageView listFilterTimeTriggerView;

  @NonNull
  public final TextView listFilterTimeView;

  @NonNull
  public final TextView prepareCompView;

  @NonNull
  public final RecyclerView recordsRecyclerView;

  @NonNull
  public final TextView shareView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout timeTabLayout;

  @NonNull
  public final TextView totalDeltaAmountTextView;

  @NonNull
  public final ImageView totalDeltaImageView;

  @NonNull
  public final TextView totalDeltaPreTextView;

  /**
   * Parameters are positional, and nine are TextView, two ImageView, two LinearLayout and two
   * JeEmptyView, so reordering this list or the call in bind still compiles yet binds views to the
   * wrong fields.
   */
  private ActivityWeightRecordsBinding(@NonNull FrameLayout rootView,
      @NonNull Space bottomBtnSpace, @NonNull LinearLayout btnLayout,
      @NonNull TextView cancelCompView, @NonNull LineChart chart,
      @NonNull FrameLayout chartContainer, @NonNull RelativeLayout chartLayout,
      @NonNull LinearLayout compareConfirmBtnLayout, @NonNull TextView compareView,
      @NonNull JeEmptyView emptyView, @NonNull TextView goCompView,
      @NonNull TextView goWeightingView, @NonNull JeTitleBar jeTitleBar,
      @NonNull JeEmptyView listEmptyView, @NonNull ImageView listFilterTimeTriggerView,
      @NonNull TextView listFilterTimeView, @NonNull TextView prepareCompView,
      @NonNull RecyclerView recordsRecyclerView, @NonNull TextView shareView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout timeTabLayout,
      @NonNull TextView totalDeltaAmountTextView, @NonNull ImageView totalDeltaImageView,
      @NonNull TextView totalDeltaPreTextView) {
    this.rootView = rootView;
    this.bottomBtnSpace = bottomBtnSpace;
    this.btnLayout = btnLayout;
    this.cancelCompView = cancelCompView;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.chartLayout = chartLayout;
    this.compareConfirmBtnLayout = compareConfirmBtnLayout;
    this.compareView = compareView;
    this.emptyView = emptyView;
    this.goCompView = goCompView;
    this.goWeightingView = goWeightingView;
    this.jeTitleBar = jeTitleBar;
    this.listEmptyView = listEmptyView;
    this.listFilterTimeTriggerView = listFilterTimeTriggerView;
    this.listFilterTimeView = listFilterTimeView;
    this.prepareCompView = prepareCompView;
    this.recordsRecyclerView = recordsRecyclerView;
    this.shareView = shareView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeTabLayout = timeTabLayout;
    this.totalDeltaAmountTextView = totalDeltaAmountTextView;
    this.totalDeltaImageView = totalDeltaImageView;
    this.totalDeltaPreTextView = totalDeltaPreTextView;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built detached, with no parent to supply
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the inflated root, not parent, is the value handed to bind;
    // when attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_weight_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightRecordsBinding bind(@NonNull View rootView) {
    int id;
    // The 23 lookups run in alphabetical order of id, and id keeps the one being tried, so when
    // several views are missing only the earliest is reported, for example bottomBtnSpace before
    // timeTabLayout.
    missingId: {
      // findChildViewById searches the root's children, so an id placed on the root view itself is
      // not matched.
      id = R.id.bottomBtnSpace;
      Space bottomBtnSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnSpace == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancelCompView;
      TextView cancelCompView = ViewBindings.findChildViewById(rootView, id);
      if (cancelCompView == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartContainer;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chartLayout;
      RelativeLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.compareConfirmBtnLayout;
      LinearLayout compareConfirmBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (compareConfirmBtnLayout == null) {
        break missingId;
      }

      id = R.id.compareView;
      TextView compareView = ViewBindings.findChildViewById(rootView, id);
      if (compareView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goCompView;
      TextView goCompView = ViewBindings.findChildViewById(rootView, id);
      if (goCompView == null) {
        break missingId;
      }

      id = R.id.goWeightingView;
      TextView goWeightingView = ViewBindings.findChildViewById(rootView, id);
      if (goWeightingView == null) {
        break missingId;
      }

      id = R.id.jeTitleBar;
      JeTitleBar jeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (jeTitleBar == null) {
        break missingId;
      }

      // Bound by its own id, separate from emptyView above; both are JeEmptyView, so mixing the
      // two up in the constructor call would go unnoticed by the compiler.
      id = R.id.listEmptyView;
      JeEmptyView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      // The result is assigned to an ImageView, so a layout that gives this id a view of another
      // class makes this line throw ClassCastException.
      id = R.id.listFilterTimeTriggerView;
      ImageView listFilterTimeTriggerView = ViewBindings.findChildViewById(rootView, id);
      if (listFilterTimeTriggerView == null) {
        break missingId;
      }

      id = R.id.listFilterTimeView;
      TextView listFilterTimeView = ViewBindings.findChildViewById(rootView, id);
      if (listFilterTimeView == null) {
        break missingId;
      }

      id = R.id.prepareCompView;
      TextView prepareCompView = ViewBindings.findChildViewById(rootView, id);
      if (prepareCompView == null) {
        break missingId;
      }

      // Presence is all bind checks: where each view sits in the hierarchy, such as whether this
      // list is inside the SmartRefreshLayout, is not verified.
      id = R.id.recordsRecyclerView;
      RecyclerView recordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shareView;
      TextView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timeTabLayout;
      TabLayout timeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeTabLayout == null) {
        break missingId;
      }

      // The three totalDelta views are checked last, so if the layout lacks one of them, every
      // earlier lookup has already succeeded.
      id = R.id.totalDeltaAmountTextView;
      TextView totalDeltaAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalDeltaAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalDeltaImageView;
      ImageView totalDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (totalDeltaImageView == null) {
        break missingId;
      }

      id = R.id.totalDeltaPreTextView;
      TextView totalDeltaPreTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalDeltaPreTextView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, and the cast requires
      // the layout's root element to be a FrameLayout.
      return new ActivityWeightRecordsBinding((FrameLayout) rootView, bottomBtnSpace, btnLayout,
          cancelCompView, chart, chartContainer, chartLayout, compareConfirmBtnLayout, compareView,
          emptyView, goCompView, goWeightingView, jeTitleBar, listEmptyView,
          listFilterTimeTriggerView, listFilterTimeView, prepareCompView, recordsRecyclerView,
          shareView, smartRefreshLayout, timeTabLayout, totalDeltaAmountTextView,
          totalDeltaImageView, totalDeltaPreTextView);
    }
    // Builds the message from the resource name of the failed id, giving text such as Missing
    // required view with ID: followed by a name ending in :id/chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
