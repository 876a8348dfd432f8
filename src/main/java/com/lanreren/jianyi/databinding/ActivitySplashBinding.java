/*
 * Binds the three views of the activity_splash layout under a FrameLayout root. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each id in order and
 * throws a NullPointerException naming the first one that is absent, so no field is ever null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanreren.jianyi.R;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout advertiseLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout advertiseLayout, @NonNull ImageView imageView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.advertiseLayout = advertiseLayout;
    this.imageView = imageView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no parent layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A break skips the return below and reaches the shared throw.
    missingId: {
      id = R.id.advertiseLayout;
      FrameLayout advertiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertiseLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Looked up last, so if both imageView and viewPager are absent, the exception names
      // imageView.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other type throws a
      // ClassCastException.
      return new ActivitySplashBinding((FrameLayout) rootView, advertiseLayout, imageView,
          viewPager);
    }
    // getResourceName expands the failing id into a full resource name, so the message shows an
    // entry name such as ":id/viewPager" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
