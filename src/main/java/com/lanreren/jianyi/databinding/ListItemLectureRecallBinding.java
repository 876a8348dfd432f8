/*
 * Binds the list_item_lecture_recall layout, whose root is a ConstraintLayout, to eleven typed
 * child fields: seven TextViews, one ImageView and three plain Views. Either inflate overload
 * creates the tree and forwards its root to bind, which resolves each child by ID in a fixed order
 * and only then calls the private constructor. Any missing ID aborts binding with an exception
 * naming it, so an instance never holds a null field and carries no state beyond these references.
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

public final class ListItemLectureRecallBinding implements ViewBinding {
  /**
   * Returned by getRoot with the ConstraintLayout type, so callers can use layout methods without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkOutView;

  @NonNull
  public final ImageView creatorTypeIconView;

  @NonNull
  public final TextView descTextView;

  /**
   * Declared as plain View, so bind accepts any widget class under this ID, and only the View API
   * is available through the field.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final TextView lectureTimeTextView;

  @NonNull
  public final View line1View;

  @NonNull
  public final TextView recallTimeTextView;

  @NonNull
  public final TextView statusGoingTextView;

  @NonNull
  public final TextView statusHandledView;

  @NonNull
  public final TextView themeTextView;

  /**
   * Parameter order matches the lookup order in bind. Swapping two same-typed arguments, such as
   * two TextViews, would still compile but would attach views to the wrong fields.
   */
  private ListItemLectureRecallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkOutView, @NonNull ImageView creatorTypeIconView,
      @NonNull TextView descTextView, @NonNull View dot1, @NonNull View dot2,
      @NonNull TextView lectureTimeTextView, @NonNull View line1View,
      @NonNull TextView recallTimeTextView, @NonNull TextView statusGoingTextView,
      @NonNull TextView statusHandledView, @NonNull TextView themeTextView) {
    this.rootView = rootView;
    this.checkOutView = checkOutView;
    this.creatorTypeIconView = creatorTypeIconView;
    this.descTextView = descTextView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.lectureTimeTextView = lectureTimeTextView;
    this.line1View = line1View;
    this.recallTimeTextView = recallTimeTextView;
    this.statusGoingTextView = statusGoingTextView;
    this.statusHandledView = statusHandledView;
    this.themeTextView = themeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLectureRecallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLectureRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_lecture_recall, parent, false);
    // The root is added by hand after inflating, so inflate still returns the item root. The
    // caller must not add it again, since a view that already has a parent cannot be added to a
    // second one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLectureRecallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so when a check breaks out of this block, id identifies
    // the first absent view.
    missingId: {
      id = R.id.checkOutView;
      TextView checkOutView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutView == null) {
        break missingId;
      }

      id = R.id.creatorTypeIconView;
      ImageView creatorTypeIconView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTypeIconView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // The three plain-View lookups (dot1, dot2, line1View) skip any narrower cast, so only their
      // presence is checked.
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.lectureTimeTextView;
      TextView lectureTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lectureTimeTextView == null) {
        break missingId;
      }

      id = R.id.line1View;
      View line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.recallTimeTextView;
      TextView recallTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (recallTimeTextView == null) {
        break missingId;
      }

      id = R.id.statusGoingTextView;
      TextView statusGoingTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusGoingTextView == null) {
        break missingId;
      }

      id = R.id.statusHandledView;
      TextView statusHandledView = ViewBindings.findChildViewById(rootView, id);
      if (statusHandledView == null) {
        break missingId;
      }

      id = R.id.themeTextView;
      TextView themeTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast to ConstraintLayout
      // is unchecked and throws ClassCastException for any other root type.
      return new ListItemLectureRecallBinding((ConstraintLayout) rootView, checkOutView,
          creatorTypeIconView, descTextView, dot1, dot2, lectureTimeTextView, line1View,
          recallTimeTextView, statusGoingTextView, statusHandledView, themeTextView);
    }
    // Example: with dot2 absent, the checks for the first four IDs pass, id is left as R.id.dot2,
    // and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
