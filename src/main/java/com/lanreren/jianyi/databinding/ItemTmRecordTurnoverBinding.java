/*
 * Gives typed access to the item_tm_record_turnover layout, whose root is a ConstraintLayout
 * rather than a LinearLayout, and to five TextViews and one plain View inside it. Both inflate
 * overloads finish in bind, which verifies all six ids before constructing the holder.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemTmRecordTurnoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goalLabelView;

  @NonNull
  public final TextView goalView;

  @NonNull
  public final TextView monthView;

  @NonNull
  public final TextView realLabelView;

  @NonNull
  public final TextView realView;

  @NonNull
  public final View view;

  /**
   * Takes the root as a ConstraintLayout, matching the type getRoot returns.
   */
  private ItemTmRecordTurnoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goalLabelView, @NonNull TextView goalView, @NonNull TextView monthView,
      @NonNull TextView realLabelView, @NonNull TextView realView, @NonNull View view) {
    this.rootView = rootView;
    this.goalLabelView = goalLabelView;
    this.goalView = goalView;
    this.monthView = monthView;
    this.realLabelView = realLabelView;
    this.realView = realView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTmRecordTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTmRecordTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and returns the new root. When parent is given, it only provides layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.item_tm_record_turnover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTmRecordTurnoverBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order goalLabelView, goalView, monthView, realLabelView, realView,
    // view. On the first null the block is left and id holds that view's id.
    missingId: {
      id = R.id.goalLabelView;
      TextView goalLabelView = ViewBindings.findChildViewById(rootView, id);
      if (goalLabelView == null) {
        break missingId;
      }

      id = R.id.goalView;
      TextView goalView = ViewBindings.findChildViewById(rootView, id);
      if (goalView == null) {
        break missingId;
      }

      id = R.id.monthView;
      TextView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.realLabelView;
      TextView realLabelView = ViewBindings.findChildViewById(rootView, id);
      if (realLabelView == null) {
        break missingId;
      }

      id = R.id.realView;
      TextView realView = ViewBindings.findChildViewById(rootView, id);
      if (realView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root element to be a ConstraintLayout.
      return new ItemTmRecordTurnoverBinding((ConstraintLayout) rootView, goalLabelView, goalView,
          monthView, realLabelView, realView, view);
    }
    // Builds the error message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
