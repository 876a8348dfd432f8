/*
 * Binds the activity_sys_pk_history layout into a holder of five required child views plus its
 * FrameLayout root. Both inflate overloads end in bind, which is public and static, so it also
 * works on a tree already inflated from this layout. bind walks the ids one after another, keeps
 * the shared id variable on the lookup in progress, and turns the first failure into an exception
 * naming that id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivitySysPkHistoryBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as FrameLayout rather than as a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView goMedalListView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView returnView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so instances come only from bind, after each argument was checked non-null.
   */
  private ActivitySysPkHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull TextView goMedalListView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView returnView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.goMedalListView = goMedalListView;
    this.recyclerView = recyclerView;
    this.returnView = returnView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysPkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysPkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sys_pk_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysPkHistoryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goMedalListView;
      TextView goMedalListView = ViewBindings.findChildViewById(rootView, id);
      if (goMedalListView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.returnView;
      ImageView returnView = ViewBindings.findChildViewById(rootView, id);
      if (returnView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // SmartRefreshLayout is looked up the same way as the platform views; a view of another
      // class under this id fails the implied cast with ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivitySysPkHistoryBinding((FrameLayout) rootView, emptyView, goMedalListView,
          recyclerView, returnView, smartRefreshLayout);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // exception message shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
