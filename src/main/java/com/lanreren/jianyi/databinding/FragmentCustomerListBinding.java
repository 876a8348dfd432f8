/*
 * Binds the customer list layout: a SmartRefreshLayout root that holds an empty-state
 * NestedScrollView, an empty view and a SwipeRecyclerView. inflate builds the tree and can attach
 * it to a parent, then calls bind. bind resolves the three children in order and takes the refresh
 * layout from the root itself. Callers get typed fields in which smartRefreshLayout and getRoot
 * are the same object. If a child is missing, bind throws a NullPointerException with that child's
 * resource name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentCustomerListBinding implements ViewBinding {
  /**
   * Holds the same instance as smartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final NestedScrollView emptyScrollView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCustomerListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull NestedScrollView emptyScrollView, @NonNull JeEmptyView emptyView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyScrollView = emptyScrollView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. When attachToParent is true, the code
    // itself adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order is emptyScrollView, emptyView, recyclerView. For example, if emptyScrollView is
      // present but emptyView and recyclerView are both absent, id is R.id.emptyView when the
      // block breaks, and only that name is reported.
      id = R.id.emptyScrollView;
      NestedScrollView emptyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (emptyScrollView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup is cast to SwipeRecyclerView at this assignment, so a view of a
      // different class at this id throws ClassCastException instead of the missing-view
      // exception.
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root, so it needs no lookup and cannot trigger the missing-id
      // branch; a root of another type throws ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCustomerListBinding((SmartRefreshLayout) rootView, emptyScrollView,
          emptyView, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
