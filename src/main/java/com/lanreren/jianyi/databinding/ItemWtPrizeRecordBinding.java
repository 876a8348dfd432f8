/*
 * Turns the item_wt_prize_record layout into a binding that holds its LinearLayout root and five
 * required children: four TextViews and one ImageView. The inflate overloads only create the view
 * tree and optionally attach it. They then hand the tree to bind, which resolves each child by id
 * in a fixed order. bind returns the binding only when every child is present, and otherwise
 * throws naming the first id it could not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemWtPrizeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAddressView;

  @NonNull
  public final TextView extraInfoView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timeView;

  private ItemWtPrizeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkAddressView, @NonNull TextView extraInfoView,
      @NonNull ImageView imageView, @NonNull TextView nameTextView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.checkAddressView = checkAddressView;
    this.extraInfoView = extraInfoView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWtPrizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWtPrizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done by hand only when asked, so the tree joins
    // parent exactly once. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_wt_prize_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWtPrizeRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order of the constructor's parameters. If both extraInfoView and timeView
    // are absent, only extraInfoView is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.checkAddressView;
      TextView checkAddressView = ViewBindings.findChildViewById(rootView, id);
      if (checkAddressView == null) {
        break missingId;
      }

      id = R.id.extraInfoView;
      TextView extraInfoView = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // A child with this id that is not an ImageView passes the null check path only as far as
      // this assignment, where the implied cast throws ClassCastException.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong class is noticed only after all five
      // children resolve.
      return new ItemWtPrizeRecordBinding((LinearLayout) rootView, checkAddressView, extraInfoView,
          imageView, nameTextView, timeView);
    }
    // id still holds the last value assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
