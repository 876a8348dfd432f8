/*
 * Binds the eight child views of the list_item_weight_gadget layout under its ConstraintLayout
 * root: a LinearLayout, a FrameLayout, a Space, an ImageView and four TextViews. Either inflate
 * overload inflates the layout and passes its root to bind. bind finds each child by id in a fixed
 * order and, only if all eight exist, hands them to the private constructor. Nothing is stored
 * besides these final references, so a binding serves only the view tree it was built from.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemWeightGadgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Although a Space draws nothing, bind still requires it; if its id is absent, bind throws just
   * as it does for any visible child.
   */
  @NonNull
  public final Space betweenSpace;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView exchangeView;

  @NonNull
  public final TextView giveView;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView pointsTextView;

  /**
   * Private and reached only from bind after all eight lookups pass, so none of these arguments is
   * null.
   */
  private ListItemWeightGadgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull Space betweenSpace,
      @NonNull ImageView coverImageView, @NonNull TextView exchangeView, @NonNull TextView giveView,
      @NonNull FrameLayout infoLayout, @NonNull TextView nameTextView,
      @NonNull TextView pointsTextView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.betweenSpace = betweenSpace;
    this.coverImageView = coverImageView;
    this.exchangeView = exchangeView;
    this.giveView = giveView;
    this.infoLayout = infoLayout;
    this.nameTextView = nameTextView;
    this.pointsTextView = pointsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWeightGadgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWeightGadgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent, which bind needs
    // both for its child search and for the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.list_item_weight_gadget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException after the inflate has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeightGadgetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Ids are checked in field order. With actionLayout present and betweenSpace missing, the
      // break at the Space check leaves id at R.id.betweenSpace, and the six later ids are not
      // searched.
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.betweenSpace;
      Space betweenSpace = ViewBindings.findChildViewById(rootView, id);
      if (betweenSpace == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.exchangeView;
      TextView exchangeView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeView == null) {
        break missingId;
      }

      id = R.id.giveView;
      TextView giveView = ViewBindings.findChildViewById(rootView, id);
      if (giveView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookups, so a root of another type passes
      // every id check and then fails here with a ClassCastException.
      return new ListItemWeightGadgetBinding((ConstraintLayout) rootView, actionLayout,
          betweenSpace, coverImageView, exchangeView, giveView, infoLayout, nameTextView,
          pointsTextView);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
