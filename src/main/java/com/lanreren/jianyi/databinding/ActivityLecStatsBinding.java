/*
 * Wraps the inflated activity_lec_stats layout, whose root is a RelativeLayout, and exposes
 * fifteen required descendants as typed fields. These are two RecyclerViews, three LinearLayouts,
 * a FrameLayout, four TextViews, a TabLayout, a ViewPager2, a search bar, a title bar and a plain
 * View. Both inflate overloads inflate the layout and delegate to bind, which resolves each id in
 * turn and builds the binding only when all of them are found. The fields are final, so a binding
 * keeps pointing at the same views for as long as it lives.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeSimpleSearchBar;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLecStatsBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot, typed as RelativeLayout so callers can use
   * RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView appRoleRecyclerView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries bg1View in the layout.
   */
  @NonNull
  public final View bg1View;

  @NonNull
  public final LinearLayout filterExtLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView lecRoleRecyclerView;

  @NonNull
  public final TextView lecSelView;

  @NonNull
  public final LinearLayout personListLayout;

  @NonNull
  public final JeSimpleSearchBar searchBar;

  @NonNull
  public final TextView searchTrigView;

  @NonNull
  public final FrameLayout statLayout;

  @NonNull
  public final TextView sysView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView teamView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null; it stores the
   * references without further checks.
   */
  private ActivityLecStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView appRoleRecyclerView, @NonNull View bg1View,
      @NonNull LinearLayout filterExtLayout, @NonNull LinearLayout filterLayout,
      @NonNull RecyclerView lecRoleRecyclerView, @NonNull TextView lecSelView,
      @NonNull LinearLayout personListLayout, @NonNull JeSimpleSearchBar searchBar,
      @NonNull TextView searchTrigView, @NonNull FrameLayout statLayout, @NonNull TextView sysView,
      @NonNull TabLayout tabLayout, @NonNull TextView teamView, @NonNull JeTitleBar titleBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appRoleRecyclerView = appRoleRecyclerView;
    this.bg1View = bg1View;
    this.filterExtLayout = filterExtLayout;
    this.filterLayout = filterLayout;
    this.lecRoleRecyclerView = lecRoleRecyclerView;
    this.lecSelView = lecSelView;
    this.personListLayout = personListLayout;
    this.searchBar = searchBar;
    this.searchTrigView = searchTrigView;
    this.statLayout = statLayout;
    this.sysView = sysView;
    this.tabLayout = tabLayout;
    this.teamView = teamView;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no
    // parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout root rather than parent; the
    // root is then attached manually if requested.
    View root = inflater.inflate(R.layout.activity_lec_stats, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so on the first null the labeled break leaves id
    // pointing at the missing view. If both lecSelView and viewPager2 are absent, the message
    // names lecSelView, because its lookup comes first.
    missingId: {
      id = R.id.appRoleRecyclerView;
      // findChildViewById is generic, so the cast to RecyclerView happens at this assignment; a
      // view of another class under this id throws ClassCastException instead of being treated as
      // missing.
      RecyclerView appRoleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appRoleRecyclerView == null) {
        break missingId;
      }

      id = R.id.bg1View;
      View bg1View = ViewBindings.findChildViewById(rootView, id);
      if (bg1View == null) {
        break missingId;
      }

      id = R.id.filterExtLayout;
      LinearLayout filterExtLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterExtLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.lecRoleRecyclerView;
      RecyclerView lecRoleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lecRoleRecyclerView == null) {
        break missingId;
      }

      id = R.id.lecSelView;
      TextView lecSelView = ViewBindings.findChildViewById(rootView, id);
      if (lecSelView == null) {
        break missingId;
      }

      id = R.id.personListLayout;
      LinearLayout personListLayout = ViewBindings.findChildViewById(rootView, id);
      if (personListLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      JeSimpleSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchTrigView;
      TextView searchTrigView = ViewBindings.findChildViewById(rootView, id);
      if (searchTrigView == null) {
        break missingId;
      }

      id = R.id.statLayout;
      FrameLayout statLayout = ViewBindings.findChildViewById(rootView, id);
      if (statLayout == null) {
        break missingId;
      }

      id = R.id.sysView;
      TextView sysView = ViewBindings.findChildViewById(rootView, id);
      if (sysView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.teamView;
      TextView teamView = ViewBindings.findChildViewById(rootView, id);
      if (teamView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups. The cast requires the inflated root to be a
      // RelativeLayout.
      return new ActivityLecStatsBinding((RelativeLayout) rootView, appRoleRecyclerView, bg1View,
          filterExtLayout, filterLayout, lecRoleRecyclerView, lecSelView, personListLayout,
          searchBar, searchTrigView, statLayout, sysView, tabLayout, teamView, titleBar, viewPager2);
    }
    // id here is the first id whose lookup returned null. getResourceName throws
    // Resources.NotFoundException if the resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
