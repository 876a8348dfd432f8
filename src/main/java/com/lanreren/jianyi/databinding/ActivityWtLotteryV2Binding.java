/*
 * Wraps the views of the activity_wt_lottery_v2 layout in typed final fields: the root plus 33
 * required children. The inflate overloads inflate the layout, add its root to a parent only when
 * asked, and hand the root to bind. bind searches for each child id in alphabetical order of field
 * name. If every child is found, bind passes them to the private constructor in that same order.
 * The first absent id ends the search and is named in a NullPointerException. Fields are final and
 * set once, so each binding belongs to the single view tree it was built from.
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
import com.lanreren.jianyi.widget.FrameAnimationView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * 之乎客户抽奖的页面
 */
public final class ActivityWtLotteryV2Binding implements ViewBinding {
  /**
   * Private and returned only through getRoot; bind casts the view it receives to this type, so
   * the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 提醒装修者问自己要之乎
   */
  @NonNull
  public final TextView askZiView;

  /**
   * The declared class of each field is enforced when bind assigns the lookup result. Changing a
   * widget's class in the layout without changing the field here makes bind throw
   * ClassCastException at that lookup.
   */
  @NonNull
  public final ImageView cardCloseView;

  /**
   * 合成后，商品关闭按钮
   */
  @NonNull
  public final ImageView composedPrizeCloseView;

  @NonNull
  public final FrameLayout composedPrizeLayout;

  /**
   * 合成动画的父容器
   */
  @NonNull
  public final FrameLayout composedShowLayout;

  /**
   * Declared as the app's FrameAnimationView, so the view under this id in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final FrameAnimationView composingAnimView;

  @NonNull
  public final TextView composingBntView;

  /**
   * 合成，单独做一个布局处理的
   */
  @NonNull
  public final FrameLayout composingLayout;

  /**
   * 接收之乎
   */
  @NonNull
  public final TextView confirmReceiveZiView;

  @NonNull
  public final ImageView defaultBgView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * 高级商品，播放动画的时候，展示
   */
  @NonNull
  public final FrameAnimationView goodPrizeAnimView;

  /**
   * Required like any other field: removing either guideline from the layout makes bind throw,
   * even though a Guideline draws nothing and only anchors other views' constraints.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * 抽奖次数
   */
  @NonNull
  public final LinearLayout lotteryCntLayout;

  /**
   * 剩余抽奖次数
   */
  @NonNull
  public final TextView lotteryCntLeftView;

  /**
   * Typed as plain View, so any widget under this id passes the lookup; the same holds for
   * pic1View.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final TextView openBoxView;

  /**
   * 提醒装修者问大家要之乎
   */
  @NonNull
  public final TextView peopleZiRankView;

  /**
   * 点击和开启抽奖按钮
   */
  @NonNull
  public final LinearLayout performLotteryLayout;

  @NonNull
  public final View pic1View;

  /**
   * 盲盒图片
   */
  @NonNull
  public final ImageView prizeBoxRealView;

  @NonNull
  public final WtLotteryItemCard prizeCardView;

  /**
   * 抽奖记录
   */
  @NonNull
  public final TextView recordsView;

  @NonNull
  public final LinearLayout revealNoteLayout;

  @NonNull
  public final TextView revealNoteView;

  @NonNull
  public final TextView sendZiView;

  /**
   * 设置合成地址
   */
  @NonNull
  public final TextView setAddressComposeView;

  @NonNull
  public final TextView setAddressPrizeView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * 合成之乎后展示到之乎
   */
  @NonNull
  public final ImageView ziPrizeView;

  /**
   * 之乎列表
   */
  @NonNull
  public final RecyclerView ziRecyclerView;

  /**
   * 切换之乎动画显示的图片
   */
  @NonNull
  public final ImageView ziShowView;

