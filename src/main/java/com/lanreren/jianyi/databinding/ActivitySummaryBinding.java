/*
 * Holds the activity_summary layout's root FrameLayout together with its tab layout, text view,
 * title bar and pager, and both inflate overloads end in bind. bind returns an instance only when
 * all four views exist and throws otherwise.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivitySummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonTabLayout dayTabLayout;

  @NonNull
  public final TextView scheduleView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySummaryBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTabLayout dayTabLayout, @NonNull TextView scheduleView,
      @NonNull JeTitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dayTabLayout = dayTabLayout;
    this.scheduleView = scheduleView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but attaching by hand keeps the parent's layout parameters
    // while still handing bind the layout root. The parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.dayTabLayout;
      // Lookups run in field order, so when several views are absent only the first one in this
      // order is reported.
      CommonTabLayout dayTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayTabLayout == null) {
        break missingId;
      }

      id = R.id.scheduleView;
      TextView scheduleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleView == null) {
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

      // The root passed to bind must itself be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ActivitySummaryBinding((FrameLayout) rootView, dayTabLayout, scheduleView,
          titleBar, viewPager);
    }
    // If only viewPager is missing, id still holds R.id.viewPager here, and getResourceName turns
    // it into the readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
