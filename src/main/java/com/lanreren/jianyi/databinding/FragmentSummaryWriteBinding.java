/*
 * Holds typed, final references to fifteen views of the fragment_summary_write layout under a
 * FrameLayout root, among them two EditText fields, a BaseRatingBar and a NinePhotoLayout. Either
 * inflate overload inflates the layout and passes the root to bind. bind searches for each id in
 * field order and calls the private constructor only when all fifteen are found. The first id not
 * found stops the search and becomes the message of a NullPointerException, so renaming or
 * deleting one of these ids in the layout fails at bind time rather than leaving a null field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cesards.cropimageview.CropImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.willy.ratingbar.BaseRatingBar;

public final class FragmentSummaryWriteBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are views found within it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final CropImageView avatarImageView;

  @NonNull
  public final CardView avatarWrapView;

  @NonNull
  public final TextView courseTimeTextView;

  @NonNull
  public final TextView courseTitleTextView;

  /**
   * There are two EditText fields, editText and teacherCommentEditText, bound from different ids.
   * Each lookup's declared type must match the class in the layout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView lecturerNameTextView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final EditText teacherCommentEditText;

  @NonNull
  public final TextView teacherCommentLabelView;

  @NonNull
  public final ConstraintLayout teacherCommentLayout;

  @NonNull
  public final BaseRatingBar teacherStarBar;

  @NonNull
  public final TextView teacherTimeTextView;

  @NonNull
  public final TextView teacherTitleTextView;

  /**
   * Private; bind has already found every argument non-null, in this same order.
   */
  private FragmentSummaryWriteBinding(@NonNull FrameLayout rootView,
      @NonNull NinePhotoLayout addPhotosLayout, @NonNull CropImageView avatarImageView,
      @NonNull CardView avatarWrapView, @NonNull TextView courseTimeTextView,
      @NonNull TextView courseTitleTextView, @NonNull EditText editText,
      @NonNull JeEmptyView emptyView, @NonNull TextView lecturerNameTextView,
      @NonNull TextView submitView, @NonNull EditText teacherCommentEditText,
      @NonNull TextView teacherCommentLabelView, @NonNull ConstraintLayout teacherCommentLayout,
      @NonNull BaseRatingBar teacherStarBar, @NonNull TextView teacherTimeTextView,
      @NonNull TextView teacherTitleTextView) {
    this.rootView = rootView;
    this.addPhotosLayout = addPhotosLayout;
    this.avatarImageView = avatarImageView;
    this.avatarWrapView = avatarWrapView;
    this.courseTimeTextView = courseTimeTextView;
    this.courseTitleTextView = courseTitleTextView;
    this.editText = editText;
    this.emptyView = emptyView;
    this.lecturerNameTextView = lecturerNameTextView;
    this.submitView = submitView;
    this.teacherCommentEditText = teacherCommentEditText;
    this.teacherCommentLabelView = teacherCommentLabelView;
    this.teacherCommentLayout = teacherCommentLayout;
    this.teacherStarBar = teacherStarBar;
    this.teacherTimeTextView = teacherTimeTextView;
    this.teacherTitleTextView = teacherTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the explicit
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_summary_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryWriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out of this labelled block, leaving id set to that view's
    // id so the code after the block can name it.
    missingId: {
      id = R.id.addPhotosLayout;
      NinePhotoLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      CropImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatarWrapView;
      CardView avatarWrapView = ViewBindings.findChildViewById(rootView, id);
      if (avatarWrapView == null) {
        break missingId;
      }

      id = R.id.courseTimeTextView;
      TextView courseTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseTimeTextView == null) {
        break missingId;
      }

      id = R.id.courseTitleTextView;
      TextView courseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lecturerNameTextView;
      TextView lecturerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerNameTextView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.teacherCommentEditText;
      EditText teacherCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (teacherCommentEditText == null) {
        break missingId;
      }

      id = R.id.teacherCommentLabelView;
      TextView teacherCommentLabelView = ViewBindings.findChildViewById(rootView, id);
      if (teacherCommentLabelView == null) {
        break missingId;
      }

      id = R.id.teacherCommentLayout;
      ConstraintLayout teacherCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherCommentLayout == null) {
        break missingId;
      }

      // BaseRatingBar is the declared type, so the view under teacherStarBar must be that class or
      // a subclass of it.
      id = R.id.teacherStarBar;
      BaseRatingBar teacherStarBar = ViewBindings.findChildViewById(rootView, id);
      if (teacherStarBar == null) {
        break missingId;
      }

      id = R.id.teacherTimeTextView;
      TextView teacherTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherTimeTextView == null) {
        break missingId;
      }

      id = R.id.teacherTitleTextView;
      TextView teacherTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherTitleTextView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; throws ClassCastException if the root is
      // not a FrameLayout.
      return new FragmentSummaryWriteBinding((FrameLayout) rootView, addPhotosLayout, avatarImageView,
          avatarWrapView, courseTimeTextView, courseTitleTextView, editText, emptyView,
          lecturerNameTextView, submitView, teacherCommentEditText, teacherCommentLabelView,
          teacherCommentLayout, teacherStarBar, teacherTimeTextView, teacherTitleTextView);
    }
    // Example: if both teacherStarBar and submitView were missing, the search stops at submitView,
    // the earlier of the two, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
