/*
 * Binds one list row whose root is a CardView, holding one ImageView and four TextViews found by
 * id. The inflate methods build the row and pass its root to bind. bind builds the binding only
 * when all five children exist, so none of its fields is null; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemCoursePickedBinding implements ViewBinding {
  /**
   * The root here is a CardView, so getRoot returns a CardView and bind casts to it. A layout
   * whose top view is of another type makes bind throw ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView leanCntTextView;

  @NonNull
  public final TextView teacherTextView;

  @NonNull
  public final TextView titleTextView;

  private ListItemCoursePickedBinding(@NonNull CardView rootView, @NonNull TextView descTextView,
      @NonNull ImageView imageView, @NonNull TextView leanCntTextView,
      @NonNull TextView teacherTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.imageView = imageView;
    this.leanCntTextView = leanCntTextView;
    this.teacherTextView = teacherTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCoursePickedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCoursePickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays unattached so the new card, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.list_item_course_picked, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCoursePickedBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leanCntTextView;
      TextView leanCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (leanCntTextView == null) {
        break missingId;
      }

      id = R.id.teacherTextView;
      TextView teacherTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ListItemCoursePickedBinding((CardView) rootView, descTextView, imageView,
          leanCntTextView, teacherTextView, titleTextView);
    }
    // Example: if descTextView is missing, the first lookup breaks out, and the message quotes a
    // name ending in :id/descTextView whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
