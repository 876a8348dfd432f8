/*
 * Holds typed references to the eleven child views of the list_question_image_text layout, whose
 * root is a RelativeLayout, so callers can fill a question row without repeated id lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind can also be called directly on a
 * view inflated elsewhere; it finds every child by id and hands them to the private constructor.
 * Any missing child makes bind throw, so a returned instance always has every field set.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListQuestionImageTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeCntTextView;

  @NonNull
  public final TextView agreeLabelTextView;

  @NonNull
  public final TextView browseCntTextView;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final TextView indexTextView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView isAnsweredView;

  @NonNull
  public final RoundedImageView picImageView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView repostCntTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private, so bind is the only path to an instance. Since bind throws before reaching this when
   * any view is missing, every public field here is non-null.
   */
  private ListQuestionImageTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeCntTextView, @NonNull TextView agreeLabelTextView,
      @NonNull TextView browseCntTextView, @NonNull TextView commentCntTextView,
      @NonNull TextView indexTextView, @NonNull LinearLayout infoLayout,
      @NonNull TextView isAnsweredView, @NonNull RoundedImageView picImageView,
      @NonNull TextView questionTextView, @NonNull TextView repostCntTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.agreeCntTextView = agreeCntTextView;
    this.agreeLabelTextView = agreeLabelTextView;
    this.browseCntTextView = browseCntTextView;
    this.commentCntTextView = commentCntTextView;
    this.indexTextView = indexTextView;
    this.infoLayout = infoLayout;
    this.isAnsweredView = isAnsweredView;
    this.picImageView = picImageView;
    this.questionTextView = questionTextView;
    this.repostCntTextView = repostCntTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuestionImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from the XML are not turned into
    // layout parameters; use the three-argument form when the row will sit inside a known
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuestionImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // happens through the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_question_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuestionImageTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only isAnsweredView is absent, the first six lookups succeed, id stays at
    // R.id.isAnsweredView after the break, and picImageView and the later views are never
    // searched.
    missingId: {
      id = R.id.agreeCntTextView;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and the match is cast to the declared type, so a view with this id but another
      // class fails with ClassCastException.
      TextView agreeCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreeCntTextView == null) {
        break missingId;
      }

      id = R.id.agreeLabelTextView;
      TextView agreeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreeLabelTextView == null) {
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

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.isAnsweredView;
      TextView isAnsweredView = ViewBindings.findChildViewById(rootView, id);
      if (isAnsweredView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      RoundedImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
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

      // The cast needs the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ListQuestionImageTextBinding((RelativeLayout) rootView, agreeCntTextView,
          agreeLabelTextView, browseCntTextView, commentCntTextView, indexTextView, infoLayout,
          isAnsweredView, picImageView, questionTextView, repostCntTextView, timeTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
