/*
 * Gives typed access to the pop_spark_medal_big_show layout: two background images, a close image,
 * title and issue-time texts, save and share texts and a SparkMonthMedalView, all under a
 * ConstraintLayout root. Either inflate overload inflates the layout and passes the root to bind,
 * which resolves eight ids in alphabetical order and returns a binding only when all are present.
 * Each field is a final reference to a view inside the root returned by getRoot, so the fields and
 * getRoot refer to one view tree.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.spark.SparkMonthMedalView;

public final class PopSparkMedalBigShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView issueTimeTextView;

  @NonNull
  public final TextView medalTitleTextView;

  /**
   * The binding holds the reference only; it sets no state on this view.
   */
  @NonNull
  public final SparkMonthMedalView medalView;

  /**
   * A TextView, not a Button as in the medal result layouts.
   */
  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView shareView;

  private PopSparkMedalBigShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull ImageView closeView, @NonNull TextView issueTimeTextView,
      @NonNull TextView medalTitleTextView, @NonNull SparkMonthMedalView medalView,
      @NonNull TextView saveView, @NonNull TextView shareView) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.closeView = closeView;
    this.issueTimeTextView = issueTimeTextView;
    this.medalTitleTextView = medalTitleTextView;
    this.medalView = medalView;
    this.saveView = saveView;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSparkMedalBigShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSparkMedalBigShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; false keeps the inflater from attaching, so the
    // inflated root, not the parent, is what inflate returns and bind receives.
    View root = inflater.inflate(R.layout.pop_spark_medal_big_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSparkMedalBigShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.bg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.issueTimeTextView;
      TextView issueTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (issueTimeTextView == null) {
        break missingId;
      }

      id = R.id.medalTitleTextView;
      TextView medalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (medalTitleTextView == null) {
        break missingId;
      }

      id = R.id.medalView;
      // findChildViewById is generic, so this assignment casts the found view; a view of another
      // class under medalView throws ClassCastException instead of breaking out.
      SparkMonthMedalView medalView = ViewBindings.findChildViewById(rootView, id);
      if (medalView == null) {
        break missingId;
      }

      id = R.id.saveView;
      TextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.shareView;
      TextView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      return new PopSparkMedalBigShowBinding((ConstraintLayout) rootView, bg1, bg2, closeView,
          issueTimeTextView, medalTitleTextView, medalView, saveView, shareView);
    }
    // id holds the last id tried, which is the one not found; a layout lacking issueTimeTextView
    // fails after bg1, bg2 and closeView were found, and issueTimeTextView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
