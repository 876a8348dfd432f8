/*
 * Wraps the item_course_for_teacher_going layout as a ConstraintLayout root and nine typed child
 * views. Inflation and binding are two stages: the inflate overloads build the view tree and
 * always end in bind. bind looks up the nine ids in a fixed order and throws on the first one that
 * is absent. The constructor is private, so a successful bind is the only way to get an instance,
 * and every field refers to a view found under the same root.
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

public final class ItemCourseForTeacherGoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkGoingView;

  @NonNull
  public final TextView courseNameTextView;

  @NonNull
  public final ImageView creatorTypeIconView;

  @NonNull
  public final TextView creatorTypeTextView;

  @NonNull
  public final TextView joinCntTextView;

  /**
   * Typed as View rather than a subclass, so its lookup accepts whatever view class the layout
   * uses for this id.
   */
  @NonNull
  public final View line1View;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final TextView timeTextView;

  private ItemCourseForTeacherGoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkGoingView, @NonNull TextView courseNameTextView,
      @NonNull ImageView creatorTypeIconView, @NonNull TextView creatorTypeTextView,
      @NonNull TextView joinCntTextView, @NonNull View line1View, @NonNull TextView statusTextView,
      @NonNull TextView themeTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.checkGoingView = checkGoingView;
    this.courseNameTextView = courseNameTextView;
    this.creatorTypeIconView = creatorTypeIconView;
    this.creatorTypeTextView = creatorTypeTextView;
    this.joinCntTextView = joinCntTextView;
    this.line1View = line1View;
    this.statusTextView = statusTextView;
    this.themeTextView = themeTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseForTeacherGoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and gets layout params
    // only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseForTeacherGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only builds the root's layout
    // params. Attaching, when asked for, is done by the addView below and fails with a null
    // parent.
    View root = inflater.inflate(R.layout.item_course_for_teacher_going, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseForTeacherGoingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id at the lookup
    // that came back null.
    missingId: {
      id = R.id.checkGoingView;
      TextView checkGoingView = ViewBindings.findChildViewById(rootView, id);
      if (checkGoingView == null) {
        break missingId;
      }

      id = R.id.courseNameTextView;
      TextView courseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseNameTextView == null) {
        break missingId;
      }

      id = R.id.creatorTypeIconView;
      // Assigning the generic lookup result to ImageView inserts a cast, so an id that belongs to
      // a different view class fails here with ClassCastException.
      ImageView creatorTypeIconView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTypeIconView == null) {
        break missingId;
      }

      id = R.id.creatorTypeTextView;
      TextView creatorTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTypeTextView == null) {
        break missingId;
      }

      id = R.id.joinCntTextView;
      TextView joinCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinCntTextView == null) {
        break missingId;
      }

      id = R.id.line1View;
      View line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.themeTextView;
      TextView themeTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a ConstraintLayout. A view from another layout
      // whose child ids happen to match still throws.
      return new ItemCourseForTeacherGoingBinding((ConstraintLayout) rootView, checkGoingView,
          courseNameTextView, creatorTypeIconView, creatorTypeTextView, joinCntTextView, line1View,
          statusTextView, themeTextView, timeTextView);
    }
    // Example: if statusTextView is the only absent id, the six lookups before it succeed and id
    // holds R.id.statusTextView. getResourceName turns it into the full name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
