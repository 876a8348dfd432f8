/*
 * Binds the fragment_course layout, rooted in a FrameLayout, to typed fields for its search
 * header, refresh container, empty view and an included content section. The included section is
 * found as a plain View under R.id.mainLayout and wrapped in an IncludeCourseMainContentBinding,
 * so its children are reached through mainLayout rather than through this class. inflate creates
 * the tree unattached, attaches it only on request, then defers to bind. bind throws a
 * NullPointerException naming the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSearchBar;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private root: bind passes the one cast FrameLayout for both, so getRoot()
   * and this field return the same view.
   */
  @NonNull
  public final FrameLayout courseRootView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * Wraps the view found under R.id.mainLayout; that view's children are resolved by
   * IncludeCourseMainContentBinding.bind during this class's bind.
   */
  @NonNull
  public final IncludeCourseMainContentBinding mainLayout;

  @NonNull
  public final ImageView scanImageView;

  @NonNull
  public final JeSearchBar searchBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout topSearchLayout;

  @NonNull
  public final ImageView trolleyImageView;

  private FragmentCourseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout courseRootView, @NonNull JeEmptyView emptyView,
      @NonNull IncludeCourseMainContentBinding mainLayout, @NonNull ImageView scanImageView,
      @NonNull JeSearchBar searchBar, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LinearLayout topSearchLayout, @NonNull ImageView trolleyImageView) {
    this.rootView = rootView;
    this.courseRootView = courseRootView;
    this.emptyView = emptyView;
    this.mainLayout = mainLayout;
    this.scanImageView = scanImageView;
    this.searchBar = searchBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topSearchLayout = topSearchLayout;
    this.trolleyImageView = trolleyImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before any
      // missing child is reported.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // Fetched with the general View type and null-checked here, so an absent include is reported
      // under R.id.mainLayout itself.
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever this call raises for the included layout
      // surfaces before a later missing id in this layout would be reported.
      IncludeCourseMainContentBinding binding_mainLayout = IncludeCourseMainContentBinding.bind(mainLayout);

      id = R.id.scanImageView;
      ImageView scanImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanImageView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      JeSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topSearchLayout;
      LinearLayout topSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSearchLayout == null) {
        break missingId;
      }

      id = R.id.trolleyImageView;
      ImageView trolleyImageView = ViewBindings.findChildViewById(rootView, id);
      if (trolleyImageView == null) {
        break missingId;
      }

      return new FragmentCourseBinding((FrameLayout) rootView, root, emptyView, binding_mainLayout,
          scanImageView, searchBar, smartRefreshLayout, topSearchLayout, trolleyImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
