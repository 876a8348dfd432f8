/*
 * Connects a CourseVideoActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches debouncing click
 * listeners that send taps on the favorite area, the learn-now button and the add view to the
 * activity's onViewClick. unbind reverses this: it clears every field and listener the constructor
 * set, and it may run only once per binder. The binder keeps the three clickable views itself so
 * it can detach their listeners after the activity's fields are cleared.
 */
package com.lanreren.jianyi.ui.course;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;

public class CourseVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private CourseVideoActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners, because the matching
   * activity fields are already null by then.
   */
  private View favoriteLayoutView;
  private View learnNowButtonView;
  private View addImageView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  public CourseVideoActivity_ViewBinding(CourseVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each lookup is required, so a layout missing any of
   * these ids fails the whole binding with an exception whose message carries the quoted field
   * description.
   */
  public CourseVideoActivity_ViewBinding(final CourseVideoActivity target, View source) {
    this.target = target;

    View view;
    // The AsType lookups also check the view's class and throw if the layout holds a different
    // type under that id.
    target.mCourseVideoPlayer = Utils.findRequiredViewAsType(source, R.id.courseVideoPlayer, "field 'mCourseVideoPlayer'", JeVideoPlayer.class);
    target.mCoursePlayTabLayout = Utils.findRequiredViewAsType(source, R.id.coursePlayTabLayout, "field 'mCoursePlayTabLayout'", SlidingTabLayout.class);
    target.mDivTabBar = Utils.findRequiredView(source, R.id.div_tab_bar, "field 'mDivTabBar'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
    target.mMediaTypeImageView = Utils.findRequiredViewAsType(source, R.id.mediaTypeImageView, "field 'mMediaTypeImageView'", ImageView.class);
    target.mChaptersTextView = Utils.findRequiredViewAsType(source, R.id.chaptersTextView, "field 'mChaptersTextView'", TextView.class);
    target.mJoinCntTextView = Utils.findRequiredViewAsType(source, R.id.joinCntTextView, "field 'mJoinCntTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'mPriceTextView'", TextView.class);
    target.mTeacherNameTextView = Utils.findRequiredViewAsType(source, R.id.teacherNameTextView, "field 'mTeacherNameTextView'", TextView.class);
    target.mTeacherLevelTextView = Utils.findRequiredViewAsType(source, R.id.teacherLevelTextView, "field 'mTeacherLevelTextView'", TextView.class);
    target.mEntitleTextView = Utils.findRequiredViewAsType(source, R.id.entitleTextView, "field 'mEntitleTextView'", TextView.class);
    target.mMediaTypeTextView = Utils.findRequiredViewAsType(source, R.id.mediaTypeTextView, "field 'mMediaTypeTextView'", TextView.class);
    target.mTeacherAvatarImageView = Utils.findRequiredViewAsType(source, R.id.teacherAvatarImageView, "field 'mTeacherAvatarImageView'", RoundedImageView.class);
    target.mTeacherLayout = Utils.findRequiredView(source, R.id.teacherLayout, "field 'mTeacherLayout'");
    target.mPlayScroll = Utils.findRequiredViewAsType(source, R.id.playScroll, "field 'mPlayScroll'", LinearLayout.class);
    target.mVideoWrapper = Utils.findRequiredViewAsType(source, R.id.videoWrapper, "field 'mVideoWrapper'", FrameLayout.class);
    target.mFavoriteImageView = Utils.findRequiredViewAsType(source, R.id.favoriteImageView, "field 'mFavoriteImageView'", ImageView.class);
    // Views that are both a field and a click target are looked up once into the shared local
    // view, then cast, stored and given a listener. The description names both uses, so a failed
    // lookup reports both.
    view = Utils.findRequiredView(source, R.id.favoriteLayout, "field 'mFavoriteLayout' and method 'onViewClick'");
    target.mFavoriteLayout = Utils.castView(view, R.id.favoriteLayout, "field 'mFavoriteLayout'", LinearLayout.class);
    favoriteLayoutView = view;
    // The debouncing listener drops taps that arrive before it is re-enabled on the main thread
    // after a handled click, so a fast double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three click targets call the same onViewClick with the tapped view, so that view is
        // what tells them apart.
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.learnNowButton, "field 'mLearnNowButton' and method 'onViewClick'");
    target.mLearnNowButton = Utils.castView(view, R.id.learnNowButton, "field 'mLearnNowButton'", Button.class);
    learnNowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.mFreeOpLayout = Utils.findRequiredViewAsType(source, R.id.freeOpLayout, "field 'mFreeOpLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addImageView, "field 'mAddImageView' and method 'onViewClick'");
    // Stored without a cast, unlike the other two clickable views.
    target.mAddImageView = view;
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CourseVideoActivity target = this.target;
    // A second unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binder no longer holds the activity even while the fields
    // are being reset.
    this.target = null;

    target.mCourseVideoPlayer = null;
    target.mCoursePlayTabLayout = null;
    target.mDivTabBar = null;
    target.mViewPager = null;
    target.mTitleTextView = null;
    target.mMediaTypeImageView = null;
    target.mChaptersTextView = null;
    target.mJoinCntTextView = null;
    target.mPriceTextView = null;
    target.mTeacherNameTextView = null;
    target.mTeacherLevelTextView = null;
    target.mEntitleTextView = null;
    target.mMediaTypeTextView = null;
    target.mTeacherAvatarImageView = null;
    target.mTeacherLayout = null;
    target.mPlayScroll = null;
    target.mVideoWrapper = null;
    target.mFavoriteImageView = null;
    target.mFavoriteLayout = null;
    target.mLearnNowButton = null;
    target.mFreeOpLayout = null;
    target.mAddImageView = null;

    // Listeners are detached through the binder's own references, since the activity fields were
    // nulled above.
    favoriteLayoutView.setOnClickListener(null);
    favoriteLayoutView = null;
    learnNowButtonView.setOnClickListener(null);
    learnNowButtonView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
  }
}
