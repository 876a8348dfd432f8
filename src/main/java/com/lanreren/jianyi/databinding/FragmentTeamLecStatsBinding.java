/*
 * Keeps direct references to the views of the fragment_team_lec_stats layout, so callers use
 * fields instead of looking each view up by id. A caller either inflates the layout through one of
 * the inflate methods, which always finish in bind, or hands an already inflated root to bind.
 * bind resolves the seven required child views in a fixed order and passes them to the private
 * constructor. Every field is final and set once, and no instance exists unless all seven views
 * were found.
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
import com.lanreren.libshare.widget.JeSimpleSearchBar;

public final class FragmentTeamLecStatsBinding implements ViewBinding {
  /**
   * Private and typed as the layout's top-level NestedScrollView; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dateRangeChosenTextView;

  @NonNull
  public final ImageView durationChooseView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView quickDurationRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JeSimpleSearchBar searchBar;

  @NonNull
  public final TextView searchTrigView;

  /**
   * Private, so an instance can only come from bind, after each reference has been checked for
   * null.
   */
  private FragmentTeamLecStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView dateRangeChosenTextView, @NonNull ImageView durationChooseView,
      @NonNull JeEmptyView emptyView, @NonNull RecyclerView quickDurationRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull JeSimpleSearchBar searchBar,
      @NonNull TextView searchTrigView) {
    this.rootView = rootView;
    this.dateRangeChosenTextView = dateRangeChosenTextView;
    this.durationChooseView = durationChooseView;
    this.emptyView = emptyView;
    this.quickDurationRecyclerView = quickDurationRecyclerView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchTrigView = searchTrigView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamLecStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamLecStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater.inflate would otherwise return the
    // parent, not the layout root that bind needs; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_team_lec_stats, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamLecStatsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only the first absent view is
      // reported even if several are missing.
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

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.searchBar;
      JeSimpleSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchTrigView;
      TextView searchTrigView = ViewBindings.findChildViewById(rootView, id);
      if (searchTrigView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentTeamLecStatsBinding((NestedScrollView) rootView, dateRangeChosenTextView,
          durationChooseView, emptyView, quickDurationRecyclerView, recyclerView, searchBar,
          searchTrigView);
    }
    // Converts the failing numeric id into its package-qualified name, ending in a form such as
    // id/searchBar, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
