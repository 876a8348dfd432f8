/*
 * Binds the activity_messages_in_w layout, a FrameLayout root with a SlidingTabLayout, a title bar
 * and a ViewPager. The inflate overloads build the layout and delegate to bind. bind resolves the
 * three ids in order and stops at the first absent one. A returned binding therefore holds all
 * three views, while a missing one raises a NullPointerException naming its id.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityMessagesInWBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMessagesInWBinding(@NonNull FrameLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull JeTitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesInWBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root takes no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesInWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the returned view is the layout root that bind casts.
    // The later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_messages_in_w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesInWBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The lookups run tabLayout, titleBar, viewPager. If only viewPager is absent, id holds
    // R.id.viewPager when the block is left, and the first two views found are discarded.
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // The cast requires a FrameLayout root; any other root class throws a ClassCastException.
      return new ActivityMessagesInWBinding((FrameLayout) rootView, tabLayout, titleBar, viewPager);
    }
    // getResourceName gives the package:id/entry form of the id that stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
