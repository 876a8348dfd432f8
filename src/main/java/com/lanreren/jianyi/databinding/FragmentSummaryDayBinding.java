/*
 * Holds typed references to the two views of the fragment_summary_day layout, a TabLayout and a
 * ViewPager under a FrameLayout root. The inflate overloads inflate the layout and hand it to
 * bind. bind finds dayTabLayout, then viewPager, and builds the binding only if both exist;
 * otherwise it throws, naming the missing id.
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

public final class FragmentSummaryDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout dayTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSummaryDayBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout dayTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dayTabLayout = dayTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout params; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_summary_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dayTabLayout;
      TabLayout dayTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayTabLayout == null) {
        break missingId;
      }

      // Reached only when dayTabLayout was found, so if both views are absent the error names
      // dayTabLayout.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is another type.
      return new FragmentSummaryDayBinding((FrameLayout) rootView, dayTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
