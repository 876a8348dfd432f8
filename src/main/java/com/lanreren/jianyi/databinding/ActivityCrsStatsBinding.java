/*
 * Gives callers typed references to the views of the activity_crs_stats layout so they need no
 * lookups of their own. A caller gets an instance from inflate, which inflates the layout and
 * passes its root to bind, or calls bind directly on an already inflated view. bind looks up all
 * 26 ids under the root in a fixed order and builds the object only when every one is found. The
 * first missing id ends the search and throws a NullPointerException naming that id. getRoot then
 * hands back the RelativeLayout root for the caller to place on screen.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeSearchBar;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NoScrollViewPager;

public final class ActivityCrsStatsBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is the same view object that bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of the public fields can be null after construction, because bind returns an instance
   * only when every lookup has produced a view, so callers need no null checks on them.
   */
  @NonNull
  public final ImageView addCustomerImageView;

  @NonNull
  public final RadioButton allRadioButton;

  @NonNull
  public final RadioButton allTimeRadioButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout classifyCustomLayout;

  @NonNull
  public final TabLayout classifyTabLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout contactPickView;

  @NonNull
  public final RadioButton cooperatedRadioButton;

  @NonNull
  public final RadioButton curMonthRadioButton;

  @NonNull
  public final RadioButton curWeekRadioButton;

  /**
   * Held as a plain View, so only View methods are available on it unless the caller casts it.
   */
  @NonNull
  public final View dateCooperateDivider;

  @NonNull
  public final RadioGroup dateRangeRadioGroup;

  @NonNull
  public final LinearLayout dateSelLayout;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final RadioGroup isCooperateRadioGroup;

  @NonNull
  public final JeSearchBar jeSearchBar;

  @NonNull
  public final RadioButton noCooperateRadioButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final View searchTabDivider;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final RadioButton todayRadioButton;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance and the guarantee that no field is null
   * cannot be skipped.
   */
  private ActivityCrsStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addCustomerImageView, @NonNull RadioButton allRadioButton,
      @NonNull RadioButton allTimeRadioButton, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout classifyCustomLayout, @NonNull TabLayout classifyTabLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout contactPickView, @NonNull RadioButton cooperatedRadioButton,
      @NonNull RadioButton curMonthRadioButton, @NonNull RadioButton curWeekRadioButton,
      @NonNull View dateCooperateDivider, @NonNull RadioGroup dateRangeRadioGroup,
      @NonNull LinearLayout dateSelLayout, @NonNull TextView endDateTextView,
      @NonNull RadioGroup isCooperateRadioGroup, @NonNull JeSearchBar jeSearchBar,
      @NonNull RadioButton noCooperateRadioButton, @NonNull LinearLayout searchLayout,
      @NonNull View searchTabDivider, @NonNull TextView startDateTextView,
      @NonNull View tabDivider, @NonNull TabLayout tabLayout, @NonNull JeTitleBar titleBar,
      @NonNull RadioButton todayRadioButton, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.addCustomerImageView = addCustomerImageView;
    this.allRadioButton = allRadioButton;
    this.allTimeRadioButton = allTimeRadioButton;
    this.appBarLayout = appBarLayout;
    this.classifyCustomLayout = classifyCustomLayout;
    this.classifyTabLayout = classifyTabLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contactPickView = contactPickView;
    this.cooperatedRadioButton = cooperatedRadioButton;
    this.curMonthRadioButton = curMonthRadioButton;
    this.curWeekRadioButton = curWeekRadioButton;
    this.dateCooperateDivider = dateCooperateDivider;
    this.dateRangeRadioGroup = dateRangeRadioGroup;
    this.dateSelLayout = dateSelLayout;
    this.endDateTextView = endDateTextView;
    this.isCooperateRadioGroup = isCooperateRadioGroup;
    this.jeSearchBar = jeSearchBar;
    this.noCooperateRadioButton = noCooperateRadioButton;
    this.searchLayout = searchLayout;
    this.searchTabDivider = searchTabDivider;
    this.startDateTextView = startDateTextView;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.todayRadioButton = todayRadioButton;
    this.viewPager = viewPager;
  }

  /**
   * Returns the stored root rather than inflating again, so repeated calls give the same view
   * tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout's root element gets no LayoutParams from a parent and is
   * attached nowhere, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityCrsStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so the root's layout attributes become
    // LayoutParams for that parent, but attaching is left to the next step. With attach set to
    // true, inflate would return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_crs_stats, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with all 26 ids beneath it. A missing id throws
   * NullPointerException, and a root of another class throws ClassCastException at the final
   * construction, after every lookup has succeeded.
   */
  @NonNull
  public static ActivityCrsStatsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and lands on the exception code below. That code
    // therefore runs only after a failed lookup, with id still naming the view that failed.
    missingId: {
      id = R.id.addCustomerImageView;
      // The result is assigned to the declared local type, so a view of a different class under
      // this id gives ClassCastException rather than the missing-view message.
      ImageView addCustomerImageView = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerImageView == null) {
        break missingId;
      }

      id = R.id.allRadioButton;
      RadioButton allRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (allRadioButton == null) {
        break missingId;
      }

      id = R.id.allTimeRadioButton;
      RadioButton allTimeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (allTimeRadioButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.classifyCustomLayout;
      LinearLayout classifyCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (classifyCustomLayout == null) {
        break missingId;
      }

      id = R.id.classifyTabLayout;
      TabLayout classifyTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (classifyTabLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.contactPickView;
      LinearLayout contactPickView = ViewBindings.findChildViewById(rootView, id);
      if (contactPickView == null) {
        break missingId;
      }

      id = R.id.cooperatedRadioButton;
      RadioButton cooperatedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cooperatedRadioButton == null) {
        break missingId;
      }

      id = R.id.curMonthRadioButton;
      RadioButton curMonthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (curMonthRadioButton == null) {
        break missingId;
      }

      id = R.id.curWeekRadioButton;
      RadioButton curWeekRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (curWeekRadioButton == null) {
        break missingId;
      }

      id = R.id.dateCooperateDivider;
      View dateCooperateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateCooperateDivider == null) {
        break missingId;
      }

      id = R.id.dateRangeRadioGroup;
      RadioGroup dateRangeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeRadioGroup == null) {
        break missingId;
      }

      id = R.id.dateSelLayout;
      LinearLayout dateSelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateSelLayout == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.isCooperateRadioGroup;
      RadioGroup isCooperateRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (isCooperateRadioGroup == null) {
        break missingId;
      }

      id = R.id.jeSearchBar;
      JeSearchBar jeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (jeSearchBar == null) {
        break missingId;
      }

      id = R.id.noCooperateRadioButton;
      RadioButton noCooperateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (noCooperateRadioButton == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTabDivider;
      View searchTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchTabDivider == null) {
        break missingId;
      }

      id = R.id.startDateTextView;
      TextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence, so when several views are missing only the first one
      // is reported. For example, if both titleBar and viewPager are absent, the message names
      // titleBar.
      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.todayRadioButton;
      RadioButton todayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (todayRadioButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCrsStatsBinding((RelativeLayout) rootView, addCustomerImageView,
          allRadioButton, allTimeRadioButton, appBarLayout, classifyCustomLayout, classifyTabLayout,
          collapsingToolbarLayout, contactPickView, cooperatedRadioButton, curMonthRadioButton,
          curWeekRadioButton, dateCooperateDivider, dateRangeRadioGroup, dateSelLayout,
          endDateTextView, isCooperateRadioGroup, jeSearchBar, noCooperateRadioButton,
          searchLayout, searchTabDivider, startDateTextView, tabDivider, tabLayout, titleBar,
          todayRadioButton, viewPager);
    }
    // getResourceName gives the full name in package:type/entry form, so the message points to the
    // exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only viewPager is absent, the 25 lookups before it pass, id is left at
    // R.id.viewPager, and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
