/*
 * Binds the worker summary list screen layout to typed fields for its root ConstraintLayout and
 * thirteen children of TextView, LinearLayout, FrameLayout, RecyclerView, SmartRefreshLayout,
 * JeSearchBar, JeEmptyView and JeTitleBar types. inflate builds the tree from the layout resource
 * and passes it to bind. bind resolves every child by id in field order and hands them to the
 * private constructor. A child missing from the tree stops bind with an exception naming its id,
 * so a returned binding never holds a null field.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSearchBar;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityWorkerSummaryListBinding implements ViewBinding {
  /**
   * Obtained by casting bind's argument, so the layout's root must be a ConstraintLayout.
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
  public final TextView myWorkerSummaryGoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchClickView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchPersonLayout;

  /**
   * A child found by id and distinct from the root, unlike the worker detail binding, which uses
   * its root as its refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView writeSummaryView;

  /**
   * Only bind calls this, after confirming all thirteen arguments are non-null. Several parameters
   * share a type (five TextViews, three LinearLayouts), so the compiler would not catch two of
   * them passed in swapped positions, and the argument order has to match the parameter order.
   */
  private ActivityWorkerSummaryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull JeSearchBar jeSearchBar,
      @NonNull LinearLayout lecInfoLayout, @NonNull FrameLayout listWrapLayout,
      @NonNull TextView myWorkerSummaryGoView, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchClickView, @NonNull LinearLayout searchLayout,
      @NonNull LinearLayout searchPersonLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView themeTextView, @NonNull JeTitleBar titleBar,
      @NonNull TextView writeSummaryView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.jeSearchBar = jeSearchBar;
    this.lecInfoLayout = lecInfoLayout;
    this.listWrapLayout = listWrapLayout;
    this.myWorkerSummaryGoView = myWorkerSummaryGoView;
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
  public static ActivityWorkerSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root directly, so the inflater returns the new root for bind.
   * When attachToParent is true, the root is added afterwards and parent must be non-null.
   */
  @NonNull
  public static ActivityWorkerSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_worker_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkerSummaryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Thirteen lookups run in field order. For example, if the first twelve succeed and
    // writeSummaryView is absent, id still holds R.id.writeSummaryView at the break, and that name
    // is reported.
    missingId: {
      id = R.id.emptyView;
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

      id = R.id.myWorkerSummaryGoView;
      TextView myWorkerSummaryGoView = ViewBindings.findChildViewById(rootView, id);
      if (myWorkerSummaryGoView == null) {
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

      // The ConstraintLayout cast is the last step, after all lookups. A root of another type
      // throws ClassCastException here rather than the missing-view NullPointerException.
      return new ActivityWorkerSummaryListBinding((ConstraintLayout) rootView, emptyView,
          jeSearchBar, lecInfoLayout, listWrapLayout, myWorkerSummaryGoView, recyclerView,
          searchClickView, searchLayout, searchPersonLayout, smartRefreshLayout, themeTextView,
          titleBar, writeSummaryView);
    }
    // getResourceName resolves the id through rootView's resources, so the message shows the entry
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