  /**
   * Private, so only bind creates instances. Parameters, assignments, bind's lookups and the
   * constructor call in bind all follow the same field order. Adding or removing a view means
   * editing all of them in matching positions. Many neighbours share the TextView or ImageView
   * type, so a swapped pair would still compile yet point fields at the wrong views.
   */
  private ActivityWtLotteryV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView askZiView,
      @NonNull ImageView cardCloseView, @NonNull ImageView composedPrizeCloseView,
      @NonNull FrameLayout composedPrizeLayout, @NonNull FrameLayout composedShowLayout,
      @NonNull FrameAnimationView composingAnimView, @NonNull TextView composingBntView,
      @NonNull FrameLayout composingLayout, @NonNull TextView confirmReceiveZiView,
      @NonNull ImageView defaultBgView, @NonNull JeEmptyView emptyView,
      @NonNull FrameAnimationView goodPrizeAnimView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull LinearLayout lotteryCntLayout,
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
    this.composingAnimView = composingAnimView;
    this.composingBntView = composingBntView;
    this.composingLayout = composingLayout;
    this.confirmReceiveZiView = confirmReceiveZiView;
    this.defaultBgView = defaultBgView;
    this.emptyView = emptyView;
    this.goodPrizeAnimView = goodPrizeAnimView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.lotteryCntLayout = lotteryCntLayout;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same ConstraintLayout on every call: the object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityWtLotteryV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout_ attributes are not turned into layout
    // parameters. The root stays detached until the caller adds it, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtLotteryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so inflate returns the layout root rather
    // than the parent, and bind must search from that root; a given parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_wt_lottery_v2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWtLotteryV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before its lookup and breaks out on null, so after a break id names the
    // first missing view. For example, if askZiView and cardCloseView are found but
    // composedPrizeCloseView is not, id holds R.id.composedPrizeCloseView. The remaining 30
    // lookups are then skipped, and execution continues after the block.
    missingId: {
      id = R.id.askZiView;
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
      FrameLayout composedPrizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composedPrizeLayout == null) {
        break missingId;
      }

      id = R.id.composedShowLayout;
      FrameLayout composedShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (composedShowLayout == null) {
        break missingId;
      }

      id = R.id.composingAnimView;
      FrameAnimationView composingAnimView = ViewBindings.findChildViewById(rootView, id);
      if (composingAnimView == null) {
        break missingId;
      }

      id = R.id.composingBntView;
      TextView composingBntView = ViewBindings.findChildViewById(rootView, id);
      if (composingBntView == null) {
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
      FrameAnimationView goodPrizeAnimView = ViewBindings.findChildViewById(rootView, id);
      if (goodPrizeAnimView == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.lotteryCntLayout;
      LinearLayout lotteryCntLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCntLayout == null) {
        break missingId;
      }

      id = R.id.lotteryCntLeftView;
      TextView lotteryCntLeftView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCntLeftView == null) {
        break missingId;
      }

      // Assigned to plain View, so no class check happens at this step; only a missing id can stop
      // bind here.
      id = R.id.maskView;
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

      // The assignment casts to WtLotteryItemCard; a layout using another class under this id
      // fails here with ClassCastException, not with the missing-id exception below.
      id = R.id.prizeCardView;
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

      // Found like any other child; this class only holds the RecyclerView and sets no adapter or
      // layout manager on it.
      id = R.id.ziRecyclerView;
      RecyclerView ziRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ziRecyclerView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 33 children were found.
      id = R.id.ziShowView;
      ImageView ziShowView = ViewBindings.findChildViewById(rootView, id);
      if (ziShowView == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup. A wrong root type therefore
      // surfaces as ClassCastException, not as a missing-id error.
      return new ActivityWtLotteryV2Binding((ConstraintLayout) rootView, askZiView, cardCloseView,
          composedPrizeCloseView, composedPrizeLayout, composedShowLayout, composingAnimView,
          composingBntView, composingLayout, confirmReceiveZiView, defaultBgView, emptyView,
          goodPrizeAnimView, guideline1, guideline2, lotteryCntLayout, lotteryCntLeftView, maskView,
          openBoxView, peopleZiRankView, performLotteryLayout, pic1View, prizeBoxRealView,
          prizeCardView, recordsView, revealNoteLayout, revealNoteView, sendZiView,
          setAddressComposeView, setAddressPrizeView, titleBar, ziPrizeView, ziRecyclerView,
          ziShowView);
    }
    // Reached only through a break; getResourceName converts the numeric id into its
    // package:type/entry form. In the case traced above, the message would end in
    // id/composedPrizeCloseView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
