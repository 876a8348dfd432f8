/*
 * Binds the retail rank list layout to eleven required views. Both inflate overloads produce a
 * tree and delegate to bind. bind checks each child in turn and either constructs the binding with
 * all of them or throws, naming the missing one. The instance exposes the top LinearLayout through
 * getRoot and every other view through public final fields that are set once in the private
 * constructor.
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

/**
 * Holds references into one bound tree; it keeps no state beyond them.
 */
public final class ActivityActRetailRankListBinding implements ViewBinding {
  /**
   * Only getRoot exposes it; bind's cast is what makes it a LinearLayout.
   */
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
  public final RadioButton sortByCntRadioButton;

  @NonNull
  public final RadioButton sortByRetailButton;

  @NonNull
  public final RadioGroup sortRadioGroup;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Called only from bind after every lookup succeeded, so each field is non-null for the life of
   * the object.
   */
  private ActivityActRetailRankListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerCntTextView, @NonNull JeEmptyView emptyView,
      @NonNull RelativeLayout meInfoLayout, @NonNull TextView myRankNoTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView retailTextView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RadioButton sortByCntRadioButton,
      @NonNull RadioButton sortByRetailButton, @NonNull RadioGroup sortRadioGroup,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.customerCntTextView = customerCntTextView;
    this.emptyView = emptyView;
    this.meInfoLayout = meInfoLayout;
    this.myRankNoTextView = myRankNoTextView;
    this.recyclerView = recyclerView;
    this.retailTextView = retailTextView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortByCntRadioButton = sortByCntRadioButton;
    this.sortByRetailButton = sortByRetailButton;
    this.sortRadioGroup = sortRadioGroup;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, for callers that attach the root themselves.
   */
  @NonNull
  public static ActivityActRetailRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActRetailRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root, not parent. parent still shapes the
    // root's layout params when it is given.
    View root = inflater.inflate(R.layout.activity_act_retail_rank_list, parent, false);
    // Attaches by hand after inflating; a true attachToParent therefore requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout built from this layout; bind is also the shared end point of
   * both inflate overloads.
   */
  @NonNull
  public static ActivityActRetailRankListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups follow a fixed order, and the first null ends them. With retailTextView and titleBar
    // both absent, the break happens at retailTextView, and only that id reaches the message.
    missingId: {
      id = R.id.customerCntTextView;
      // The search covers views inside rootView, never rootView itself.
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

      id = R.id.sortByCntRadioButton;
      RadioButton sortByCntRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sortByCntRadioButton == null) {
        break missingId;
      }

      id = R.id.sortByRetailButton;
      RadioButton sortByRetailButton = ViewBindings.findChildViewById(rootView, id);
      if (sortByRetailButton == null) {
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

      // Reached only when all eleven lookups found their view.
      return new ActivityActRetailRankListBinding((LinearLayout) rootView, customerCntTextView,
          emptyView, meInfoLayout, myRankNoTextView, recyclerView, retailTextView, smartRefreshLayout,
          sortByCntRadioButton, sortByRetailButton, sortRadioGroup, titleBar);
    }
    // Turns the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so callers must catch that type to handle a
    // layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
