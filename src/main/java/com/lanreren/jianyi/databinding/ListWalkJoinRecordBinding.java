/*
 * Binds the list_walk_join_record layout, a ConstraintLayout root holding five text views for
 * earned, fetch award, issue, result and time. Both inflate overloads create the tree and hand it
 * to bind. bind looks the five views up in that order and either returns a binding holding all of
 * them or throws, naming the first absent one.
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

public final class ListWalkJoinRecordBinding implements ViewBinding {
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

  /**
   * Argument order must match the order in which bind passes the found views; all five share the
   * TextView type, so a swapped pair would still compile.
   */
  private ListWalkJoinRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ListWalkJoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWalkJoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with layout params from the parent, then added by hand
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_walk_join_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWalkJoinRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id first, so the break exits with that id still set.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListWalkJoinRecordBinding((ConstraintLayout) rootView, earnedTextView,
          fetchAwardTextView, issueTextView, resultTextView, timeTextView);
    }
    // getResourceName turns the stored id into a name of the form package:id/timeTextView for the
    // message; an id the resources don't know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
