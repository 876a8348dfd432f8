/*
 * Holds the four id-bearing views of the activity_recyclerview layout: an empty view, a
 * RecyclerView, a SmartRefreshLayout and a title bar, under a FrameLayout root. The inflate
 * overloads inflate the layout and call bind. bind looks up each id and builds the binding, or
 * throws with the resource name of the first id not found.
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
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * activity_recyclerview.xml 对应的 ViewBinding 类。
 *
 * <p>该类由构建工具根据 XML 布局自动生成，它的主要作用是：
 * <ul>
 *     <li>将布局文件中的每一个带 {@code id} 的 View 映射为类字段，避免大量的 {@code findViewById} 调用；</li>
 *     <li>通过 {@link #inflate(LayoutInflater)} 系列方法简化 Activity / Fragment / Adapter 的初始化过程。</li>
 * </ul>
 */
public final class ActivityRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds only the reference; refresh listeners and the RecyclerView's adapter are left for the
   * caller to set after binding.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private; bind calls it only after all four lookups have returned non-null views.
   */
  private ActivityRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives the root default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent; the addView below
    // does the attaching, and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still set to the view that failed. For example, a missing
    // smartRefreshLayout is reported while titleBar goes unchecked.
    missingId: {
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

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a FrameLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityRecyclerviewBinding((FrameLayout) rootView, emptyView, recyclerView,
          smartRefreshLayout, titleBar);
    }
    // Reached only through a break; the resource name of id, not its integer value, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
