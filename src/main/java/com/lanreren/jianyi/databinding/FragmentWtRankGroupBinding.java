/*
 * Holds the four child views of the fragment_wt_rank_group layout, whose root is a FrameLayout: an
 * empty view, a RecyclerView, a SmartRefreshLayout and a CommonTabLayout. Callers get an instance
 * from inflate, which inflates and then delegates, or from bind given an existing root. bind
 * checks the children in a fixed order and throws with the first missing view's resource name. No
 * instance is built with a null field.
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

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentWtRankGroupBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * CommonTabLayout is a third-party tab view; bind finds it by id last of the four.
   */
  @NonNull
  public final CommonTabLayout timeTabLayout;

  /**
   * Called only by bind once every lookup has succeeded.
   */
  private FragmentWtRankGroupBinding(@NonNull FrameLayout rootView, @NonNull JeEmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CommonTabLayout timeTabLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeTabLayout = timeTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWtRankGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWtRankGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of the parent, as bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_wt_rank_group, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws, so a parent is required in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWtRankGroupBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its value survives the break.
    int id;
    missingId: {
      // Lookups go in this order; if both emptyView and timeTabLayout were missing, the error
      // would name emptyView.
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.timeTabLayout;
      CommonTabLayout timeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeTabLayout == null) {
        break missingId;
      }

      // Only reached when all four are found; a root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentWtRankGroupBinding((FrameLayout) rootView, emptyView, recyclerView,
          smartRefreshLayout, timeTabLayout);
    }
    // getResourceName turns the failing id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
