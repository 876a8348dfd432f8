/*
 * Wraps a tree inflated from R.layout.activity_score_exchange, exposing its eleven required child
 * views as public final fields and its RelativeLayout top through getRoot. Both inflate overloads
 * end in bind, which finds each child by id in a fixed order and calls the private constructor
 * only when none is missing; otherwise it throws with the missing id's resource name. Fields are
 * set once, so an instance stays tied to the one tree it was built from.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ActivityScoreExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ScoreExchangeBuy;

  @NonNull
  public final ImageView ScoreExchangeFinish;

  @NonNull
  public final ImageView ScoreExchangeImg;

  @NonNull
  public final TextView ScoreExchangeLevel;

  @NonNull
  public final TextView ScoreExchangeMark;

  @NonNull
  public final TextView ScoreExchangeOldScore;

  @NonNull
  public final TextView ScoreExchangeScore;

  @NonNull
  public final TextView ScoreExchangeSendType;

  @NonNull
  public final TextView ScoreExchangeTitle;

  @NonNull
  public final TextView ScoreExchangeTotalScore;

  @NonNull
  public final LinearLayout mainTop;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityScoreExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ScoreExchangeBuy, @NonNull ImageView ScoreExchangeFinish,
      @NonNull ImageView ScoreExchangeImg, @NonNull TextView ScoreExchangeLevel,
      @NonNull TextView ScoreExchangeMark, @NonNull TextView ScoreExchangeOldScore,
      @NonNull TextView ScoreExchangeScore, @NonNull TextView ScoreExchangeSendType,
      @NonNull TextView ScoreExchangeTitle, @NonNull TextView ScoreExchangeTotalScore,
      @NonNull LinearLayout mainTop) {
    this.rootView = rootView;
    this.ScoreExchangeBuy = ScoreExchangeBuy;
    this.ScoreExchangeFinish = ScoreExchangeFinish;
    this.ScoreExchangeImg = ScoreExchangeImg;
    this.ScoreExchangeLevel = ScoreExchangeLevel;
    this.ScoreExchangeMark = ScoreExchangeMark;
    this.ScoreExchangeOldScore = ScoreExchangeOldScore;
    this.ScoreExchangeScore = ScoreExchangeScore;
    this.ScoreExchangeSendType = ScoreExchangeSendType;
    this.ScoreExchangeTitle = ScoreExchangeTitle;
    this.ScoreExchangeTotalScore = ScoreExchangeTotalScore;
    this.mainTop = mainTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so whoever adds
    // getRoot() to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so parent serves only to build the root's LayoutParams and the
    // root is added by the addView below; bind therefore receives the inflated root rather than
    // parent. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_score_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreExchangeBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so after a break it still names the view
    // that was not found.
    int id;
    missingId: {
      // Lookups stop at the first null: if ScoreExchange_Level and main_top are both absent, only
      // ScoreExchange_Level is reported.
      id = R.id.ScoreExchange_buy;
      TextView ScoreExchangeBuy = rootView.findViewById(id);
      if (ScoreExchangeBuy == null) {
        break missingId;
      }

      id = R.id.ScoreExchange_Finish;
      ImageView ScoreExchangeFinish = rootView.findViewById(id);
      if (ScoreExchangeFinish == null) {
        break missingId;
      }

      id = R.id.ScoreExchange_img;
      ImageView ScoreExchangeImg = rootView.findViewById(id);
      if (ScoreExchangeImg == null) {
        break missingId;
      }

      id = R.id.ScoreExchange_Level;
      TextView ScoreExchangeLevel = rootView.findViewById(id);
      if (ScoreExchangeLevel == null) {
        break missingId;
      }

      id = R.id.ScoreExchange_mark;
      TextView ScoreExchangeMark = rootView.findViewById(id);
      if (ScoreExchangeMark == null) {
        break missingId;
      }

      id = R.id.ScoreExchange_OldScore;
      TextView ScoreExchangeOldScore = rootView.findViewById(id);
      if (ScoreExchangeOldScore == null) {
        break missingId;
      }

      id = R.id.ScoreExchange_score;
      TextView ScoreExchangeScore = rootView.findViewById(id);
      if (ScoreExchangeScore == null) {
        break missingId;
      }

      id = R.id.ScoreExchange_SendType;
      TextView ScoreExchangeSendType = rootView.findViewById(id);
      if (ScoreExchangeSendType == null) {
        break missingId;
      }

      id = R.id.ScoreExchange_title;
      TextView ScoreExchangeTitle = rootView.findViewById(id);
      if (ScoreExchangeTitle == null) {
        break missingId;
      }

      id = R.id.ScoreExchange_TotalScore;
      TextView ScoreExchangeTotalScore = rootView.findViewById(id);
      if (ScoreExchangeTotalScore == null) {
        break missingId;
      }

      id = R.id.main_top;
      LinearLayout mainTop = rootView.findViewById(id);
      if (mainTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityScoreExchangeBinding((RelativeLayout) rootView, ScoreExchangeBuy,
          ScoreExchangeFinish, ScoreExchangeImg, ScoreExchangeLevel, ScoreExchangeMark,
          ScoreExchangeOldScore, ScoreExchangeScore, ScoreExchangeSendType, ScoreExchangeTitle,
          ScoreExchangeTotalScore, mainTop);
    }
    // getResourceName turns the int id into a package:type/entry string, e.g. one ending in
    // id/ScoreExchange_Level, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "+missingId);
  }
}
