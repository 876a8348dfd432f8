/*
 * Binds the R.layout.activity_score_exchange_pay tree, rooted in a LinearLayout, to nine public
 * final fields: three ImageViews, a RoundedImageView, text views, a Button and two
 * RelativeLayouts. inflate builds the tree and delegates to bind, which checks each id in order
 * and throws on the first one missing, so a returned instance has every field set.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ActivityScoreExchangePayBinding implements ViewBinding {
  /**
   * Unlike the score-exchange layouts bound with a RelativeLayout root, this one expects a
   * LinearLayout, and bind's cast enforces it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ScoreDetailFinish;

  @NonNull
  public final RoundedImageView goodsImageView;

  @NonNull
  public final TextView goodsNameTextView;

  @NonNull
  public final ImageView ivAlipayCheck;

  @NonNull
  public final ImageView ivWepayCheck;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final Button registerBtnLogin;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWepay;

  private ActivityScoreExchangePayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ScoreDetailFinish, @NonNull RoundedImageView goodsImageView,
      @NonNull TextView goodsNameTextView, @NonNull ImageView ivAlipayCheck,
      @NonNull ImageView ivWepayCheck, @NonNull TextView priceTextView,
      @NonNull Button registerBtnLogin, @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlWepay) {
    this.rootView = rootView;
    this.ScoreDetailFinish = ScoreDetailFinish;
    this.goodsImageView = goodsImageView;
    this.goodsNameTextView = goodsNameTextView;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivWepayCheck = ivWepayCheck;
    this.priceTextView = priceTextView;
    this.registerBtnLogin = registerBtnLogin;
    this.rlAlipay = rlAlipay;
    this.rlWepay = rlWepay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreExchangePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreExchangePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, inflate returns the inflated layout itself rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_score_exchange_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreExchangePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ScoreDetail_Finish is looked up only inside rootView's subtree, so the same id in another
      // layout does not clash with it.
      id = R.id.ScoreDetail_Finish;
      ImageView ScoreDetailFinish = rootView.findViewById(id);
      if (ScoreDetailFinish == null) {
        break missingId;
      }

      id = R.id.goodsImageView;
      // The generic findViewById casts to RoundedImageView on assignment, so the layout must
      // declare that class or a subclass under goodsImageView.
      RoundedImageView goodsImageView = rootView.findViewById(id);
      if (goodsImageView == null) {
        break missingId;
      }

      id = R.id.goodsNameTextView;
      TextView goodsNameTextView = rootView.findViewById(id);
      if (goodsNameTextView == null) {
        break missingId;
      }

      id = R.id.iv_alipay_check;
      ImageView ivAlipayCheck = rootView.findViewById(id);
      if (ivAlipayCheck == null) {
        break missingId;
      }

      id = R.id.iv_wepay_check;
      ImageView ivWepayCheck = rootView.findViewById(id);
      if (ivWepayCheck == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.register_btn_login;
      Button registerBtnLogin = rootView.findViewById(id);
      if (registerBtnLogin == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = rootView.findViewById(id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wepay;
      RelativeLayout rlWepay = rootView.findViewById(id);
      if (rlWepay == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind is given a view of another
      // type, even after all nine lookups succeed.
      return new ActivityScoreExchangePayBinding((LinearLayout) rootView, ScoreDetailFinish,
          goodsImageView, goodsNameTextView, ivAlipayCheck, ivWepayCheck, priceTextView,
          registerBtnLogin, rlAlipay, rlWepay);
    }
    // id holds the constant of the lookup that returned null, e.g. R.id.rl_wepay when only that
    // row is missing, and getResourceName renders it as package:id/rl_wepay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "+missingId);
  }
}
