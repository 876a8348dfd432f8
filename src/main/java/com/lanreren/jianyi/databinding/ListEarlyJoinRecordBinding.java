/*
 * Binds the layout list_early_join_record, whose ConstraintLayout root holds five TextViews, to
 * named fields. The two inflate overloads create the views and pass the root to bind. A caller can
 * also give bind a view it inflated itself. bind finds each TextView by id in a fixed order and
 * builds the binding only when all five are present. Otherwise it throws a NullPointerException
 * carrying the missing view's resource name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListEarlyJoinRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView earnedTextView;

  @NonNull
  public final TextView fetchAwardTextView;

  @NonNull
  public final TextView issueTextView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView timeTextView;

  private ListEarlyJoinRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView earnedTextView, @NonNull TextView fetchAwardTextView,
      @NonNull TextView issueTextView, @NonNull TextView resultTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.earnedTextView = earnedTextView;
    this.fetchAwardTextView = fetchAwardTextView;
    this.issueTextView = issueTextView;
    this.resultTextView = resultTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEarlyJoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEarlyJoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. With attachment, LayoutInflater
    // would return the parent, not this layout's root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_early_join_record, parent, false);
    // A true flag with a null parent fails at addView, so callers pass a parent whenever they ask
    // to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEarlyJoinRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // The order of these lookups fixes which id the error reports. If earnedTextView is missing,
    // no later lookup runs.
    missingId: {
      id = R.id.earnedTextView;
      TextView earnedTextView = ViewBindings.findChildViewById(rootView, id);
      if (earnedTextView == null) {
        break missingId;
      }

      id = R.id.fetchAwardTextView;
      TextView fetchAwardTextView = ViewBindings.findChildViewById(rootView, id);
      if (fetchAwardTextView == null) {
        break missingId;
      }

      id = R.id.issueTextView;
      TextView issueTextView = ViewBindings.findChildViewById(rootView, id);
      if (issueTextView == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ListEarlyJoinRecordBinding((ConstraintLayout) rootView, earnedTextView,
          fetchAwardTextView, issueTextView, resultTextView, timeTextView);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
