/*
 * Wraps one inflated include_me_info_vip_v2 layout and holds direct references to its FrameLayout
 * root and 21 named child views, so callers read fields instead of searching the tree. Both
 * inflate overloads end in bind, which searches the root for every required id and calls the
 * private constructor only after all lookups succeed. A caller therefore either gets a binding
 * whose fields are all non-null or gets an exception naming the first absent id. The class keeps
 * no other state, and each binding belongs to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.SparkAvatarView;

/**
 * Instances come only from bind, since the constructor is private, so every public field is set
 * from a successful lookup.
 */
public final class IncludeMeInfoVipV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vipBalanceLabelView;

  @NonNull
  public final TextView vipBalanceTextView;

  @NonNull
  public final TextView vipClassTeamChangeView;

  @NonNull
  public final LinearLayout vipClassTeamLayout;

  @NonNull
  public final TextView vipClassTeamTextView;

  /**
   * Typed as a plain View, so whatever widget sits at this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View vipCouponCntCenterAnchor;

  @NonNull
  public final TextView vipCouponCntTextView;

  @NonNull
  public final TextView vipCouponLabelView;

  @NonNull
  public final TextView vipExpireSoonHintView;

  @NonNull
  public final TextView vipPointsLabelView;

  @NonNull
  public final TextView vipPointsTextView;

  @NonNull
  public final ImageView vipSignImageView;

  @NonNull
  public final LinearLayout vipSparkLayout;

  @NonNull
  public final TextView vipSparkOrderTextView;

  @NonNull
  public final TextView vipSparkPlatoonTextView;

  /**
   * bind assigns the lookup result to a SparkAvatarView local, so a view of another class at this
   * id raises ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final SparkAvatarView vipUserAvatarView;

  @NonNull
  public final LinearLayout vipUserInfoHolderBgView;

  @NonNull
  public final ConstraintLayout vipUserInfoLayout;

  @NonNull
  public final TextView vipUserLevelTextView;

  @NonNull
  public final ImageView vipUserMedalImageView;

  @NonNull
  public final TextView vipUserNameTextView;

  /**
   * Only stores views that are already resolved; it does no lookups or null checks of its own and
   * relies on bind having checked each one.
   */
  private IncludeMeInfoVipV2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView vipBalanceLabelView, @NonNull TextView vipBalanceTextView,
      @NonNull TextView vipClassTeamChangeView, @NonNull LinearLayout vipClassTeamLayout,
      @NonNull TextView vipClassTeamTextView, @NonNull View vipCouponCntCenterAnchor,
      @NonNull TextView vipCouponCntTextView, @NonNull TextView vipCouponLabelView,
      @NonNull TextView vipExpireSoonHintView, @NonNull TextView vipPointsLabelView,
      @NonNull TextView vipPointsTextView, @NonNull ImageView vipSignImageView,
      @NonNull LinearLayout vipSparkLayout, @NonNull TextView vipSparkOrderTextView,
      @NonNull TextView vipSparkPlatoonTextView, @NonNull SparkAvatarView vipUserAvatarView,
      @NonNull LinearLayout vipUserInfoHolderBgView, @NonNull ConstraintLayout vipUserInfoLayout,
      @NonNull TextView vipUserLevelTextView, @NonNull ImageView vipUserMedalImageView,
      @NonNull TextView vipUserNameTextView) {
    this.rootView = rootView;
    this.vipBalanceLabelView = vipBalanceLabelView;
    this.vipBalanceTextView = vipBalanceTextView;
    this.vipClassTeamChangeView = vipClassTeamChangeView;
    this.vipClassTeamLayout = vipClassTeamLayout;
    this.vipClassTeamTextView = vipClassTeamTextView;
    this.vipCouponCntCenterAnchor = vipCouponCntCenterAnchor;
    this.vipCouponCntTextView = vipCouponCntTextView;
    this.vipCouponLabelView = vipCouponLabelView;
    this.vipExpireSoonHintView = vipExpireSoonHintView;
    this.vipPointsLabelView = vipPointsLabelView;
    this.vipPointsTextView = vipPointsTextView;
    this.vipSignImageView = vipSignImageView;
    this.vipSparkLayout = vipSparkLayout;
    this.vipSparkOrderTextView = vipSparkOrderTextView;
    this.vipSparkPlatoonTextView = vipSparkPlatoonTextView;
    this.vipUserAvatarView = vipUserAvatarView;
    this.vipUserInfoHolderBgView = vipUserInfoHolderBgView;
    this.vipUserInfoLayout = vipUserInfoLayout;
    this.vipUserLevelTextView = vipUserLevelTextView;
    this.vipUserMedalImageView = vipUserMedalImageView;
    this.vipUserNameTextView = vipUserNameTextView;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the view to add to a hierarchy or
   * set as content.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater ignores the root's layout_
   * attributes and the caller must add the root to a container later.
   */
  @NonNull
  public static IncludeMeInfoVipV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMeInfoVipV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params
    // matching the parent's type; attaching here would make inflate return the parent instead of
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.include_me_info_vip_v2, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so the view is already in the parent even when bind throws for a
    // missing child.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, such as the root of an include already inside a
   * larger tree; ViewBindings.findChildViewById searches below rootView and never matches rootView
   * itself.
   */
  @NonNull
  public static IncludeMeInfoVipV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // A failed check breaks out of this labeled block with id still holding the id just tried, so
    // the single throw after the block can report it; if vipCouponLabelView and
    // vipUserNameTextView are both absent, only vipCouponLabelView is named because it is checked
    // first.
    missingId: {
      id = R.id.vipBalanceLabelView;
      TextView vipBalanceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (vipBalanceLabelView == null) {
        break missingId;
      }

      id = R.id.vipBalanceTextView;
      TextView vipBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipBalanceTextView == null) {
        break missingId;
      }

      id = R.id.vipClassTeamChangeView;
      TextView vipClassTeamChangeView = ViewBindings.findChildViewById(rootView, id);
      if (vipClassTeamChangeView == null) {
        break missingId;
      }

      id = R.id.vipClassTeamLayout;
      LinearLayout vipClassTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipClassTeamLayout == null) {
        break missingId;
      }

      id = R.id.vipClassTeamTextView;
      TextView vipClassTeamTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipClassTeamTextView == null) {
        break missingId;
      }

      id = R.id.vipCouponCntCenterAnchor;
      View vipCouponCntCenterAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vipCouponCntCenterAnchor == null) {
        break missingId;
      }

      id = R.id.vipCouponCntTextView;
      TextView vipCouponCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipCouponCntTextView == null) {
        break missingId;
      }

      id = R.id.vipCouponLabelView;
      TextView vipCouponLabelView = ViewBindings.findChildViewById(rootView, id);
      if (vipCouponLabelView == null) {
        break missingId;
      }

      id = R.id.vipExpireSoonHintView;
      TextView vipExpireSoonHintView = ViewBindings.findChildViewById(rootView, id);
      if (vipExpireSoonHintView == null) {
        break missingId;
      }

      id = R.id.vipPointsLabelView;
      TextView vipPointsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (vipPointsLabelView == null) {
        break missingId;
      }

      id = R.id.vipPointsTextView;
      TextView vipPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipPointsTextView == null) {
        break missingId;
      }

      id = R.id.vipSignImageView;
      ImageView vipSignImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipSignImageView == null) {
        break missingId;
      }

      id = R.id.vipSparkLayout;
      LinearLayout vipSparkLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipSparkLayout == null) {
        break missingId;
      }

      id = R.id.vipSparkOrderTextView;
      TextView vipSparkOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipSparkOrderTextView == null) {
        break missingId;
      }

      id = R.id.vipSparkPlatoonTextView;
      TextView vipSparkPlatoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipSparkPlatoonTextView == null) {
        break missingId;
      }

      id = R.id.vipUserAvatarView;
      SparkAvatarView vipUserAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (vipUserAvatarView == null) {
        break missingId;
      }

      id = R.id.vipUserInfoHolderBgView;
      LinearLayout vipUserInfoHolderBgView = ViewBindings.findChildViewById(rootView, id);
      if (vipUserInfoHolderBgView == null) {
        break missingId;
      }

      id = R.id.vipUserInfoLayout;
      ConstraintLayout vipUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.vipUserLevelTextView;
      TextView vipUserLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipUserLevelTextView == null) {
        break missingId;
      }

      id = R.id.vipUserMedalImageView;
      ImageView vipUserMedalImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipUserMedalImageView == null) {
        break missingId;
      }

      id = R.id.vipUserNameTextView;
      TextView vipUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipUserNameTextView == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned views; the root is cast to FrameLayout here,
      // after the children were found, and a root of another type fails with ClassCastException.
      return new IncludeMeInfoVipV2Binding((FrameLayout) rootView, vipBalanceLabelView,
          vipBalanceTextView, vipClassTeamChangeView, vipClassTeamLayout, vipClassTeamTextView,
          vipCouponCntCenterAnchor, vipCouponCntTextView, vipCouponLabelView, vipExpireSoonHintView,
          vipPointsLabelView, vipPointsTextView, vipSignImageView, vipSparkLayout,
          vipSparkOrderTextView, vipSparkPlatoonTextView, vipUserAvatarView, vipUserInfoHolderBgView,
          vipUserInfoLayout, vipUserLevelTextView, vipUserMedalImageView, vipUserNameTextView);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
