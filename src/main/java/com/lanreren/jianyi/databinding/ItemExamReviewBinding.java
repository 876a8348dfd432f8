/*
 * Binds the item_exam_review layout to fifteen typed fields: a title type and title content text,
 * an answer text, and four answer rows, each with a LinearLayout, an ImageView and a TextView
 * field. Both inflate overloads funnel into bind, which looks up the fifteen ids in declared order
 * and builds the binding only when all are present. A missing id stops the lookups at once and
 * raises a NullPointerException naming that id, so code holding a binding can use any field
 * without null checks. The root view itself must be a LinearLayout, because bind casts it
 * directly.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemExamReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTextView;

  /**
   * The four rows share one naming pattern: study300AnswerLlN is the row's LinearLayout, and the
   * Iv and Tv suffixes are its ImageView and TextView, with N from 1 to 4.
   */
  @NonNull
  public final LinearLayout study300AnswerLl1;

  @NonNull
  public final ImageView study300AnswerLl1Iv;

  @NonNull
  public final TextView study300AnswerLl1Tv;

  @NonNull
  public final LinearLayout study300AnswerLl2;

  @NonNull
  public final ImageView study300AnswerLl2Iv;

  @NonNull
  public final TextView study300AnswerLl2Tv;

  @NonNull
  public final LinearLayout study300AnswerLl3;

  @NonNull
  public final ImageView study300AnswerLl3Iv;

  @NonNull
  public final TextView study300AnswerLl3Tv;

  @NonNull
  public final LinearLayout study300AnswerLl4;

  @NonNull
  public final ImageView study300AnswerLl4Iv;

  @NonNull
  public final TextView study300AnswerLl4Tv;

  @NonNull
  public final TextView study300AnswerTitleContent;

  @NonNull
  public final TextView study300AnswerTitleType;

  /**
   * Private; bind is the only caller and passes the views in the same order as the fields.
   */
  private ItemExamReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView answerTextView,
      @NonNull LinearLayout study300AnswerLl1, @NonNull ImageView study300AnswerLl1Iv,
      @NonNull TextView study300AnswerLl1Tv, @NonNull LinearLayout study300AnswerLl2,
      @NonNull ImageView study300AnswerLl2Iv, @NonNull TextView study300AnswerLl2Tv,
      @NonNull LinearLayout study300AnswerLl3, @NonNull ImageView study300AnswerLl3Iv,
      @NonNull TextView study300AnswerLl3Tv, @NonNull LinearLayout study300AnswerLl4,
      @NonNull ImageView study300AnswerLl4Iv, @NonNull TextView study300AnswerLl4Tv,
      @NonNull TextView study300AnswerTitleContent, @NonNull TextView study300AnswerTitleType) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.study300AnswerLl1 = study300AnswerLl1;
    this.study300AnswerLl1Iv = study300AnswerLl1Iv;
    this.study300AnswerLl1Tv = study300AnswerLl1Tv;
    this.study300AnswerLl2 = study300AnswerLl2;
    this.study300AnswerLl2Iv = study300AnswerLl2Iv;
    this.study300AnswerLl2Tv = study300AnswerLl2Tv;
    this.study300AnswerLl3 = study300AnswerLl3;
    this.study300AnswerLl3Iv = study300AnswerLl3Iv;
    this.study300AnswerLl3Tv = study300AnswerLl3Tv;
    this.study300AnswerLl4 = study300AnswerLl4;
    this.study300AnswerLl4Iv = study300AnswerLl4Iv;
    this.study300AnswerLl4Tv = study300AnswerLl4Tv;
    this.study300AnswerTitleContent = study300AnswerTitleContent;
    this.study300AnswerTitleType = study300AnswerTitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which gives the root no parent layout params and
    // leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the item root itself; attaching, if asked
    // for, happens below.
    View root = inflater.inflate(R.layout.item_exam_review, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; the root is added before bind, so if bind then fails the root stays in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamReviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run from answerTextView through the four rows to the two title views; the first null
    // breaks out with id holding its resource id, and later ids are never checked.
    missingId: {
      id = R.id.answerTextView;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      // Resource ids use underscores while the fields use camel case, so study300_answer_ll1 maps
      // to study300AnswerLl1.
      id = R.id.study300_answer_ll1;
      LinearLayout study300AnswerLl1 = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerLl1 == null) {
        break missingId;
      }

      id = R.id.study300_answer_ll1_iv;
      ImageView study300AnswerLl1Iv = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerLl1Iv == null) {
        break missingId;
      }

      id = R.id.study300_answer_ll1_tv;
      TextView study300AnswerLl1Tv = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerLl1Tv == null) {
        break missingId;
      }

      id = R.id.study300_answer_ll2;
      LinearLayout study300AnswerLl2 = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerLl2 == null) {
        break missingId;
      }

      id = R.id.study300_answer_ll2_iv;
      ImageView study300AnswerLl2Iv = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerLl2Iv == null) {
        break missingId;
      }

      id = R.id.study300_answer_ll2_tv;
      TextView study300AnswerLl2Tv = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerLl2Tv == null) {
        break missingId;
      }

      id = R.id.study300_answer_ll3;
      LinearLayout study300AnswerLl3 = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerLl3 == null) {
        break missingId;
      }

      id = R.id.study300_answer_ll3_iv;
      ImageView study300AnswerLl3Iv = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerLl3Iv == null) {
        break missingId;
      }

      id = R.id.study300_answer_ll3_tv;
      TextView study300AnswerLl3Tv = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerLl3Tv == null) {
        break missingId;
      }

      id = R.id.study300_answer_ll4;
      LinearLayout study300AnswerLl4 = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerLl4 == null) {
        break missingId;
      }

      id = R.id.study300_answer_ll4_iv;
      ImageView study300AnswerLl4Iv = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerLl4Iv == null) {
        break missingId;
      }

      id = R.id.study300_answer_ll4_tv;
      TextView study300AnswerLl4Tv = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerLl4Tv == null) {
        break missingId;
      }

      id = R.id.study300_answer_titleContent;
      TextView study300AnswerTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerTitleContent == null) {
        break missingId;
      }

      id = R.id.study300_answer_titleType;
      TextView study300AnswerTitleType = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerTitleType == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemExamReviewBinding((LinearLayout) rootView, answerTextView, study300AnswerLl1,
          study300AnswerLl1Iv, study300AnswerLl1Tv, study300AnswerLl2, study300AnswerLl2Iv,
          study300AnswerLl2Tv, study300AnswerLl3, study300AnswerLl3Iv, study300AnswerLl3Tv,
          study300AnswerLl4, study300AnswerLl4Iv, study300AnswerLl4Tv, study300AnswerTitleContent,
          study300AnswerTitleType);
    }
    // For example, if the row 3 ImageView is absent, the message ends in
    // id/study300_answer_ll3_iv, and the row 3 text view, the three row 4 views and the two title
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
