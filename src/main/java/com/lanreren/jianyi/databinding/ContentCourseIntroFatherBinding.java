/*
 * Binds the content_course_intro_father layout, a LinearLayout root with one required TextView,
 * and exposes that view as a final field. inflate creates the view tree and hands its root to
 * bind, which does the single lookup and either constructs the binding or throws naming the id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentCourseIntroFatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ContentCourseIntroFatherTv;

  private ContentCourseIntroFatherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ContentCourseIntroFatherTv) {
    this.rootView = rootView;
    this.ContentCourseIntroFatherTv = ContentCourseIntroFatherTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCourseIntroFatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCourseIntroFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_course_intro_father, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCourseIntroFatherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.ContentCourseIntroFather_tv;
      TextView ContentCourseIntroFatherTv = ViewBindings.findChildViewById(rootView, id);
      if (ContentCourseIntroFatherTv == null) {
        break missingId;
      }

      return new ContentCourseIntroFatherBinding((LinearLayout) rootView,
          ContentCourseIntroFatherTv);
    }
    // Reached only through the break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
