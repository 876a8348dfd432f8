/*
 * Binds the group task clock-in layout, whose LinearLayout root holds a FrameLayout clock-in area,
 * a JeEmptyView, three task text views and a title bar. inflate builds the tree and calls bind.
 * bind looks up each child id in order and stops at the first missing one with a
 * NullPointerException naming it. The root is stored twice: in the private rootView_ returned by
 * getRoot, and in the public rootView field, which bind fills with the same root object.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityGroupTaskClockInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout clockInLayout;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * Same LinearLayout object as rootView_, set from the root cast in bind rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView taskFlowContentTextView;

  @NonNull
  public final TextView taskFlowNowTextView;

  @NonNull
  public final TextView taskTypeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityGroupTaskClockInBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout clockInLayout, @NonNull JeEmptyView emptyView,
      @NonNull LinearLayout rootView, @NonNull TextView taskFlowContentTextView,
      @NonNull TextView taskFlowNowTextView, @NonNull TextView taskTypeTextView,
      @NonNull JeTitleBar titleBar) {
    this.rootView_ = rootView_;
    this.clockInLayout = clockInLayout;
    this.emptyView = emptyView;
    this.rootView = rootView;
    this.taskFlowContentTextView = taskFlowContentTextView;
    this.taskFlowNowTextView = taskFlowNowTextView;
    this.taskTypeTextView = taskTypeTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGroupTaskClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupTaskClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_task_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupTaskClockInBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.clockInLayout;
      FrameLayout clockInLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockInLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root cast happens between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException before the three task text views and the title bar are checked. This
      // local rootView_ is the cast method parameter, and the constructor stores it in the public
      // rootView field.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.taskFlowContentTextView;
      TextView taskFlowContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskFlowContentTextView == null) {
        break missingId;
      }

      id = R.id.taskFlowNowTextView;
      TextView taskFlowNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskFlowNowTextView == null) {
        break missingId;
      }

      id = R.id.taskTypeTextView;
      TextView taskTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Argument order matters: the first root goes to the private field and rootView_ goes to the
      // public rootView, so getRoot() and rootView return the same object.
      return new ActivityGroupTaskClockInBinding((LinearLayout) rootView, clockInLayout, emptyView,
          rootView_, taskFlowContentTextView, taskFlowNowTextView, taskTypeTextView, titleBar);
    }
    // Example: if only taskTypeTextView is absent, the earlier steps pass, id holds
    // R.id.taskTypeTextView, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
