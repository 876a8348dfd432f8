/*
 * Gives typed, final access to the fourteen views the activity_pd_exchange_success layout must
 * contain, under a RelativeLayout root, among them two MaterialButton fields and a JeEmptyView.
 * inflate builds the layout and passes its root to bind, and bind can also wrap a tree built
 * elsewhere. bind resolves every id before the private constructor runs, so an instance exists
 * only when all fourteen views were found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityPdExchangeSuccessBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view handed to bind, which is a RelativeLayout whenever
   * construction succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * checkOrderDetailBnt and returnHomeBnt share a type, so their constructor slots are told apart
   * only by position; the call in bind keeps them in field order.
   */
  @NonNull
  public final MaterialButton checkOrderDetailBnt;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView discountAmountTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView normalExpenseTextView;

  @NonNull
  public final TextView numTextView;

  @NonNull
  public final TextView orderNoTextView;

  @NonNull
  public final TextView pdTitleTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView realExpenseTextView;

  @NonNull
  public final MaterialButton returnHomeBnt;

  @NonNull
  public final TextView skuTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Stores the references without checks because bind has already rejected nulls; nothing else can
   * call it.
   */
  private ActivityPdExchangeSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton checkOrderDetailBnt, @NonNull ImageView coverImageView,
      @NonNull TextView discountAmountTextView, @NonNull JeEmptyView emptyView,
      @NonNull TextView normalExpenseTextView, @NonNull TextView numTextView,
      @NonNull TextView orderNoTextView, @NonNull TextView pdTitleTextView,
      @NonNull TextView priceTextView, @NonNull TextView realExpenseTextView,
      @NonNull MaterialButton returnHomeBnt, @NonNull TextView skuTextView,
      @NonNull TextView timeTextView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.checkOrderDetailBnt = checkOrderDetailBnt;
    this.coverImageView = coverImageView;
    this.discountAmountTextView = discountAmountTextView;
    this.emptyView = emptyView;
    this.normalExpenseTextView = normalExpenseTextView;
    this.numTextView = numTextView;
    this.orderNoTextView = orderNoTextView;
    this.pdTitleTextView = pdTitleTextView;
    this.priceTextView = priceTextView;
    this.realExpenseTextView = realExpenseTextView;
    this.returnHomeBnt = returnHomeBnt;
    this.skuTextView = skuTextView;
    this.timeTextView = timeTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's root rather than parent,
    // which bind must see. parent is still passed to shape the root's layout params.
    View root = inflater.inflate(R.layout.activity_pd_exchange_success, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdExchangeSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, which the code after this block reads only when a lookup has
    // broken out.
    missingId: {
      id = R.id.checkOrderDetailBnt;
      // A view with this id that is not a MaterialButton fails the cast into this local with
      // ClassCastException rather than being reported as missing.
      MaterialButton checkOrderDetailBnt = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderDetailBnt == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.discountAmountTextView;
      TextView discountAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.normalExpenseTextView;
      TextView normalExpenseTextView = ViewBindings.findChildViewById(rootView, id);
      if (normalExpenseTextView == null) {
        break missingId;
      }

      id = R.id.numTextView;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.orderNoTextView;
      TextView orderNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTextView == null) {
        break missingId;
      }

      id = R.id.pdTitleTextView;
      TextView pdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pdTitleTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.realExpenseTextView;
      TextView realExpenseTextView = ViewBindings.findChildViewById(rootView, id);
      if (realExpenseTextView == null) {
        break missingId;
      }

      id = R.id.returnHomeBnt;
      MaterialButton returnHomeBnt = ViewBindings.findChildViewById(rootView, id);
      if (returnHomeBnt == null) {
        break missingId;
      }

      id = R.id.skuTextView;
      TextView skuTextView = ViewBindings.findChildViewById(rootView, id);
      if (skuTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only with all fourteen locals non-null; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityPdExchangeSuccessBinding((RelativeLayout) rootView, checkOrderDetailBnt,
          coverImageView, discountAmountTextView, emptyView, normalExpenseTextView, numTextView,
          orderNoTextView, pdTitleTextView, priceTextView, realExpenseTextView, returnHomeBnt,
          skuTextView, timeTextView, titleBar);
    }
    // Example: if the lookups through timeTextView succeed and titleBar is absent, id is
    // R.id.titleBar and its full name, of the form <package>:id/titleBar, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
