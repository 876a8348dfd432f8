/*
 * Holds typed references to nine child views of the list_sys_question_video layout, whose root is
 * a LinearLayout; one of them is a JeVideoPlayer. Either inflate overload inflates the layout and
 * passes the root to bind. bind checks each required id in turn and constructs the holder only if
 * none is missing; otherwise it throws a NullPointerException naming the first absent id. The
 * fields are final and assigned once in the private constructor, so a binding stays tied to the
 * tree it was built from.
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

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;

public final class ListSysQuestionVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The player is looked up first, so a layout lacking it reports this id even if other views are
   * also missing.
   */
  @NonNull
  public final JeVideoPlayer answerVideoView;

  /**
   * A plain View type, so any kind of view with this id is accepted.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView browseCntTextView;

  @NonNull
  public final TextView browseLabelTextView;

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

  private ListSysQuestionVideoBinding(@NonNull LinearLayout rootView,
      @NonNull JeVideoPlayer answerVideoView, @NonNull View bottomDivider,
      @NonNull TextView browseCntTextView, @NonNull TextView browseLabelTextView,
      @NonNull TextView commentCntTextView, @NonNull TextView indexTextView,
      @NonNull TextView questionTextView, @NonNull TextView repostCntTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.answerVideoView = answerVideoView;
    this.bottomDivider = bottomDivider;
    this.browseCntTextView = browseCntTextView;
    this.browseLabelTextView = browseLabelTextView;
    this.commentCntTextView = commentCntTextView;
    this.indexTextView = indexTextView;
    this.questionTextView = questionTextView;
    this.repostCntTextView = repostCntTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its concrete LinearLayout type, narrowing the View return type of the
    // interface method.
    return rootView;
  }

  @NonNull
  public static ListSysQuestionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSysQuestionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so the parent only
    // contributes layout parameters. Attaching happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_sys_question_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSysQuestionVideoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.answerVideoView;
      // The result is assigned to JeVideoPlayer, so a view with this id of another class raises
      // ClassCastException rather than the missing-view exception.
      JeVideoPlayer answerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (answerVideoView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.browseCntTextView;
      TextView browseCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (browseCntTextView == null) {
        break missingId;
      }

      id = R.id.browseLabelTextView;
      TextView browseLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (browseLabelTextView == null) {
        break missingId;
      }

      id = R.id.commentCntTextView;
      TextView commentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.indexTextView;
      TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.repostCntTextView;
      TextView repostCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (repostCntTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Every lookup succeeded. Casting the root fails if the layout's top element is not a
      // LinearLayout.
      return new ListSysQuestionVideoBinding((LinearLayout) rootView, answerVideoView,
          bottomDivider, browseCntTextView, browseLabelTextView, commentCntTextView, indexTextView,
          questionTextView, repostCntTextView, timeTextView);
    }
    // Only a break reaches this point. With answerVideoView present but bottomDivider absent, id
    // is R.id.bottomDivider and the remaining seven lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
