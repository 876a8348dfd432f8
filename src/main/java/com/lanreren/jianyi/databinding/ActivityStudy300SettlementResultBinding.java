/*
 * Binds the activity_study300_settlement_result layout into final public fields. It has a
 * RelativeLayout root with twelve required child views of image, text, linear-layout and title-bar
 * types. Both inflate overloads inflate the layout and pass its root to bind, and bind can also be
 * called on a view hierarchy that already exists. bind checks the ids one after another in the
 * order written and stops at the first one not found, throwing a NullPointerException with that
 * id's resource name. So a constructed binding never holds a null view.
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

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * Instances exist only for a hierarchy that contained all twelve ids; the fields are final, so the
 * view references never change after bind.
 */
public final class ActivityStudy300SettlementResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView checkMyRankView;

  @NonNull
  public final LinearLayout failLayout;

  @NonNull
  public final TextView goOnTextView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView rankCupImageView;

  @NonNull
  public final ImageView resultImageView;

  @NonNull
  public final TextView retailLabelView;

  @NonNull
  public final TextView settlementTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView successHintView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Argument order matches the field order and the lookup order in bind. Six parameters are
   * TextViews and three are ImageViews, so a swapped argument would compile and store the wrong
   * view in a field.
   */
  private ActivityStudy300SettlementResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImageView, @NonNull TextView checkMyRankView,
      @NonNull LinearLayout failLayout, @NonNull TextView goOnTextView,
      @NonNull LinearLayout infoLayout, @NonNull ImageView rankCupImageView,
      @NonNull ImageView resultImageView, @NonNull TextView retailLabelView,
      @NonNull TextView settlementTextView, @NonNull TextView shareTextView,
      @NonNull TextView successHintView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.checkMyRankView = checkMyRankView;
    this.failLayout = failLayout;
    this.goOnTextView = goOnTextView;
    this.infoLayout = infoLayout;
    this.rankCupImageView = rankCupImageView;
    this.resultImageView = resultImageView;
    this.retailLabelView = retailLabelView;
    this.settlementTextView = settlementTextView;
    this.shareTextView = shareTextView;
    this.successHintView = successHintView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudy300SettlementResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudy300SettlementResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which bind
    // needs. Attaching, if requested, happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_study300_settlement_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudy300SettlementResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error message.
    int id;
    missingId: {
      // With twelve checks, this order decides which id is reported: if bgImageView and titleBar
      // were both absent, only bgImageView would be named.
      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.checkMyRankView;
      TextView checkMyRankView = ViewBindings.findChildViewById(rootView, id);
      if (checkMyRankView == null) {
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

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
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

      id = R.id.retailLabelView;
      TextView retailLabelView = ViewBindings.findChildViewById(rootView, id);
      if (retailLabelView == null) {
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

      id = R.id.successHintView;
      TextView successHintView = ViewBindings.findChildViewById(rootView, id);
      if (successHintView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout whose root is another type fails here, only
      // after all twelve lookups have succeeded.
      return new ActivityStudy300SettlementResultBinding((RelativeLayout) rootView, bgImageView,
          checkMyRankView, failLayout, goOnTextView, infoLayout, rankCupImageView, resultImageView,
          retailLabelView, settlementTextView, shareTextView, successHintView, titleBar);
    }
    // Only reached by a break. For example, a missing shareTextView leaves id at
    // R.id.shareTextView after nine successful lookups, and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
