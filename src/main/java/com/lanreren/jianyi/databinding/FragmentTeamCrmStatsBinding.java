/*
 * Binds the fragment_team_crm_stats layout, rooted at a NestedScrollView, to typed fields. These
 * cover its count text views, a date range text view, a duration image view, an empty view and two
 * RecyclerViews. inflate builds the tree and calls bind, which looks up all nine required children
 * by ID in the order listed. bind returns one immutable holder, or throws a NullPointerException
 * naming the first child it could not find. bind can also wrap a tree inflated elsewhere, as long
 * as its root is a NestedScrollView.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentTeamCrmStatsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, matching getRoot's return type and the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cooperateCntView;

  @NonNull
  public final TextView dateRangeChosenTextView;

  @NonNull
  public final ImageView durationChooseView;

  @NonNull
  public final TextView eitherCooperateTotalCntView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView noCooperateCntView;

  /**
   * Two separate RecyclerViews are bound. This one and recyclerView are distinct children found by
   * different IDs.
   */
  @NonNull
  public final RecyclerView quickDurationRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tmCrmCntView;

  private FragmentTeamCrmStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cooperateCntView, @NonNull TextView dateRangeChosenTextView,
      @NonNull ImageView durationChooseView, @NonNull TextView eitherCooperateTotalCntView,
      @NonNull JeEmptyView emptyView, @NonNull TextView noCooperateCntView,
      @NonNull RecyclerView quickDurationRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tmCrmCntView) {
    this.rootView = rootView;
    this.cooperateCntView = cooperateCntView;
    this.dateRangeChosenTextView = dateRangeChosenTextView;
    this.durationChooseView = durationChooseView;
    this.eitherCooperateTotalCntView = eitherCooperateTotalCntView;
    this.emptyView = emptyView;
    this.noCooperateCntView = noCooperateCntView;
    this.quickDurationRecyclerView = quickDurationRecyclerView;
    this.recyclerView = recyclerView;
    this.tmCrmCntView = tmCrmCntView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamCrmStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamCrmStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that step is handled below. parent still lends its
    // layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_team_crm_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamCrmStatsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and a null result breaks to the error path with id
    // still set. For example, a layout missing both emptyView and tmCrmCntView reports emptyView,
    // because it is checked earlier.
    missingId: {
      id = R.id.cooperateCntView;
      TextView cooperateCntView = ViewBindings.findChildViewById(rootView, id);
      if (cooperateCntView == null) {
        break missingId;
      }

      id = R.id.dateRangeChosenTextView;
      TextView dateRangeChosenTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeChosenTextView == null) {
        break missingId;
      }

      id = R.id.durationChooseView;
      ImageView durationChooseView = ViewBindings.findChildViewById(rootView, id);
      if (durationChooseView == null) {
        break missingId;
      }

      id = R.id.eitherCooperateTotalCntView;
      TextView eitherCooperateTotalCntView = ViewBindings.findChildViewById(rootView, id);
      if (eitherCooperateTotalCntView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.noCooperateCntView;
      TextView noCooperateCntView = ViewBindings.findChildViewById(rootView, id);
      if (noCooperateCntView == null) {
        break missingId;
      }

      id = R.id.quickDurationRecyclerView;
      RecyclerView quickDurationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickDurationRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tmCrmCntView;
      TextView tmCrmCntView = ViewBindings.findChildViewById(rootView, id);
      if (tmCrmCntView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentTeamCrmStatsBinding((NestedScrollView) rootView, cooperateCntView,
          dateRangeChosenTextView, durationChooseView, eitherCooperateTotalCntView, emptyView,
          noCooperateCntView, quickDurationRecyclerView, recyclerView, tmCrmCntView);
    }
    // Resolves the numeric ID to its resource name, so the exception identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
