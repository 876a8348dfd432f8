/*
 * Gives typed access to the pop_spark_medal_result layout: a button row, fetch and share buttons,
 * two background images, a message text and a SparkMonthMedalView inside a ConstraintLayout root.
 * inflate builds the view tree and passes its root to bind, which checks seven ids alphabetically
 * and builds the binding only when each is found; the first absent id aborts with a
 * NullPointerException naming it. The binding holds references only and attaches no listeners or
 * data.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.spark.SparkMonthMedalView;

public final class PopSparkMedalResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout bound by its own id, separate from the two Button fields.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button fetchView;

  @NonNull
  public final ImageView medalBgAnimView;

  @NonNull
  public final ImageView medalBgSunView;

  @NonNull
  public final TextView medalMsgTextView;

  @NonNull
  public final SparkMonthMedalView medalView;

  @NonNull
  public final Button shareView;

  /**
   * Private so that bind's checks cannot be skipped.
   */
  private PopSparkMedalResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull Button fetchView,
      @NonNull ImageView medalBgAnimView, @NonNull ImageView medalBgSunView,
      @NonNull TextView medalMsgTextView, @NonNull SparkMonthMedalView medalView,
      @NonNull Button shareView) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.fetchView = fetchView;
    this.medalBgAnimView = medalBgAnimView;
    this.medalBgSunView = medalBgSunView;
    this.medalMsgTextView = medalMsgTextView;
    this.medalView = medalView;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSparkMedalResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root then has no parent and no LayoutParams
    // from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSparkMedalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root; with true it
    // would return the parent, and bind would search a different tree.
    View root = inflater.inflate(R.layout.pop_spark_medal_result, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent to add the root to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSparkMedalResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.fetchView;
      Button fetchView = ViewBindings.findChildViewById(rootView, id);
      if (fetchView == null) {
        break missingId;
      }

      id = R.id.medalBgAnimView;
      ImageView medalBgAnimView = ViewBindings.findChildViewById(rootView, id);
      if (medalBgAnimView == null) {
        break missingId;
      }

      id = R.id.medalBgSunView;
      ImageView medalBgSunView = ViewBindings.findChildViewById(rootView, id);
      if (medalBgSunView == null) {
        break missingId;
      }

      id = R.id.medalMsgTextView;
      TextView medalMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (medalMsgTextView == null) {
        break missingId;
      }

      id = R.id.medalView;
      // The assignment casts to SparkMonthMedalView, so a view of another class under medalView
      // throws ClassCastException here rather than reaching the missing-id branch.
      SparkMonthMedalView medalView = ViewBindings.findChildViewById(rootView, id);
      if (medalView == null) {
        break missingId;
      }

      id = R.id.shareView;
      Button shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      return new PopSparkMedalResultBinding((ConstraintLayout) rootView, btnLayout, fetchView,
          medalBgAnimView, medalBgSunView, medalMsgTextView, medalView, shareView);
    }
    // getResourceName gives package:type/entry, so a missing fetchView is reported with a name
    // ending in id/fetchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
