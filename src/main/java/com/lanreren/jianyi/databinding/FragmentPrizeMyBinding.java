/*
 * Holds the typed views of the fragment_prize_my layout, which are three TextViews, an empty-state
 * view, a RecyclerView and a SmartRefreshLayout under a FrameLayout root. Inflation goes through
 * inflate, which hands the new root to bind; bind can also wrap a root inflated elsewhere. bind
 * checks the six views one by one and constructs the binding only when all of them exist, so
 * callers can use every field without null checks.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentPrizeMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentPrizeMyBinding(@NonNull FrameLayout rootView, @NonNull TextView addressView,
      @NonNull JeEmptyView emptyView, @NonNull TextView infoTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView refreshView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.emptyView = emptyView;
    this.infoTextView = infoTextView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrizeMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is neither given parent layout params nor attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrizeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand only after a
    // successful inflate, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_prize_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrizeMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order of the fields, and the first failure jumps past the return to the
    // throw, so the remaining views are never searched.
    missingId: {
      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      TextView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of another type fails with a
      // ClassCastException instead of the missing-view error.
      return new FragmentPrizeMyBinding((FrameLayout) rootView, addressView, emptyView, infoTextView,
          recyclerView, refreshView, smartRefreshLayout);
    }
    // getResourceName turns the stored int ID back into its resource name, for example one ending
    // in id/infoTextView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
