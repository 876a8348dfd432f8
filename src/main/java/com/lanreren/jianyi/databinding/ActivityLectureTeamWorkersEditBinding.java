/*
 * Maps the activity_lecture_team_workers_edit layout onto a RelativeLayout root and five child
 * views: an empty-state view, a MaterialButton, two RecyclerViews and a title bar. Both inflate
 * overloads create the tree and pass its root to bind, which resolves every ID before the private
 * constructor stores the results in final public fields.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLectureTeamWorkersEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final RecyclerView workerRecyclerView;

  private ActivityLectureTeamWorkersEditBinding(@NonNull RelativeLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull MaterialButton nextButton,
      @NonNull RecyclerView teacherRecyclerView, @NonNull JeTitleBar titleBar,
      @NonNull RecyclerView workerRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.nextButton = nextButton;
    this.teacherRecyclerView = teacherRecyclerView;
    this.titleBar = titleBar;
    this.workerRecyclerView = workerRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureTeamWorkersEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent LayoutParams and stays detached until
    // the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureTeamWorkersEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lecture_team_workers_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureTeamWorkersEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checks run in sorted ID order: emptyView, nextButton, teacherRecyclerView, titleBar,
      // workerRecyclerView. If both nextButton and titleBar were absent, id would hold
      // R.id.nextButton at the break, so only nextButton is named in the message.
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The two lists share a type, so only their distinct IDs keep teacherRecyclerView and
      // workerRecyclerView apart; a layout with the IDs swapped would still bind without error.
      id = R.id.teacherRecyclerView;
      RecyclerView teacherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teacherRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.workerRecyclerView;
      RecyclerView workerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workerRecyclerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here, after all five children were found.
      return new ActivityLectureTeamWorkersEditBinding((RelativeLayout) rootView, emptyView,
          nextButton, teacherRecyclerView, titleBar, workerRecyclerView);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a full name of
    // the form package:id/entry, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
