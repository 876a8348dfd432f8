/*
 * Gives typed access to the fifteen required child views of the activity_search layout, whose root
 * is a RelativeLayout. Both inflate overloads inflate that layout and pass the result to bind, and
 * bind can also be called on a root inflated elsewhere. bind resolves the children in a fixed
 * order and stops at the first absent one, reporting it by resource name. Only when every lookup
 * succeeds does it call the private constructor. The instance holds nothing beyond these final
 * references, each set once in the constructor.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout only after all lookups succeed,
   * so a root of another type fails with a ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ScrollView defaultShowLayout;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  /**
   * The lookup result is assigned to JeEmptyView, so the view under this id must be that class or
   * a subclass.
   */
  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ImageView historyClearView;

  @NonNull
  public final RelativeLayout historyLabelLayout;

  @NonNull
  public final TagFlowLayout historyTagLayout;

  @NonNull
  public final TagFlowLayout hotTagLayout;

  @NonNull
  public final RecyclerView preViewRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  /**
   * Bound from the snake_case id search_iv_delete, unlike the camelCase ids around it; renaming
   * that id in the layout breaks this lookup.
   */
  @NonNull
  public final ImageView searchIvDelete;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageView,
      @NonNull ScrollView defaultShowLayout, @NonNull View divider1,
      @NonNull JeEmptyView emptyView, @NonNull ImageView historyClearView,
      @NonNull RelativeLayout historyLabelLayout, @NonNull TagFlowLayout historyTagLayout,
      @NonNull TagFlowLayout hotTagLayout, @NonNull RecyclerView preViewRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull ImageView searchIvDelete, @NonNull RelativeLayout searchLayout,
      @NonNull TextView searchTextView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.defaultShowLayout = defaultShowLayout;
    this.divider1 = divider1;
    this.emptyView = emptyView;
    this.historyClearView = historyClearView;
    this.historyLabelLayout = historyLabelLayout;
    this.historyTagLayout = historyTagLayout;
    this.hotTagLayout = hotTagLayout;
    this.preViewRecyclerView = preViewRecyclerView;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchIvDelete = searchIvDelete;
    this.searchLayout = searchLayout;
    this.searchTextView = searchTextView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params while keeping
    // the inflated root as the return value. The optional attach follows on its own.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search and left unchanged on a null result. For example, if
    // backImageView and defaultShowLayout are found but divider1 is not, id holds R.id.divider1 at
    // the break and the remaining twelve lookups are skipped.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.defaultShowLayout;
      ScrollView defaultShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultShowLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.historyClearView;
      ImageView historyClearView = ViewBindings.findChildViewById(rootView, id);
      if (historyClearView == null) {
        break missingId;
      }

      id = R.id.historyLabelLayout;
      RelativeLayout historyLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLabelLayout == null) {
        break missingId;
      }

      id = R.id.historyTagLayout;
      TagFlowLayout historyTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTagLayout == null) {
        break missingId;
      }

      id = R.id.hotTagLayout;
      TagFlowLayout hotTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotTagLayout == null) {
        break missingId;
      }

      id = R.id.preViewRecyclerView;
      RecyclerView preViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (preViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_iv_delete;
      ImageView searchIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchIvDelete == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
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

      // Argument order must follow the constructor's parameters. Pairs of the same type, such as
      // the two TagFlowLayouts or the two RecyclerViews, would still compile if swapped and would
      // bind each field to the other's view.
      return new ActivitySearchBinding((RelativeLayout) rootView, backImageView, defaultShowLayout,
          divider1, emptyView, historyClearView, historyLabelLayout, historyTagLayout, hotTagLayout,
          preViewRecyclerView, recyclerView, searchEditText, searchIvDelete, searchLayout,
          searchTextView, smartRefreshLayout);
    }
    // The resource name is looked up only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
