/*
 * Connects the views of the include_me_info_v2 layout, whose root is a FrameLayout, to typed
 * fields. Both inflate overloads create that root and pass it to bind. bind looks up 22 child ids
 * in constructor order and builds an instance only when all are present; otherwise it names the
 * first missing id in a NullPointerException. Because the root is the layout's own view, the
 * caller decides whether and when it joins a parent.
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

public final class IncludeMeInfoV2Binding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives, which lets getRoot return the
   * concrete type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balanceLabelView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView classTeamChangeView;

  @NonNull
  public final LinearLayout classTeamLayout;

  @NonNull
  public final TextView classTeamTextView;

  /**
   * Kept as a plain View: bind only requires that some view carries this id, whatever its class.
   */
  @NonNull
  public final View couponCntCenterAnchor;

  @NonNull
  public final TextView couponCntTextView;

  @NonNull
  public final TextView couponLabelView;

  @NonNull
  public final TextView expireSoonHintView;

  @NonNull
  public final TextView getVipNowView;

  /**
   * Looked up and stored as a TextView, so the view with this id must be a TextView or a subclass;
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView myQrEntryImageview;

  @NonNull
  public final TextView pointsLabelView;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final LinearLayout sparkLayout;

  @NonNull
  public final TextView sparkOrderTextView;

  @NonNull
  public final TextView sparkPlatoonTextView;

  /**
   * The lookup in bind is typed to this custom widget, so the view with this id must be a
   * SparkAvatarView or a subclass.
   */
  @NonNull
  public final SparkAvatarView userAvatarView;

  @NonNull
  public final LinearLayout userInfoHolderBgView;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final TextView userLevelTextView;

  @NonNull
  public final ImageView userMedalImageView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Private, so only bind creates instances, and only after all 22 views were found; it copies the
   * references without further checks.
   */
  private IncludeMeInfoV2Binding(@NonNull FrameLayout rootView, @NonNull TextView balanceLabelView,
      @NonNull TextView balanceTextView, @NonNull TextView classTeamChangeView,
      @NonNull LinearLayout classTeamLayout, @NonNull TextView classTeamTextView,
      @NonNull View couponCntCenterAnchor, @NonNull TextView couponCntTextView,
      @NonNull TextView couponLabelView, @NonNull TextView expireSoonHintView,
      @NonNull TextView getVipNowView, @NonNull TextView myQrEntryImageview,
      @NonNull TextView pointsLabelView, @NonNull TextView pointsTextView,
      @NonNull LinearLayout sparkLayout, @NonNull TextView sparkOrderTextView,
      @NonNull TextView sparkPlatoonTextView, @NonNull SparkAvatarView userAvatarView,
      @NonNull LinearLayout userInfoHolderBgView, @NonNull ConstraintLayout userInfoLayout,
      @NonNull TextView userLevelTextView, @NonNull ImageView userMedalImageView,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.balanceLabelView = balanceLabelView;
    this.balanceTextView = balanceTextView;
    this.classTeamChangeView = classTeamChangeView;
    this.classTeamLayout = classTeamLayout;
    this.classTeamTextView = classTeamTextView;
    this.couponCntCenterAnchor = couponCntCenterAnchor;
    this.couponCntTextView = couponCntTextView;
    this.couponLabelView = couponLabelView;
    this.expireSoonHintView = expireSoonHintView;
    this.getVipNowView = getVipNowView;
    this.myQrEntryImageview = myQrEntryImageview;
    this.pointsLabelView = pointsLabelView;
    this.pointsTextView = pointsTextView;
    this.sparkLayout = sparkLayout;
    this.sparkOrderTextView = sparkOrderTextView;
    this.sparkPlatoonTextView = sparkPlatoonTextView;
    this.userAvatarView = userAvatarView;
    this.userInfoHolderBgView = userInfoHolderBgView;
    this.userInfoLayout = userInfoLayout;
    this.userLevelTextView = userLevelTextView;
    this.userMedalImageView = userMedalImageView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Returns the layout's own FrameLayout, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached, so
   * the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static IncludeMeInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMeInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout parameters for
    // the root, and inflate then returns the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.include_me_info_v2, parent, false);
    // Passing attachToParent as true requires a non-null parent; with a null parent, addView
    // throws a NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not parent, so the lookups are limited to this
    // layout's views.
    return bind(root);
  }

  @NonNull
  public static IncludeMeInfoV2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it identifies the missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the error code below; only passing every
    // check reaches the return.
    missingId: {
      // Ids are checked in constructor order, and only the first missing one is reported. For
      // example, if both pointsTextView and userNameTextView are absent, the message names
      // pointsTextView, because it is checked first.
      id = R.id.balanceLabelView;
      TextView balanceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabelView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.classTeamChangeView;
      TextView classTeamChangeView = ViewBindings.findChildViewById(rootView, id);
      if (classTeamChangeView == null) {
        break missingId;
      }

      id = R.id.classTeamLayout;
      LinearLayout classTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (classTeamLayout == null) {
        break missingId;
      }

      id = R.id.classTeamTextView;
      TextView classTeamTextView = ViewBindings.findChildViewById(rootView, id);
      if (classTeamTextView == null) {
        break missingId;
      }

      id = R.id.couponCntCenterAnchor;
      View couponCntCenterAnchor = ViewBindings.findChildViewById(rootView, id);
      if (couponCntCenterAnchor == null) {
        break missingId;
      }

      id = R.id.couponCntTextView;
      TextView couponCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponCntTextView == null) {
        break missingId;
      }

      id = R.id.couponLabelView;
      TextView couponLabelView = ViewBindings.findChildViewById(rootView, id);
      if (couponLabelView == null) {
        break missingId;
      }

      id = R.id.expireSoonHintView;
      TextView expireSoonHintView = ViewBindings.findChildViewById(rootView, id);
      if (expireSoonHintView == null) {
        break missingId;
      }

      id = R.id.getVipNowView;
      TextView getVipNowView = ViewBindings.findChildViewById(rootView, id);
      if (getVipNowView == null) {
        break missingId;
      }

      id = R.id.myQrEntryImageview;
      TextView myQrEntryImageview = ViewBindings.findChildViewById(rootView, id);
      if (myQrEntryImageview == null) {
        break missingId;
      }

      id = R.id.pointsLabelView;
      TextView pointsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabelView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.sparkLayout;
      LinearLayout sparkLayout = ViewBindings.findChildViewById(rootView, id);
      if (sparkLayout == null) {
        break missingId;
      }

      id = R.id.sparkOrderTextView;
      TextView sparkOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (sparkOrderTextView == null) {
        break missingId;
      }

      id = R.id.sparkPlatoonTextView;
      TextView sparkPlatoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (sparkPlatoonTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      SparkAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userInfoHolderBgView;
      LinearLayout userInfoHolderBgView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHolderBgView == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.userLevelTextView;
      TextView userLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTextView == null) {
        break missingId;
      }

      id = R.id.userMedalImageView;
      ImageView userMedalImageView = ViewBindings.findChildViewById(rootView, id);
      if (userMedalImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has passed, so a root of another
      // type fails here with a ClassCastException rather than the missing-id message.
      return new IncludeMeInfoV2Binding((FrameLayout) rootView, balanceLabelView, balanceTextView,
          classTeamChangeView, classTeamLayout, classTeamTextView, couponCntCenterAnchor,
          couponCntTextView, couponLabelView, expireSoonHintView, getVipNowView, myQrEntryImageview,
          pointsLabelView, pointsTextView, sparkLayout, sparkOrderTextView, sparkPlatoonTextView,
          userAvatarView, userInfoHolderBgView, userInfoLayout, userLevelTextView,
          userMedalImageView, userNameTextView);
    }
    // Converts the numeric id to its package:id/entry resource name for the message;
    // getResourceName throws on its own if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
