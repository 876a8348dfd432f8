/*
 * Collects typed references to the views of the retail settlement result layout, whose root is a
 * FrameLayout. Inflating goes through the three-argument inflate, which passes the root to bind.
 * bind resolves twelve child views by id, one after another, and builds the binding only when none
 * is missing. The first absent id is turned into its resource name and thrown in a
 * NullPointerException, so no partly filled binding is returned.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityRetailSettlementResultBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the inflated root to FrameLayout to fill
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allSettlementTextView;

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
  public final JeTitleBar titleBar;

  /**
   * Called only by bind with views it has already null-checked, so each public field refers to a
   * present view.
   */
  private ActivityRetailSettlementResultBinding(@NonNull FrameLayout rootView,
      @NonNull TextView allSettlementTextView, @NonNull ImageView bgImageView,
      @NonNull TextView checkMyRankView, @NonNull LinearLayout failLayout,
      @NonNull TextView goOnTextView, @NonNull LinearLayout infoLayout,
      @NonNull ImageView rankCupImageView, @NonNull ImageView resultImageView,
      @NonNull TextView retailLabelView, @NonNull TextView settlementTextView,
      @NonNull TextView shareTextView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.allSettlementTextView = allSettlementTextView;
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
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with a null parent and false, no container layout params are applied and
   * nothing is attached.
   */
  @NonNull
  public static ActivityRetailSettlementResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailSettlementResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only for layout params. The explicit addView
    // below runs when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_retail_settlement_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailSettlementResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each check sets id first, so a break leaves it on the failing view. With only
      // shareTextView missing, ten lookups succeed and the eleventh breaks with id equal to
      // R.id.shareTextView.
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

      id = R.id.titleBar;
      // titleBar is checked last, so when several views are missing, the error reports whichever
      // comes earliest in this sequence.
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. A root that is not a FrameLayout makes the
      // cast throw ClassCastException.
      return new ActivityRetailSettlementResultBinding((FrameLayout) rootView, allSettlementTextView,
          bgImageView, checkMyRankView, failLayout, goOnTextView, infoLayout, rankCupImageView,
          resultImageView, retailLabelView, settlementTextView, shareTextView, titleBar);
    }
    // The numeric id becomes a resource name, giving a message that names the view that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
