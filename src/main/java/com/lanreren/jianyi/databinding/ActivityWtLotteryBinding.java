/*
 * Inflates the activity_wt_lottery layout and keeps typed references to its ConstraintLayout root
 * and 32 child views, including two Guideline helpers and two views typed only as View. Both
 * inflate overloads hand the inflated view to bind. Bind looks up every child id in the
 * alphabetical order of the fields and builds the instance only when all 32 are found. Otherwise
 * it throws, naming the first id that is missing. The instance has no state beyond its final
 * fields, which the private constructor sets once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.weight.WtLotteryItemCard;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityWtLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askZiView;

  @NonNull
  public final ImageView cardCloseView;

  @NonNull
  public final ImageView composedPrizeCloseView;

  @NonNull
  public final FrameLayout composedPrizeLayout;

  @NonNull
  public final FrameLayout composedShowLayout;

  @NonNull
  public final TextView composingBntView;

  @NonNull
  public final ImageView composingImageView;

  @NonNull
  public final FrameLayout composingLayout;

  @NonNull
  public final TextView confirmReceiveZiView;

  @NonNull
  public final ImageView defaultBgView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ImageView goodPrizeAnimView;

  /**
   * Guidelines are bound like any other child. Removing either one from the layout makes bind
   * throw, even if no caller reads the field.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView lotteryCntLeftView;

  /**
   * Typed as plain View, so any view class may sit under this id without a cast failure in bind;
   * the same holds for pic1View.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final TextView openBoxView;

  @NonNull
  public final TextView peopleZiRankView;

  @NonNull
  public final LinearLayout performLotteryLayout;

  @NonNull
  public final View pic1View;

  @NonNull
  public final ImageView prizeBoxRealView;

  /**
   * The layout must use WtLotteryItemCard or a subclass under this id, otherwise its assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final WtLotteryItemCard prizeCardView;

  @NonNull
  public final TextView recordsView;

  @NonNull
  public final LinearLayout revealNoteLayout;

  @NonNull
  public final TextView revealNoteView;

  @NonNull
  public final TextView sendZiView;

  @NonNull
  public final TextView setAddressComposeView;

  @NonNull
  public final TextView setAddressPrizeView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ImageView ziPrizeView;

  @NonNull
  public final RecyclerView ziRecyclerView;

  @NonNull
  public final ImageView ziShowView;

  /**
   * Arguments are matched by position, and many share a type: 11 are TextView and 8 are ImageView.
   * Swapping two of them would still compile but would bind the wrong views. To add a view, update
   * the field, this parameter list, the assignments and the call in bind together.
   */
  private ActivityWtLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askZiView, @NonNull ImageView cardCloseView,
      @NonNull ImageView composedPrizeCloseView, @NonNull FrameLayout composedPrizeLayout,
      @NonNull FrameLayout composedShowLayout, @NonNull TextView composingBntView,
      @NonNull ImageView composingImageView, @NonNull FrameLayout composingLayout,
      @NonNull TextView confirmReceiveZiView, @NonNull ImageView defaultBgView,
      @NonNull JeEmptyView emptyView, @NonNull ImageView goodPrizeAnimView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView lotteryCntLeftView, @NonNull View maskView, @NonNull TextView openBoxView,
      @NonNull TextView peopleZiRankView, @NonNull LinearLayout performLotteryLayout,
      @NonNull View pic1View, @NonNull ImageView prizeBoxRealView,
      @NonNull WtLotteryItemCard prizeCardView, @NonNull TextView recordsView,
      @NonNull LinearLayout revealNoteLayout, @NonNull TextView revealNoteView,
      @NonNull TextView sendZiView, @NonNull TextView setAddressComposeView,
      @NonNull TextView setAddressPrizeView, @NonNull JeTitleBar titleBar,
      @NonNull ImageView ziPrizeView, @NonNull RecyclerView ziRecyclerView,
      @NonNull ImageView ziShowView) {
    this.rootView = rootView;
    this.askZiView = askZiView;
    this.cardCloseView = cardCloseView;
    this.composedPrizeCloseView = composedPrizeCloseView;
    this.composedPrizeLayout = composedPrizeLayout;
    this.composedShowLayout = composedShowLayout;
    this.composingBntView = composingBntView;
    this.composingImageView = composingImageView;
    this.composingLayout = composingLayout;
    this.confirmReceiveZiView = confirmReceiveZiView;
    this.defaultBgView = defaultBgView;
    this.emptyView = emptyView;
    this.goodPrizeAnimView = goodPrizeAnimView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.lotteryCntLeftView = lotteryCntLeftView;
    this.maskView = maskView;
    this.openBoxView = openBoxView;
    this.peopleZiRankView = peopleZiRankView;
    this.performLotteryLayout = performLotteryLayout;
    this.pic1View = pic1View;
    this.prizeBoxRealView = prizeBoxRealView;
    this.prizeCardView = prizeCardView;
    this.recordsView = recordsView;
    this.revealNoteLayout = revealNoteLayout;
    this.revealNoteView = revealNoteView;
    this.sendZiView = sendZiView;
    this.setAddressComposeView = setAddressComposeView;
    this.setAddressPrizeView = setAddressPrizeView;
    this.titleBar = titleBar;
    this.ziPrizeView = ziPrizeView;
    this.ziRecyclerView = ziRecyclerView;
    this.ziShowView = ziShowView;
  }

  /**
   * The covariant ConstraintLayout return type lets callers use the root as a ConstraintLayout
   * without their own cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWtLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is not added to any view and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so root is the inflated layout root. Parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_wt_lottery, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWtLotteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor and reaches the throw below, with
    // id holding the last id assigned, which is the one that failed.
    missingId: {
      id = R.id.askZiView;
      // The helper searches only beneath rootView, not rootView itself. Its generic result is cast
      // to TextView at this assignment, so a different class under this id throws
      // ClassCastException.
      TextView askZiView = ViewBindings.findChildViewById(rootView, id);
      if (askZiView == null) {
        break missingId;
      }

      id = R.id.cardCloseView;
      ImageView cardCloseView = ViewBindings.findChildViewById(rootView, id);
      if (cardCloseView == null) {
        break missingId;
      }

      id = R.id.composedPrizeCloseView;
      ImageView composedPrizeCloseView = ViewBindings.findChildViewById(rootView, id);
      if (composedPrizeCloseView == null) {
        break missingId;
      }

      id = R.id.composedPrizeLayout;
      // Typed as FrameLayout, so the layout must declare a FrameLayout or a subclass under this
      // id, as it must for the other two FrameLayout fields.
      FrameLayout composedPrizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composedPrizeLayout == null) {
        break missingId;
      }

      id = R.id.composedShowLayout;
      FrameLayout composedShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (composedShowLayout == null) {
        break missingId;
      }

      id = R.id.composingBntView;
      TextView composingBntView = ViewBindings.findChildViewById(rootView, id);
      if (composingBntView == null) {
        break missingId;
      }

      id = R.id.composingImageView;
      ImageView composingImageView = ViewBindings.findChildViewById(rootView, id);
      if (composingImageView == null) {
        break missingId;
      }

      id = R.id.composingLayout;
      FrameLayout composingLayout = ViewBindings.findChildViewById(rootView, id);
      if (composingLayout == null) {
        break missingId;
      }

      id = R.id.confirmReceiveZiView;
      TextView confirmReceiveZiView = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceiveZiView == null) {
        break missingId;
      }

      id = R.id.defaultBgView;
      ImageView defaultBgView = ViewBindings.findChildViewById(rootView, id);
      if (defaultBgView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goodPrizeAnimView;
      ImageView goodPrizeAnimView = ViewBindings.findChildViewById(rootView, id);
      if (goodPrizeAnimView == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // Looked up like a normal child, so a guideline that is missing or renamed in the layout
      // stops the bind here.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.lotteryCntLeftView;
      TextView lotteryCntLeftView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCntLeftView == null) {
        break missingId;
      }

      id = R.id.maskView;
      // Declared as View, so this lookup can only fail because the id is missing, never because of
      // its class.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.openBoxView;
      TextView openBoxView = ViewBindings.findChildViewById(rootView, id);
      if (openBoxView == null) {
        break missingId;
      }

      id = R.id.peopleZiRankView;
      TextView peopleZiRankView = ViewBindings.findChildViewById(rootView, id);
      if (peopleZiRankView == null) {
        break missingId;
      }

      id = R.id.performLotteryLayout;
      LinearLayout performLotteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (performLotteryLayout == null) {
        break missingId;
      }

      id = R.id.pic1View;
      View pic1View = ViewBindings.findChildViewById(rootView, id);
      if (pic1View == null) {
        break missingId;
      }

      id = R.id.prizeBoxRealView;
      ImageView prizeBoxRealView = ViewBindings.findChildViewById(rootView, id);
      if (prizeBoxRealView == null) {
        break missingId;
      }

      id = R.id.prizeCardView;
      // The cast target here is WtLotteryItemCard, so a plain card or other view under this id
      // fails at this line.
      WtLotteryItemCard prizeCardView = ViewBindings.findChildViewById(rootView, id);
      if (prizeCardView == null) {
        break missingId;
      }

      id = R.id.recordsView;
      TextView recordsView = ViewBindings.findChildViewById(rootView, id);
      if (recordsView == null) {
        break missingId;
      }

      id = R.id.revealNoteLayout;
      // revealNoteLayout and revealNoteView are separate ids, and both are required. Removing
      // either one fails the bind.
      LinearLayout revealNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (revealNoteLayout == null) {
        break missingId;
      }

      id = R.id.revealNoteView;
      TextView revealNoteView = ViewBindings.findChildViewById(rootView, id);
      if (revealNoteView == null) {
        break missingId;
      }

      id = R.id.sendZiView;
      TextView sendZiView = ViewBindings.findChildViewById(rootView, id);
      if (sendZiView == null) {
        break missingId;
      }

      id = R.id.setAddressComposeView;
      TextView setAddressComposeView = ViewBindings.findChildViewById(rootView, id);
      if (setAddressComposeView == null) {
        break missingId;
      }

      id = R.id.setAddressPrizeView;
      TextView setAddressPrizeView = ViewBindings.findChildViewById(rootView, id);
      if (setAddressPrizeView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ziPrizeView;
      ImageView ziPrizeView = ViewBindings.findChildViewById(rootView, id);
      if (ziPrizeView == null) {
        break missingId;
      }

      id = R.id.ziRecyclerView;
      // Declared as RecyclerView, so any RecyclerView subclass under this id also passes the
      // assignment.
      RecyclerView ziRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ziRecyclerView == null) {
        break missingId;
      }

      id = R.id.ziShowView;
      ImageView ziShowView = ViewBindings.findChildViewById(rootView, id);
      if (ziShowView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 32 lookups succeed. The argument order
      // here must match the constructor's parameter order exactly.
      return new ActivityWtLotteryBinding((ConstraintLayout) rootView, askZiView, cardCloseView,
          composedPrizeCloseView, composedPrizeLayout, composedShowLayout, composingBntView,
          composingImageView, composingLayout, confirmReceiveZiView, defaultBgView, emptyView,
          goodPrizeAnimView, guideline1, guideline2, lotteryCntLeftView, maskView, openBoxView,
          peopleZiRankView, performLotteryLayout, pic1View, prizeBoxRealView, prizeCardView,
          recordsView, revealNoteLayout, revealNoteView, sendZiView, setAddressComposeView,
          setAddressPrizeView, titleBar, ziPrizeView, ziRecyclerView, ziShowView);
    }
    // Only the first failure is reported. For example, if both askZiView and ziShowView are
    // missing, the lookups stop at askZiView, so the message names askZiView alone.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, not an error code. Callers
    // see it as soon as bind or either inflate overload runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
