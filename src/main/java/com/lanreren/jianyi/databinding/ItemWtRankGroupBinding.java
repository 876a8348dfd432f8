/*
 * Binds the item_wt_rank_group layout: a FrameLayout root and fifteen required descendants, taken
 * from the platform, the AndroidX CardView, and the RoundedImageView library. Callers either
 * inflate a fresh tree through the inflate overloads or pass an existing one to bind. In both
 * cases bind checks each id in turn, in the same order as the fields, and builds the binding only
 * after all fifteen are found. The first absent id ends the search with a NullPointerException
 * carrying that id's resource name. Every field is final and set once, so the binding mirrors the
 * tree as it was at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

/**
 * The root is kept private and reached only through getRoot, while each child is a public final
 * field.
 */
public final class ItemWtRankGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bar1;

  @NonNull
  public final View bar2;

  @NonNull
  public final View bar3;

  @NonNull
  public final ImageView crownView;

  @NonNull
  public final LinearLayout decorbar;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final RoundedImageView logoImageView;

  @NonNull
  public final ImageView noImageView;

  @NonNull
  public final FrameLayout noLayout;

  @NonNull
  public final TextView noTextView;

  @NonNull
  public final TextView platoonNameTextView;

  @NonNull
  public final TextView sysNameTextView;

  @NonNull
  public final TextView timeLabelView;

  @NonNull
  public final ImageView weightDeltaImageView;

  @NonNull
  public final TextView weightTextView;

  private ItemWtRankGroupBinding(@NonNull FrameLayout rootView, @NonNull View bar1,
      @NonNull View bar2, @NonNull View bar3, @NonNull ImageView crownView,
      @NonNull LinearLayout decorbar, @NonNull CardView infoCardView,
      @NonNull RoundedImageView logoImageView, @NonNull ImageView noImageView,
      @NonNull FrameLayout noLayout, @NonNull TextView noTextView,
      @NonNull TextView platoonNameTextView, @NonNull TextView sysNameTextView,
      @NonNull TextView timeLabelView, @NonNull ImageView weightDeltaImageView,
      @NonNull TextView weightTextView) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.crownView = crownView;
    this.decorbar = decorbar;
    this.infoCardView = infoCardView;
    this.logoImageView = logoImageView;
    this.noImageView = noImageView;
    this.noLayout = noLayout;
    this.noTextView = noTextView;
    this.platoonNameTextView = platoonNameTextView;
    this.sysNameTextView = sysNameTextView;
    this.timeLabelView = timeLabelView;
    this.weightDeltaImageView = weightDeltaImageView;
    this.weightTextView = weightTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWtRankGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWtRankGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached while still passing parent gives the root the parent's layout params. The
    // explicit addView then attaches it once, and only if requested. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_wt_rank_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWtRankGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The three bar views are typed only as View, so any view class with these ids is accepted
      // for them.
      id = R.id.bar1;
      View bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar2;
      View bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.bar3;
      View bar3 = ViewBindings.findChildViewById(rootView, id);
      if (bar3 == null) {
        break missingId;
      }

      id = R.id.crownView;
      ImageView crownView = ViewBindings.findChildViewById(rootView, id);
      if (crownView == null) {
        break missingId;
      }

      id = R.id.decorbar;
      // The declared local type sets the implied cast. If decorbar exists but is not a
      // LinearLayout, the failure is a ClassCastException here, not the missing-view exception
      // below.
      LinearLayout decorbar = ViewBindings.findChildViewById(rootView, id);
      if (decorbar == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      // RoundedImageView comes from an external library. The layout must declare logoImageView as
      // that class, or the implied cast fails.
      RoundedImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.noImageView;
      ImageView noImageView = ViewBindings.findChildViewById(rootView, id);
      if (noImageView == null) {
        break missingId;
      }

      id = R.id.noLayout;
      // noLayout must be a FrameLayout in the layout, distinct from the root, which is also a
      // FrameLayout.
      FrameLayout noLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.noTextView;
      TextView noTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTextView == null) {
        break missingId;
      }

      id = R.id.platoonNameTextView;
      TextView platoonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (platoonNameTextView == null) {
        break missingId;
      }

      id = R.id.sysNameTextView;
      TextView sysNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sysNameTextView == null) {
        break missingId;
      }

      id = R.id.timeLabelView;
      TextView timeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelView == null) {
        break missingId;
      }

      id = R.id.weightDeltaImageView;
      ImageView weightDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (weightDeltaImageView == null) {
        break missingId;
      }

      id = R.id.weightTextView;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root is cast to FrameLayout last, so a
      // wrong root class surfaces after the children are checked.
      return new ItemWtRankGroupBinding((FrameLayout) rootView, bar1, bar2, bar3, crownView,
          decorbar, infoCardView, logoImageView, noImageView, noLayout, noTextView,
          platoonNameTextView, sysNameTextView, timeLabelView, weightDeltaImageView, weightTextView);
    }
    // Example: if crownView and weightTextView are both absent, the search stops at crownView, so
    // id holds R.id.crownView and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
