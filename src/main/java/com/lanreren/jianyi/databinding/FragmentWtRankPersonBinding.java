/*
 * Binds the fragment_wt_rank_person layout, a FrameLayout root with a FloatingActionButton, an
 * empty view, four WtRankPersonView instances, a RecyclerView and a SmartRefreshLayout. Inflating
 * through either overload ends in bind, which can also wrap an already inflated root. bind
 * resolves all eight children by id in a fixed order, stops at the first one absent, and throws
 * with its resource name. The private constructor is reached only on full success, so all public
 * fields are final and non-null.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.weight.WtRankPersonView;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentWtRankPersonBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton chatView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * no1View, no2View, no3View and noMyView share the type WtRankPersonView but each is bound to
   * its own id, so they are four different views.
   */
  @NonNull
  public final WtRankPersonView no1View;

  @NonNull
  public final WtRankPersonView no2View;

  @NonNull
  public final WtRankPersonView no3View;

  @NonNull
  public final WtRankPersonView noMyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, after confirming all eight views exist.
   */
  private FragmentWtRankPersonBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton chatView, @NonNull JeEmptyView emptyView,
      @NonNull WtRankPersonView no1View, @NonNull WtRankPersonView no2View,
      @NonNull WtRankPersonView no3View, @NonNull WtRankPersonView noMyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.emptyView = emptyView;
    this.no1View = no1View;
    this.no2View = no2View;
    this.no3View = no3View;
    this.noMyView = noMyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWtRankPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWtRankPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs
    // as its root.
    View root = inflater.inflate(R.layout.fragment_wt_rank_person, parent, false);
    if (attachToParent) {
      // The root is added to the parent by hand; parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWtRankPersonBinding bind(@NonNull View rootView) {
    // Holds the id of the view being sought; after a break it identifies the missing one.
    int id;
    missingId: {
      // The eight lookups run in field order, and the first null ends the search, so only one
      // missing view is ever reported.
      id = R.id.chatView;
      FloatingActionButton chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Each rank view is looked up separately; if no2View alone were absent, bind would throw
      // naming its id after no1View had already been found.
      id = R.id.no1View;
      WtRankPersonView no1View = ViewBindings.findChildViewById(rootView, id);
      if (no1View == null) {
        break missingId;
      }

      id = R.id.no2View;
      WtRankPersonView no2View = ViewBindings.findChildViewById(rootView, id);
      if (no2View == null) {
        break missingId;
      }

      id = R.id.no3View;
      WtRankPersonView no3View = ViewBindings.findChildViewById(rootView, id);
      if (no3View == null) {
        break missingId;
      }

      id = R.id.noMyView;
      WtRankPersonView noMyView = ViewBindings.findChildViewById(rootView, id);
      if (noMyView == null) {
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

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentWtRankPersonBinding((FrameLayout) rootView, chatView, emptyView, no1View,
          no2View, no3View, noMyView, recyclerView, smartRefreshLayout);
    }
    // Turns the stored numeric id into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
