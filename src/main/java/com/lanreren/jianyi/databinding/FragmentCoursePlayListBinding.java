/*
 * Binds the course play list layout: a NestedScrollView root that holds an empty view and a
 * NestedExpandaleListView. inflate builds and optionally attaches the tree, then bind looks up
 * both children in order. It returns a binding only when both are found; otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.mycontrol.NestedExpandaleListView;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentCoursePlayListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final NestedExpandaleListView playListView;

  private FragmentCoursePlayListBinding(@NonNull NestedScrollView rootView,
      @NonNull JeEmptyView emptyView, @NonNull NestedExpandaleListView playListView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.playListView = playListView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form never attaches; the caller adds getRoot to its own container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_course_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursePlayListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with emptyView present and playListView absent,
      // id holds R.id.playListView when the block breaks.
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.playListView;
      // findChildViewById infers its type from this assignment, so a view of another class at this
      // id throws ClassCastException rather than the missing-view exception.
      NestedExpandaleListView playListView = ViewBindings.findChildViewById(rootView, id);
      if (playListView == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView, so bind requires a root of exactly that kind.
      return new FragmentCoursePlayListBinding((NestedScrollView) rootView, emptyView,
          playListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
