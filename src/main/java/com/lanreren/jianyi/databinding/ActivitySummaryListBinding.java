/*
 * Binds the activity_summary_list layout: a root ConstraintLayout plus thirteen named views, among
 * them a segment tab layout, a RecyclerView, a SmartRefreshLayout, search widgets and an empty
 * view. Callers obtain an instance through either inflate overload, both of which pass the
 * inflated root to bind, or they call bind directly on a tree they already hold. bind is the only
 * caller of the private constructor and checks every view before building, so each public field is
 * non-null for the life of the binding and points into the tree below getRoot.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSearchBar;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivitySummaryListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final JeSearchBar jeSearchBar;

  @NonNull
  public final LinearLayout lecInfoLayout;

  @NonNull
  public final FrameLayout listWrapLayout;

  @NonNull
  public final SegmentTabLayout onlyTeamSwitchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchClickView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchPersonLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView writeSummaryView;

  /**
   * Private, with fourteen arguments that must follow the field order. Only bind calls it, after
   * every null check has passed.
   */
  private ActivitySummaryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull JeSearchBar jeSearchBar,
      @NonNull LinearLayout lecInfoLayout, @NonNull FrameLayout listWrapLayout,
      @NonNull SegmentTabLayout onlyTeamSwitchLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchClickView, @NonNull LinearLayout searchLayout,
      @NonNull LinearLayout searchPersonLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView themeTextView, @NonNull JeTitleBar titleBar,
      @NonNull TextView writeSummaryView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.jeSearchBar = jeSearchBar;
    this.lecInfoLayout = lecInfoLayout;
    this.listWrapLayout = listWrapLayout;
    this.onlyTeamSwitchLayout = onlyTeamSwitchLayout;
    this.recyclerView = recyclerView;
    this.searchClickView = searchClickView;
    this.searchLayout = searchLayout;
    this.searchPersonLayout = searchPersonLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.themeTextView = themeTextView;
    this.titleBar = titleBar;
    this.writeSummaryView = writeSummaryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root rather than the parent.
    // Attaching is done afterwards with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      // Each findChildViewById call searches only below rootView and casts to the variable's type.
      // A view with the right id but the wrong class therefore throws ClassCastException here
      // rather than reaching the missing-view branch.
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.jeSearchBar;
      JeSearchBar jeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (jeSearchBar == null) {
        break missingId;
      }

      id = R.id.lecInfoLayout;
      LinearLayout lecInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (lecInfoLayout == null) {
        break missingId;
      }

      id = R.id.listWrapLayout;
      FrameLayout listWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (listWrapLayout == null) {
        break missingId;
      }

      id = R.id.onlyTeamSwitchLayout;
      SegmentTabLayout onlyTeamSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyTeamSwitchLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchClickView;
      TextView searchClickView = ViewBindings.findChildViewById(rootView, id);
      if (searchClickView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchPersonLayout;
      LinearLayout searchPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPersonLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.themeTextView;
      TextView themeTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.writeSummaryView;
      TextView writeSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (writeSummaryView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed, and the cast still fails if rootView is
      // not a ConstraintLayout.
      return new ActivitySummaryListBinding((ConstraintLayout) rootView, emptyView, jeSearchBar,
          lecInfoLayout, listWrapLayout, onlyTeamSwitchLayout, recyclerView, searchClickView,
          searchLayout, searchPersonLayout, smartRefreshLayout, themeTextView, titleBar,
          writeSummaryView);
    }
    // Only the first absent view in lookup order is reported. With lecInfoLayout and
    // writeSummaryView both missing, the break happens at lecInfoLayout, so id holds
    // R.id.lecInfoLayout, the message names it, and writeSummaryView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
