/*
 * Gives typed access to the pop_course_comment_edit layout, a LinearLayout root with an EditText,
 * a BaseRatingBar and a send TextView. inflate and bind follow the same path as the other
 * bindings: inflate, optionally attach, then bind looks up the three views by ID and throws if any
 * is absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.willy.ratingbar.BaseRatingBar;

public final class PopCourseCommentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEditText;

  /**
   * The lookup result is cast to BaseRatingBar when assigned in bind, so a view under this ID that
   * is not a BaseRatingBar causes ClassCastException there.
   */
  @NonNull
  public final BaseRatingBar rattingView;

  @NonNull
  public final TextView sendTextView;

  private PopCourseCommentEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEditText, @NonNull BaseRatingBar rattingView,
      @NonNull TextView sendTextView) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.rattingView = rattingView;
    this.sendTextView = sendTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCourseCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCourseCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. The separate addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_course_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCourseCommentEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Checked in the order commentEditText, rattingView, sendTextView; the first null stops the
    // search, so at most one missing ID is ever reported.
    missingId: {
      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.rattingView;
      BaseRatingBar rattingView = ViewBindings.findChildViewById(rootView, id);
      if (rattingView == null) {
        break missingId;
      }

      id = R.id.sendTextView;
      TextView sendTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all three lookups have succeeded.
      return new PopCourseCommentEditBinding((LinearLayout) rootView, commentEditText, rattingView,
          sendTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
