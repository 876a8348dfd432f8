/*
 * Binds a FrameLayout-rooted layout with two image views, a day index text, an empty view, a photo
 * grid, a scroll view, a submit text, an edit field, a title bar, an inner frame and a video
 * player. Each of these is a typed final field. Both inflate overloads inflate the layout
 * detached, optionally attach it to a parent, and pass it to bind. bind resolves the eleven
 * children in alphabetical order and either returns a fully populated binding or throws with the
 * name of the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityColumnDayWriteBinding implements ViewBinding {
  /**
   * The inflated root itself, distinct from videoLayout, which is a FrameLayout child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addMediaView;

  @NonNull
  public final TextView dayIndexTextView;

  @NonNull
  public final ImageView deleteVideoView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final NinePhotoLayout photosLayout;

  /**
   * The ScrollView is a child here, not the root, so getRoot returns the outer FrameLayout and not
   * this view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final EditText textEditText;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Another FrameLayout, found by id under the root. It is kept apart from videoView, which is
   * looked up on its own.
   */
  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final JeVideoPlayer videoView;

  private ActivityColumnDayWriteBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addMediaView, @NonNull TextView dayIndexTextView,
      @NonNull ImageView deleteVideoView, @NonNull JeEmptyView emptyView,
      @NonNull NinePhotoLayout photosLayout, @NonNull ScrollView scrollView,
      @NonNull TextView submitView, @NonNull EditText textEditText, @NonNull JeTitleBar titleBar,
      @NonNull FrameLayout videoLayout, @NonNull JeVideoPlayer videoView) {
    this.rootView = rootView;
    this.addMediaView = addMediaView;
    this.dayIndexTextView = dayIndexTextView;
    this.deleteVideoView = deleteVideoView;
    this.emptyView = emptyView;
    this.photosLayout = photosLayout;
    this.scrollView = scrollView;
    this.submitView = submitView;
    this.textEditText = textEditText;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnDayWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true, addView
   * attaches the root and parent must be non-null.
   */
  @NonNull
  public static ActivityColumnDayWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_column_day_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnDayWriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block routes every failed lookup to a single error path. For example, if
    // textEditText is missing, id holds R.id.textEditText at the break, and titleBar, videoLayout
    // and videoView are never searched.
    missingId: {
      id = R.id.addMediaView;
      ImageView addMediaView = ViewBindings.findChildViewById(rootView, id);
      if (addMediaView == null) {
        break missingId;
      }

      id = R.id.dayIndexTextView;
      TextView dayIndexTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayIndexTextView == null) {
        break missingId;
      }

      id = R.id.deleteVideoView;
      ImageView deleteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.photosLayout;
      NinePhotoLayout photosLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosLayout == null) {
        break missingId;
      }

      // findChildViewById looks only below the root's direct children, so this nested ScrollView
      // is found by descending through them.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.textEditText;
      EditText textEditText = ViewBindings.findChildViewById(rootView, id);
      if (textEditText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      JeVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // All eleven references are non-null at this point. The cast requires the layout root to be
      // a FrameLayout.
      return new ActivityColumnDayWriteBinding((FrameLayout) rootView, addMediaView, dayIndexTextView,
          deleteVideoView, emptyView, photosLayout, scrollView, submitView, textEditText, titleBar,
          videoLayout, videoView);
    }
    // The resource name, for example package:id/submitView, is appended to the message so the
    // failing id is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
