/*
 * Gives typed access to the pop_spark_medal_big_show_sys_pk layout, which carries the same
 * background, close, title, issue-time, save and share views as the month medal big show plus a
 * SparkSysPkMedalView under id sysPkMedalView, in a ConstraintLayout root. The inflate overloads
 * inflate that layout and hand the root to bind, which resolves eight ids alphabetically and only
 * then calls the private constructor. A layout that lacks any of the eight ids cannot produce a
 * binding at all; bind throws instead.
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
import com.lanreren.jianyi.jeview.spark.SparkSysPkMedalView;

public final class PopSparkMedalBigShowSysPkBinding implements ViewBinding {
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

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView shareView;

  /**
   * Bound from id sysPkMedalView, so it comes last in the lookup order although it is the view
   * that sets this layout apart.
   */
  @NonNull
  public final SparkSysPkMedalView sysPkMedalView;

  /**
   * Private; bind passes the views in the same order it finds them.
   */
  private PopSparkMedalBigShowSysPkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg1, @NonNull ImageView bg2, @NonNull ImageView closeView,
      @NonNull TextView issueTimeTextView, @NonNull TextView medalTitleTextView,
      @NonNull TextView saveView, @NonNull TextView shareView,
      @NonNull SparkSysPkMedalView sysPkMedalView) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.closeView = closeView;
    this.issueTimeTextView = issueTimeTextView;
    this.medalTitleTextView = medalTitleTextView;
    this.saveView = saveView;
    this.shareView = shareView;
    this.sysPkMedalView = sysPkMedalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSparkMedalBigShowSysPkBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; adding it to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSparkMedalBigShowSysPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the inflated root rather than the parent, which bind needs as the search
    // root; attachment happens in the next step when requested.
    View root = inflater.inflate(R.layout.pop_spark_medal_big_show_sys_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSparkMedalBigShowSysPkBinding bind(@NonNull View rootView) {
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

      id = R.id.sysPkMedalView;
      // The generic lookup casts to SparkSysPkMedalView at this assignment, so a
      // SparkMonthMedalView placed under this id throws ClassCastException.
      SparkSysPkMedalView sysPkMedalView = ViewBindings.findChildViewById(rootView, id);
      if (sysPkMedalView == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout.
      return new PopSparkMedalBigShowSysPkBinding((ConstraintLayout) rootView, bg1, bg2, closeView,
          issueTimeTextView, medalTitleTextView, saveView, shareView, sysPkMedalView);
    }
    // If every view but sysPkMedalView was found, id still holds R.id.sysPkMedalView and the
    // message ends with id/sysPkMedalView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
