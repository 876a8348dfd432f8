/*
 * Holds typed references to the views of the activity_crm_detail_home layout, built by inflate or
 * by bind on an existing root. bind checks each required id under the root and throws, naming the
 * first one that is missing. One child, headerInfoLayout, is stored as its own binding object
 * instead of a raw view, so its inner views are reached through that nested binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * A view binding for the layout file `activity_crm_detail_home.xml`.
 */
public final class ActivityCrmDetailHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addItemTextView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * Holds a nested binding instead of a View; the included header root is found by id, then passed
   * to HeaderCrmDetailHomeBinding.bind.
   */
  @NonNull
  public final HeaderCrmDetailHomeBinding headerInfoLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCrmDetailHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addItemTextView, @NonNull JeEmptyView emptyView,
      @NonNull HeaderCrmDetailHomeBinding headerInfoLayout, @NonNull TabLayout tabLayout,
      @NonNull JeTitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addItemTextView = addItemTextView;
    this.emptyView = emptyView;
    this.headerInfoLayout = headerInfoLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrmDetailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrmDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root, then added by hand
    // only when requested.
    View root = inflater.inflate(R.layout.activity_crm_detail_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrmDetailHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addItemTextView;
      TextView addItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (addItemTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only the root of the included header; its own
      // child views are resolved by the nested bind call next.
      id = R.id.headerInfoLayout;
      View headerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoLayout == null) {
        break missingId;
      }
      // Runs before tabLayout, titleBar and viewPager are checked, so any exception from the
      // nested bind escapes before those later lookups happen.
      HeaderCrmDetailHomeBinding binding_headerInfoLayout = HeaderCrmDetailHomeBinding.bind(headerInfoLayout);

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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the nested binding, not the raw header view, goes
      // into the constructor.
      return new ActivityCrmDetailHomeBinding((RelativeLayout) rootView, addItemTextView, emptyView,
          binding_headerInfoLayout, tabLayout, titleBar, viewPager);
    }
    // id still holds the id whose lookup returned null, because each break directly follows its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
