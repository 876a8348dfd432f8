/*
 * Holds references to six child views of a LinearLayout list-item row so callers can fill them
 * without repeated lookups. Both inflate methods build the tree from
 * R.layout.list_item_weight_q_by_me and pass it to bind, which looks up each child by ID and calls
 * the private constructor. Since bind is the only caller of that constructor and rejects any
 * absent child, every public field of a returned binding is non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListItemWeightQByMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView answerImageView;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView replayStateTextView;

  @NonNull
  public final TextView timeTextView;

  private ListItemWeightQByMeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView answerImageView, @NonNull LinearLayout answerLayout,
      @NonNull TextView answerTextView, @NonNull TextView questionTextView,
      @NonNull TextView replayStateTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.answerImageView = answerImageView;
    this.answerLayout = answerLayout;
    this.answerTextView = answerTextView;
    this.questionTextView = questionTextView;
    this.replayStateTextView = replayStateTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWeightQByMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWeightQByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it only applies the parent's layout parameters; attaching is
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_weight_q_by_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeightQByMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips the return and reaches the error lines with id still holding the ID just
    // looked up; e.g. with answerImageView present but answerLayout absent, id is
    // R.id.answerLayout and the message names that view.
    missingId: {
      id = R.id.answerImageView;
      RoundedImageView answerImageView = ViewBindings.findChildViewById(rootView, id);
      if (answerImageView == null) {
        break missingId;
      }

      id = R.id.answerLayout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answerTextView;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.replayStateTextView;
      TextView replayStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (replayStateTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new ListItemWeightQByMeBinding((LinearLayout) rootView, answerImageView, answerLayout,
          answerTextView, questionTextView, replayStateTextView, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
