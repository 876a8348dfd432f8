/*
 * Holds typed references to the views of the order detail layout so callers can reach them without
 * repeated id lookups. Callers get an instance from inflate, which inflates
 * R.layout.activity_order_detail and hands the root to bind, or by calling bind directly on a view
 * tree that is already inflated. bind looks up all twenty child views in a fixed order and builds
 * the object only when every one is found. Otherwise it throws, naming the first id that was
 * missing. Each field is final and set once, so a binding never changes which views it points to.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The outermost view. bind casts its argument to RelativeLayout before it is stored here, so a
   * layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final MaterialButton checkTransportView;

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
  public final RelativeLayout pdInfoLayout;

  @NonNull
  public final TextView pdTitleTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView realExpenseTextView;

  @NonNull
  public final TextView shipInfoTextView;

  @NonNull
  public final TextView skuTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ImageView transportStatusImageView;

  @NonNull
  public final TextView transportStatusTextView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView userPhoneTextView;

  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTextView, @NonNull MaterialButton checkTransportView,
      @NonNull ImageView coverImageView, @NonNull TextView discountAmountTextView,
      @NonNull JeEmptyView emptyView, @NonNull TextView normalExpenseTextView,
      @NonNull TextView numTextView, @NonNull TextView orderNoTextView,
      @NonNull RelativeLayout pdInfoLayout, @NonNull TextView pdTitleTextView,
      @NonNull TextView priceTextView, @NonNull TextView realExpenseTextView,
      @NonNull TextView shipInfoTextView, @NonNull TextView skuTextView,
      @NonNull TextView timeTextView, @NonNull JeTitleBar titleBar,
      @NonNull ImageView transportStatusImageView, @NonNull TextView transportStatusTextView,
      @NonNull TextView userNameTextView, @NonNull TextView userPhoneTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.checkTransportView = checkTransportView;
    this.coverImageView = coverImageView;
    this.discountAmountTextView = discountAmountTextView;
    this.emptyView = emptyView;
    this.normalExpenseTextView = normalExpenseTextView;
    this.numTextView = numTextView;
    this.orderNoTextView = orderNoTextView;
    this.pdInfoLayout = pdInfoLayout;
    this.pdTitleTextView = pdTitleTextView;
    this.priceTextView = priceTextView;
    this.realExpenseTextView = realExpenseTextView;
    this.shipInfoTextView = shipInfoTextView;
    this.skuTextView = skuTextView;
    this.timeTextView = timeTextView;
    this.titleBar = titleBar;
    this.transportStatusImageView = transportStatusImageView;
    this.transportStatusTextView = transportStatusTextView;
    this.userNameTextView = userNameTextView;
    this.userPhoneTextView = userPhoneTextView;
  }

  /**
   * Returns the same object bind was given, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater applies no layout params from a container to the root
   * and nothing is attached.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is always false here because with true the inflater would return parent instead
    // of the inflated root, and bind needs the root. parent is still passed so the root gets
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree that contains these ids under a RelativeLayout root, so it can bind a view
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is a single failure exit. A failed lookup breaks out with id still holding
    // that view's id, and only a complete pass reaches the return inside it. Lookups run in field
    // order and stop at the first gap, so if numTextView and skuTextView are both absent, the
    // message names only numTextView.
    missingId: {
      id = R.id.addressTextView;
      // findChildViewById searches below rootView, and the result is cast to the variable's type.
      // A view of another type under this id throws ClassCastException instead of taking the
      // missing-view path.
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.checkTransportView;
      MaterialButton checkTransportView = ViewBindings.findChildViewById(rootView, id);
      if (checkTransportView == null) {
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
      // Custom widget types such as JeEmptyView and JeTitleBar are found the same way, and only
      // the id and the declared type matter.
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

      id = R.id.pdInfoLayout;
      RelativeLayout pdInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdInfoLayout == null) {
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

      id = R.id.shipInfoTextView;
      TextView shipInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (shipInfoTextView == null) {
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

      id = R.id.transportStatusImageView;
      ImageView transportStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (transportStatusImageView == null) {
        break missingId;
      }

      id = R.id.transportStatusTextView;
      TextView transportStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (transportStatusTextView == null) {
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

      // Every argument here is non-null, because a failed null check above would have left the
      // block.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, addressTextView,
          checkTransportView, coverImageView, discountAmountTextView, emptyView, normalExpenseTextView,
          numTextView, orderNoTextView, pdInfoLayout, pdTitleTextView, priceTextView,
          realExpenseTextView, shipInfoTextView, skuTextView, timeTextView, titleBar,
          transportStatusImageView, transportStatusTextView, userNameTextView, userPhoneTextView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // would itself throw Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view shows up at inflate or bind time, not later on first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
