/*
 * Exposes the four children of the fragment_source_stats layout, a grid, a label frame, an empty
 * view and a pie chart, as final fields. inflate creates the view tree and passes its root to
 * bind, the only path to the private constructor. bind resolves the children in a fixed order and
 * throws on the first one absent. The root is cast to NestedScrollView, so the layout's top
 * element must be one.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.NoScrollGridView;

public final class FragmentSourceStatsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NoScrollGridView channelStatisticGridView;

  @NonNull
  public final FrameLayout crmChannelLabelLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final PieChart pieChart;

  private FragmentSourceStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull NoScrollGridView channelStatisticGridView,
      @NonNull FrameLayout crmChannelLabelLayout, @NonNull JeEmptyView emptyView,
      @NonNull PieChart pieChart) {
    this.rootView = rootView;
    this.channelStatisticGridView = channelStatisticGridView;
    this.crmChannelLabelLayout = crmChannelLabelLayout;
    this.emptyView = emptyView;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSourceStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSourceStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_source_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSourceStatsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.channelStatisticGridView;
      // Lookups run in the order channelStatisticGridView, crmChannelLabelLayout, emptyView,
      // pieChart, so when several are absent only the first in this order is reported.
      NoScrollGridView channelStatisticGridView = ViewBindings.findChildViewById(rootView, id);
      if (channelStatisticGridView == null) {
        break missingId;
      }

      id = R.id.crmChannelLabelLayout;
      FrameLayout crmChannelLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (crmChannelLabelLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      return new FragmentSourceStatsBinding((NestedScrollView) rootView, channelStatisticGridView,
          crmChannelLabelLayout, emptyView, pieChart);
    }
    // Example: with pieChart absent from the layout, the first three lookups succeed and id ends
    // as R.id.pieChart. The exception text then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
