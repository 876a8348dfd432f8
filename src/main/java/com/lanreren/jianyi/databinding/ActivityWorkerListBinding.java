/*
 * Binds the worker list screen layout to typed fields for its root LinearLayout and six children,
 * among them a JeSearchBar, a SmartRefreshLayout, a RecyclerView and a JeEmptyView. inflate builds
 * the tree and passes it to bind. bind looks up each child by id in order and throws, naming the
 * first absent id, before any binding object is created.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSearchBar;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityWorkerListBinding implements ViewBinding {
  /**
   * Populated by casting bind's argument, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactPickView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final JeSearchBar jeSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child found by id, not the root, so this field and getRoot() are different views. This
   * differs from the worker detail binding, whose refresh layout is its root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityWorkerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactPickView, @NonNull JeEmptyView emptyView,
      @NonNull JeSearchBar jeSearchBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.contactPickView = contactPickView;
    this.emptyView = emptyView;
    this.jeSearchBar = jeSearchBar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. With false, any parent only lends layout
   * params, and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityWorkerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_worker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkerListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run from contactPickView to titleBar. For example, if jeSearchBar is missing,
    // contactPickView and emptyView are found, the third lookup returns null, and the exception
    // names jeSearchBar's resource.
    missingId: {
      id = R.id.contactPickView;
      LinearLayout contactPickView = ViewBindings.findChildViewById(rootView, id);
      if (contactPickView == null) {
        break missingId;
      }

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

      // Reached only when every lookup has succeeded. The root cast is the last step, after all
      // ids are confirmed.
      return new ActivityWorkerListBinding((LinearLayout) rootView, contactPickView, emptyView,
          jeSearchBar, recyclerView, smartRefreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
