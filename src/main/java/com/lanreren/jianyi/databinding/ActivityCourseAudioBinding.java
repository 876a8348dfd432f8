/*
 * Binds the CoordinatorLayout root of activity_course_audio to twenty-two descendant views and to
 * a nested IncludeCoursePlayTeacherBinding for the view with ID teacherLayout. Callers either
 * inflate through one of the two inflate methods or hand an existing tree to bind; both paths end
 * in bind, which finds every ID in a fixed order. The nested binding is created in the middle of
 * that sequence, after seekBar and before teacherPlayTextView, so lookups continue only if it
 * returns. Once bind succeeds every field is final and non-null. A missing view stops the sequence
 * at once and throws with that view's resource name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeAudioSeekBar;
import com.lanreren.jianyi.widget.JeTitleBar;

public final class ActivityCourseAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout, so callers need no cast to reach coordinator
   * features.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView audioListView;

  @NonNull
  public final ImageView audioNextView;

  @NonNull
  public final ImageView audioPlayPauseView;

  @NonNull
  public final ImageView audioPreView;

  @NonNull
  public final TextView audioSpeedView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final SlidingTabLayout coursePlayTabLayout;

  @NonNull
  public final RoundedImageView coverImageView;

  /**
   * Found under the ID div_tab_bar; the other IDs in this class are already camel case and match
   * their field names.
   */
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
  public final LinearLayout playLayout;

  @NonNull
  public final LinearLayout playScroll;

  @NonNull
  public final JeAudioSeekBar seekBar;

  /**
   * Holds a binding object for the included layout, not a view; the included layout's root view is
   * reached through that binding.
   */
  @NonNull
  public final IncludeCoursePlayTeacherBinding teacherLayout;

  @NonNull
  public final TextView teacherPlayTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are positional and include five ImageView, five TextView and four LinearLayout
   * values, so reordering arguments of the same type in bind would compile yet put the wrong views
   * in the fields.
   */
  private ActivityCourseAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addImageView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView audioListView, @NonNull ImageView audioNextView,
      @NonNull ImageView audioPlayPauseView, @NonNull ImageView audioPreView,
      @NonNull TextView audioSpeedView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull SlidingTabLayout coursePlayTabLayout, @NonNull RoundedImageView coverImageView,
      @NonNull View divTabBar, @NonNull ImageView favoriteImageView,
      @NonNull LinearLayout favoriteLayout, @NonNull LinearLayout freeOpLayout,
      @NonNull Button learnNowButton, @NonNull LinearLayout playLayout,
      @NonNull LinearLayout playScroll, @NonNull JeAudioSeekBar seekBar,
      @NonNull IncludeCoursePlayTeacherBinding teacherLayout,
      @NonNull TextView teacherPlayTextView, @NonNull JeTitleBar titleBar,
      @NonNull TextView titleTextView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.appBarLayout = appBarLayout;
    this.audioListView = audioListView;
    this.audioNextView = audioNextView;
    this.audioPlayPauseView = audioPlayPauseView;
    this.audioPreView = audioPreView;
    this.audioSpeedView = audioSpeedView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coursePlayTabLayout = coursePlayTabLayout;
    this.coverImageView = coverImageView;
    this.divTabBar = divTabBar;
    this.favoriteImageView = favoriteImageView;
    this.favoriteLayout = favoriteLayout;
    this.freeOpLayout = freeOpLayout;
    this.learnNowButton = learnNowButton;
    this.playLayout = playLayout;
    this.playScroll = playScroll;
    this.seekBar = seekBar;
    this.teacherLayout = teacherLayout;
    this.teacherPlayTextView = teacherPlayTextView;
    this.titleBar = titleBar;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller places getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root comes back rather than the parent; a
    // non-null parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.activity_course_audio, parent, false);
    // Requires parent to be non-null, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree must contain every required ID, or bind throws before the caller
    // receives anything.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAudioBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // A failed lookup breaks out of this block with id holding the ID that was not found, so the
    // return below is skipped.
    missingId: {
      // Checked first: if addImageView and viewPager were both absent, the exception would name
      // only addImageView.
      id = R.id.addImageView;
      ImageView addImageView = rootView.findViewById(id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.audioListView;
      TextView audioListView = rootView.findViewById(id);
      if (audioListView == null) {
        break missingId;
      }

      id = R.id.audioNextView;
      ImageView audioNextView = rootView.findViewById(id);
      if (audioNextView == null) {
        break missingId;
      }

      id = R.id.audioPlayPauseView;
      ImageView audioPlayPauseView = rootView.findViewById(id);
      if (audioPlayPauseView == null) {
        break missingId;
      }

      id = R.id.audioPreView;
      ImageView audioPreView = rootView.findViewById(id);
      if (audioPreView == null) {
        break missingId;
      }

      id = R.id.audioSpeedView;
      TextView audioSpeedView = rootView.findViewById(id);
      if (audioSpeedView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coursePlayTabLayout;
      SlidingTabLayout coursePlayTabLayout = rootView.findViewById(id);
      if (coursePlayTabLayout == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      RoundedImageView coverImageView = rootView.findViewById(id);
      if (coverImageView == null) {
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

      id = R.id.playLayout;
      LinearLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playScroll;
      LinearLayout playScroll = rootView.findViewById(id);
      if (playScroll == null) {
        break missingId;
      }

      id = R.id.seekBar;
      JeAudioSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.teacherLayout;
      // Fetched as a plain View because only its presence is checked here; its type and children
      // are handled by IncludeCoursePlayTeacherBinding.
      View teacherLayout = rootView.findViewById(id);
      if (teacherLayout == null) {
        break missingId;
      }
      // Runs only when teacherLayout exists; whatever this call throws propagates out of bind, and
      // the five later views are never looked up.
      IncludeCoursePlayTeacherBinding binding_teacherLayout = IncludeCoursePlayTeacherBinding.bind(teacherLayout);

      id = R.id.teacherPlayTextView;
      TextView teacherPlayTextView = rootView.findViewById(id);
      if (teacherPlayTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Needs the root passed to bind to be a CoordinatorLayout; another type throws
      // ClassCastException here, after all twenty-three lookups have passed.
      return new ActivityCourseAudioBinding((CoordinatorLayout) rootView, addImageView, appBarLayout,
          audioListView, audioNextView, audioPlayPauseView, audioPreView, audioSpeedView,
          collapsingToolbarLayout, coursePlayTabLayout, coverImageView, divTabBar,
          favoriteImageView, favoriteLayout, freeOpLayout, learnNowButton, playLayout, playScroll,
          seekBar, binding_teacherLayout, teacherPlayTextView, titleBar, titleTextView, viewPager);
    }
    // id still holds the first ID that failed, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException, and the message names the missing view, so a failed bind
    // shows which ID the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
