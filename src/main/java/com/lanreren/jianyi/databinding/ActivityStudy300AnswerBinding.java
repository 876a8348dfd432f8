/*
 * Binds the views of the activity_study300_answer layout to typed, non-null fields so callers can
 * reach them without their own findViewById calls. A caller either uses inflate, which builds the
 * tree from the layout and hands its root to bind, or calls bind on a tree it already has. bind
 * looks up all eighteen child ids in a fixed order and either returns a binding holding every one
 * of them or throws on the first id it cannot find. As a result, a binding that exists never has a
 * missing view, and its final fields are set once in the private constructor.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * Meets the ViewBinding contract by returning the layout's top LinearLayout from getRoot;
 * instances come only from the static factories because the constructor is private.
 */
public final class ActivityStudy300AnswerBinding implements ViewBinding {
  /**
   * Top view of the layout; bind fills it by casting the view it is given, so the layout's root
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView study300AnswerIvStart;

  /**
   * The fields come in four numbered sets, Ll1 to Ll4, each made of a LinearLayout plus an
   * ImageView and a TextView carrying the same number; bind looks each set up in that same order.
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

  /**
   * ProgressBar bound from the study300_answer_pb_h id.
   */
  @NonNull
  public final ProgressBar study300AnswerPbH;

  @NonNull
  public final TextView study300AnswerTitleContent;

  @NonNull
  public final TextView study300AnswerTitleType;

  @NonNull
  public final TextView study300AnswerTvNext;

  @NonNull
  public final TextView study300AnswerTvNums;

  /**
   * Private so that bind is the only caller, which means every argument has already been found
   * before the object exists.
   */
  private ActivityStudy300AnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView study300AnswerIvStart, @NonNull LinearLayout study300AnswerLl1,
      @NonNull ImageView study300AnswerLl1Iv, @NonNull TextView study300AnswerLl1Tv,
      @NonNull LinearLayout study300AnswerLl2, @NonNull ImageView study300AnswerLl2Iv,
      @NonNull TextView study300AnswerLl2Tv, @NonNull LinearLayout study300AnswerLl3,
      @NonNull ImageView study300AnswerLl3Iv, @NonNull TextView study300AnswerLl3Tv,
      @NonNull LinearLayout study300AnswerLl4, @NonNull ImageView study300AnswerLl4Iv,
      @NonNull TextView study300AnswerLl4Tv, @NonNull ProgressBar study300AnswerPbH,
      @NonNull TextView study300AnswerTitleContent, @NonNull TextView study300AnswerTitleType,
      @NonNull TextView study300AnswerTvNext, @NonNull TextView study300AnswerTvNums) {
    this.rootView = rootView;
    this.study300AnswerIvStart = study300AnswerIvStart;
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
    this.study300AnswerPbH = study300AnswerPbH;
    this.study300AnswerTitleContent = study300AnswerTitleContent;
    this.study300AnswerTitleType = study300AnswerTitleType;
    this.study300AnswerTvNext = study300AnswerTvNext;
    this.study300AnswerTvNums = study300AnswerTvNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same LinearLayout that bind received; this is the view to display or add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityStudy300AnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the inflater gives the root no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudy300AnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching even when a parent is given: the inflater can still build
    // layout params suited to parent but returns the layout's own root, which bind needs instead
    // of parent.
    View root = inflater.inflate(R.layout.activity_study300_answer, parent, false);
    // A true attachToParent needs a non-null parent; the root is added as parent's last child
    // before bind runs, so if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root itself, not a parent that holds it, or the
   * cast in the return fails.
   */
  @NonNull
  public static ActivityStudy300AnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, so control
    // reaches the throw only while id holds the id that was not found. For example, if
    // study300_answer_ll2 is absent, the lookups for iv_start, ll1, ll1_iv and ll1_tv succeed, id
    // becomes the ll2 id, the break fires, and the message names ll2 even if later ids are also
    // missing.
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view was
      // missing.
      id = R.id.study300_answer_iv_start;
      // A view that exists under this id but is not an ImageView fails with ClassCastException at
      // this assignment, not with the missing-view exception.
      ImageView study300AnswerIvStart = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerIvStart == null) {
        break missingId;
      }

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

      id = R.id.study300_answer_pb_h;
      ProgressBar study300AnswerPbH = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerPbH == null) {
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

      id = R.id.study300_answer_tv_next;
      TextView study300AnswerTvNext = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerTvNext == null) {
        break missingId;
      }

      id = R.id.study300_answer_tv_nums;
      TextView study300AnswerTvNums = ViewBindings.findChildViewById(rootView, id);
      if (study300AnswerTvNums == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the views are passed in the
      // constructor's parameter order, so adding a view means keeping the field, parameter and
      // argument lists in step.
      return new ActivityStudy300AnswerBinding((LinearLayout) rootView, study300AnswerIvStart,
          study300AnswerLl1, study300AnswerLl1Iv, study300AnswerLl1Tv, study300AnswerLl2,
          study300AnswerLl2Iv, study300AnswerLl2Tv, study300AnswerLl3, study300AnswerLl3Iv,
          study300AnswerLl3Tv, study300AnswerLl4, study300AnswerLl4Iv, study300AnswerLl4Tv,
          study300AnswerPbH, study300AnswerTitleContent, study300AnswerTitleType,
          study300AnswerTvNext, study300AnswerTvNums);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException whose message is this prefix followed by the name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
