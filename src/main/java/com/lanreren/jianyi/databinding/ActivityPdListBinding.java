/*
 * Wraps the four required views of activity_pd_list under a RelativeLayout root: a tab layout, an
 * empty view, a title bar and a ViewPager. inflate builds the layout and passes its root to bind,
 * which checks each id in turn and constructs the binding only when all four are present.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityPdListBinding implements ViewBinding {
  /**
   * Exposed via getRoot; it is the root given to bind, so its tree contains all four views below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPdListBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout categoryTabLayout, @NonNull JeEmptyView emptyView,
      @NonNull JeTitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.categoryTabLayout = categoryTabLayout;
    this.emptyView = emptyView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pd_list, parent, false);
    // Adding here instead of through inflate keeps root as the layout's root; a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup control leaves this block with id naming that view; on success it returns
    // from inside.
    missingId: {
      id = R.id.categoryTabLayout;
      TabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout and is checked only after the
      // four lookups pass.
      return new ActivityPdListBinding((RelativeLayout) rootView, categoryTabLayout, emptyView,
          titleBar, viewPager);
    }
    // Example: if categoryTabLayout and emptyView are found but titleBar is not, id is
    // R.id.titleBar and viewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
