/*
 * Binds a layout rooted in a LinearLayout to seven required children, among them a JeSearchBar, a
 * RecyclerView, a SmartRefreshLayout and two LinearLayouts. The inflate overloads create the tree
 * and pass it to bind, which resolves the seven ids in a fixed order and throws on the first one
 * absent, so an instance exists only with every field non-null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSearchBar;

public final class FragmentLecCourseTeacherChooseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final JeSearchBar jeSearchBar;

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

  private FragmentLecCourseTeacherChooseBinding(@NonNull LinearLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull JeSearchBar jeSearchBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView searchClickView,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout searchPersonLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.jeSearchBar = jeSearchBar;
    this.recyclerView = recyclerView;
    this.searchClickView = searchClickView;
    this.searchLayout = searchLayout;
    this.searchPersonLayout = searchPersonLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLecCourseTeacherChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLecCourseTeacherChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the new root rather than parent; the manual
    // addView below then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lec_course_teacher_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLecCourseTeacherChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these seven checks decides the error: if searchLayout and smartRefreshLayout
      // are both missing, the first four lookups pass, the fifth breaks, and the message names
      // searchLayout.
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.jeSearchBar;
      JeSearchBar jeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (jeSearchBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Like every lookup here, a view under this id of another class makes the assignment throw
      // ClassCastException instead of reaching the break.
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

      // The root must be a LinearLayout for this cast to pass.
      return new FragmentLecCourseTeacherChooseBinding((LinearLayout) rootView, emptyView,
          jeSearchBar, recyclerView, searchClickView, searchLayout, searchPersonLayout,
          smartRefreshLayout);
    }
    // Reached only by a break, with id holding the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
