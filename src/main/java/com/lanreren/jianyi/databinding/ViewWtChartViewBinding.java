/*
 * Binds the weight chart view layout, a RelativeLayout root holding a LineChart inside a
 * FrameLayout container. bind looks up the two children by id and throws on the first one missing.
 * The root itself is also exposed as chartLayout, because it is used directly rather than found by
 * id. Both inflate overloads end in bind.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.lanreren.jianyi.R;

public final class ViewWtChartViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final FrameLayout chartContainer;

  /**
   * The same object as rootView; bind assigns the root to both, so chartLayout and getRoot()
   * return one instance.
   */
  @NonNull
  public final RelativeLayout chartLayout;

  private ViewWtChartViewBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart,
      @NonNull FrameLayout chartContainer, @NonNull RelativeLayout chartLayout) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.chartLayout = chartLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWtChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWtChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot false makes the inflater return the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.view_wt_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWtChartViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // chart is checked before chartContainer, so if both are absent only chart is reported.
    missingId: {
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

      // No lookup is needed because this view is the root itself. A root of another type throws
      // ClassCastException here, after both children were already found.
      RelativeLayout chartLayout = (RelativeLayout) rootView;

      // The root is passed twice, once as rootView and once as chartLayout, so the two fields
      // share one reference.
      return new ViewWtChartViewBinding((RelativeLayout) rootView, chart, chartContainer,
          chartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
