/*
 * Gives typed access to the ten child views of the list_question_video layout, whose root is a
 * LinearLayout, for filling a question row that holds a JeVideoPlayer. inflate creates the tree
 * and calls bind. bind finds each child by id in a fixed order and passes them to the private
 * constructor, or throws naming the first one it cannot find, so a returned binding has every
 * field set.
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

public final class ListQuestionVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeCntTextView;

  @NonNull
  public final TextView agreeLabelTextView;

  @NonNull
  public final JeVideoPlayer answerVideoView;

  @NonNull
  public final TextView browseCntTextView;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final TextView indexTextView;

  @NonNull
  public final TextView isAnsweredView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView repostCntTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ListQuestionVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeCntTextView, @NonNull TextView agreeLabelTextView,
      @NonNull JeVideoPlayer answerVideoView, @NonNull TextView browseCntTextView,
      @NonNull TextView commentCntTextView, @NonNull TextView indexTextView,
      @NonNull TextView isAnsweredView, @NonNull TextView questionTextView,
      @NonNull TextView repostCntTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.agreeCntTextView = agreeCntTextView;
    this.agreeLabelTextView = agreeLabelTextView;
    this.answerVideoView = answerVideoView;
    this.browseCntTextView = browseCntTextView;
    this.commentCntTextView = commentCntTextView;
    this.indexTextView = indexTextView;
    this.isAnsweredView = isAnsweredView;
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
  public static ListQuestionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout_ attributes
    // from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuestionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The root is added separately below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_question_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuestionVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order listed. With answerVideoView missing, the two agree views are
    // found, id is left at R.id.answerVideoView, and the seven views after it are not searched.
    missingId: {
      id = R.id.agreeCntTextView;
      TextView agreeCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreeCntTextView == null) {
        break missingId;
      }

      id = R.id.agreeLabelTextView;
      TextView agreeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreeLabelTextView == null) {
        break missingId;
      }

      id = R.id.answerVideoView;
      // The found view is cast to JeVideoPlayer; a view with this id but of a different class
      // throws ClassCastException rather than breaking out.
      JeVideoPlayer answerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (answerVideoView == null) {
        break missingId;
      }

      id = R.id.browseCntTextView;
      TextView browseCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (browseCntTextView == null) {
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

      id = R.id.isAnsweredView;
      TextView isAnsweredView = ViewBindings.findChildViewById(rootView, id);
      if (isAnsweredView == null) {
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

      // Requires the bound root to be a LinearLayout; another root class throws ClassCastException
      // here.
      return new ListQuestionVideoBinding((LinearLayout) rootView, agreeCntTextView,
          agreeLabelTextView, answerVideoView, browseCntTextView, commentCntTextView, indexTextView,
          isAnsweredView, questionTextView, repostCntTextView, timeTextView);
    }
    // Only reached via a break, with id holding the failed lookup. getResourceName gives its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
