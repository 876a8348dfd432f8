/*
 * Exposes the views of the list_act_retail_rank layout: a rounded avatar, a medal image and four
 * text views under a LinearLayout root. Both inflate overloads hand the inflated root to bind,
 * which resolves the six children in declaration order and passes them to the private constructor;
 * the first absent child stops the lookups and is reported by resource name in a
 * NullPointerException. The fields are final, so one binding stays tied to one view tree.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListActRetailRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView customerCntTextView;

  @NonNull
  public final ImageView medalImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView retailTextView;

  private ListActRetailRankBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView customerCntTextView,
      @NonNull ImageView medalImageView, @NonNull TextView nameTextView,
      @NonNull TextView numberTextView, @NonNull TextView retailTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.customerCntTextView = customerCntTextView;
    this.medalImageView = medalImageView;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
    this.retailTextView = retailTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActRetailRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActRetailRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the row root itself; attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.list_act_retail_rank, parent, false);
    // A true attachToParent with a null parent fails in addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActRetailRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in a fixed order and each sets id first, so if, say, customerCntTextView and
    // medalImageView are both absent, the error names only customerCntTextView.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.customerCntTextView;
      TextView customerCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerCntTextView == null) {
        break missingId;
      }

      id = R.id.medalImageView;
      ImageView medalImageView = ViewBindings.findChildViewById(rootView, id);
      if (medalImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.retailTextView;
      TextView retailTextView = ViewBindings.findChildViewById(rootView, id);
      if (retailTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ListActRetailRankBinding((LinearLayout) rootView, avatarImageView, customerCntTextView,
          medalImageView, nameTextView, numberTextView, retailTextView);
    }
    // getResourceName turns the stored integer ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
