/*
 * Binds one list row: a LinearLayout root with seven children found by id, namely a plain View,
 * four TextViews, a RoundedImageView and a MaterialButton. The inflate methods build the row and
 * pass its root to bind. bind fetches the children in a fixed order and calls the private
 * constructor only when all seven exist, so every field of a returned binding is non-null. The
 * first absent id stops the search with a NullPointerException carrying that id's resource name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListItemCourseMinisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView chapterCntTextView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView studyCntTextView;

  /**
   * A MaterialButton despite the field name. bind assigns the found view to this type, so the view
   * at this id must be a MaterialButton.
   */
  @NonNull
  public final MaterialButton studyTextView;

  @NonNull
  public final TextView titleTextView;

  private ListItemCourseMinisterBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView chapterCntTextView,
      @NonNull RoundedImageView imageView, @NonNull TextView nameTextView,
      @NonNull TextView studyCntTextView, @NonNull MaterialButton studyTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.chapterCntTextView = chapterCntTextView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.studyCntTextView = studyCntTextView;
    this.studyTextView = studyTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCourseMinisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is returned unattached and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCourseMinisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new row rather than the parent; the addView below does the
    // attaching instead.
    View root = inflater.inflate(R.layout.list_item_course_minister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCourseMinisterBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.bottomDivider;
      // A null result, meaning no child has this id, is what triggers the break.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.chapterCntTextView;
      TextView chapterCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (chapterCntTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.studyCntTextView;
      TextView studyCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (studyCntTextView == null) {
        break missingId;
      }

      id = R.id.studyTextView;
      MaterialButton studyTextView = ViewBindings.findChildViewById(rootView, id);
      if (studyTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All seven children exist here; the cast needs rootView to be a LinearLayout.
      return new ListItemCourseMinisterBinding((LinearLayout) rootView, bottomDivider,
          chapterCntTextView, imageView, nameTextView, studyCntTextView, studyTextView,
          titleTextView);
    }
    // Example: if both bottomDivider and titleTextView are absent, the first lookup already breaks
    // out, so the message names bottomDivider only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
