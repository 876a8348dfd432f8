/*
 * Inflates the activity_wt_exp_home layout and keeps typed references to its RelativeLayout root
 * and seven child views, so callers reach them without repeated lookups. Both inflate overloads
 * pass the inflated view to bind. Bind looks up each child id in a fixed order and only then
 * builds the instance through the private constructor. A missing child, or a root of the wrong
 * class, makes bind throw, so an instance never holds a null view.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityWtExpHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final JeEmptyView expEmptyView;

  @NonNull
  public final MaterialButton myExpBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final MaterialButton writeBtn;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityWtExpHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull JeEmptyView expEmptyView,
      @NonNull MaterialButton myExpBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull JeTitleBar titleBar,
      @NonNull MaterialButton writeBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.expEmptyView = expEmptyView;
    this.myExpBtn = myExpBtn;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.writeBtn = writeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityWtExpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtExpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root stays the inflated view rather than the
    // parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_wt_exp_home, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWtExpHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so the first null result breaks out with id still
    // naming that view, and later views are not searched. The generic result is cast to the
    // declared type at each assignment, so a view that has the right id but another class throws
    // ClassCastException instead.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.expEmptyView;
      JeEmptyView expEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (expEmptyView == null) {
        break missingId;
      }

      id = R.id.myExpBtn;
      MaterialButton myExpBtn = ViewBindings.findChildViewById(rootView, id);
      if (myExpBtn == null) {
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

      id = R.id.writeBtn;
      MaterialButton writeBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven children are found; a root of
      // another class throws ClassCastException here.
      return new ActivityWtExpHomeBinding((RelativeLayout) rootView, appBarLayout, expEmptyView,
          myExpBtn, recyclerView, smartRefreshLayout, titleBar, writeBtn);
    }
    // Turns the numeric id of the first missing view into its package:type/entry resource name,
    // for example one ending in id/writeBtn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
