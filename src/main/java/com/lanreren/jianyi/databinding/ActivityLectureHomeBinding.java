/*
 * Inflates the activity_lecture_home layout, or wraps a tree already built from it, and keeps
 * typed references to its FrameLayout root and twelve views beneath it. Both inflate overloads
 * funnel into bind, the only route to the private constructor. It looks up each id in a fixed
 * order and throws on the first one missing. The fields are final and never change, so each
 * instance keeps pointing at the views it was built from.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cesards.cropimageview.CropImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;
import com.willy.ratingbar.BaseRatingBar;
import com.youth.banner.Banner;

public final class ActivityLectureHomeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is a FrameLayout because bind casts the given root to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are non-null once constructed, because bind checks each lookup before
   * calling the constructor.
   */
  @NonNull
  public final CropImageView avatarImageView;

  @NonNull
  public final RecyclerView entryRecyclerView;

  @NonNull
  public final RecyclerView lecturerRecyclerView;

  @NonNull
  public final TextView moreLectureView;

  @NonNull
  public final Banner msgBanner;

  @NonNull
  public final TextView myQrEntryImageview;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final BaseRatingBar starBar;

  @NonNull
  public final TextView teacherLevelTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final LinearLayout toCreateView;

  private ActivityLectureHomeBinding(@NonNull FrameLayout rootView,
      @NonNull CropImageView avatarImageView, @NonNull RecyclerView entryRecyclerView,
      @NonNull RecyclerView lecturerRecyclerView, @NonNull TextView moreLectureView,
      @NonNull Banner msgBanner, @NonNull TextView myQrEntryImageview,
      @NonNull TextView nameTextView, @NonNull BaseRatingBar starBar,
      @NonNull TextView teacherLevelTextView, @NonNull JeTitleBar titleBar,
      @NonNull FrameLayout titleBarLayout, @NonNull LinearLayout toCreateView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.entryRecyclerView = entryRecyclerView;
    this.lecturerRecyclerView = lecturerRecyclerView;
    this.moreLectureView = moreLectureView;
    this.msgBanner = msgBanner;
    this.myQrEntryImageview = myQrEntryImageview;
    this.nameTextView = nameTextView;
    this.starBar = starBar;
    this.teacherLevelTextView = teacherLevelTextView;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
    this.toCreateView = toCreateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false so the call returns the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null, since the next lines add the root to it
    // directly.
    View root = inflater.inflate(R.layout.activity_lecture_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView. The root itself must be a FrameLayout, or the cast
   * in the return throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityLectureHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The id is assigned before each lookup, so after a break it names the view that was not
      // found.
      id = R.id.avatarImageView;
      CropImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.entryRecyclerView;
      RecyclerView entryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (entryRecyclerView == null) {
        break missingId;
      }

      id = R.id.lecturerRecyclerView;
      RecyclerView lecturerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerRecyclerView == null) {
        break missingId;
      }

      id = R.id.moreLectureView;
      TextView moreLectureView = ViewBindings.findChildViewById(rootView, id);
      if (moreLectureView == null) {
        break missingId;
      }

      id = R.id.msgBanner;
      Banner msgBanner = ViewBindings.findChildViewById(rootView, id);
      if (msgBanner == null) {
        break missingId;
      }

      id = R.id.myQrEntryImageview;
      TextView myQrEntryImageview = ViewBindings.findChildViewById(rootView, id);
      if (myQrEntryImageview == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.starBar;
      // The declared type BaseRatingBar fixes the class expected. A view with this id but of
      // another class raises ClassCastException here rather than the missing-view message.
      BaseRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.teacherLevelTextView;
      TextView teacherLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherLevelTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      FrameLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.toCreateView;
      LinearLayout toCreateView = ViewBindings.findChildViewById(rootView, id);
      if (toCreateView == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded. The constructor takes the
      // arguments in field order.
      return new ActivityLectureHomeBinding((FrameLayout) rootView, avatarImageView, entryRecyclerView,
          lecturerRecyclerView, moreLectureView, msgBanner, myQrEntryImageview, nameTextView,
          starBar, teacherLevelTextView, titleBar, titleBarLayout, toCreateView);
    }
    // Reports the first missing id in lookup order. If avatarImageView and entryRecyclerView are
    // both absent, only avatarImageView is named, because the break happens at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
