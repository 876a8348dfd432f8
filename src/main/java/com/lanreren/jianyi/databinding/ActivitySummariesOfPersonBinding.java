/*
 * Wraps the activity_summaries_of_person layout in an object that holds its root ConstraintLayout
 * and ten named child views as final fields, so callers read fields rather than searching the
 * tree. Both inflate overloads lead to bind, which is the only caller of the private constructor.
 * bind either finds every required view or throws, so a returned binding never carries a null
 * reference. The references are fixed at construction, so a new tree needs a new binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSearchBar;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivitySummariesOfPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final JeSearchBar jeSearchBar;

  @NonNull
  public final FrameLayout listWrapLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchClickView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchPersonLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ActivitySummariesOfPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull JeSearchBar jeSearchBar,
      @NonNull FrameLayout listWrapLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchClickView, @NonNull LinearLayout searchLayout,
      @NonNull LinearLayout searchPersonLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView themeTextView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.jeSearchBar = jeSearchBar;
    this.listWrapLayout = listWrapLayout;
    this.recyclerView = recyclerView;
    this.searchClickView = searchClickView;
    this.searchLayout = searchLayout;
    this.searchPersonLayout = searchPersonLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.themeTextView = themeTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummariesOfPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters derived from a parent and is
    // left detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummariesOfPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters that fit it.
    // Attaching stays false so inflate returns the layout root rather than the parent, which is
    // what bind needs. When attachToParent is true the parent must be non-null, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_summaries_of_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummariesOfPersonBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      // findChildViewById looks only below rootView and casts to the declared type, so a view with
      // this id but another class fails with ClassCastException instead of the missing-view error.
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.jeSearchBar;
      JeSearchBar jeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (jeSearchBar == null) {
        break missingId;
      }

      id = R.id.listWrapLayout;
      FrameLayout listWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (listWrapLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchClickView;
      TextView searchClickView = ViewBindings.findChildViewById(rootView, id);
      if (searchClickView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchPersonLayout;
      LinearLayout searchPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPersonLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.themeTextView;
      TextView themeTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a ConstraintLayout, even when all ten
      // children were found.
      return new ActivitySummariesOfPersonBinding((ConstraintLayout) rootView, emptyView, jeSearchBar,
          listWrapLayout, recyclerView, searchClickView, searchLayout, searchPersonLayout,
          smartRefreshLayout, themeTextView, titleBar);
    }
    // id keeps the last value set before the break. If emptyView and jeSearchBar were found but
    // listWrapLayout was not, the message names listWrapLayout by its full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
