/*
 * Binds the score exchange pop-up layout, whose RelativeLayout root holds four text views with IDs
 * ending in add, num, score and subtra, a buy button, close and main images, a TagFlowLayout and a
 * LinearLayout. The inflate methods create the tree from R.layout.content_score_exchange_pop and
 * pass its root to bind. bind resolves the nine child views by ID in field order, stops at the
 * first one missing and throws with its resource name. Only a full set produces a binding, and its
 * final fields keep pointing at the same view instances for as long as that tree lives.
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

import com.lanreren.jianyi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ContentScoreExchangePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, not a Button, so it exposes only TextView behaviour even if it acts as a
   * control in the layout.
   */
  @NonNull
  public final TextView ContentScoreExchangePopAdd;

  @NonNull
  public final Button ContentScoreExchangePopBuy;

  @NonNull
  public final ImageView ContentScoreExchangePopClose;

  @NonNull
  public final ImageView ContentScoreExchangePopImg;

  @NonNull
  public final TextView ContentScoreExchangePopNum;

  @NonNull
  public final TextView ContentScoreExchangePopScore;

  @NonNull
  public final TextView ContentScoreExchangePopSubtra;

  /**
   * Typed as a TagFlowLayout, so the layout element with this ID must be that class or a subclass.
   */
  @NonNull
  public final TagFlowLayout ContentScoreExchangePopTflTag;

  /**
   * Only the container itself is bound here; its children get no fields of their own.
   */
  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Private so that instances come only from bind, which ensures none of the nine references is
   * null.
   */
  private ContentScoreExchangePopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ContentScoreExchangePopAdd, @NonNull Button ContentScoreExchangePopBuy,
      @NonNull ImageView ContentScoreExchangePopClose, @NonNull ImageView ContentScoreExchangePopImg,
      @NonNull TextView ContentScoreExchangePopNum, @NonNull TextView ContentScoreExchangePopScore,
      @NonNull TextView ContentScoreExchangePopSubtra,
      @NonNull TagFlowLayout ContentScoreExchangePopTflTag, @NonNull LinearLayout infoLayout) {
    this.rootView = rootView;
    this.ContentScoreExchangePopAdd = ContentScoreExchangePopAdd;
    this.ContentScoreExchangePopBuy = ContentScoreExchangePopBuy;
    this.ContentScoreExchangePopClose = ContentScoreExchangePopClose;
    this.ContentScoreExchangePopImg = ContentScoreExchangePopImg;
    this.ContentScoreExchangePopNum = ContentScoreExchangePopNum;
    this.ContentScoreExchangePopScore = ContentScoreExchangePopScore;
    this.ContentScoreExchangePopSubtra = ContentScoreExchangePopSubtra;
    this.ContentScoreExchangePopTflTag = ContentScoreExchangePopTflTag;
    this.infoLayout = infoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScoreExchangePopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the pop-up root is left unattached and without container layout
    // parameters; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScoreExchangePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout parameters; attaching happens afterwards so that the
    // returned binding wraps the pop-up root.
    View root = inflater.inflate(R.layout.content_score_exchange_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScoreExchangePopBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups follow, each writing id first. If two views are missing, say _buy and _img, the
    // block exits at _buy and _img is never looked up.
    missingId: {
      id = R.id.ContentScoreExchangePop_add;
      TextView ContentScoreExchangePopAdd = rootView.findViewById(id);
      if (ContentScoreExchangePopAdd == null) {
        break missingId;
      }

      id = R.id.ContentScoreExchangePop_buy;
      Button ContentScoreExchangePopBuy = rootView.findViewById(id);
      if (ContentScoreExchangePopBuy == null) {
        break missingId;
      }

      id = R.id.ContentScoreExchangePop_close;
      ImageView ContentScoreExchangePopClose = rootView.findViewById(id);
      if (ContentScoreExchangePopClose == null) {
        break missingId;
      }

      id = R.id.ContentScoreExchangePop_img;
      ImageView ContentScoreExchangePopImg = rootView.findViewById(id);
      if (ContentScoreExchangePopImg == null) {
        break missingId;
      }

      id = R.id.ContentScoreExchangePop_num;
      TextView ContentScoreExchangePopNum = rootView.findViewById(id);
      if (ContentScoreExchangePopNum == null) {
        break missingId;
      }

      id = R.id.ContentScoreExchangePop_score;
      TextView ContentScoreExchangePopScore = rootView.findViewById(id);
      if (ContentScoreExchangePopScore == null) {
        break missingId;
      }

      id = R.id.ContentScoreExchangePop_subtra;
      TextView ContentScoreExchangePopSubtra = rootView.findViewById(id);
      if (ContentScoreExchangePopSubtra == null) {
        break missingId;
      }

      // Because findViewById is generic, a view with this ID that is not a TagFlowLayout fails
      // with a ClassCastException at this assignment rather than with the missing-view error.
      id = R.id.ContentScoreExchangePop_tfl_tag;
      TagFlowLayout ContentScoreExchangePopTflTag = rootView.findViewById(id);
      if (ContentScoreExchangePopTflTag == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, and the arguments follow the constructor's
      // order, which matches the field order.
      return new ContentScoreExchangePopBinding((RelativeLayout) rootView,
          ContentScoreExchangePopAdd, ContentScoreExchangePopBuy, ContentScoreExchangePopClose,
          ContentScoreExchangePopImg, ContentScoreExchangePopNum, ContentScoreExchangePopScore,
          ContentScoreExchangePopSubtra, ContentScoreExchangePopTflTag, infoLayout);
    }
    // getResourceName resolves id against the app's resources; id is always one of the R.id
    // constants used above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
