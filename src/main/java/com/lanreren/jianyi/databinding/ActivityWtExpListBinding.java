/*
 * Inflates the activity_wt_exp_list layout and keeps typed references to its CoordinatorLayout
 * root and six child views. Both inflate overloads hand the inflated view to bind, which checks
 * each required child in a fixed order and builds the instance only when all are present. The root
 * is exposed twice: getRoot returns the private rootView_ field, and the public rootView field
 * holds the same object, because bind passes the cast root into both slots.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityWtExpListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final JeEmptyView expEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView_ and getRoot. The lookup helper only searches beneath the root, so
   * bind never searches for this view by id and takes it from the root itself.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView v2;

  private ActivityWtExpListBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull JeEmptyView expEmptyView, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull JeTitleBar titleBar, @NonNull TextView v1, @NonNull TextView v2) {
    this.rootView_ = rootView_;
    this.expEmptyView = expEmptyView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWtExpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtExpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated view. The add below happens
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wt_exp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWtExpListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's id. For example, if
    // recyclerView is missing, smartRefreshLayout and the views after it are never looked up, and
    // the message names recyclerView.
    missingId: {
      id = R.id.expEmptyView;
      JeEmptyView expEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (expEmptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs partway through the lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException before smartRefreshLayout, titleBar, v1 and v2 are checked.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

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

      id = R.id.v1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      TextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The first argument fills rootView_ and the fourth fills rootView, and both are the same
      // root object.
      return new ActivityWtExpListBinding((CoordinatorLayout) rootView, expEmptyView, recyclerView,
          rootView_, smartRefreshLayout, titleBar, v1, v2);
    }
    // Builds the message from the resource name of the last id assigned, which is the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
