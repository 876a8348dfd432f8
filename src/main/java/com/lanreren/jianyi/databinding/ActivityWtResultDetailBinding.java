/*
 * Holds typed references to the views of the activity_wt_result_detail layout, whose root is a
 * FrameLayout. inflate creates the tree and passes it to bind, which looks up four descendant
 * views in a fixed order. bind returns an instance only when all four are found; otherwise it
 * throws, naming the first missing one.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityWtResultDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Typed as plain View, so a view of any class with this id binds, and no cast can fail for this
   * field.
   */
  @NonNull
  public final View topBgDecorView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWtResultDetailBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull JeTitleBar titleBar, @NonNull View topBgDecorView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.topBgDecorView = topBgDecorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWtResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent for layout params but never lets it attach; attaching is done
    // below, and only when attachToParent is true. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wt_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWtResultDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Execution falls out of this block only through a break. id then holds the id of the first
    // lookup that returned null, and the lookups after it never run.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topBgDecorView;
      View topBgDecorView = ViewBindings.findChildViewById(rootView, id);
      if (topBgDecorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other class throws
      // ClassCastException.
      return new ActivityWtResultDetailBinding((FrameLayout) rootView, tabLayout, titleBar,
          topBgDecorView, viewPager);
    }
    // Maps the id to its resource name so the exception message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
