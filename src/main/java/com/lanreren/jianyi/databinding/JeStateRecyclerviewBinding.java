/*
 * Binds the je_state_recyclerview layout: a FrameLayout root holding a JeEmptyView, a RecyclerView
 * and a SmartRefreshLayout, all required. inflate creates the tree, attaches it to parent only on
 * request, and calls bind. bind resolves the three views by id in field order and builds the
 * binding when all are present. Otherwise it throws with the resource name of the first absent id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

/**
 * All three children are public final fields set once in bind. getRoot returns the FrameLayout
 * that contains them.
 */
public final class JeStateRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JeEmptyView theEmptyView;

  @NonNull
  public final RecyclerView theRecyclerView;

  @NonNull
  public final SmartRefreshLayout theRefreshLayout;

  private JeStateRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull JeEmptyView theEmptyView, @NonNull RecyclerView theRecyclerView,
      @NonNull SmartRefreshLayout theRefreshLayout) {
    this.rootView = rootView;
    this.theEmptyView = theEmptyView;
    this.theRecyclerView = theRecyclerView;
    this.theRefreshLayout = theRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JeStateRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JeStateRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the add under this method's control. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.je_state_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JeStateRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.theEmptyView;
      // JeEmptyView is a class from this app, so the layout must declare theEmptyView as that
      // exact class or a subclass for the implied cast to pass.
      JeEmptyView theEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (theEmptyView == null) {
        break missingId;
      }

      id = R.id.theRecyclerView;
      RecyclerView theRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (theRecyclerView == null) {
        break missingId;
      }

      id = R.id.theRefreshLayout;
      // SmartRefreshLayout comes from an external library. A theRefreshLayout of any other class
      // fails here with ClassCastException.
      SmartRefreshLayout theRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (theRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a FrameLayout then fails
      // the cast.
      return new JeStateRecyclerviewBinding((FrameLayout) rootView, theEmptyView, theRecyclerView,
          theRefreshLayout);
    }
    // Example: with theRecyclerView absent, the block exits after theEmptyView is found, leaving
    // id at R.id.theRecyclerView for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
