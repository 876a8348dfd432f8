/*
 * Holds the typed views of the fragment_retail_list_stats layout, whose root is itself a
 * SmartRefreshLayout: two RadioButtons and a RadioGroup, three TextViews, a PieChart, a
 * RecyclerView and an empty-state view. inflate creates the root and passes it to bind, which can
 * also wrap a root inflated elsewhere. bind finds nine views by ID and takes the tenth,
 * smartRefreshLayout, straight from the root, so getRoot() and smartRefreshLayout return the same
 * object. The binding is built only when every lookup succeeds, so no field is null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class FragmentRetailListStatsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RadioButton cooperateRadioButton;

  @NonNull
  public final TextView dealAmountTextView;

  @NonNull
  public final TextView dealCntTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView noDealCntTextView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioButton retailRadioButton;

  @NonNull
  public final RadioGroup retailTabRadioGroup;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of searching
   * for a child.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private: instances come only from bind, after all lookups have succeeded.
   */
  private FragmentRetailListStatsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RadioButton cooperateRadioButton, @NonNull TextView dealAmountTextView,
      @NonNull TextView dealCntTextView, @NonNull JeEmptyView emptyView,
      @NonNull TextView noDealCntTextView, @NonNull PieChart pieChart,
      @NonNull RecyclerView recyclerView, @NonNull RadioButton retailRadioButton,
      @NonNull RadioGroup retailTabRadioGroup, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.cooperateRadioButton = cooperateRadioButton;
    this.dealAmountTextView = dealAmountTextView;
    this.dealCntTextView = dealCntTextView;
    this.emptyView = emptyView;
    this.noDealCntTextView = noDealCntTextView;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.retailRadioButton = retailRadioButton;
    this.retailTabRadioGroup = retailTabRadioGroup;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetailListStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetailListStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params; attaching is done by the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_retail_list_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetailListStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The nine child lookups run in field order, and the first missing one breaks to the throw, so
    // later views are never searched.
    missingId: {
      id = R.id.cooperateRadioButton;
      RadioButton cooperateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cooperateRadioButton == null) {
        break missingId;
      }

      id = R.id.dealAmountTextView;
      TextView dealAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealAmountTextView == null) {
        break missingId;
      }

      id = R.id.dealCntTextView;
      TextView dealCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealCntTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.noDealCntTextView;
      TextView noDealCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDealCntTextView == null) {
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

      id = R.id.retailRadioButton;
      RadioButton retailRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (retailRadioButton == null) {
        break missingId;
      }

      id = R.id.retailTabRadioGroup;
      RadioGroup retailTabRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (retailTabRadioGroup == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a SmartRefreshLayout, and a root of any other type
      // makes this cast throw a ClassCastException rather than the missing-view error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // Passes the root twice, once as rootView and once as smartRefreshLayout.
      return new FragmentRetailListStatsBinding((SmartRefreshLayout) rootView, cooperateRadioButton,
          dealAmountTextView, dealCntTextView, emptyView, noDealCntTextView, pieChart, recyclerView,
          retailRadioButton, retailTabRadioGroup, smartRefreshLayout);
    }
    // id still holds the ID that failed, so if only pieChart is absent, the message names its
    // pieChart resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
