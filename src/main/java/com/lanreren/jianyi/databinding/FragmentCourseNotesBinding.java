/*
 * Wraps the fragment_course_notes layout and exposes only its FrameLayout root, since no children
 * are bound by id. inflate creates the tree unattached, attaches it when asked, then calls bind.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class FragmentCourseNotesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCourseNotesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseNotesBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this test throws NullPointerException with the
    // message rootView for a null root. A root of another type fails at the FrameLayout cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCourseNotesBinding((FrameLayout) rootView);
  }
}
