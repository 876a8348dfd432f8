/*
 * Binds the fragment_pd_of_category_wrap layout, exposing its single NoScrollViewPager child
 * alongside the FrameLayout root. Both inflate overloads route through bind, the one place where
 * the child lookup and its failure check happen.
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

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NoScrollViewPager;

public final class FragmentPdOfCategoryWrapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentPdOfCategoryWrapBinding(@NonNull FrameLayout rootView,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdOfCategoryWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdOfCategoryWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the result as the layout's root. attachToParent is applied
    // afterwards with addView, so parent must not be null when it is true.
    View root = inflater.inflate(R.layout.fragment_pd_of_category_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdOfCategoryWrapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of another type throws
      // ClassCastException here.
      return new FragmentPdOfCategoryWrapBinding((FrameLayout) rootView, viewPager);
    }
    // Reached only through the break, with id still holding R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
