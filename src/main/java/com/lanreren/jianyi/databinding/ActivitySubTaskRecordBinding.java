/*
 * Wraps the activity_sub_task_record layout, a ConstraintLayout root with five required children,
 * including a JeEmptyView, a NoScrollListView and a JeTitleBar. Both inflate overloads end in
 * bind. bind resolves the ids in the order bgImageView, emptyView, flowTextView, listView,
 * titleBar and throws a NullPointerException naming the first one absent. Otherwise it builds the
 * binding with all five.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.NoScrollListView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivitySubTaskRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView flowTextView;

  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Called only from bind with non-null views; each field takes the matching parameter one to one.
   */
  private ActivitySubTaskRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull JeEmptyView emptyView,
      @NonNull TextView flowTextView, @NonNull NoScrollListView listView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.emptyView = emptyView;
    this.flowTextView = flowTextView;
    this.listView = listView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root comes back for bind; the parent, if any, only
    // supplies layout params until the addView below attaches it.
    View root = inflater.inflate(R.layout.activity_sub_task_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubTaskRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error message.
    int id;
    missingId: {
      // Each lookup breaks on failure, so a hierarchy missing both flowTextView and listView
      // reports only flowTextView.
      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flowTextView;
      TextView flowTextView = ViewBindings.findChildViewById(rootView, id);
      if (flowTextView == null) {
        break missingId;
      }

      id = R.id.listView;
      // The NoScrollListView type comes from the variable, so a plain view with this id fails with
      // a ClassCastException rather than the missing-view message.
      NoScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, so a wrong root type shows up as a
      // ClassCastException only when every child was present.
      return new ActivitySubTaskRecordBinding((ConstraintLayout) rootView, bgImageView, emptyView,
          flowTextView, listView, titleBar);
    }
    // Only reached through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
