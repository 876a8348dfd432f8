/*
 * Holds typed references to eight children of the list_topic_list layout, whose root is a
 * ConstraintLayout. Either inflate overload leaves the root unattached unless asked, and then bind
 * looks up each id in the constructor's argument order. The holder is built only when every child
 * exists; the first missing one ends the search and is named in a NullPointerException. divider
 * and itemIndicator are held as plain Views, so only their ids are checked, not their classes.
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

public final class ListTopicListBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, and getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView hotImageView;

  @NonNull
  public final View itemIndicator;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView watchCntTextView;

  private ListTopicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull ImageView coverImageView, @NonNull View divider,
      @NonNull ImageView hotImageView, @NonNull View itemIndicator, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView, @NonNull TextView watchCntTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.coverImageView = coverImageView;
    this.divider = divider;
    this.hotImageView = hotImageView;
    this.itemIndicator = itemIndicator;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.watchCntTextView = watchCntTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters. Adding the root is
    // left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTopicListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      // Assigned to ImageView, so a view with this id of an unrelated class raises
      // ClassCastException rather than reaching the missing-id path.
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hotImageView;
      ImageView hotImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotImageView == null) {
        break missingId;
      }

      id = R.id.itemIndicator;
      View itemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemIndicator == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.watchCntTextView;
      TextView watchCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchCntTextView == null) {
        break missingId;
      }

      // All eight lookups passed. The cast fails if the layout's top element is not a
      // ConstraintLayout.
      return new ListTopicListBinding((ConstraintLayout) rootView, contentTextView, coverImageView,
          divider, hotImageView, itemIndicator, timeTextView, titleTextView, watchCntTextView);
    }
    // For example, if contentTextView and coverImageView exist but divider does not, id is
    // R.id.divider, the five later lookups are skipped, and the message ends in divider's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
