/*
 * Gives typed access to the eleven child views of one inflated layout whose root is a
 * LinearLayout, so callers reach them as fields instead of by repeated id lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves every required id in a
 * fixed order and builds an instance only when all of them resolve; otherwise it throws a
 * NullPointerException naming the first id it could not find. All fields are final and set once.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityDietSlimRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerCntTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RelativeLayout meInfoLayout;

  @NonNull
  public final TextView myRankNoTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView retailTextView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RadioButton sortByWaistButton;

  @NonNull
  public final RadioButton sortByWeightRadioButton;

  @NonNull
  public final RadioGroup sortRadioGroup;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private, so bind is the only way to obtain an instance, and every field it receives has
   * already been checked for null.
   */
  private ActivityDietSlimRankListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerCntTextView, @NonNull JeEmptyView emptyView,
      @NonNull RelativeLayout meInfoLayout, @NonNull TextView myRankNoTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView retailTextView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RadioButton sortByWaistButton,
      @NonNull RadioButton sortByWeightRadioButton, @NonNull RadioGroup sortRadioGroup,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.customerCntTextView = customerCntTextView;
    this.emptyView = emptyView;
    this.meInfoLayout = meInfoLayout;
    this.myRankNoTextView = myRankNoTextView;
    this.recyclerView = recyclerView;
    this.retailTextView = retailTextView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortByWaistButton = sortByWaistButton;
    this.sortByWeightRadioButton = sortByWeightRadioButton;
    this.sortRadioGroup = sortRadioGroup;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDietSlimRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout params, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDietSlimRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is always false here and done by the next step instead, so bind receives the
    // layout's own root in both cases.
    View root = inflater.inflate(R.layout.activity_diet_slim_rank_list, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDietSlimRankListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the next one. The first null leaves the block with
    // id still set, and the return at the end of the block is reached only when all eleven views
    // were found.
    missingId: {
      // Order decides which view is reported. If emptyView and titleBar are both absent,
      // customerCntTextView resolves, id becomes R.id.emptyView, and the block exits; the message
      // names emptyView and titleBar is never searched.
      id = R.id.customerCntTextView;
      TextView customerCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerCntTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.meInfoLayout;
      RelativeLayout meInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (meInfoLayout == null) {
        break missingId;
      }

      id = R.id.myRankNoTextView;
      TextView myRankNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (myRankNoTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retailTextView;
      TextView retailTextView = ViewBindings.findChildViewById(rootView, id);
      if (retailTextView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sortByWaistButton;
      RadioButton sortByWaistButton = ViewBindings.findChildViewById(rootView, id);
      if (sortByWaistButton == null) {
        break missingId;
      }

      id = R.id.sortByWeightRadioButton;
      RadioButton sortByWeightRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sortByWeightRadioButton == null) {
        break missingId;
      }

      id = R.id.sortRadioGroup;
      RadioGroup sortRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortRadioGroup == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityDietSlimRankListBinding((LinearLayout) rootView, customerCntTextView,
          emptyView, meInfoLayout, myRankNoTextView, recyclerView, retailTextView,
          smartRefreshLayout, sortByWaistButton, sortByWeightRadioButton, sortRadioGroup,
          titleBar);
    }
    // Converts the numeric id to its full resource name in package:type/entry form, so the message
    // ends in something like ":id/emptyView" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
