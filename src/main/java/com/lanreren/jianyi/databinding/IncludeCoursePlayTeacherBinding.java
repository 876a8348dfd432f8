/*
 * Gives typed access to the four views of the include_course_play_teacher layout under a
 * RelativeLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * looks up each view by id and only then builds the instance, and the first missing id ends with a
 * NullPointerException naming it.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class IncludeCoursePlayTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView entitleTextView;

  @NonNull
  public final RoundedImageView teacherAvatarImageView;

  @NonNull
  public final TextView teacherLevelTextView;

  @NonNull
  public final TextView teacherNameTextView;

  /**
   * Private, because bind must first prove that all four views exist.
   */
  private IncludeCoursePlayTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView entitleTextView, @NonNull RoundedImageView teacherAvatarImageView,
      @NonNull TextView teacherLevelTextView, @NonNull TextView teacherNameTextView) {
    this.rootView = rootView;
    this.entitleTextView = entitleTextView;
    this.teacherAvatarImageView = teacherAvatarImageView;
    this.teacherLevelTextView = teacherLevelTextView;
    this.teacherNameTextView = teacherNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCoursePlayTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCoursePlayTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; when attachToParent is true, a non-null parent is
    // required for the addView that follows.
    View root = inflater.inflate(R.layout.include_course_play_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCoursePlayTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the first id not found, for example R.id.teacherLevelTextView when only
    // the first two lookups succeed; later views are not searched.
    missingId: {
      id = R.id.entitleTextView;
      TextView entitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (entitleTextView == null) {
        break missingId;
      }

      id = R.id.teacherAvatarImageView;
      // A view with this id that is not a RoundedImageView fails the implicit cast here with
      // ClassCastException rather than NullPointerException.
      RoundedImageView teacherAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      id = R.id.teacherLevelTextView;
      TextView teacherLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherLevelTextView == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new IncludeCoursePlayTeacherBinding((RelativeLayout) rootView, entitleTextView,
          teacherAvatarImageView, teacherLevelTextView, teacherNameTextView);
    }
    // Reached only after a failed lookup; getResourceName turns the stored id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
