/*
 * Holds typed references to the sixteen child views of the item_course_for_teacher_wait layout and
 * to its ConstraintLayout root. Control runs from either inflate overload into bind, or straight
 * into bind for an existing view. bind walks the sixteen ids in field-declaration order and either
 * builds the binding with all of them or throws naming the first missing id. The constructor is
 * private and every field is final, so a binding is never half-filled and always refers to views
 * under the root it was bound from.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, and the override
 * narrows the return type to ConstraintLayout.
 */
public final class ItemCourseForTeacherWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptView;

  @NonNull
  public final TextView checkView;

  @NonNull
  public final TextView countdownTimePreView;

  @NonNull
  public final TextView countdownTimeTextView;

  @NonNull
  public final TextView courseNameTextView;

  @NonNull
  public final ImageView creatorTypeIconView;

  @NonNull
  public final TextView creatorTypeTextView;

  /**
   * Unlike most fields here it holds a container, so the lookup for this id needs a LinearLayout
   * in the layout.
   */
  @NonNull
  public final LinearLayout exceptionLayout;

  @NonNull
  public final TextView exceptionTextView;

  /**
   * line1View and line2View are plain View fields, so their lookups place no class requirement on
   * the views behind these ids.
   */
  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final TextView ticketTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView vacateView;

  /**
   * The parameter order matches the order in which bind resolves the ids, and each argument is
   * stored unchanged in its field.
   */
  private ItemCourseForTeacherWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptView, @NonNull TextView checkView,
      @NonNull TextView countdownTimePreView, @NonNull TextView countdownTimeTextView,
      @NonNull TextView courseNameTextView, @NonNull ImageView creatorTypeIconView,
      @NonNull TextView creatorTypeTextView, @NonNull LinearLayout exceptionLayout,
      @NonNull TextView exceptionTextView, @NonNull View line1View, @NonNull View line2View,
      @NonNull TextView locationTextView, @NonNull TextView themeTextView,
      @NonNull TextView ticketTextView, @NonNull TextView timeTextView,
      @NonNull TextView vacateView) {
    this.rootView = rootView;
    this.acceptView = acceptView;
    this.checkView = checkView;
    this.countdownTimePreView = countdownTimePreView;
    this.countdownTimeTextView = countdownTimeTextView;
    this.courseNameTextView = courseNameTextView;
    this.creatorTypeIconView = creatorTypeIconView;
    this.creatorTypeTextView = creatorTypeTextView;
    this.exceptionLayout = exceptionLayout;
    this.exceptionTextView = exceptionTextView;
    this.line1View = line1View;
    this.line2View = line2View;
    this.locationTextView = locationTextView;
    this.themeTextView = themeTextView;
    this.ticketTextView = ticketTextView;
    this.timeTextView = timeTextView;
    this.vacateView = vacateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseForTeacherWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent layout params when inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseForTeacherWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps a single attach path, while the
    // parent argument still lets the inflater build layout params for the root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_course_for_teacher_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCourseForTeacherWaitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id first, so the value left after a break identifies the
    // failing view.
    missingId: {
      id = R.id.acceptView;
      TextView acceptView = ViewBindings.findChildViewById(rootView, id);
      if (acceptView == null) {
        break missingId;
      }

      id = R.id.checkView;
      TextView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.countdownTimePreView;
      TextView countdownTimePreView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimePreView == null) {
        break missingId;
      }

      id = R.id.countdownTimeTextView;
      TextView countdownTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimeTextView == null) {
        break missingId;
      }

      id = R.id.courseNameTextView;
      TextView courseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseNameTextView == null) {
        break missingId;
      }

      id = R.id.creatorTypeIconView;
      ImageView creatorTypeIconView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTypeIconView == null) {
        break missingId;
      }

      id = R.id.creatorTypeTextView;
      TextView creatorTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTypeTextView == null) {
        break missingId;
      }

      id = R.id.exceptionLayout;
      // The generic lookup result is cast to LinearLayout on this assignment. A different view
      // class under this id throws ClassCastException instead of the missing-view error.
      LinearLayout exceptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (exceptionLayout == null) {
        break missingId;
      }

      id = R.id.exceptionTextView;
      TextView exceptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (exceptionTextView == null) {
        break missingId;
      }

      id = R.id.line1View;
      View line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.line2View;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.themeTextView;
      TextView themeTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeTextView == null) {
        break missingId;
      }

      id = R.id.ticketTextView;
      TextView ticketTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.vacateView;
      TextView vacateView = ViewBindings.findChildViewById(rootView, id);
      if (vacateView == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if rootView has another class, even
      // though all sixteen children were found.
      return new ItemCourseForTeacherWaitBinding((ConstraintLayout) rootView, acceptView, checkView,
          countdownTimePreView, countdownTimeTextView, courseNameTextView, creatorTypeIconView,
          creatorTypeTextView, exceptionLayout, exceptionTextView, line1View, line2View,
          locationTextView, themeTextView, ticketTextView, timeTextView, vacateView);
    }
    // Example: if acceptView and checkView exist but countdownTimePreView does not, the third
    // lookup breaks out and id is R.id.countdownTimePreView. Only that name appears in the
    // message, and the thirteen later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
