/*
 * Holds the typed views of the fragment_recommend_find layout under a RelativeLayout root: a
 * search EditText with its clear icon, two RecyclerViews inside a NestedScrollView, a
 * SmartRefreshLayout, an empty-state view, and a few containers and images. inflate creates the
 * root and passes it to bind, which can also be used on a root inflated elsewhere. bind resolves
 * all ten views by their layout IDs in a fixed order and builds the binding only if none is
 * missing, so every public field is non-null once an instance exists.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

/**
 * find主页推荐
 */
public final class FragmentRecommendFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 搜索框
   */
  @NonNull
  public final EditText FgFindFind;

  /**
   * Bound from R.id.FgFind_WirteCpater; the field name drops the underscore of the layout ID, just
   * as FgFindFind does for FgFind_find.
   */
  @NonNull
  public final ImageView FgFindWirteCpater;

  /**
   * Bound from R.id.emptyView and, like every field here, set once by the constructor and never
   * reassigned.
   */
  @NonNull
  public final JeEmptyView emptyView;

  /**
   * 顶部
   */
  @NonNull
  public final LinearLayout findLlTop;

  /**
   * 滚动视图
   */
  @NonNull
  public final NestedScrollView findNsv;

  /**
   * 横向
   */
  @NonNull
  public final RecyclerView findRvH;

  /**
   * 纵向
   */
  @NonNull
  public final RecyclerView findRvV;

  /**
   * 刷新
   */
  @NonNull
  public final SmartRefreshLayout findSmartRefreshLayout;

  /**
   * Bound from R.id.left, which must be a FrameLayout in the layout, or assigning the generic
   * lookup result throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout left;

  /**
   * 搜索清空图标
   */
  @NonNull
  public final ImageView searchIvDelete;

  /**
   * Private: instances come only from bind, which guarantees that none of these arguments is null.
   */
  private FragmentRecommendFindBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText FgFindFind, @NonNull ImageView FgFindWirteCpater,
      @NonNull JeEmptyView emptyView, @NonNull LinearLayout findLlTop,
      @NonNull NestedScrollView findNsv, @NonNull RecyclerView findRvH,
      @NonNull RecyclerView findRvV, @NonNull SmartRefreshLayout findSmartRefreshLayout,
      @NonNull FrameLayout left, @NonNull ImageView searchIvDelete) {
    this.rootView = rootView;
    this.FgFindFind = FgFindFind;
    this.FgFindWirteCpater = FgFindWirteCpater;
    this.emptyView = emptyView;
    this.findLlTop = findLlTop;
    this.findNsv = findNsv;
    this.findRvH = findRvH;
    this.findRvV = findRvV;
    this.findSmartRefreshLayout = findSmartRefreshLayout;
    this.left = left;
    this.searchIvDelete = searchIvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_recommend_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break at any step leaves id naming
    // exactly the view that was not found, such as R.id.find_rv_v if that is the first one absent.
    missingId: {
      id = R.id.FgFind_find;
      EditText FgFindFind = ViewBindings.findChildViewById(rootView, id);
      if (FgFindFind == null) {
        break missingId;
      }

      id = R.id.FgFind_WirteCpater;
      ImageView FgFindWirteCpater = ViewBindings.findChildViewById(rootView, id);
      if (FgFindWirteCpater == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.find_ll_top;
      LinearLayout findLlTop = ViewBindings.findChildViewById(rootView, id);
      if (findLlTop == null) {
        break missingId;
      }

      id = R.id.find_nsv;
      NestedScrollView findNsv = ViewBindings.findChildViewById(rootView, id);
      if (findNsv == null) {
        break missingId;
      }

      id = R.id.find_rv_h;
      RecyclerView findRvH = ViewBindings.findChildViewById(rootView, id);
      if (findRvH == null) {
        break missingId;
      }

      id = R.id.find_rv_v;
      RecyclerView findRvV = ViewBindings.findChildViewById(rootView, id);
      if (findRvV == null) {
        break missingId;
      }

      id = R.id.find_smartRefreshLayout;
      SmartRefreshLayout findSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (findSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.left;
      FrameLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.search_iv_delete;
      ImageView searchIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchIvDelete == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a RelativeLayout or this
      // cast throws.
      return new FragmentRecommendFindBinding((RelativeLayout) rootView, FgFindFind,
          FgFindWirteCpater, emptyView, findLlTop, findNsv, findRvH, findRvV,
          findSmartRefreshLayout, left, searchIvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
