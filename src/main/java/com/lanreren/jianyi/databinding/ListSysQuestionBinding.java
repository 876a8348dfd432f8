/*
 * Binds a LinearLayout question row. The row holds a JeVideoPlayer and text views for the agree
 * count and label, the comment and repost counts, the index, the question and the time. inflate
 * builds the row, may add it to a parent, and calls bind, which resolves eight child ids in a
 * fixed order. The first absent id stops binding with an exception that names it. The root is cast
 * and the binding built only when all eight are found.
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

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;

public final class ListSysQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeCntTextView;

  @NonNull
  public final TextView agreeLabelTextView;

  /**
   * This field has the JeVideoPlayer type, and bind's assignment casts whatever view carries
   * answerVideoView to it. A view of a different class throws ClassCastException there.
   */
  @NonNull
  public final JeVideoPlayer answerVideoView;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final TextView indexTextView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView repostCntTextView;

  @NonNull
  public final TextView timeTextView;

  private ListSysQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeCntTextView, @NonNull TextView agreeLabelTextView,
      @NonNull JeVideoPlayer answerVideoView, @NonNull TextView commentCntTextView,
      @NonNull TextView indexTextView, @NonNull TextView questionTextView,
      @NonNull TextView repostCntTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.agreeCntTextView = agreeCntTextView;
    this.agreeLabelTextView = agreeLabelTextView;
    this.answerVideoView = answerVideoView;
    this.commentCntTextView = commentCntTextView;
    this.indexTextView = indexTextView;
    this.questionTextView = questionTextView;
    this.repostCntTextView = repostCntTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSysQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the row is not attached and the layout attributes on its
    // root are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSysQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, not here. That way the returned view is always the
    // row itself, which bind needs as its root, rather than the parent.
    View root = inflater.inflate(R.layout.list_sys_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSysQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This view is checked first, so a layout missing both it and any later view reports
      // agreeCntTextView.
      id = R.id.agreeCntTextView;
      TextView agreeCntTextView = rootView.findViewById(id);
      if (agreeCntTextView == null) {
        break missingId;
      }

      id = R.id.agreeLabelTextView;
      TextView agreeLabelTextView = rootView.findViewById(id);
      if (agreeLabelTextView == null) {
        break missingId;
      }

      id = R.id.answerVideoView;
      JeVideoPlayer answerVideoView = rootView.findViewById(id);
      if (answerVideoView == null) {
        break missingId;
      }

      id = R.id.commentCntTextView;
      TextView commentCntTextView = rootView.findViewById(id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.indexTextView;
      TextView indexTextView = rootView.findViewById(id);
      if (indexTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = rootView.findViewById(id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.repostCntTextView;
      TextView repostCntTextView = rootView.findViewById(id);
      if (repostCntTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ListSysQuestionBinding((LinearLayout) rootView, agreeCntTextView,
          agreeLabelTextView, answerVideoView, commentCntTextView, indexTextView, questionTextView,
          repostCntTextView, timeTextView);
    }
    // Example: if the first six views are found and repostCntTextView is missing, id was last set
    // to R.id.repostCntTextView, and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
