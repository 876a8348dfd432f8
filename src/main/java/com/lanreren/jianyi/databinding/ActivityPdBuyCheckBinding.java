/*
 * Gives typed, final access to the twenty views that the activity_pd_buy_check layout must
 * contain, under a RelativeLayout root. Both inflate overloads build that layout and pass its root
 * to bind, and bind can also take a tree inflated elsewhere. bind looks each id up once in a fixed
 * order and throws at the first one it cannot find. It calls the private constructor only when all
 * twenty are present, so no instance holds a null view, and getRoot hands back the same root on
 * every call.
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

public final class ActivityPdBuyCheckBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null for the life of the instance. Its declared type
   * must match the class of the view with that id, because bind assigns each lookup to a local of
   * this type and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout addressSetLayout;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final TextView couponCntTextView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView deliveryWayTextView;

  @NonNull
  public final TextView discountSumTextView;

  @NonNull
  public final TextView moneyTextView;

  @NonNull
  public final TextView numTextView;

  @NonNull
  public final TextView pdTitleTextView;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final TextView priceSumTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView skuTextView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final RelativeLayout toAddAddressLayout;

  @NonNull
  public final LinearLayout toCouponsLayout;

  @NonNull
  public final TextView userAddressTextView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView userPhoneTextView;

  /**
   * Private, so bind is the only way to get an instance. Most parameters are TextView, so only the
   * argument order in bind's call ties each field to the right view; swapping two of them would
   * still compile.
   */
  private ActivityPdBuyCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressSetLayout, @NonNull LinearLayout bottomActionLayout,
      @NonNull TextView couponCntTextView, @NonNull ImageView coverImageView,
      @NonNull TextView deliveryWayTextView, @NonNull TextView discountSumTextView,
      @NonNull TextView moneyTextView, @NonNull TextView numTextView,
      @NonNull TextView pdTitleTextView, @NonNull TextView pointsTextView,
      @NonNull TextView priceSumTextView, @NonNull TextView priceTextView,
      @NonNull TextView skuTextView, @NonNull TextView submitView, @NonNull JeTitleBar titleBar,
      @NonNull RelativeLayout toAddAddressLayout, @NonNull LinearLayout toCouponsLayout,
      @NonNull TextView userAddressTextView, @NonNull TextView userNameTextView,
      @NonNull TextView userPhoneTextView) {
    this.rootView = rootView;
    this.addressSetLayout = addressSetLayout;
    this.bottomActionLayout = bottomActionLayout;
    this.couponCntTextView = couponCntTextView;
    this.coverImageView = coverImageView;
    this.deliveryWayTextView = deliveryWayTextView;
    this.discountSumTextView = discountSumTextView;
    this.moneyTextView = moneyTextView;
    this.numTextView = numTextView;
    this.pdTitleTextView = pdTitleTextView;
    this.pointsTextView = pointsTextView;
    this.priceSumTextView = priceSumTextView;
    this.priceTextView = priceTextView;
    this.skuTextView = skuTextView;
    this.submitView = submitView;
    this.titleBar = titleBar;
    this.toAddAddressLayout = toAddAddressLayout;
    this.toCouponsLayout = toCouponsLayout;
    this.userAddressTextView = userAddressTextView;
    this.userNameTextView = userNameTextView;
    this.userPhoneTextView = userPhoneTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdBuyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdBuyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: with true, LayoutInflater would
    // return parent rather than the layout's root, and bind needs the root. parent is still passed
    // so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_pd_buy_check, parent, false);
    // Adding by hand keeps root pointing at the layout's root; if attachToParent is true with a
    // null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing, the exception comes with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPdBuyCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id just tried,
    // which is how the code after the block names the missing view; success returns from inside
    // and never reaches it.
    missingId: {
      id = R.id.addressSetLayout;
      // findChildViewById searches the views beneath rootView, so an id set only on rootView
      // itself is not found.
      RelativeLayout addressSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressSetLayout == null) {
        break missingId;
      }

      id = R.id.bottomActionLayout;
      LinearLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.couponCntTextView;
      TextView couponCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponCntTextView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.deliveryWayTextView;
      TextView deliveryWayTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryWayTextView == null) {
        break missingId;
      }

      id = R.id.discountSumTextView;
      TextView discountSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountSumTextView == null) {
        break missingId;
      }

      id = R.id.moneyTextView;
      TextView moneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (moneyTextView == null) {
        break missingId;
      }

      id = R.id.numTextView;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.pdTitleTextView;
      TextView pdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pdTitleTextView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.priceSumTextView;
      TextView priceSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceSumTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.skuTextView;
      TextView skuTextView = ViewBindings.findChildViewById(rootView, id);
      if (skuTextView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toAddAddressLayout;
      RelativeLayout toAddAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (toAddAddressLayout == null) {
        break missingId;
      }

      id = R.id.toCouponsLayout;
      LinearLayout toCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toCouponsLayout == null) {
        break missingId;
      }

      id = R.id.userAddressTextView;
      TextView userAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (userAddressTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userPhoneTextView;
      TextView userPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTextView == null) {
        break missingId;
      }

      return new ActivityPdBuyCheckBinding((RelativeLayout) rootView, addressSetLayout,
          bottomActionLayout, couponCntTextView, coverImageView, deliveryWayTextView,
          discountSumTextView, moneyTextView, numTextView, pdTitleTextView, pointsTextView,
          priceSumTextView, priceTextView, skuTextView, submitView, titleBar, toAddAddressLayout,
          toCouponsLayout, userAddressTextView, userNameTextView, userPhoneTextView);
    }
    // Example: with addressSetLayout, bottomActionLayout and couponCntTextView found but
    // coverImageView absent, id holds R.id.coverImageView and getResourceName yields a name of the
    // form <package>:id/coverImageView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported even if later ones are absent too, since the lookups
    // stopped at it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
