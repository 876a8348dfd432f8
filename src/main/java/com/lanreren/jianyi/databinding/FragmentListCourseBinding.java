/*
 * Gives typed access to the fragment_list_course layout: a FrameLayout root plus four required
 * children held in public final fields. Both inflate overloads build the tree and hand it to bind.
 * bind looks each child up by id and only then calls the private constructor, so every binding it
 * returns has all fields set.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentListCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView course2RvV;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final LinearLayout listProgressLayout;

  @NonNull
  public final Button retryTextView;

  private FragmentListCourseBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView course2RvV,
      @NonNull TextView emptyTextView, @NonNull LinearLayout listProgressLayout,
      @NonNull Button retryTextView) {
    this.rootView = rootView;
    this.course2RvV = course2RvV;
    this.emptyTextView = emptyTextView;
    this.listProgressLayout = listProgressLayout;
    this.retryTextView = retryTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so parent only supplies the
    // root's layout params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_list_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListCourseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Lookups run in this order and the first null breaks out with id still naming that view. If
    // emptyTextView is absent, the message names it and the last two lookups never run.
    missingId: {
      id = R.id.course2_rv_v;
      RecyclerView course2RvV = ViewBindings.findChildViewById(rootView, id);
      if (course2RvV == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.listProgressLayout;
      LinearLayout listProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (listProgressLayout == null) {
        break missingId;
      }

      id = R.id.retryTextView;
      Button retryTextView = ViewBindings.findChildViewById(rootView, id);
      if (retryTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentListCourseBinding((FrameLayout) rootView, course2RvV, emptyTextView,
          listProgressLayout, retryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
