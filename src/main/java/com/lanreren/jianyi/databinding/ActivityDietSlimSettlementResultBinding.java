/*
 * Gives typed access to the twenty child views of one inflated layout under a RelativeLayout root,
 * including a LineChart and two views held only as plain View. The inflate overloads create the
 * tree and delegate to bind. bind checks each id in declaration order and stops at the first
 * missing one by throwing a NullPointerException with its resource name. Only a fully resolved
 * tree produces an instance, so callers can use every field without null checks.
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
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityDietSlimSettlementResultBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout to match both getRoot and the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allSettlementTextView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final TextView checkMyRankView;

  @NonNull
  public final TextView checkRecordsView;

  /**
   * Typed as View, so bind accepts a view of any class at this id.
   */
  @NonNull
  public final View dataIndicatorView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final LinearLayout failLayout;

  @NonNull
  public final TextView goOnTextView;

  @NonNull
  public final View infoIndicatorView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView myWaistResultTextView;

  @NonNull
  public final TextView myWeightResultTextView;

  @NonNull
  public final ImageView rankCupImageView;

  @NonNull
  public final ImageView resultImageView;

  @NonNull
  public final TextView settlementTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityDietSlimSettlementResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allSettlementTextView, @NonNull ImageView bgImageView,
      @NonNull LineChart chart, @NonNull LinearLayout chartLayout,
      @NonNull TextView checkMyRankView, @NonNull TextView checkRecordsView,
      @NonNull View dataIndicatorView, @NonNull JeEmptyView emptyView,
      @NonNull LinearLayout failLayout, @NonNull TextView goOnTextView,
      @NonNull View infoIndicatorView, @NonNull LinearLayout infoLayout,
      @NonNull TextView labelView, @NonNull TextView myWaistResultTextView,
      @NonNull TextView myWeightResultTextView, @NonNull ImageView rankCupImageView,
      @NonNull ImageView resultImageView, @NonNull TextView settlementTextView,
      @NonNull TextView shareTextView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.allSettlementTextView = allSettlementTextView;
    this.bgImageView = bgImageView;
    this.chart = chart;
    this.chartLayout = chartLayout;
    this.checkMyRankView = checkMyRankView;
    this.checkRecordsView = checkRecordsView;
    this.dataIndicatorView = dataIndicatorView;
    this.emptyView = emptyView;
    this.failLayout = failLayout;
    this.goOnTextView = goOnTextView;
    this.infoIndicatorView = infoIndicatorView;
    this.infoLayout = infoLayout;
    this.labelView = labelView;
    this.myWaistResultTextView = myWaistResultTextView;
    this.myWeightResultTextView = myWeightResultTextView;
    this.rankCupImageView = rankCupImageView;
    this.resultImageView = resultImageView;
    this.settlementTextView = settlementTextView;
    this.shareTextView = shareTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDietSlimSettlementResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the result still goes through bind
    // and can throw the same exceptions.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDietSlimSettlementResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params sized for
    // that container. The returned view is then the layout root itself, which is what bind expects
    // to cast.
    View root = inflater.inflate(R.layout.activity_diet_slim_settlement_result, parent, false);
    // The parent must not be null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view throws while the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDietSlimSettlementResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Falls out of this block only on a failed lookup. id then holds that view's id, and the code
    // after the block reports it.
    missingId: {
      id = R.id.allSettlementTextView;
      TextView allSettlementTextView = ViewBindings.findChildViewById(rootView, id);
      if (allSettlementTextView == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.chart;
      // The generic lookup casts to the variable's type, so a different view class at this id
      // throws ClassCastException here, not the NullPointerException reported below.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartLayout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.checkMyRankView;
      TextView checkMyRankView = ViewBindings.findChildViewById(rootView, id);
      if (checkMyRankView == null) {
        break missingId;
      }

      id = R.id.checkRecordsView;
      TextView checkRecordsView = ViewBindings.findChildViewById(rootView, id);
      if (checkRecordsView == null) {
        break missingId;
      }

      id = R.id.dataIndicatorView;
      // Any view class is accepted at this id, so only its absence can fail this step.
      View dataIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (dataIndicatorView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Views after this point are not searched if it is missing. With emptyView absent, the seven
      // earlier lookups succeed and the thrown message names emptyView, even if later ids such as
      // titleBar are also missing.
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.failLayout;
      LinearLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.goOnTextView;
      TextView goOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (goOnTextView == null) {
        break missingId;
      }

      id = R.id.infoIndicatorView;
      View infoIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (infoIndicatorView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.myWaistResultTextView;
      TextView myWaistResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (myWaistResultTextView == null) {
        break missingId;
      }

      id = R.id.myWeightResultTextView;
      TextView myWeightResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (myWeightResultTextView == null) {
        break missingId;
      }

      id = R.id.rankCupImageView;
      ImageView rankCupImageView = ViewBindings.findChildViewById(rootView, id);
      if (rankCupImageView == null) {
        break missingId;
      }

      id = R.id.resultImageView;
      ImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }

      id = R.id.settlementTextView;
      TextView settlementTextView = ViewBindings.findChildViewById(rootView, id);
      if (settlementTextView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. The cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityDietSlimSettlementResultBinding((RelativeLayout) rootView,
          allSettlementTextView, bgImageView, chart, chartLayout, checkMyRankView, checkRecordsView,
          dataIndicatorView, emptyView, failLayout, goOnTextView, infoIndicatorView, infoLayout,
          labelView, myWaistResultTextView, myWeightResultTextView, rankCupImageView,
          resultImageView, settlementTextView, shareTextView, titleBar);
    }
    // Looks up the name for the id left by the failed step. A name in package:type/entry form
    // makes the failing view identifiable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
