/*
 * Binds the fragment_team_tier_stats layout, a NestedScrollView holding an empty view, two pie
 * charts and a list, to final fields. Both inflate methods end in bind. bind finds the four
 * children in turn and builds the instance only if none is missing. Otherwise it throws with the
 * missing view's resource name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentTeamTierStatsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the field is private so the root cannot be reassigned or swapped.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final PieChart pieChart1;

  @NonNull
  public final PieChart pieChart2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, so every argument has already been null-checked.
   */
  private FragmentTeamTierStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull JeEmptyView emptyView, @NonNull PieChart pieChart1, @NonNull PieChart pieChart2,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.pieChart1 = pieChart1;
    this.pieChart2 = pieChart2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamTierStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamTierStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, which bind
    // depends on.
    View root = inflater.inflate(R.layout.fragment_team_tier_stats, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamTierStatsBinding bind(@NonNull View rootView) {
    // Keeps the id being searched so that the code after the block can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The two charts have separate ids, so each field gets its own view even though they share a
      // type.
      id = R.id.pieChart1;
      PieChart pieChart1 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart1 == null) {
        break missingId;
      }

      id = R.id.pieChart2;
      PieChart pieChart2 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null; a root that is not a
      // NestedScrollView fails the cast.
      return new FragmentTeamTierStatsBinding((NestedScrollView) rootView, emptyView, pieChart1,
          pieChart2, recyclerView);
    }
    // Only reached through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
