/*
 * Binds CourseFragment1's view fields to views found by id under a root view, and routes clicks on
 * the scan, trolley and check-more views to the fragment's onViewClick. The constructor does every
 * lookup at once, and a required view that is missing or of the wrong type raises an error whose
 * message names the field. The three clickable views are also kept here, so that unbind can detach
 * their listeners. unbind nulls every bound field and may succeed only once.
 */
package com.lanreren.jianyi.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSearchBar;
import com.youth.banner.Banner;

public class CourseFragment1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already cleared.
   */
  private CourseFragment1 target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View scanImageClick;
  private View trolleyImageClick;
  private View checkMoreClick;

  /**
   * source is the inflated root view in which every id is looked up.
   */
  public CourseFragment1_ViewBinding(final CourseFragment1 target, View source) {
    this.target = target;

    // The description string appears only in the error message when the view is missing or has the
    // wrong type.
    target.mCourseRootView = Utils.findRequiredViewAsType(source, R.id.courseRootView, "field 'mCourseRootView'", ViewGroup.class);
    View view;
    // Clickable views are found as plain Views and then cast, because the uncast reference is
    // needed to attach and later remove the listener.
    view = Utils.findRequiredView(source, R.id.scanImageView, "field 'mScanImageView' and method 'onViewClick'");
    target.mScanImageView = Utils.castView(view, R.id.scanImageView, "field 'mScanImageView'", ImageView.class);
    scanImageClick = view;
    // The debouncing listener filters out rapid repeated taps before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClick, which must tell them apart by the
        // view passed in.
        target.onViewClick(p0);
      }
    });
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'mSearchBar'", JeSearchBar.class);
    view = Utils.findRequiredView(source, R.id.trolleyImageView, "field 'mTrolleyImageView' and method 'onViewClick'");
    target.mTrolleyImageView = Utils.castView(view, R.id.trolleyImageView, "field 'mTrolleyImageView'", ImageView.class);
    trolleyImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining fields are plain lookups with no listener, so unbind only has to null them.
    target.mCourseBanner = Utils.findRequiredViewAsType(source, R.id.courseBanner, "field 'mCourseBanner'", Banner.class);
    target.mCategoryListRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryListRecyclerView, "field 'mCategoryListRecyclerView'", RecyclerView.class);
    target.mRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'mRecommendRecyclerView'", RecyclerView.class);
    target.mLatestCourseRecyclerView = Utils.findRequiredViewAsType(source, R.id.latestCourseRecyclerView, "field 'mLatestCourseRecyclerView'", RecyclerView.class);
    target.mHot1TextView = Utils.findRequiredViewAsType(source, R.id.hot1TextView, "field 'mHot1TextView'", TextView.class);
    target.mHot2TextView = Utils.findRequiredViewAsType(source, R.id.hot2TextView, "field 'mHot2TextView'", TextView.class);
    target.mHot3TextView = Utils.findRequiredViewAsType(source, R.id.hot3TextView, "field 'mHot3TextView'", TextView.class);
    target.mHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotRecyclerView, "field 'mHotRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.checkMoreTextView, "field 'mCheckMoreTextView' and method 'onViewClick'");
    target.mCheckMoreTextView = Utils.castView(view, R.id.checkMoreTextView, "field 'mCheckMoreTextView'", TextView.class);
    checkMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mHotLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotLoadMoreRecyclerView, "field 'mHotLoadMoreRecyclerView'", RecyclerView.class);
    target.mFixedSizeScrollView = Utils.findRequiredViewAsType(source, R.id.fixedSizeScrollView, "field 'mFixedSizeScrollView'", NestedScrollView.class);
    target.mHotEmptyView = Utils.findRequiredViewAsType(source, R.id.hotEmptyView, "field 'mHotEmptyView'", JeEmptyView.class);
    target.mColumnistBanner = Utils.findRequiredViewAsType(source, R.id.columnistBanner, "field 'mColumnistBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    CourseFragment1 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the binding counts as cleared from here on.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so they can be released
    // when its view is destroyed.
    target.mCourseRootView = null;
    target.mScanImageView = null;
    target.mSearchBar = null;
    target.mTrolleyImageView = null;
    target.mCourseBanner = null;
    target.mCategoryListRecyclerView = null;
    target.mRecommendRecyclerView = null;
    target.mLatestCourseRecyclerView = null;
    target.mHot1TextView = null;
    target.mHot2TextView = null;
    target.mHot3TextView = null;
    target.mHotRecyclerView = null;
    target.mCheckMoreTextView = null;
    target.mSmartRefreshLayout = null;
    target.mEmptyView = null;
    target.mHotLoadMoreRecyclerView = null;
    target.mFixedSizeScrollView = null;
    target.mHotEmptyView = null;
    target.mColumnistBanner = null;

    // Each listener captures the target, so removing it stops the views from keeping the fragment
    // reachable.
    scanImageClick.setOnClickListener(null);
    scanImageClick = null;
    trolleyImageClick.setOnClickListener(null);
    trolleyImageClick = null;
    checkMoreClick.setOnClickListener(null);
    checkMoreClick = null;
  }
}
