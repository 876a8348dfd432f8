/*
 * Binds the pop_track_question layout: a LinearLayout root with a close image, a RecyclerView, an
 * EditText, a TextView and a submit Button held as typed final fields. inflate builds the tree and
 * calls bind, which resolves the five ids in field order and throws at the first absent one. The
 * binding only holds the views; it sets no adapter, listener or text.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopTrackQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RecyclerView preQuestionRecyclerView;

  /**
   * Typed as EditText, so the layout's view with this id must be an EditText or subclass; a plain
   * TextView there fails the cast in bind.
   */
  @NonNull
  public final EditText questionEditText;

  @NonNull
  public final TextView questionNoTextView;

  @NonNull
  public final Button submitButton;

  private PopTrackQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull RecyclerView preQuestionRecyclerView,
      @NonNull EditText questionEditText, @NonNull TextView questionNoTextView,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.preQuestionRecyclerView = preQuestionRecyclerView;
    this.questionEditText = questionEditText;
    this.questionNoTextView = questionNoTextView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTrackQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTrackQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below can do it; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_track_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTrackQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.preQuestionRecyclerView;
      // Example: if this view is absent, closeImageView has already been found, id is
      // R.id.preQuestionRecyclerView, and the three later lookups never run.
      RecyclerView preQuestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (preQuestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.questionEditText;
      EditText questionEditText = ViewBindings.findChildViewById(rootView, id);
      if (questionEditText == null) {
        break missingId;
      }

      id = R.id.questionNoTextView;
      TextView questionNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionNoTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, matching getRoot's
      // return type.
      return new PopTrackQuestionBinding((LinearLayout) rootView, closeImageView,
          preQuestionRecyclerView, questionEditText, questionNoTextView, submitButton);
    }
    // The message ends with the resource name of the stopping id, e.g.
    // package:id/preQuestionRecyclerView for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
