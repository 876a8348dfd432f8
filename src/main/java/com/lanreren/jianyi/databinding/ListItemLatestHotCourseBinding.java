/*
 * Binds a CardView course tile holding descTextView, an image, leanCntTextView, teacherTextView
 * and titleTextView. Both inflate overloads create the card and pass it to bind. bind resolves the
 * five child ids in order and then casts the root to CardView. Any absent child stops binding with
 * an exception naming its id.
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

import com.lanreren.jianyi.R;

public final class ListItemLatestHotCourseBinding implements ViewBinding {
  /**
   * This is typed as CardView because bind casts the inflated root to it. A layout whose root is
   * another view type fails at that cast.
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

  private ListItemLatestHotCourseBinding(@NonNull CardView rootView,
      @NonNull TextView descTextView, @NonNull ImageView imageView,
      @NonNull TextView leanCntTextView, @NonNull TextView teacherTextView,
      @NonNull TextView titleTextView) {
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
  public static ListItemLatestHotCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLatestHotCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the card takes its layout params from parent without being attached. It is
    // attached only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_latest_hot_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLatestHotCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = rootView.findViewById(id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // This is typed as a plain ImageView, while the course row bindings look up the same
      // imageView id as a RoundedImageView. A view with this id of an unrelated type throws
      // ClassCastException at this assignment.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leanCntTextView;
      TextView leanCntTextView = rootView.findViewById(id);
      if (leanCntTextView == null) {
        break missingId;
      }

      id = R.id.teacherTextView;
      TextView teacherTextView = rootView.findViewById(id);
      if (teacherTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The CardView cast runs only after every lookup succeeds. For a card missing
      // teacherTextView, the block exits earlier with id set to that resource, and the cast is
      // never reached.
      return new ListItemLatestHotCourseBinding((CardView) rootView, descTextView, imageView,
          leanCntTextView, teacherTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
