/*
 * Binds the views of the activity_study300 layout, whose root is a RelativeLayout, including a
 * material TabLayout and a ViewPager, to typed fields. inflate builds the tree and passes its root
 * to bind. bind looks up eight ids one after another and returns the binding only if all are
 * present, otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final and non-null, so code holding a binding can use any of them without checks.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;

/**
 * The constructor is private, so inflate and bind are the only ways to get an instance.
 */
public final class ActivityStudy300Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View, so any widget class is accepted under div_tab_bar.
   */
  @NonNull
  public final View divTabBar;

  @NonNull
  public final FrameLayout goCustomerView;

  @NonNull
  public final ImageView study300Back;

  @NonNull
  public final TabLayout study300Tablayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * topBar and topTabLayout are both bound as RelativeLayout, so their elements in the layout must
   * be RelativeLayouts or subclasses, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout topTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStudy300Binding(@NonNull RelativeLayout rootView, @NonNull View divTabBar,
      @NonNull FrameLayout goCustomerView, @NonNull ImageView study300Back,
      @NonNull TabLayout study300Tablayout, @NonNull TextView titleTextView,
      @NonNull RelativeLayout topBar, @NonNull RelativeLayout topTabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divTabBar = divTabBar;
    this.goCustomerView = goCustomerView;
    this.study300Back = study300Back;
    this.study300Tablayout = study300Tablayout;
    this.titleTextView = titleTextView;
    this.topBar = topBar;
    this.topTabLayout = topTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudy300Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudy300Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here so the returned view is the layout's root, which bind must
    // receive; parent only guides the layout params.
    View root = inflater.inflate(R.layout.activity_study300, parent, false);
    // A true attachToParent needs a non-null parent; the view is added before bind runs, so it
    // stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudy300Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to the missing id, skipping the return; with
    // div_tab_bar present but goCustomerView absent, the message names goCustomerView and no later
    // ids are checked.
    missingId: {
      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.goCustomerView;
      FrameLayout goCustomerView = ViewBindings.findChildViewById(rootView, id);
      if (goCustomerView == null) {
        break missingId;
      }

      id = R.id.study300_back;
      ImageView study300Back = ViewBindings.findChildViewById(rootView, id);
      if (study300Back == null) {
        break missingId;
      }

      id = R.id.study300_tablayout;
      // A view under this id that is not a TabLayout fails with ClassCastException here rather
      // than with the missing-view message.
      TabLayout study300Tablayout = ViewBindings.findChildViewById(rootView, id);
      if (study300Tablayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topTabLayout;
      RelativeLayout topTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups; arguments follow the constructor's parameter order.
      return new ActivityStudy300Binding((RelativeLayout) rootView, divTabBar, goCustomerView,
          study300Back, study300Tablayout, titleTextView, topBar, topTabLayout, viewPager);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
