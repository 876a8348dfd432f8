/*
 * Wraps R.layout.activity_all_my_summary_list, whose ConstraintLayout root holds a title bar, a
 * count text view, a SmartRefreshLayout, a RecyclerView and an empty-state view. The inflate
 * overloads end in bind, which checks the five ids one after another. It builds the instance only
 * after all are found; otherwise it throws, naming the first absent id. Once bound, the views are
 * reached through the final fields and the root through getRoot().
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityAllMySummaryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cntDescTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Only bind calls this private constructor, passing views it has already checked for null.
   */
  private ActivityAllMySummaryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cntDescTextView, @NonNull JeEmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.cntDescTextView = cntDescTextView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllMySummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMySummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_my_summary_list, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMySummaryListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cntDescTextView;
      TextView cntDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (cntDescTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, for example if bind is
      // given a child view instead of the inflated root.
      return new ActivityAllMySummaryListBinding((ConstraintLayout) rootView, cntDescTextView,
          emptyView, recyclerView, smartRefreshLayout, titleBar);
    }
    // getResourceName returns a package:type/entry string, so a missing smartRefreshLayout is
    // reported as something like package:id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
