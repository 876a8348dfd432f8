/*
 * Holds typed references to the views of the activity_lec_worker_my_summary_list layout, whose
 * root is a ConstraintLayout. Either inflate overload builds the view tree from that layout
 * resource and passes it to bind. bind looks up seven child views by id and builds an instance
 * through the private constructor only once all seven are found. Each reference is assigned once
 * and never changes, so after inflating, callers read the views straight from the public fields.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * 讲课记录的总结数据的列表页
 */
public final class ActivityLecWorkerMySummaryListBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cntDescTextView;

  @NonNull
  public final TextView emptySummaryView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView lecTitleTextView;

  @NonNull
  public final RecyclerView summaryRecyclerView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView writeWorkerSummaryGoView;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has passed its
   * null check.
   */
  private ActivityLecWorkerMySummaryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cntDescTextView, @NonNull TextView emptySummaryView,
      @NonNull JeEmptyView emptyView, @NonNull TextView lecTitleTextView,
      @NonNull RecyclerView summaryRecyclerView, @NonNull JeTitleBar titleBar,
      @NonNull TextView writeWorkerSummaryGoView) {
    this.rootView = rootView;
    this.cntDescTextView = cntDescTextView;
    this.emptySummaryView = emptySummaryView;
    this.emptyView = emptyView;
    this.lecTitleTextView = lecTitleTextView;
    this.summaryRecyclerView = summaryRecyclerView;
    this.titleBar = titleBar;
    this.writeWorkerSummaryGoView = writeWorkerSummaryGoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecWorkerMySummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is attached nowhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecWorkerMySummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater while attaching is done by hand, so the root's
    // layout params can be built for that parent. A true attachToParent needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_lec_worker_my_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecWorkerMySummaryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching. When a check breaks out of this block, id
    // still names the view that was absent. Views are checked in a fixed order, and the first
    // absent one is the one reported.
    missingId: {
      id = R.id.cntDescTextView;
      TextView cntDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (cntDescTextView == null) {
        break missingId;
      }

      id = R.id.emptySummaryView;
      TextView emptySummaryView = ViewBindings.findChildViewById(rootView, id);
      if (emptySummaryView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lecTitleTextView;
      TextView lecTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lecTitleTextView == null) {
        break missingId;
      }

      id = R.id.summaryRecyclerView;
      RecyclerView summaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (summaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.writeWorkerSummaryGoView;
      TextView writeWorkerSummaryGoView = ViewBindings.findChildViewById(rootView, id);
      if (writeWorkerSummaryGoView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLecWorkerMySummaryListBinding((ConstraintLayout) rootView,
          cntDescTextView, emptySummaryView, emptyView, lecTitleTextView, summaryRecyclerView,
          titleBar, writeWorkerSummaryGoView);
    }
    // Reached only through a break. It turns the failing integer id into a readable resource name,
    // so an absent titleBar is reported in the package:id/titleBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
