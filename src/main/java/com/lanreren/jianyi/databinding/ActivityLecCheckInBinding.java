/*
 * Gives typed access to ten named children of the activity_lec_check_in layout, including a
 * LecTeacherAvatarStackViewInList, an empty view and the title bar, under a ConstraintLayout root.
 * The inflate overloads create the tree and pass it to bind. bind searches for each child in
 * alphabetical order of field name, stores the current ID in one local and builds the binding only
 * when every lookup succeeds. Any failed lookup ends the search and throws a NullPointerException
 * naming that ID, so a layout change that drops or renames one of these IDs shows up at bind time.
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
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.LecTeacherAvatarStackViewInList;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLecCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView checkInView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView peopleCntTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final LecTeacherAvatarStackViewInList teacherStackView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView workersTextView;

  /**
   * The constructor is private, so every instance comes from bind with all ten views resolved.
   */
  private ActivityLecCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull TextView checkInView,
      @NonNull JeEmptyView emptyView, @NonNull TextView peopleCntTextView,
      @NonNull TextView priceTextView, @NonNull LecTeacherAvatarStackViewInList teacherStackView,
      @NonNull TextView themeTextView, @NonNull TextView timeTextView, @NonNull JeTitleBar titleBar,
      @NonNull TextView workersTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.checkInView = checkInView;
    this.emptyView = emptyView;
    this.peopleCntTextView = peopleCntTextView;
    this.priceTextView = priceTextView;
    this.teacherStackView = teacherStackView;
    this.themeTextView = themeTextView;
    this.timeTextView = timeTextView;
    this.titleBar = titleBar;
    this.workersTextView = workersTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. With attachToParent true, the parent passed in must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_lec_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Each break from this block carries the failing ID out in id to the error path below.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.checkInView;
      TextView checkInView = ViewBindings.findChildViewById(rootView, id);
      if (checkInView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.peopleCntTextView;
      TextView peopleCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (peopleCntTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // Custom view types are found the same way. If a view has this ID but a different class, the
      // assignment throws ClassCastException rather than yielding null.
      id = R.id.teacherStackView;
      LecTeacherAvatarStackViewInList teacherStackView = ViewBindings.findChildViewById(rootView, id);
      if (teacherStackView == null) {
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

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.workersTextView;
      TextView workersTextView = ViewBindings.findChildViewById(rootView, id);
      if (workersTextView == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeeded, and a root that is not a
      // ConstraintLayout makes this cast throw.
      return new ActivityLecCheckInBinding((ConstraintLayout) rootView, addressTextView,
          checkInView, emptyView, peopleCntTextView, priceTextView, teacherStackView, themeTextView,
          timeTextView, titleBar, workersTextView);
    }
    // If workersTextView is missing, id is R.id.workersTextView here and getResourceName gives
    // package:id/workersTextView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
