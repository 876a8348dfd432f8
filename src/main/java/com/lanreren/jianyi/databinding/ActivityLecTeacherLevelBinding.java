/*
 * Binds the activity_lec_teacher_level layout, with a LinearLayout root, to four typed children: a
 * CropImageView, a BaseRatingBar from their libraries, a JeTitleBar and a plain View. inflate
 * builds the tree and passes the root to bind. bind resolves the ids in field order and constructs
 * the binding only if every one is present, otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cesards.cropimageview.CropImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;
import com.willy.ratingbar.BaseRatingBar;

public final class ActivityLecTeacherLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView avatarImageView;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View levelProgressView;

  @NonNull
  public final BaseRatingBar starBar;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityLecTeacherLevelBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView avatarImageView, @NonNull View levelProgressView,
      @NonNull BaseRatingBar starBar, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.levelProgressView = levelProgressView;
    this.starBar = starBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecTeacherLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecTeacherLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attachment, when requested, needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_lec_teacher_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecTeacherLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. With avatarImageView and starBar both absent,
    // the message names avatarImageView.
    missingId: {
      id = R.id.avatarImageView;
      CropImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.levelProgressView;
      View levelProgressView = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressView == null) {
        break missingId;
      }

      id = R.id.starBar;
      // The generic lookup casts at this assignment, so a non-BaseRatingBar view under starBar
      // throws ClassCastException rather than counting as missing.
      BaseRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityLecTeacherLevelBinding((LinearLayout) rootView, avatarImageView,
          levelProgressView, starBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
