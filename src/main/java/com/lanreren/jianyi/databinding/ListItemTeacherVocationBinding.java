/*
 * Binds the views of the list_item_teacher_vocation layout to typed final fields, so callers reach
 * its eleven child views without repeated id lookups. Control runs from either inflate overload to
 * bind. bind finds each child by id and passes them all, with the root, to the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere. A binding
 * is fixed once it is built and holds no state beyond these references.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanreren.jianyi.R;

public final class ListItemTeacherVocationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and assigned only in the private constructor, so after bind returns
   * each one points at the view found under the root and never changes.
   */
  @NonNull
  public final TextView checkView;

  @NonNull
  public final TextView checkoutCreatorTextView;

  @NonNull
  public final TextView courseNameTextView;

  @NonNull
  public final TextView courseTimeTextView;

  /**
   * Held as a plain View, so callers must cast it themselves to use any subclass methods.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ShapeableImageView indicatorIconView;

  @NonNull
  public final TextView reasonTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView timeSubmitTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private, so bind is the only way to build an instance, and each argument has been checked
   * against null before it arrives here.
   */
  private ListItemTeacherVocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkView, @NonNull TextView checkoutCreatorTextView,
      @NonNull TextView courseNameTextView, @NonNull TextView courseTimeTextView,
      @NonNull View divider1, @NonNull ShapeableImageView indicatorIconView,
      @NonNull TextView reasonTextView, @NonNull TextView statusTextView,
      @NonNull TextView timeSubmitTextView, @NonNull TextView titleTextView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.checkoutCreatorTextView = checkoutCreatorTextView;
    this.courseNameTextView = courseNameTextView;
    this.courseTimeTextView = courseTimeTextView;
    this.divider1 = divider1;
    this.indicatorIconView = indicatorIconView;
    this.reasonTextView = reasonTextView;
    this.statusTextView = statusTextView;
    this.timeSubmitTextView = timeSubmitTextView;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
  }

  /**
   * Returns the same root held since construction, typed as RelativeLayout rather than the plain
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's own layout attributes are not turned into layout
   * params, and the returned view is attached nowhere until the caller adds it.
   */
  @NonNull
  public static ListItemTeacherVocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTeacherVocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while still returning the layout root itself, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.list_item_teacher_vocation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind gets the same root whether or not it was attached, so the binding is identical in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static ListItemTeacherVocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // For example, if checkView is found but checkoutCreatorTextView is not, the break at that
    // step leaves id at R.id.checkoutCreatorTextView, and the nine later ids are never searched.
    missingId: {
      id = R.id.checkView;
      // ViewBindings.findChildViewById returns null when no view below rootView carries the id,
      // which is what triggers the break.
      TextView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.checkoutCreatorTextView;
      TextView checkoutCreatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCreatorTextView == null) {
        break missingId;
      }

      id = R.id.courseNameTextView;
      TextView courseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseNameTextView == null) {
        break missingId;
      }

      id = R.id.courseTimeTextView;
      TextView courseTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseTimeTextView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.indicatorIconView;
      ShapeableImageView indicatorIconView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIconView == null) {
        break missingId;
      }

      id = R.id.reasonTextView;
      TextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.timeSubmitTextView;
      TextView timeSubmitTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeSubmitTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the RelativeLayout cast comes last and
      // throws a ClassCastException if the layout root is of another type.
      return new ListItemTeacherVocationBinding((RelativeLayout) rootView, checkView,
          checkoutCreatorTextView, courseNameTextView, courseTimeTextView, divider1,
          indicatorIconView, reasonTextView, statusTextView, timeSubmitTextView, titleTextView,
          typeTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g.
    // com.lanreren.jianyi:id/checkView, so the exception message names the view to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
