/*
 * Binds a ConstraintLayout-rooted page that holds a bottom bar, a discount sum text, a submit
 * view, a title bar and a ViewPager to typed final fields. Either inflate overload inflates the
 * layout detached and hands its root to bind. bind finds the five children in a fixed order and
 * throws with the resource name of the first one missing.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityCouponChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBarLayout;

  @NonNull
  public final TextView discountSumTextView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * The androidx ViewPager. bind only finds and stores it and sets no adapter on it.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityCouponChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBarLayout, @NonNull TextView discountSumTextView,
      @NonNull TextView submitView, @NonNull JeTitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.discountSumTextView = discountSumTextView;
    this.submitView = submitView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then added to parent only when attachToParent is true. The
   * returned binding's getRoot is the same view in both cases.
   */
  @NonNull
  public static ActivityCouponChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run bottomBarLayout, discountSumTextView, submitView, titleBar, viewPager. A null at
    // any step breaks out with id on that view, and later lookups are skipped.
    missingId: {
      id = R.id.bottomBarLayout;
      LinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.discountSumTextView;
      TextView discountSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountSumTextView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The result is cast to ViewPager on assignment, so a view with this id of another class
      // fails here with a ClassCastException.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCouponChooseBinding((ConstraintLayout) rootView, bottomBarLayout,
          discountSumTextView, submitView, titleBar, viewPager);
    }
    // Turns the last id set before the break into a resource name. For example, a missing titleBar
    // yields a message ending in package:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
