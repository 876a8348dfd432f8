/*
 * Typed holder for activity_lock, whose root is a SlidingFinishLayout holding time, date, song
 * name and author text views, a cover image, and previous, play and next image views. inflate
 * builds the layout and hands the root to bind. bind resolves eight children by id in a fixed
 * order and exposes the root twice, through getRoot() and as lockRoot. The first child not found
 * stops the lookup and raises a NullPointerException naming that id.
 */
package com.lanreren.libshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.libshare.R;
import com.lanreren.libshare.widget.SlidingFinishLayout;

public final class ActivityLockBinding implements ViewBinding {
  @NonNull
  private final SlidingFinishLayout rootView;

  @NonNull
  public final TextView authorTextView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView lockDateTextView;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final SlidingFinishLayout lockRoot;

  @NonNull
  public final TextView lockTimeTextView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final ImageView playNextImageView;

  @NonNull
  public final ImageView playPreImageView;

  @NonNull
  public final TextView songNameTextView;

  /**
   * Private, so every instance comes from bind with all ten references set.
   */
  private ActivityLockBinding(@NonNull SlidingFinishLayout rootView,
      @NonNull TextView authorTextView, @NonNull ImageView coverImageView,
      @NonNull TextView lockDateTextView, @NonNull SlidingFinishLayout lockRoot,
      @NonNull TextView lockTimeTextView, @NonNull ImageView playImageView,
      @NonNull ImageView playNextImageView, @NonNull ImageView playPreImageView,
      @NonNull TextView songNameTextView) {
    this.rootView = rootView;
    this.authorTextView = authorTextView;
    this.coverImageView = coverImageView;
    this.lockDateTextView = lockDateTextView;
    this.lockRoot = lockRoot;
    this.lockTimeTextView = lockTimeTextView;
    this.playImageView = playImageView;
    this.playNextImageView = playNextImageView;
    this.playPreImageView = playPreImageView;
    this.songNameTextView = songNameTextView;
  }

  @Override
  @NonNull
  public SlidingFinishLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated SlidingFinishLayout itself is returned and bound;
    // with attachToParent true the caller must pass a parent, since the root is added here.
    View root = inflater.inflate(R.layout.activity_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.authorTextView;
      TextView authorTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.lockDateTextView;
      TextView lockDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockDateTextView == null) {
        break missingId;
      }

      // This step cannot break out. A root that is not a SlidingFinishLayout throws
      // ClassCastException here, after the first three children have already been found.
      SlidingFinishLayout lockRoot = (SlidingFinishLayout) rootView;

      id = R.id.lockTimeTextView;
      TextView lockTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockTimeTextView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.playNextImageView;
      ImageView playNextImageView = ViewBindings.findChildViewById(rootView, id);
      if (playNextImageView == null) {
        break missingId;
      }

      id = R.id.playPreImageView;
      ImageView playPreImageView = ViewBindings.findChildViewById(rootView, id);
      if (playPreImageView == null) {
        break missingId;
      }

      id = R.id.songNameTextView;
      TextView songNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (songNameTextView == null) {
        break missingId;
      }

      // rootView and lockRoot both receive the root, so the two fields point to one view.
      return new ActivityLockBinding((SlidingFinishLayout) rootView, authorTextView, coverImageView,
          lockDateTextView, lockRoot, lockTimeTextView, playImageView, playNextImageView,
          playPreImageView, songNameTextView);
    }
    // id is the first view not found in lookup order: authorTextView, coverImageView,
    // lockDateTextView, lockTimeTextView, playImageView, playNextImageView, playPreImageView,
    // songNameTextView. Example: if only playNextImageView is absent, the message names it and
    // playPreImageView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
