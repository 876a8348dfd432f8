/*
 * Binds the fragment_team_dream_stats layout to typed fields: an empty view, two legend text
 * views, a PieChart and a RecyclerView under a SmartRefreshLayout root. inflate builds the tree
 * and calls bind, which finds the five children by ID in order. bind builds an immutable holder,
 * or throws a NullPointerException naming the first missing child. Unlike the other children,
 * smartRefreshLayout is not looked up; it is the root itself.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentTeamDreamStatsBinding implements ViewBinding {
  /**
   * Holds the SmartRefreshLayout root that getRoot returns.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView noOpenCntLegendView;

  @NonNull
  public final TextView openCntLegendView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public, so callers reach the refresh layout by name. It is the same object getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentTeamDreamStatsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull TextView noOpenCntLegendView,
      @NonNull TextView openCntLegendView, @NonNull PieChart pieChart,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.noOpenCntLegendView = noOpenCntLegendView;
    this.openCntLegendView = openCntLegendView;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamDreamStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamDreamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params during inflation. The root is added to parent afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_dream_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamDreamStatsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if the pieChart lookup returns null, the
    // break skips recyclerView and the message names pieChart.
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.noOpenCntLegendView;
      TextView noOpenCntLegendView = ViewBindings.findChildViewById(rootView, id);
      if (noOpenCntLegendView == null) {
        break missingId;
      }

      id = R.id.openCntLegendView;
      TextView openCntLegendView = ViewBindings.findChildViewById(rootView, id);
      if (openCntLegendView == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view is itself the refresh layout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // The same cast root fills both constructor slots, so rootView and smartRefreshLayout
      // reference one object. A root of another type throws ClassCastException.
      return new FragmentTeamDreamStatsBinding((SmartRefreshLayout) rootView, emptyView,
          noOpenCntLegendView, openCntLegendView, pieChart, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
