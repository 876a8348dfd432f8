/*
 * Wraps the inflated activity_course_video layout, whose root is a LinearLayout, and exposes
 * thirteen child references. One of them is itself a binding for an included sub-layout. inflate
 * builds the tree and passes it to bind, which looks up each child by id in a fixed order. For
 * teacherLayout, bind finds the included root and delegates to
 * IncludeCoursePlayTeacherBinding.bind before it continues. The private constructor runs only
 * after every lookup has succeeded, and a missing id ends in a NullPointerException naming that
 * id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;

public final class ActivityCourseVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final SlidingTabLayout coursePlayTabLayout;

  @NonNull
  public final JeVideoPlayer courseVideoPlayer;

  @NonNull
  public final View divTabBar;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final LinearLayout freeOpLayout;

  @NonNull
  public final Button learnNowButton;

  @NonNull
  public final LinearLayout playScroll;

  /**
   * Holds a nested binding object, not a View, so the included views are reached through this
   * object rather than through a view field on this class.
   */
  @NonNull
  public final IncludeCoursePlayTeacherBinding teacherLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout videoWrapper;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the nested binding already built, so the included subtree was resolved before this
   * object exists.
   */
  private ActivityCourseVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImageView, @NonNull SlidingTabLayout coursePlayTabLayout,
      @NonNull JeVideoPlayer courseVideoPlayer, @NonNull View divTabBar,
      @NonNull ImageView favoriteImageView, @NonNull LinearLayout favoriteLayout,
      @NonNull LinearLayout freeOpLayout, @NonNull Button learnNowButton,
      @NonNull LinearLayout playScroll, @NonNull IncludeCoursePlayTeacherBinding teacherLayout,
      @NonNull TextView titleTextView, @NonNull FrameLayout videoWrapper,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.coursePlayTabLayout = coursePlayTabLayout;
    this.courseVideoPlayer = courseVideoPlayer;
    this.divTabBar = divTabBar;
    this.favoriteImageView = favoriteImageView;
    this.favoriteLayout = favoriteLayout;
    this.freeOpLayout = freeOpLayout;
    this.learnNowButton = learnNowButton;
    this.playScroll = playScroll;
    this.teacherLayout = teacherLayout;
    this.titleTextView = titleTextView;
    this.videoWrapper = videoWrapper;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the returned view is the layout root that bind expects; attaching
    // happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed check breaks out to the throw after the block, skipping later lookups; with several
    // ids absent, only the earliest in this order is named.
    missingId: {
      id = R.id.addImageView;
      ImageView addImageView = rootView.findViewById(id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.coursePlayTabLayout;
      SlidingTabLayout coursePlayTabLayout = rootView.findViewById(id);
      if (coursePlayTabLayout == null) {
        break missingId;
      }

      id = R.id.courseVideoPlayer;
      JeVideoPlayer courseVideoPlayer = rootView.findViewById(id);
      if (courseVideoPlayer == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = rootView.findViewById(id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = rootView.findViewById(id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.favoriteLayout;
      LinearLayout favoriteLayout = rootView.findViewById(id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.freeOpLayout;
      LinearLayout freeOpLayout = rootView.findViewById(id);
      if (freeOpLayout == null) {
        break missingId;
      }

      id = R.id.learnNowButton;
      Button learnNowButton = rootView.findViewById(id);
      if (learnNowButton == null) {
        break missingId;
      }

      id = R.id.playScroll;
      LinearLayout playScroll = rootView.findViewById(id);
      if (playScroll == null) {
        break missingId;
      }

      id = R.id.teacherLayout;
      // The include is looked up as a plain View because only its root id is needed here; its
      // children are resolved by the nested bind call that follows.
      View teacherLayout = rootView.findViewById(id);
      if (teacherLayout == null) {
        break missingId;
      }
      // This runs before titleTextView, videoWrapper and viewPager are checked, so anything the
      // nested bind throws surfaces ahead of a missing id among those three.
      IncludeCoursePlayTeacherBinding binding_teacherLayout = IncludeCoursePlayTeacherBinding.bind(teacherLayout);

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.videoWrapper;
      FrameLayout videoWrapper = rootView.findViewById(id);
      if (videoWrapper == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound view to be this layout's LinearLayout root; another view type
      // fails here even though all lookups succeeded.
      return new ActivityCourseVideoBinding((LinearLayout) rootView, addImageView,
          coursePlayTabLayout, courseVideoPlayer, divTabBar, favoriteImageView, favoriteLayout,
          freeOpLayout, learnNowButton, playScroll, binding_teacherLayout, titleTextView,
          videoWrapper, viewPager);
    }
    // id is left at the value of the failed lookup, so a layout missing only viewPager, for
    // example, produces a message carrying the viewPager resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
