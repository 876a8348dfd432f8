/*
 * Binds the views of the activity_course__cap layout, whose root is a RelativeLayout, to typed
 * final fields so callers can reach them without their own id lookups. Either inflate overload
 * inflates the layout and passes its root to bind, which resolves nine required child views by id
 * and only then calls the private constructor. bind can also be called directly on a view that was
 * inflated elsewhere. A missing view makes bind throw instead of returning a partly filled
 * binding, so each field of a returned instance is non-null.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;

public final class ActivityCourseCapBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * returns it typed as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView CourseCapAdd;

  @NonNull
  public final JeVideoPlayer CourseCapPlayer;

  @NonNull
  public final SlidingTabLayout CourseCapTablayout;

  @NonNull
  public final ViewPager CourseCapVpager;

  @NonNull
  public final View divTabBar;

  @NonNull
  public final ImageView musicBackView;

  @NonNull
  public final ImageView musicCoverImageView;

  @NonNull
  public final FrameLayout musicPlayLayout;

  @NonNull
  public final TextView musicTitleView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Each field is assigned once here and never changes.
   */
  private ActivityCourseCapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView CourseCapAdd, @NonNull JeVideoPlayer CourseCapPlayer,
      @NonNull SlidingTabLayout CourseCapTablayout, @NonNull ViewPager CourseCapVpager,
      @NonNull View divTabBar, @NonNull ImageView musicBackView,
      @NonNull ImageView musicCoverImageView, @NonNull FrameLayout musicPlayLayout,
      @NonNull TextView musicTitleView) {
    this.rootView = rootView;
    this.CourseCapAdd = CourseCapAdd;
    this.CourseCapPlayer = CourseCapPlayer;
    this.CourseCapTablayout = CourseCapTablayout;
    this.CourseCapVpager = CourseCapVpager;
    this.divTabBar = divTabBar;
    this.musicBackView = musicBackView;
    this.musicCoverImageView = musicCoverImageView;
    this.musicPlayLayout = musicPlayLayout;
    this.musicTitleView = musicTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent. The
    // caller places it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, even when attachToParent is true. With true, LayoutInflater
    // would return the parent instead of the layout root, and bind needs the root. The parent is
    // still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_course__cap, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller that asks to attach must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    // The order of the checks decides which id is reported. If both CourseCap_player and
    // musicTitleView are absent, only CourseCap_player is named, because its check comes second
    // and breaks out first.
    missingId: {
      id = R.id.CourseCap_add;
      ImageView CourseCapAdd = ViewBindings.findChildViewById(rootView, id);
      if (CourseCapAdd == null) {
        break missingId;
      }

      id = R.id.CourseCap_player;
      JeVideoPlayer CourseCapPlayer = ViewBindings.findChildViewById(rootView, id);
      if (CourseCapPlayer == null) {
        break missingId;
      }

      id = R.id.CourseCap_tablayout;
      SlidingTabLayout CourseCapTablayout = ViewBindings.findChildViewById(rootView, id);
      if (CourseCapTablayout == null) {
        break missingId;
      }

      id = R.id.CourseCap_vpager;
      ViewPager CourseCapVpager = ViewBindings.findChildViewById(rootView, id);
      if (CourseCapVpager == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.musicBackView;
      ImageView musicBackView = ViewBindings.findChildViewById(rootView, id);
      if (musicBackView == null) {
        break missingId;
      }

      id = R.id.musicCoverImageView;
      ImageView musicCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (musicCoverImageView == null) {
        break missingId;
      }

      id = R.id.musicPlayLayout;
      FrameLayout musicPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayLayout == null) {
        break missingId;
      }

      id = R.id.musicTitleView;
      TextView musicTitleView = ViewBindings.findChildViewById(rootView, id);
      if (musicTitleView == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout. A view of another type
      // throws ClassCastException here even when all nine children were found.
      return new ActivityCourseCapBinding((RelativeLayout) rootView, CourseCapAdd, CourseCapPlayer,
          CourseCapTablayout, CourseCapVpager, divTabBar, musicBackView, musicCoverImageView,
          musicPlayLayout, musicTitleView);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
