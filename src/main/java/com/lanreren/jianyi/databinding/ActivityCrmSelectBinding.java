/*
 * Wraps the inflated activity_crm_select layout, whose root is a RelativeLayout, and keeps typed
 * references to eight child views: two LinearLayouts, a JeEmptyView, a JeSearchBar, a
 * SwipeRecyclerView, a TextView, a SmartRefreshLayout and a JeTitleBar. Either inflate overload
 * inflates the layout and hands its root to bind, and bind also works on a view tree that is
 * already inflated. bind resolves every child by id before calling the private constructor, so a
 * constructed binding never has a null field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSearchBar;
import com.lanreren.libshare.widget.JeTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * All fields are final and assigned once in the constructor, so the binding always points at the
 * views of the tree it was bound from.
 */
public final class ActivityCrmSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contactPickView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final JeSearchBar jeSearchBar;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityCrmSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contactPickView, @NonNull JeEmptyView emptyView,
      @NonNull JeSearchBar jeSearchBar, @NonNull SwipeRecyclerView recyclerView,
      @NonNull LinearLayout searchLayout, @NonNull TextView searchTextView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.contactPickView = contactPickView;
    this.emptyView = emptyView;
    this.jeSearchBar = jeSearchBar;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.searchTextView = searchTextView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrmSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout parameters and the
    // call returns the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_crm_select, parent, false);
    // Attaching is a separate addView call; a true flag with a null parent fails on that call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrmSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below while id still
    // holds the id that was not found.
    missingId: {
      // The order of these checks fixes which id is reported: with both smartRefreshLayout and
      // titleBar missing, the search stops at smartRefreshLayout and names only that one.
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
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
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

      // Only reached once all eight lookups have succeeded.
      return new ActivityCrmSelectBinding((RelativeLayout) rootView, contactPickView, emptyView,
          jeSearchBar, recyclerView, searchLayout, searchTextView, smartRefreshLayout, titleBar);
    }
    // getResourceName turns the integer id into its package:type/entry name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
