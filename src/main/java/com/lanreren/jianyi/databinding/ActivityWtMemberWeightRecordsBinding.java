/*
 * Holds typed references to the views of the activity_wt_member_weight_records layout, whose root
 * is a FrameLayout. An instance comes from inflate, which builds the tree from that layout, or
 * from bind, which wraps a tree that already exists; both paths end in bind. bind looks up
 * twenty-two descendant views by id in a fixed order. It calls the private constructor only after
 * every lookup has returned a view, so each public field of a returned instance refers to a view
 * inside getRoot().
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

/**
 * Instances cannot change: every field is final and is set once in the constructor.
 */
public final class ActivityWtMemberWeightRecordsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Space bottomBtnSpace;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView cancelCompView;

  /**
   * The lookup in bind is generic, so if the view with this id is of another class, the assignment
   * there throws ClassCastException instead of leaving the field null.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final RelativeLayout chartLayout;

  @NonNull
  public final LinearLayout compareConfirmBtnLayout;

  /**
   * One of two JeEmptyView fields; listEmptyView is bound from its own id, so the two fields hold
   * distinct views.
   */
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
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores references and does no lookups.
   */
  private ActivityWtMemberWeightRecordsBinding(@NonNull FrameLayout rootView,
      @NonNull Space bottomBtnSpace, @NonNull LinearLayout btnLayout,
      @NonNull TextView cancelCompView, @NonNull LineChart chart,
      @NonNull FrameLayout chartContainer, @NonNull RelativeLayout chartLayout,
      @NonNull LinearLayout compareConfirmBtnLayout, @NonNull JeEmptyView emptyView,
      @NonNull TextView goCompView, @NonNull TextView goWeightingView,
      @NonNull JeTitleBar jeTitleBar, @NonNull JeEmptyView listEmptyView,
      @NonNull ImageView listFilterTimeTriggerView, @NonNull TextView listFilterTimeView,
      @NonNull TextView prepareCompView, @NonNull RecyclerView recordsRecyclerView,
      @NonNull TextView shareView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout timeTabLayout, @NonNull TextView totalDeltaAmountTextView,
      @NonNull ImageView totalDeltaImageView, @NonNull TextView totalDeltaPreTextView) {
    this.rootView = rootView;
    this.bottomBtnSpace = bottomBtnSpace;
    this.btnLayout = btnLayout;
    this.cancelCompView = cancelCompView;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.chartLayout = chartLayout;
    this.compareConfirmBtnLayout = compareConfirmBtnLayout;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that bind received, narrowed to FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWtMemberWeightRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; without a parent, the inflater has no container
    // from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtMemberWeightRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can generate layout params from it, but passes false so the
    // inflater does not add the view itself; the add happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_wt_member_weight_records, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share this one path, so a layout that lacks any required id fails here
    // exactly as a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static ActivityWtMemberWeightRecordsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // The block ends in the return or in a break. Execution falls out of it only when a lookup
    // came back null, and id then still holds that lookup's id.
    missingId: {
      id = R.id.bottomBtnSpace;
      // findChildViewById searches the descendants of rootView and signals an absent id with null
      // rather than an exception.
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
      // Example: if the layout had no view with R.id.chart, the four lookups above succeed and
      // this one returns null. id keeps R.id.chart, the message names chart, and none of the later
      // lookups run.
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

      id = R.id.listEmptyView;
      JeEmptyView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a FrameLayout. A view of another class passed to bind
      // throws ClassCastException here, after all the lookups have succeeded.
      return new ActivityWtMemberWeightRecordsBinding((FrameLayout) rootView, bottomBtnSpace,
          btnLayout, cancelCompView, chart, chartContainer, chartLayout, compareConfirmBtnLayout,
          emptyView, goCompView, goWeightingView, jeTitleBar, listEmptyView, listFilterTimeTriggerView,
          listFilterTimeView, prepareCompView, recordsRecyclerView, shareView, smartRefreshLayout,
          timeTabLayout, totalDeltaAmountTextView, totalDeltaImageView, totalDeltaPreTextView);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message text is the only thing that tells which view was absent; since the search stops
    // at the first gap, any other missing ids go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
