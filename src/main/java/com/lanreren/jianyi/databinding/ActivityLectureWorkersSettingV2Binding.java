/*
 * Binds the views of the activity_lecture_workers_setting_v2 layout to typed final fields, so
 * callers can reach them without their own findViewById calls. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up all six required children in a fixed order and
 * calls the private constructor only when every one is found, so a returned binding never holds a
 * null view. The first absent view ends the lookup with a NullPointerException that names its id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLectureWorkersSettingV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView nextToProcedureView;

  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final RecyclerView workerRecyclerView;

  private ActivityLectureWorkersSettingV2Binding(@NonNull RelativeLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull MaterialButton nextButton,
      @NonNull TextView nextToProcedureView, @NonNull RecyclerView teacherRecyclerView,
      @NonNull JeTitleBar titleBar, @NonNull RecyclerView workerRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.nextButton = nextButton;
    this.nextToProcedureView = nextToProcedureView;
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
  public static ActivityLectureWorkersSettingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureWorkersSettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, so the view returned
    // here is always the layout's own root, which bind can cast. The parent still supplies layout
    // params. Passing true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_lecture_workers_setting_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureWorkersSettingV2Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this block, which skips the later lookups and the
    // constructor. For example, if nextButton is absent, emptyView has already been found, id
    // stays R.id.nextButton, and the error message names that id.
    missingId: {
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

      id = R.id.nextToProcedureView;
      TextView nextToProcedureView = ViewBindings.findChildViewById(rootView, id);
      if (nextToProcedureView == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a RelativeLayout; any other root class fails here with
      // a ClassCastException.
      return new ActivityLectureWorkersSettingV2Binding((RelativeLayout) rootView, emptyView,
          nextButton, nextToProcedureView, teacherRecyclerView, titleBar, workerRecyclerView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
