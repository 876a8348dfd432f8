/*
 * Binds the tree of R.layout.activity_score_exchange_buy, whose top is a RelativeLayout, to
 * thirteen public final fields: eight TextViews, two ImageViews, two nested RelativeLayouts and a
 * LinearLayout found under main_top. The inflate overloads create the tree and pass it to bind,
 * and bind is also the entry point for a tree that already exists. Construction happens only after
 * bind has found every child, so code holding an instance can use any field without a null check.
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

public final class ActivityScoreExchangeBuyBinding implements ViewBinding {
  /**
   * The view handed to bind, stored after the cast to RelativeLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ScoreExchangeBuyAddress;

  @NonNull
  public final TextView ScoreExchangeBuyBuy;

  @NonNull
  public final ImageView ScoreExchangeBuyFinish;

  @NonNull
  public final TextView ScoreExchangeBuyName;

  @NonNull
  public final TextView ScoreExchangeBuyNum;

  @NonNull
  public final TextView ScoreExchangeBuyPhone;

  @NonNull
  public final RelativeLayout ScoreExchangeBuyRl;

  @NonNull
  public final RelativeLayout ScoreExchangeBuyRlk;

  @NonNull
  public final TextView ScoreExchangeBuyScore;

  @NonNull
  public final ImageView ScoreExchangeBuyThumb;

  @NonNull
  public final TextView ScoreExchangeBuyTitle;

  @NonNull
  public final TextView ScoreExchangeBuyTotalScore;

  @NonNull
  public final LinearLayout mainTop;

  /**
   * Stores the already-checked references without checking them again; argument order must match
   * the call in bind, since several parameters share a type and a swap would still compile.
   */
  private ActivityScoreExchangeBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ScoreExchangeBuyAddress, @NonNull TextView ScoreExchangeBuyBuy,
      @NonNull ImageView ScoreExchangeBuyFinish, @NonNull TextView ScoreExchangeBuyName,
      @NonNull TextView ScoreExchangeBuyNum, @NonNull TextView ScoreExchangeBuyPhone,
      @NonNull RelativeLayout ScoreExchangeBuyRl, @NonNull RelativeLayout ScoreExchangeBuyRlk,
      @NonNull TextView ScoreExchangeBuyScore, @NonNull ImageView ScoreExchangeBuyThumb,
      @NonNull TextView ScoreExchangeBuyTitle, @NonNull TextView ScoreExchangeBuyTotalScore,
      @NonNull LinearLayout mainTop) {
    this.rootView = rootView;
    this.ScoreExchangeBuyAddress = ScoreExchangeBuyAddress;
    this.ScoreExchangeBuyBuy = ScoreExchangeBuyBuy;
    this.ScoreExchangeBuyFinish = ScoreExchangeBuyFinish;
    this.ScoreExchangeBuyName = ScoreExchangeBuyName;
    this.ScoreExchangeBuyNum = ScoreExchangeBuyNum;
    this.ScoreExchangeBuyPhone = ScoreExchangeBuyPhone;
    this.ScoreExchangeBuyRl = ScoreExchangeBuyRl;
    this.ScoreExchangeBuyRlk = ScoreExchangeBuyRlk;
    this.ScoreExchangeBuyScore = ScoreExchangeBuyScore;
    this.ScoreExchangeBuyThumb = ScoreExchangeBuyThumb;
    this.ScoreExchangeBuyTitle = ScoreExchangeBuyTitle;
    this.ScoreExchangeBuyTotalScore = ScoreExchangeBuyTotalScore;
    this.mainTop = mainTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreExchangeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreExchangeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource fixed here decides which ids bind can find; pointing at a layout without
    // those ids makes bind throw.
    View root = inflater.inflate(R.layout.activity_score_exchange_buy, parent, false);
    // Adding manually instead of passing true to inflate keeps root, not parent, as the value
    // handed to bind; parent may be null only when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreExchangeBuyBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still set to the failing constant, and
    // the code after the block builds the error; the only other way out is the return of a
    // finished binding.
    missingId: {
      id = R.id.ScoreExchangeBuy_address;
      // findViewById is generic, so its result is cast to the declared type on assignment; a view
      // with this id but of another class throws ClassCastException here rather than giving null.
      TextView ScoreExchangeBuyAddress = rootView.findViewById(id);
      if (ScoreExchangeBuyAddress == null) {
        break missingId;
      }

      id = R.id.ScoreExchangeBuy_buy;
      TextView ScoreExchangeBuyBuy = rootView.findViewById(id);
      if (ScoreExchangeBuyBuy == null) {
        break missingId;
      }

      id = R.id.ScoreExchangeBuy_Finish;
      ImageView ScoreExchangeBuyFinish = rootView.findViewById(id);
      if (ScoreExchangeBuyFinish == null) {
        break missingId;
      }

      id = R.id.ScoreExchangeBuy_name;
      TextView ScoreExchangeBuyName = rootView.findViewById(id);
      if (ScoreExchangeBuyName == null) {
        break missingId;
      }

      id = R.id.ScoreExchangeBuy_Num;
      TextView ScoreExchangeBuyNum = rootView.findViewById(id);
      if (ScoreExchangeBuyNum == null) {
        break missingId;
      }

      id = R.id.ScoreExchangeBuy_phone;
      TextView ScoreExchangeBuyPhone = rootView.findViewById(id);
      if (ScoreExchangeBuyPhone == null) {
        break missingId;
      }

      id = R.id.ScoreExchangeBuy_rl;
      RelativeLayout ScoreExchangeBuyRl = rootView.findViewById(id);
      if (ScoreExchangeBuyRl == null) {
        break missingId;
      }

      id = R.id.ScoreExchangeBuy_rlk;
      RelativeLayout ScoreExchangeBuyRlk = rootView.findViewById(id);
      if (ScoreExchangeBuyRlk == null) {
        break missingId;
      }

      id = R.id.ScoreExchangeBuy_Score;
      TextView ScoreExchangeBuyScore = rootView.findViewById(id);
      if (ScoreExchangeBuyScore == null) {
        break missingId;
      }

      id = R.id.ScoreExchangeBuy_Thumb;
      ImageView ScoreExchangeBuyThumb = rootView.findViewById(id);
      if (ScoreExchangeBuyThumb == null) {
        break missingId;
      }

      id = R.id.ScoreExchangeBuy_Title;
      TextView ScoreExchangeBuyTitle = rootView.findViewById(id);
      if (ScoreExchangeBuyTitle == null) {
        break missingId;
      }

      id = R.id.ScoreExchangeBuy_TotalScore;
      TextView ScoreExchangeBuyTotalScore = rootView.findViewById(id);
      if (ScoreExchangeBuyTotalScore == null) {
        break missingId;
      }

      // main_top is an id also used in the other score-exchange layouts; findViewById returns the
      // first match in rootView's subtree, so it must be unique within this layout to bind the
      // intended view.
      id = R.id.main_top;
      LinearLayout mainTop = rootView.findViewById(id);
      if (mainTop == null) {
        break missingId;
      }

      return new ActivityScoreExchangeBuyBinding((RelativeLayout) rootView,
          ScoreExchangeBuyAddress, ScoreExchangeBuyBuy, ScoreExchangeBuyFinish,
          ScoreExchangeBuyName, ScoreExchangeBuyNum, ScoreExchangeBuyPhone, ScoreExchangeBuyRl,
          ScoreExchangeBuyRlk, ScoreExchangeBuyScore, ScoreExchangeBuyThumb, ScoreExchangeBuyTitle,
          ScoreExchangeBuyTotalScore, mainTop);
    }
    // Reached only via a break; e.g. if ScoreExchangeBuy_Thumb is absent, the lookups of Title,
    // TotalScore and main_top never run and the message names ScoreExchangeBuy_Thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "+missingId);
  }
}
