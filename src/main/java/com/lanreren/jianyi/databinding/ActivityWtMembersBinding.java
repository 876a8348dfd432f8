/*
 * Holds typed references to the views of the activity_wt_members layout, whose root is a
 * ConstraintLayout. inflate builds the tree from that layout and hands it to bind; bind can also
 * wrap an existing tree. bind looks up eight descendant views in a fixed order and builds an
 * instance only when every one of them is found, so no public field is ever null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSearchBar;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityWtMembersBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchClickView;

  @NonNull
  public final JeSearchBar searchbar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Comes from the flyco tab library rather than Material's TabLayout, so code that drives it must
   * use that library's API.
   */
  @NonNull
  public final CommonTabLayout tagTabLayout;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument for null.
   */
  private ActivityWtMembersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addView,
      @NonNull JeEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchClickView, @NonNull JeSearchBar searchbar,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CommonTabLayout tagTabLayout,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addView = addView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchClickView = searchClickView;
    this.searchbar = searchbar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tagTabLayout = tagTabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWtMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but false for attaching, so the inflater never adds the
    // view; the explicit add below does that only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wt_members, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWtMembersBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Leaving the block by break means a lookup returned null, and id still names that view.
    // Example: if searchClickView is missing, the first three lookups succeed, id stays
    // R.id.searchClickView, and the last four lookups are skipped.
    missingId: {
      id = R.id.addView;
      TextView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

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

      id = R.id.searchClickView;
      TextView searchClickView = ViewBindings.findChildViewById(rootView, id);
      if (searchClickView == null) {
        break missingId;
      }

      id = R.id.searchbar;
      JeSearchBar searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tagTabLayout;
      CommonTabLayout tagTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagTabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityWtMembersBinding((ConstraintLayout) rootView, addView, emptyView,
          recyclerView, searchClickView, searchbar, smartRefreshLayout, tagTabLayout, titleBar);
    }
    // Converts the id to its resource name so the exception names the first missing view; only
    // that one view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
