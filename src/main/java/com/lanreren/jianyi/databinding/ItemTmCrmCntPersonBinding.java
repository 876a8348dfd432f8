/*
 * Holds typed references to the root LinearLayout and six child views of the
 * item_tm_crm_cnt_person layout. Both inflate overloads end in bind, which looks up every child in
 * a fixed order and builds the holder only when all six exist; otherwise it throws. The fields are
 * final, so one holder stays tied to one view tree.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ItemTmCrmCntPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classLabelView;

  @NonNull
  public final RoundedImageView decorView;

  @NonNull
  public final TextView percentView;

  @NonNull
  public final TextView personCntView;

  @NonNull
  public final FrameLayout progressBgView;

  @NonNull
  public final View progressColorView;

  /**
   * Private, so instances come only from bind, after every argument has been checked as non-null.
   */
  private ItemTmCrmCntPersonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classLabelView, @NonNull RoundedImageView decorView,
      @NonNull TextView percentView, @NonNull TextView personCntView,
      @NonNull FrameLayout progressBgView, @NonNull View progressColorView) {
    this.rootView = rootView;
    this.classLabelView = classLabelView;
    this.decorView = decorView;
    this.percentView = percentView;
    this.personCntView = personCntView;
    this.progressBgView = progressBgView;
    this.progressColorView = progressColorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTmCrmCntPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTmCrmCntPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the new root. Parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_tm_crm_cnt_person, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTmCrmCntPersonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id holding the first id, in the order listed, that was not found.
    missingId: {
      id = R.id.classLabelView;
      TextView classLabelView = ViewBindings.findChildViewById(rootView, id);
      if (classLabelView == null) {
        break missingId;
      }

      id = R.id.decorView;
      RoundedImageView decorView = ViewBindings.findChildViewById(rootView, id);
      if (decorView == null) {
        break missingId;
      }

      id = R.id.percentView;
      TextView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.personCntView;
      TextView personCntView = ViewBindings.findChildViewById(rootView, id);
      if (personCntView == null) {
        break missingId;
      }

      id = R.id.progressBgView;
      FrameLayout progressBgView = ViewBindings.findChildViewById(rootView, id);
      if (progressBgView == null) {
        break missingId;
      }

      id = R.id.progressColorView;
      View progressColorView = ViewBindings.findChildViewById(rootView, id);
      if (progressColorView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemTmCrmCntPersonBinding((LinearLayout) rootView, classLabelView, decorView,
          percentView, personCntView, progressBgView, progressColorView);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
