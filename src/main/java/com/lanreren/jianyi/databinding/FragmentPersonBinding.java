/*
 * Binds the fragment_person layout, a RelativeLayout root with twenty-seven child views. These are
 * a SmartRefreshLayout, eight buttons (one confirm and seven numbered days), four image views,
 * three linear layouts, a nested RelativeLayout and ten text views, seven of them numbered by day.
 * Instances come only from bind, reached directly or through either inflate overload. bind returns
 * an object only after all twenty-seven lookups succeed, so no public field is null on a returned
 * binding.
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
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

public final class FragmentPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named from the ID Person_smartRefreshLayout, which is why it starts with a capital letter
   * unlike every other field here.
   */
  @NonNull
  public final SmartRefreshLayout PersonSmartRefreshLayout;

  @NonNull
  public final Button btnIntegralConfirm;

  /**
   * btnIntegralDay1 to btnIntegralDay7 are separate fields, looked up in bind from
   * btn_integral_day1 to btn_integral_day7 in that order.
   */
  @NonNull
  public final Button btnIntegralDay1;

  @NonNull
  public final Button btnIntegralDay2;

  @NonNull
  public final Button btnIntegralDay3;

  @NonNull
  public final Button btnIntegralDay4;

  @NonNull
  public final Button btnIntegralDay5;

  @NonNull
  public final Button btnIntegralDay6;

  @NonNull
  public final Button btnIntegralDay7;

  @NonNull
  public final ImageView ivIntegralClose;

  @NonNull
  public final ImageView ivPersonMessage;

  @NonNull
  public final ImageView ivPersonSet;

  @NonNull
  public final ImageView ivPersonShop;

  @NonNull
  public final LinearLayout llCheckIn;

  @NonNull
  public final LinearLayout llGotoIntegral;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final TextView newMsgCntTextView;

  /**
   * The field name follows the layout ID peason_rl_top as written; bind finds it by that ID.
   */
  @NonNull
  public final RelativeLayout peasonRlTop;

  @NonNull
  public final TextView tvContinueCheck;

  /**
   * tvIntegralDay1 to tvIntegralDay7 mirror the day buttons, and bind looks them up from
   * tv_integral_day1 to tv_integral_day7.
   */
  @NonNull
  public final TextView tvIntegralDay1;

  @NonNull
  public final TextView tvIntegralDay2;

  @NonNull
  public final TextView tvIntegralDay3;

  @NonNull
  public final TextView tvIntegralDay4;

  @NonNull
  public final TextView tvIntegralDay5;

  @NonNull
  public final TextView tvIntegralDay6;

  @NonNull
  public final TextView tvIntegralDay7;

  @NonNull
  public final TextView tvIntegralScore;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument order in bind's return, because many neighbouring parameters share a type and a
   * swapped pair would still compile.
   */
  private FragmentPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout PersonSmartRefreshLayout, @NonNull Button btnIntegralConfirm,
      @NonNull Button btnIntegralDay1, @NonNull Button btnIntegralDay2,
      @NonNull Button btnIntegralDay3, @NonNull Button btnIntegralDay4,
      @NonNull Button btnIntegralDay5, @NonNull Button btnIntegralDay6,
      @NonNull Button btnIntegralDay7, @NonNull ImageView ivIntegralClose,
      @NonNull ImageView ivPersonMessage, @NonNull ImageView ivPersonSet,
      @NonNull ImageView ivPersonShop, @NonNull LinearLayout llCheckIn,
      @NonNull LinearLayout llGotoIntegral, @NonNull LinearLayout llIntegral,
      @NonNull TextView newMsgCntTextView, @NonNull RelativeLayout peasonRlTop,
      @NonNull TextView tvContinueCheck, @NonNull TextView tvIntegralDay1,
      @NonNull TextView tvIntegralDay2, @NonNull TextView tvIntegralDay3,
      @NonNull TextView tvIntegralDay4, @NonNull TextView tvIntegralDay5,
      @NonNull TextView tvIntegralDay6, @NonNull TextView tvIntegralDay7,
      @NonNull TextView tvIntegralScore) {
    this.rootView = rootView;
    this.PersonSmartRefreshLayout = PersonSmartRefreshLayout;
    this.btnIntegralConfirm = btnIntegralConfirm;
    this.btnIntegralDay1 = btnIntegralDay1;
    this.btnIntegralDay2 = btnIntegralDay2;
    this.btnIntegralDay3 = btnIntegralDay3;
    this.btnIntegralDay4 = btnIntegralDay4;
    this.btnIntegralDay5 = btnIntegralDay5;
    this.btnIntegralDay6 = btnIntegralDay6;
    this.btnIntegralDay7 = btnIntegralDay7;
    this.ivIntegralClose = ivIntegralClose;
    this.ivPersonMessage = ivPersonMessage;
    this.ivPersonSet = ivPersonSet;
    this.ivPersonShop = ivPersonShop;
    this.llCheckIn = llCheckIn;
    this.llGotoIntegral = llGotoIntegral;
    this.llIntegral = llIntegral;
    this.newMsgCntTextView = newMsgCntTextView;
    this.peasonRlTop = peasonRlTop;
    this.tvContinueCheck = tvContinueCheck;
    this.tvIntegralDay1 = tvIntegralDay1;
    this.tvIntegralDay2 = tvIntegralDay2;
    this.tvIntegralDay3 = tvIntegralDay3;
    this.tvIntegralDay4 = tvIntegralDay4;
    this.tvIntegralDay5 = tvIntegralDay5;
    this.tvIntegralDay6 = tvIntegralDay6;
    this.tvIntegralDay7 = tvIntegralDay7;
    this.tvIntegralScore = tvIntegralScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own RelativeLayout; attachToParent
    // is applied by addView next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup so that a break leaves it naming the view not found.
      // Lookups run in field order, and the first failure skips the rest.
      id = R.id.Person_smartRefreshLayout;
      SmartRefreshLayout PersonSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (PersonSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.btn_integral_confirm;
      Button btnIntegralConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnIntegralConfirm == null) {
        break missingId;
      }

      id = R.id.btn_integral_day1;
      Button btnIntegralDay1 = ViewBindings.findChildViewById(rootView, id);
      if (btnIntegralDay1 == null) {
        break missingId;
      }

      id = R.id.btn_integral_day2;
      Button btnIntegralDay2 = ViewBindings.findChildViewById(rootView, id);
      if (btnIntegralDay2 == null) {
        break missingId;
      }

      id = R.id.btn_integral_day3;
      Button btnIntegralDay3 = ViewBindings.findChildViewById(rootView, id);
      if (btnIntegralDay3 == null) {
        break missingId;
      }

      id = R.id.btn_integral_day4;
      Button btnIntegralDay4 = ViewBindings.findChildViewById(rootView, id);
      if (btnIntegralDay4 == null) {
        break missingId;
      }

      id = R.id.btn_integral_day5;
      Button btnIntegralDay5 = ViewBindings.findChildViewById(rootView, id);
      if (btnIntegralDay5 == null) {
        break missingId;
      }

      id = R.id.btn_integral_day6;
      Button btnIntegralDay6 = ViewBindings.findChildViewById(rootView, id);
      if (btnIntegralDay6 == null) {
        break missingId;
      }

      // If btn_integral_day7 is absent, the block exits here with id equal to
      // R.id.btn_integral_day7, and the eighteen lookups after it never run.
      id = R.id.btn_integral_day7;
      Button btnIntegralDay7 = ViewBindings.findChildViewById(rootView, id);
      if (btnIntegralDay7 == null) {
        break missingId;
      }

      id = R.id.iv_integral_close;
      ImageView ivIntegralClose = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralClose == null) {
        break missingId;
      }

      id = R.id.iv_person_message;
      ImageView ivPersonMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonMessage == null) {
        break missingId;
      }

      id = R.id.iv_person_set;
      ImageView ivPersonSet = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonSet == null) {
        break missingId;
      }

      id = R.id.iv_person_shop;
      ImageView ivPersonShop = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonShop == null) {
        break missingId;
      }

      id = R.id.ll_check_in;
      LinearLayout llCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (llCheckIn == null) {
        break missingId;
      }

      id = R.id.ll_goto_integral;
      LinearLayout llGotoIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llGotoIntegral == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.newMsgCntTextView;
      TextView newMsgCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (newMsgCntTextView == null) {
        break missingId;
      }

      // Typed as RelativeLayout: if the view with this ID has another type, the assignment throws
      // ClassCastException instead of taking the null branch.
      id = R.id.peason_rl_top;
      RelativeLayout peasonRlTop = ViewBindings.findChildViewById(rootView, id);
      if (peasonRlTop == null) {
        break missingId;
      }

      id = R.id.tv_continue_check;
      TextView tvContinueCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueCheck == null) {
        break missingId;
      }

      id = R.id.tv_integral_day1;
      TextView tvIntegralDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDay1 == null) {
        break missingId;
      }

      id = R.id.tv_integral_day2;
      TextView tvIntegralDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDay2 == null) {
        break missingId;
      }

      id = R.id.tv_integral_day3;
      TextView tvIntegralDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDay3 == null) {
        break missingId;
      }

      id = R.id.tv_integral_day4;
      TextView tvIntegralDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDay4 == null) {
        break missingId;
      }

      id = R.id.tv_integral_day5;
      TextView tvIntegralDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDay5 == null) {
        break missingId;
      }

      id = R.id.tv_integral_day6;
      TextView tvIntegralDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDay6 == null) {
        break missingId;
      }

      id = R.id.tv_integral_day7;
      TextView tvIntegralDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDay7 == null) {
        break missingId;
      }

      id = R.id.tv_integral_score;
      TextView tvIntegralScore = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and the argument order must
      // line up with the constructor's parameter list.
      return new FragmentPersonBinding((RelativeLayout) rootView, PersonSmartRefreshLayout,
          btnIntegralConfirm, btnIntegralDay1, btnIntegralDay2, btnIntegralDay3, btnIntegralDay4,
          btnIntegralDay5, btnIntegralDay6, btnIntegralDay7, ivIntegralClose, ivPersonMessage,
          ivPersonSet, ivPersonShop, llCheckIn, llGotoIntegral, llIntegral, newMsgCntTextView,
          peasonRlTop, tvContinueCheck, tvIntegralDay1, tvIntegralDay2, tvIntegralDay3,
          tvIntegralDay4, tvIntegralDay5, tvIntegralDay6, tvIntegralDay7, tvIntegralScore);
    }
    // Only reached through a break. getResourceName gives the full resource name, for example one
    // ending in id/tv_integral_score, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
