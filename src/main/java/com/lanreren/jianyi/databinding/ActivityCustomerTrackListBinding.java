/*
 * Creates or attaches the view tree for a customer track list screen: a RelativeLayout root with
 * an add-new text view, an empty-state view, a swipeable recycler list and a title bar. Both
 * inflate overloads build the layout from its resource and pass the root to bind. bind can also be
 * called on a tree that is already inflated. bind resolves every child by id and builds the
 * binding only when all four are found, so each public field of a returned instance is non-null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCustomerTrackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNewTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityCustomerTrackListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addNewTextView, @NonNull JeEmptyView emptyView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addNewTextView = addNewTextView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is forced to false, so the parent supplies layout
    // params for the root without adding it. Adding happens just below, so calling with
    // attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_customer_track_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerTrackListBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order and leave the block at the first null, so only that one id is
    // reported. For example, if both emptyView and titleBar were absent, id would still hold
    // R.id.emptyView when the break happens.
    missingId: {
      id = R.id.addNewTextView;
      TextView addNewTextView = ViewBindings.findChildViewById(rootView, id);
      if (addNewTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even when all four children were found.
      return new ActivityCustomerTrackListBinding((RelativeLayout) rootView, addNewTextView,
          emptyView, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
