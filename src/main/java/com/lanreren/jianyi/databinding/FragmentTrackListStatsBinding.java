/*
 * Binds the fragment_track_list_stats layout, a NestedScrollView that holds an empty view, two
 * FrameLayout label areas, a RecyclerView and a NoScrollGridView. Either inflate overload inflates
 * the layout and passes its root to bind, which can also be called alone. bind resolves the five
 * children in declaration order and builds the instance only if all are present. Otherwise it
 * throws with the resource name of the first view missing.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.NoScrollGridView;

public final class FragmentTrackListStatsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * trackListLabelLayout and trackStatsLabelLayout are both FrameLayouts but have separate ids, so
   * each field holds a different view.
   */
  @NonNull
  public final FrameLayout trackListLabelLayout;

  @NonNull
  public final RecyclerView trackListRecyclerView;

  /**
   * NoScrollGridView is an app widget bound by id; this class does not configure it.
   */
  @NonNull
  public final NoScrollGridView trackStatisticGridView;

  @NonNull
  public final FrameLayout trackStatsLabelLayout;

  /**
   * Private so that bind is the only path to an instance, keeping all fields non-null.
   */
  private FragmentTrackListStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull JeEmptyView emptyView, @NonNull FrameLayout trackListLabelLayout,
      @NonNull RecyclerView trackListRecyclerView,
      @NonNull NoScrollGridView trackStatisticGridView,
      @NonNull FrameLayout trackStatsLabelLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.trackListLabelLayout = trackListLabelLayout;
    this.trackListRecyclerView = trackListRecyclerView;
    this.trackStatisticGridView = trackStatisticGridView;
    this.trackStatsLabelLayout = trackStatsLabelLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackListStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackListStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root, not the parent, which keeps
    // bind's input correct.
    View root = inflater.inflate(R.layout.fragment_track_list_stats, parent, false);
    if (attachToParent) {
      // Only after this call is the root in the parent; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackListStatsBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the failure path can read which lookup failed.
    int id;
    missingId: {
      // Each check breaks on the first null, so later views are not searched once one is missing.
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.trackListLabelLayout;
      FrameLayout trackListLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackListLabelLayout == null) {
        break missingId;
      }

      id = R.id.trackListRecyclerView;
      RecyclerView trackListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trackListRecyclerView == null) {
        break missingId;
      }

      id = R.id.trackStatisticGridView;
      NoScrollGridView trackStatisticGridView = ViewBindings.findChildViewById(rootView, id);
      if (trackStatisticGridView == null) {
        break missingId;
      }

      id = R.id.trackStatsLabelLayout;
      FrameLayout trackStatsLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackStatsLabelLayout == null) {
        break missingId;
      }

      // Reached only with all five references non-null; the cast fails if the root is not a
      // NestedScrollView.
      return new FragmentTrackListStatsBinding((NestedScrollView) rootView, emptyView,
          trackListLabelLayout, trackListRecyclerView, trackStatisticGridView,
          trackStatsLabelLayout);
    }
    // Builds the error from the resource name, so the message shows a readable id instead of the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
