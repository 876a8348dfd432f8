/*
 * Wires HomeFragment's fields and click handling to the views of an inflated layout, using
 * ButterKnife's Utils helpers. The constructor looks up each view by id under source, casts it to
 * the field's type, and stores it on the fragment. Ten of those views also get a listener that
 * forwards clicks to target.onViewClick, and each of them is kept in a private field of this
 * class. unbind() later clears the fragment's view fields and detaches those listeners. It may run
 * only once after construction; a second call throws.
 */
package com.lanreren.jianyi.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSearchBar;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind() sets this to null, and that null is what marks the
   * bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * This and the following View fields exist only so unbind() can remove the click listeners; the
   * fragment's own fields hold the typed references.
   */
  private View scanImageView;

  private View goSingImageView;

  private View trolleyImageView;

  private View hotCourseMoreTextView;

  private View activityMoreTextView;

  private View dayRushBuyMoreTextView;

  private View materialMoreTextView;

  private View activityEmptyView;

  private View study300Layout;

  private View messageLayout;

  /**
   * Any id missing under source, or any view of the wrong class, makes the Utils lookups throw
   * IllegalStateException, so the constructor either binds everything or fails partway.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description text appears only in the exception message; it names both the field and the
    // click method so a missing id can be traced from the message.
    view = Utils.findRequiredView(source, R.id.scanImageView, "field 'mScanImageView' and method 'onViewClick'");
    // castView checks the found view against ImageView and throws with the field description if
    // the class does not match.
    target.mScanImageView = Utils.castView(view, R.id.scanImageView, "field 'mScanImageView'", ImageView.class);
    // Kept so unbind() can call setOnClickListener(null) on this exact view.
    scanImageView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onViewClick once; onViewClick receives the clicked view and can
    // tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Bound without a click listener, so it needs no private field here.
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'mSearchBar'", JeSearchBar.class);
    view = Utils.findRequiredView(source, R.id.goSingImageView, "field 'mGoSingImageView' and method 'onViewClick'");
    target.mGoSingImageView = Utils.castView(view, R.id.goSingImageView, "field 'mGoSingImageView'", ImageView.class);
    goSingImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.trolleyImageView, "field 'mTrolleyImageView' and method 'onViewClick'");
    target.mTrolleyImageView = Utils.castView(view, R.id.trolleyImageView, "field 'mTrolleyImageView'", ImageView.class);
    trolleyImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The banners and recycler views below are only looked up and cast; their content and
    // behaviour are set up elsewhere through these fields.
    target.mMainBanner = Utils.findRequiredViewAsType(source, R.id.mainBanner, "field 'mMainBanner'", Banner.class);
    target.mMainMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.mainMenuRecyclerView, "field 'mMainMenuRecyclerView'", RecyclerView.class);
    target.mStudyDayTextView = Utils.findRequiredViewAsType(source, R.id.studyDayTextView, "field 'mStudyDayTextView'", TextView.class);
    target.mStudyRateTextView = Utils.findRequiredViewAsType(source, R.id.studyRateTextView, "field 'mStudyRateTextView'", TextView.class);
    target.mStudyTaskToCompleteTextView = Utils.findRequiredViewAsType(source, R.id.studyTaskToCompleteTextView, "field 'mStudyTaskToCompleteTextView'", TextView.class);
    target.mStudyPicImageView = Utils.findRequiredViewAsType(source, R.id.studyPicImageView, "field 'mStudyPicImageView'", ImageView.class);
    target.mColumnistBanner = Utils.findRequiredViewAsType(source, R.id.columnistBanner, "field 'mColumnistBanner'", Banner.class);
    target.mHotCourseRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotCourseRecyclerView, "field 'mHotCourseRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hotCourseMoreTextView, "field 'mHotCourseMoreTextView' and method 'onViewClick'");
    target.mHotCourseMoreTextView = Utils.castView(view, R.id.hotCourseMoreTextView, "field 'mHotCourseMoreTextView'", TextView.class);
    hotCourseMoreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mActivityRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.activityRecommendRecyclerView, "field 'mActivityRecommendRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activityMoreTextView, "field 'mActivityMoreTextView' and method 'onViewClick'");
    target.mActivityMoreTextView = Utils.castView(view, R.id.activityMoreTextView, "field 'mActivityMoreTextView'", TextView.class);
    activityMoreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mDayRushBuyRecyclerView = Utils.findRequiredViewAsType(source, R.id.dayRushBuyRecyclerView, "field 'mDayRushBuyRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dayRushBuyMoreTextView, "field 'mDayRushBuyMoreTextView' and method 'onViewClick'");
    target.mDayRushBuyMoreTextView = Utils.castView(view, R.id.dayRushBuyMoreTextView, "field 'mDayRushBuyMoreTextView'", TextView.class);
    dayRushBuyMoreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mMaterialRecyclerView = Utils.findRequiredViewAsType(source, R.id.materialRecyclerView, "field 'mMaterialRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.materialMoreTextView, "field 'mMaterialMoreTextView' and method 'onViewClick'");
    target.mMaterialMoreTextView = Utils.castView(view, R.id.materialMoreTextView, "field 'mMaterialMoreTextView'", TextView.class);
    materialMoreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mNewMsgCntTextView = Utils.findRequiredViewAsType(source, R.id.newMsgCntTextView, "field 'mNewMsgCntTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activityEmptyView, "field 'mActivityEmptyView' and method 'onViewClick'");
    // Cast to RoundedImageView, so the layout must use that class or a subclass at this id.
    target.mActivityEmptyView = Utils.castView(view, R.id.activityEmptyView, "field 'mActivityEmptyView'", RoundedImageView.class);
    activityEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.study300Layout, "field 'mStudy300Layout' and method 'onViewClick'");
    target.mStudy300Layout = Utils.castView(view, R.id.study300Layout, "field 'mStudy300Layout'", FrameLayout.class);
    study300Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Stored as a plain View with no cast, so any view class is accepted at this id.
    target.mActivityBottomDivider = Utils.findRequiredView(source, R.id.activityBottomDivider, "field 'mActivityBottomDivider'");
    // Bound only for clicks: no fragment field receives it, so the private field is the only
    // reference and the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.messageLayout, "method 'onViewClick'");
    messageLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind() twice, or after the target was otherwise cleared, fails here before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that a second call hits the guard even if this one stops
    // partway.
    this.target = null;

    // After this block, fragment code that reads these fields must expect null.
    target.mScanImageView = null;
    target.mSearchBar = null;
    target.mGoSingImageView = null;
    target.mTrolleyImageView = null;
    target.mMainBanner = null;
    target.mMainMenuRecyclerView = null;
    target.mStudyDayTextView = null;
    target.mStudyRateTextView = null;
    target.mStudyTaskToCompleteTextView = null;
    target.mStudyPicImageView = null;
    target.mColumnistBanner = null;
    target.mHotCourseRecyclerView = null;
    target.mHotCourseMoreTextView = null;
    target.mActivityRecommendRecyclerView = null;
    target.mActivityMoreTextView = null;
    target.mDayRushBuyRecyclerView = null;
    target.mDayRushBuyMoreTextView = null;
    target.mMaterialRecyclerView = null;
    target.mMaterialMoreTextView = null;
    target.mSmartRefreshLayout = null;
    target.mEmptyView = null;
    target.mNewMsgCntTextView = null;
    target.mActivityEmptyView = null;
    target.mStudy300Layout = null;
    target.mActivityBottomDivider = null;

    // Each anonymous listener captures target, so removing it stops a retained view from holding
    // the fragment and from calling onViewClick after unbind; the same applies to every view
    // below.
    scanImageView.setOnClickListener(null);
    scanImageView = null;
    goSingImageView.setOnClickListener(null);
    goSingImageView = null;
    trolleyImageView.setOnClickListener(null);
    trolleyImageView = null;
    hotCourseMoreTextView.setOnClickListener(null);
    hotCourseMoreTextView = null;
    activityMoreTextView.setOnClickListener(null);
    activityMoreTextView = null;
    dayRushBuyMoreTextView.setOnClickListener(null);
    dayRushBuyMoreTextView = null;
    materialMoreTextView.setOnClickListener(null);
    materialMoreTextView = null;
    activityEmptyView.setOnClickListener(null);
    activityEmptyView = null;
    study300Layout.setOnClickListener(null);
    study300Layout = null;
    messageLayout.setOnClickListener(null);
    messageLayout = null;
  }
}
