/*
 * Binds the item_course_for_teacher_ended layout to fourteen typed child-view fields plus its
 * ConstraintLayout root. The inflate overloads build the view tree and pass it to bind. bind
 * resolves each id in declaration order and calls the private constructor only after all fourteen
 * lookups succeed, so a partial binding is never built. A caller that already holds a view
 * inflated from this layout can call bind directly, but that root must be a ConstraintLayout.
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
import com.lanreren.jianyi.widget.LectureAvatarStackViewInList;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one
 * hierarchy it was built from. Binding a new root yields a new object.
 */
public final class ItemCourseForTeacherEndedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkEndView;

  @NonNull
  public final LectureAvatarStackViewInList commentAvatarStackView;

  @NonNull
  public final LinearLayout commentCntLayout;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView courseNameTextView;

  @NonNull
  public final ImageView creatorTypeIconView;

  @NonNull
  public final TextView creatorTypeTextView;

  /**
   * Declared as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final TextView reimburseView;

  @NonNull
  public final TextView subsidyTextView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final TextView timeTextView;

  private ItemCourseForTeacherEndedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkEndView,
      @NonNull LectureAvatarStackViewInList commentAvatarStackView,
      @NonNull LinearLayout commentCntLayout, @NonNull TextView commentCntTextView,
      @NonNull TextView commentView, @NonNull TextView courseNameTextView,
      @NonNull ImageView creatorTypeIconView, @NonNull TextView creatorTypeTextView,
      @NonNull View line1View, @NonNull View line2View, @NonNull TextView reimburseView,
      @NonNull TextView subsidyTextView, @NonNull TextView themeTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.checkEndView = checkEndView;
    this.commentAvatarStackView = commentAvatarStackView;
    this.commentCntLayout = commentCntLayout;
    this.commentCntTextView = commentCntTextView;
    this.commentView = commentView;
    this.courseNameTextView = courseNameTextView;
    this.creatorTypeIconView = creatorTypeIconView;
    this.creatorTypeTextView = creatorTypeTextView;
    this.line1View = line1View;
    this.line2View = line2View;
    this.reimburseView = reimburseView;
    this.subsidyTextView = subsidyTextView;
    this.themeTextView = themeTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseForTeacherEndedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseForTeacherEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout params, and
    // attaching happens in the separate addView step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_for_teacher_ended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemCourseForTeacherEndedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup and is the only value carried out of this block. That
    // is how the code after the block names the view that failed.
    missingId: {
      id = R.id.checkEndView;
      TextView checkEndView = ViewBindings.findChildViewById(rootView, id);
      if (checkEndView == null) {
        break missingId;
      }

      id = R.id.commentAvatarStackView;
      // findChildViewById returns a generic type, so the cast to the declared type happens at this
      // assignment. A view of another class under this id raises ClassCastException, not the
      // missing-view exception.
      LectureAvatarStackViewInList commentAvatarStackView = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatarStackView == null) {
        break missingId;
      }

      id = R.id.commentCntLayout;
      LinearLayout commentCntLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentCntLayout == null) {
        break missingId;
      }

      id = R.id.commentCntTextView;
      TextView commentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.commentView;
      TextView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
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

      id = R.id.reimburseView;
      TextView reimburseView = ViewBindings.findChildViewById(rootView, id);
      if (reimburseView == null) {
        break missingId;
      }

      id = R.id.subsidyTextView;
      TextView subsidyTextView = ViewBindings.findChildViewById(rootView, id);
      if (subsidyTextView == null) {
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

      // Reached only when all fourteen lookups returned non-null. The cast to ConstraintLayout
      // throws if the root is any other class.
      return new ItemCourseForTeacherEndedBinding((ConstraintLayout) rootView, checkEndView,
          commentAvatarStackView, commentCntLayout, commentCntTextView, commentView,
          courseNameTextView, creatorTypeIconView, creatorTypeTextView, line1View, line2View,
          reimburseView, subsidyTextView, themeTextView, timeTextView);
    }
    // Example: if checkEndView through commentView are present and courseNameTextView is absent,
    // the sixth lookup breaks out with id equal to R.id.courseNameTextView. The message then ends
    // with that id's full resource name, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
