/*
 * Wraps one inflated view tree and hands out typed references to its named children, so callers do
 * not repeat findViewById calls. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then pass the root to bind. bind resolves each child ID in
 * a fixed order and stops at the first lookup that returns null. If one fails, it throws with that
 * ID's resource name. Otherwise it calls the private constructor, which only stores the
 * references. The fields are final and are read directly by callers; getRoot gives back the root
 * so it can be placed on screen.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.weight.ScalePlayerSectionView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

// Generated from include_scale_home_rich.xml: exposes every view of the layout as a public field.
public final class IncludeScaleHomeRichBinding implements ViewBinding {
  /**
   * Holds the view that bind received, already cast to LinearLayout. It is private and only
   * reachable through getRoot, which is how ViewBinding callers obtain the tree to display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWtMomentView;

  @NonNull
  public final TextView aqMoreView;

  @NonNull
  public final ImageView askImageView;

  @NonNull
  public final FrameLayout chatMessageCheckupLayout;

  /**
   * Declared as a plain View rather than a subclass, so callers get only the View API here, such
   * as visibility, and must cast for anything more.
   */
  @NonNull
  public final View chatMessageNewIndicator;

  @NonNull
  public final View curFtGoWordsView;

  @NonNull
  public final TextView curFtJoinCntLabelView;

  @NonNull
  public final TextView curFtJoinCntTextView;

  @NonNull
  public final TextView curFtTitleTextView;

  @NonNull
  public final TextView curFtWlLoseLabelView;

  @NonNull
  public final TextView curFtWlLoseTextView;

  @NonNull
  public final TextView curFtWtLoseLabelView;

  @NonNull
  public final TextView curFtWtLoseTextView;

  @NonNull
  public final ImageView dietSlnEntryView;

  /**
   * Guideline is a ConstraintLayout helper view. It is still a real child found by ID, so bind
   * requires it like any other child.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView faqEmptyView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final LinearLayout fastDietHistoryEntryLayout;

  @NonNull
  public final ImageView fastDietHolderImageView;

  @NonNull
  public final ImageView fastDietJoinImageView;

  @NonNull
  public final FrameLayout fastDietRelatedLayout;

  @NonNull
  public final TextView fastDietSessionCntTextView;

  @NonNull
  public final ConstraintLayout fastDietShowingLayout;

  @NonNull
  public final ImageView gadgetEntryView;

  @NonNull
  public final MarqueeView msgMarqueeView;

  /**
   * The no1, no2 and no3 groups repeat the same six member types in the same order (amount text,
   * crown image, delta image, rounded person image, name text, platoon text). Code that fills one
   * group can be reused for the others by switching the field set.
   */
  @NonNull
  public final TextView no1AmountTextView;

  @NonNull
  public final ImageView no1CrownImageView;

  @NonNull
  public final ImageView no1DeltaView;

  @NonNull
  public final RoundedImageView no1PersonImageView;

  @NonNull
  public final TextView no1PersonNameTextView;

  @NonNull
  public final TextView no1platoonTextView;

  @NonNull
  public final TextView no2AmountTextView;

  @NonNull
  public final ImageView no2CrownImageView;

  @NonNull
  public final ImageView no2DeltaView;

  @NonNull
  public final RoundedImageView no2PersonImageView;

  @NonNull
  public final TextView no2PersonNameTextView;

  @NonNull
  public final TextView no2platoonTextView;

  @NonNull
  public final TextView no3AmountTextView;

  @NonNull
  public final ImageView no3CrownImageView;

  @NonNull
  public final ImageView no3DeltaView;

  @NonNull
  public final RoundedImageView no3PersonImageView;

  @NonNull
  public final TextView no3PersonNameTextView;

  @NonNull
  public final TextView no3platoonTextView;

  /**
   * Typed as the app's own view class, so any API beyond View that callers use here comes from
   * that class rather than from a platform widget.
   */
  @NonNull
  public final ScalePlayerSectionView playerSectionView;

  @NonNull
  public final ImageView rankView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RelativeLayout topRankSection;

  @NonNull
  public final Banner wtBanner;

  /**
   * Private, so bind is the only way to get an instance. It does no checks of its own; the
   * non-null promise on each field rests entirely on bind having rejected every null lookup before
   * calling it.
   */
  private IncludeScaleHomeRichBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addWtMomentView, @NonNull TextView aqMoreView,
      @NonNull ImageView askImageView, @NonNull FrameLayout chatMessageCheckupLayout,
      @NonNull View chatMessageNewIndicator, @NonNull View curFtGoWordsView,
      @NonNull TextView curFtJoinCntLabelView, @NonNull TextView curFtJoinCntTextView,
      @NonNull TextView curFtTitleTextView, @NonNull TextView curFtWlLoseLabelView,
      @NonNull TextView curFtWlLoseTextView, @NonNull TextView curFtWtLoseLabelView,
      @NonNull TextView curFtWtLoseTextView, @NonNull ImageView dietSlnEntryView,
      @NonNull Guideline endGuideline, @NonNull TextView faqEmptyView,
      @NonNull RecyclerView faqRecyclerView, @NonNull LinearLayout fastDietHistoryEntryLayout,
      @NonNull ImageView fastDietHolderImageView, @NonNull ImageView fastDietJoinImageView,
      @NonNull FrameLayout fastDietRelatedLayout, @NonNull TextView fastDietSessionCntTextView,
      @NonNull ConstraintLayout fastDietShowingLayout, @NonNull ImageView gadgetEntryView,
      @NonNull MarqueeView msgMarqueeView, @NonNull TextView no1AmountTextView,
      @NonNull ImageView no1CrownImageView, @NonNull ImageView no1DeltaView,
      @NonNull RoundedImageView no1PersonImageView, @NonNull TextView no1PersonNameTextView,
      @NonNull TextView no1platoonTextView, @NonNull TextView no2AmountTextView,
      @NonNull ImageView no2CrownImageView, @NonNull ImageView no2DeltaView,
      @NonNull RoundedImageView no2PersonImageView, @NonNull TextView no2PersonNameTextView,
      @NonNull TextView no2platoonTextView, @NonNull TextView no3AmountTextView,
      @NonNull ImageView no3CrownImageView, @NonNull ImageView no3DeltaView,
      @NonNull RoundedImageView no3PersonImageView, @NonNull TextView no3PersonNameTextView,
      @NonNull TextView no3platoonTextView, @NonNull ScalePlayerSectionView playerSectionView,
      @NonNull ImageView rankView, @NonNull Guideline startGuideline,
      @NonNull RelativeLayout topRankSection, @NonNull Banner wtBanner) {
    // Plain reference assignments with no copying or wrapping. A field and the view in the tree
    // are the same object, so changes made through a field show on screen.
    this.rootView = rootView;
    this.addWtMomentView = addWtMomentView;
    this.aqMoreView = aqMoreView;
    this.askImageView = askImageView;
    this.chatMessageCheckupLayout = chatMessageCheckupLayout;
    this.chatMessageNewIndicator = chatMessageNewIndicator;
    this.curFtGoWordsView = curFtGoWordsView;
    this.curFtJoinCntLabelView = curFtJoinCntLabelView;
    this.curFtJoinCntTextView = curFtJoinCntTextView;
    this.curFtTitleTextView = curFtTitleTextView;
    this.curFtWlLoseLabelView = curFtWlLoseLabelView;
    this.curFtWlLoseTextView = curFtWlLoseTextView;
    this.curFtWtLoseLabelView = curFtWtLoseLabelView;
    this.curFtWtLoseTextView = curFtWtLoseTextView;
    this.dietSlnEntryView = dietSlnEntryView;
    this.endGuideline = endGuideline;
    this.faqEmptyView = faqEmptyView;
    this.faqRecyclerView = faqRecyclerView;
    this.fastDietHistoryEntryLayout = fastDietHistoryEntryLayout;
    this.fastDietHolderImageView = fastDietHolderImageView;
    this.fastDietJoinImageView = fastDietJoinImageView;
    this.fastDietRelatedLayout = fastDietRelatedLayout;
    this.fastDietSessionCntTextView = fastDietSessionCntTextView;
    this.fastDietShowingLayout = fastDietShowingLayout;
    this.gadgetEntryView = gadgetEntryView;
    this.msgMarqueeView = msgMarqueeView;
    this.no1AmountTextView = no1AmountTextView;
    this.no1CrownImageView = no1CrownImageView;
    this.no1DeltaView = no1DeltaView;
    this.no1PersonImageView = no1PersonImageView;
    this.no1PersonNameTextView = no1PersonNameTextView;
    this.no1platoonTextView = no1platoonTextView;
    this.no2AmountTextView = no2AmountTextView;
    this.no2CrownImageView = no2CrownImageView;
    this.no2DeltaView = no2DeltaView;
    this.no2PersonImageView = no2PersonImageView;
    this.no2PersonNameTextView = no2PersonNameTextView;
    this.no2platoonTextView = no2platoonTextView;
    this.no3AmountTextView = no3AmountTextView;
    this.no3CrownImageView = no3CrownImageView;
    this.no3DeltaView = no3DeltaView;
    this.no3PersonImageView = no3PersonImageView;
    this.no3PersonNameTextView = no3PersonNameTextView;
    this.no3platoonTextView = no3platoonTextView;
    this.playerSectionView = playerSectionView;
    this.rankView = rankView;
    this.startGuideline = startGuideline;
    this.topRankSection = topRankSection;
    this.wtBanner = wtBanner;
  }

  /**
   * Narrows ViewBinding's return type from View to LinearLayout through a covariant override.
   * Callers can then use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call: the root passed to bind, not a fresh inflation.
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent. It passes null and false to the
   * three-argument form. With a null parent, LayoutInflater has no container to build layout
   * params for the root, so the root's layout_ attributes from XML are not applied until it is
   * added somewhere.
   */
  @NonNull
  public static IncludeScaleHomeRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers choose attachment with the flag instead of the inflater's own attach argument. The
   * parent is still passed so the root's layout params can be generated, even when it is not
   * attached.
   */
  @NonNull
  public static IncludeScaleHomeRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the result is the layout's own root rather than
    // the parent. bind needs exactly that root to cast to LinearLayout and to search beneath.
    View root = inflater.inflate(R.layout.include_scale_home_rich, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent would fail on the
    // addView call below. When it is false, parent may be null, as in the one-argument overload.
    if (attachToParent) {
      // addView with no index appends the root after any children the parent already has.
      parent.addView(root);
    }
    // Binding happens after attachment, so if a child is missing, the failed root has already been
    // added to the parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any tree, not just one from inflate, such as a view reached through an include tag.
   * The argument must be a LinearLayout with all required IDs below it; otherwise this throws
   * rather than returning a partial binding.
   */
  @NonNull
  public static IncludeScaleHomeRichBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A labeled block used as a single exit. Each break jumps straight past the return to the
    // throw at the end, and the local id still holds the last ID tried. For example, if the first
    // lookup succeeds and the second fails, id equals R.id.aqMoreView when the throw runs, and the
    // message names aqMoreView.
    missingId: {
      id = R.id.addWtMomentView;
      // The lookup's result type is inferred from the variable it is assigned to. If the ID
      // belongs to a view of some other class, the assignment fails with ClassCastException
      // instead of returning null, so a type mismatch is not reported as a missing view.
      TextView addWtMomentView = ViewBindings.findChildViewById(rootView, id);
      if (addWtMomentView == null) {
        break missingId;
      }

      id = R.id.aqMoreView;
      TextView aqMoreView = ViewBindings.findChildViewById(rootView, id);
      if (aqMoreView == null) {
        break missingId;
      }

      id = R.id.askImageView;
      ImageView askImageView = ViewBindings.findChildViewById(rootView, id);
      if (askImageView == null) {
        break missingId;
      }

      id = R.id.chatMessageCheckupLayout;
      FrameLayout chatMessageCheckupLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageCheckupLayout == null) {
        break missingId;
      }

      // A missing child is the only failure that causes a break; the declared type here is just
      // View, so any view carrying this ID passes.
      id = R.id.chatMessageNewIndicator;
      View chatMessageNewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageNewIndicator == null) {
        break missingId;
      }

      id = R.id.curFtGoWordsView;
      View curFtGoWordsView = ViewBindings.findChildViewById(rootView, id);
      if (curFtGoWordsView == null) {
        break missingId;
      }

      id = R.id.curFtJoinCntLabelView;
      TextView curFtJoinCntLabelView = ViewBindings.findChildViewById(rootView, id);
      if (curFtJoinCntLabelView == null) {
        break missingId;
      }

      id = R.id.curFtJoinCntTextView;
      TextView curFtJoinCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (curFtJoinCntTextView == null) {
        break missingId;
      }

      id = R.id.curFtTitleTextView;
      TextView curFtTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (curFtTitleTextView == null) {
        break missingId;
      }

      id = R.id.curFtWlLoseLabelView;
      TextView curFtWlLoseLabelView = ViewBindings.findChildViewById(rootView, id);
      if (curFtWlLoseLabelView == null) {
        break missingId;
      }

      id = R.id.curFtWlLoseTextView;
      TextView curFtWlLoseTextView = ViewBindings.findChildViewById(rootView, id);
      if (curFtWlLoseTextView == null) {
        break missingId;
      }

      id = R.id.curFtWtLoseLabelView;
      TextView curFtWtLoseLabelView = ViewBindings.findChildViewById(rootView, id);
      if (curFtWtLoseLabelView == null) {
        break missingId;
      }

      id = R.id.curFtWtLoseTextView;
      TextView curFtWtLoseTextView = ViewBindings.findChildViewById(rootView, id);
      if (curFtWtLoseTextView == null) {
        break missingId;
      }

      id = R.id.dietSlnEntryView;
      ImageView dietSlnEntryView = ViewBindings.findChildViewById(rootView, id);
      if (dietSlnEntryView == null) {
        break missingId;
      }

      // Any missing Guideline aborts binding just as a missing visible widget would.
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.faqEmptyView;
      TextView faqEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (faqEmptyView == null) {
        break missingId;
      }

      id = R.id.faqRecyclerView;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.fastDietHistoryEntryLayout;
      LinearLayout fastDietHistoryEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastDietHistoryEntryLayout == null) {
        break missingId;
      }

      id = R.id.fastDietHolderImageView;
      ImageView fastDietHolderImageView = ViewBindings.findChildViewById(rootView, id);
      if (fastDietHolderImageView == null) {
        break missingId;
      }

      id = R.id.fastDietJoinImageView;
      ImageView fastDietJoinImageView = ViewBindings.findChildViewById(rootView, id);
      if (fastDietJoinImageView == null) {
        break missingId;
      }

      id = R.id.fastDietRelatedLayout;
      FrameLayout fastDietRelatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastDietRelatedLayout == null) {
        break missingId;
      }

      id = R.id.fastDietSessionCntTextView;
      TextView fastDietSessionCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (fastDietSessionCntTextView == null) {
        break missingId;
      }

      id = R.id.fastDietShowingLayout;
      ConstraintLayout fastDietShowingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastDietShowingLayout == null) {
        break missingId;
      }

      id = R.id.gadgetEntryView;
      ImageView gadgetEntryView = ViewBindings.findChildViewById(rootView, id);
      if (gadgetEntryView == null) {
        break missingId;
      }

      id = R.id.msgMarqueeView;
      MarqueeView msgMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (msgMarqueeView == null) {
        break missingId;
      }

      // The start of the first of three identically shaped groups. If one group's IDs are changed
      // in the layout, the matching block here and the field list must change in step.
      id = R.id.no1AmountTextView;
      TextView no1AmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (no1AmountTextView == null) {
        break missingId;
      }

      id = R.id.no1CrownImageView;
      ImageView no1CrownImageView = ViewBindings.findChildViewById(rootView, id);
      if (no1CrownImageView == null) {
        break missingId;
      }

      id = R.id.no1DeltaView;
      ImageView no1DeltaView = ViewBindings.findChildViewById(rootView, id);
      if (no1DeltaView == null) {
        break missingId;
      }

      id = R.id.no1PersonImageView;
      RoundedImageView no1PersonImageView = ViewBindings.findChildViewById(rootView, id);
      if (no1PersonImageView == null) {
        break missingId;
      }

      id = R.id.no1PersonNameTextView;
      TextView no1PersonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (no1PersonNameTextView == null) {
        break missingId;
      }

      id = R.id.no1platoonTextView;
      TextView no1platoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (no1platoonTextView == null) {
        break missingId;
      }

      // The second group follows the same check order as the first, so for a given missing member
      // the error names the same suffix within a different group.
      id = R.id.no2AmountTextView;
      TextView no2AmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (no2AmountTextView == null) {
        break missingId;
      }

      id = R.id.no2CrownImageView;
      ImageView no2CrownImageView = ViewBindings.findChildViewById(rootView, id);
      if (no2CrownImageView == null) {
        break missingId;
      }

      id = R.id.no2DeltaView;
      ImageView no2DeltaView = ViewBindings.findChildViewById(rootView, id);
      if (no2DeltaView == null) {
        break missingId;
      }

      id = R.id.no2PersonImageView;
      RoundedImageView no2PersonImageView = ViewBindings.findChildViewById(rootView, id);
      if (no2PersonImageView == null) {
        break missingId;
      }

      id = R.id.no2PersonNameTextView;
      TextView no2PersonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (no2PersonNameTextView == null) {
        break missingId;
      }

      id = R.id.no2platoonTextView;
      TextView no2platoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (no2platoonTextView == null) {
        break missingId;
      }

      // The third group ends the run of ranking fields. If any of its members fails, the later
      // lookups are never attempted.
      id = R.id.no3AmountTextView;
      TextView no3AmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (no3AmountTextView == null) {
        break missingId;
      }

      id = R.id.no3CrownImageView;
      ImageView no3CrownImageView = ViewBindings.findChildViewById(rootView, id);
      if (no3CrownImageView == null) {
        break missingId;
      }

      id = R.id.no3DeltaView;
      ImageView no3DeltaView = ViewBindings.findChildViewById(rootView, id);
      if (no3DeltaView == null) {
        break missingId;
      }

      id = R.id.no3PersonImageView;
      RoundedImageView no3PersonImageView = ViewBindings.findChildViewById(rootView, id);
      if (no3PersonImageView == null) {
        break missingId;
      }

      id = R.id.no3PersonNameTextView;
      TextView no3PersonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (no3PersonNameTextView == null) {
        break missingId;
      }

      id = R.id.no3platoonTextView;
      TextView no3platoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (no3platoonTextView == null) {
        break missingId;
      }

      // Looked up by ID only. A child with this ID must be an instance of this class, or the
      // assignment fails with a cast error.
      id = R.id.playerSectionView;
      ScalePlayerSectionView playerSectionView = ViewBindings.findChildViewById(rootView, id);
      if (playerSectionView == null) {
        break missingId;
      }

      id = R.id.rankView;
      ImageView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topRankSection;
      RelativeLayout topRankSection = ViewBindings.findChildViewById(rootView, id);
      if (topRankSection == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local in this block is non-null, which is
      // what allows the constructor's non-null fields.
      id = R.id.wtBanner;
      Banner wtBanner = ViewBindings.findChildViewById(rootView, id);
      if (wtBanner == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed. A root of another type that
      // also lacks a child is therefore reported as a missing view, not as a ClassCastException.
      // Argument order must match the constructor's parameter order exactly, since many of them
      // share the type TextView or ImageView and a swap would still compile.
      return new IncludeScaleHomeRichBinding((LinearLayout) rootView, addWtMomentView, aqMoreView,
          askImageView, chatMessageCheckupLayout, chatMessageNewIndicator, curFtGoWordsView,
          curFtJoinCntLabelView, curFtJoinCntTextView, curFtTitleTextView, curFtWlLoseLabelView,
          curFtWlLoseTextView, curFtWtLoseLabelView, curFtWtLoseTextView, dietSlnEntryView, endGuideline,
          faqEmptyView, faqRecyclerView, fastDietHistoryEntryLayout, fastDietHolderImageView,
          fastDietJoinImageView, fastDietRelatedLayout, fastDietSessionCntTextView,
          fastDietShowingLayout, gadgetEntryView, msgMarqueeView, no1AmountTextView, no1CrownImageView,
          no1DeltaView, no1PersonImageView, no1PersonNameTextView, no1platoonTextView, no2AmountTextView,
          no2CrownImageView, no2DeltaView, no2PersonImageView, no2PersonNameTextView, no2platoonTextView,
          no3AmountTextView, no3CrownImageView, no3DeltaView, no3PersonImageView, no3PersonNameTextView,
          no3platoonTextView, playerSectionView, rankView, startGuideline, topRankSection, wtBanner);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing banner produces a message ending in id/wtBanner. That makes the missing view
    // identifiable without decoding the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
