/*
 * Gives typed access to the views of the early-join history screen: inflate builds the view tree
 * from its layout resource, bind finds sixteen required children inside it, and the private
 * constructor keeps them in public final fields. Both inflate overloads end in bind, so every
 * instance has all sixteen views, or bind throws and no instance exists. getRoot returns the top
 * LinearLayout. The object keeps no other state, and none of its references change after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * One instance per bound view tree; the public fields are plain references into that tree, so
 * changing them changes what the screen shows.
 */
public final class ActivityActEarlyJoinHistoryBinding implements ViewBinding {
  /**
   * Private so callers reach the top view only through getRoot. Its LinearLayout type holds only
   * because bind casts the bound view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actImageView;

  @NonNull
  public final TextView actNameTextView;

  @NonNull
  public final TextView daysView;

  @NonNull
  public final TextView earnLabelView;

  @NonNull
  public final TextView earnView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView joinCntLabelView;

  @NonNull
  public final TextView joinCntTextView;

  @NonNull
  public final TextView opNameView;

  @NonNull
  public final TextView rateLabelView;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView successCntLabelView;

  @NonNull
  public final TextView successCntTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private ActivityActEarlyJoinHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actImageView, @NonNull TextView actNameTextView,
      @NonNull TextView daysView, @NonNull TextView earnLabelView, @NonNull TextView earnView,
      @NonNull JeEmptyView emptyView, @NonNull TextView joinCntLabelView,
      @NonNull TextView joinCntTextView, @NonNull TextView opNameView,
      @NonNull TextView rateLabelView, @NonNull TextView rateTextView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView successCntLabelView, @NonNull TextView successCntTextView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.actImageView = actImageView;
    this.actNameTextView = actNameTextView;
    this.daysView = daysView;
    this.earnLabelView = earnLabelView;
    this.earnView = earnView;
    this.emptyView = emptyView;
    this.joinCntLabelView = joinCntLabelView;
    this.joinCntTextView = joinCntTextView;
    this.opNameView = opNameView;
    this.rateLabelView = rateLabelView;
    this.rateTextView = rateTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.successCntLabelView = successCntLabelView;
    this.successCntTextView = successCntTextView;
    this.titleBar = titleBar;
  }

  /**
   * Returns the same view that was passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the tree comes back detached, and the layout's root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityActEarlyJoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActEarlyJoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. parent is still used to build the root's layout params. Attaching is done below, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_act_early_join_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child is reported only after the tree has been added to
    // parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere from the same layout. rootView must be a LinearLayout,
   * or the cast in the constructor call fails.
   */
  @NonNull
  public static ActivityActEarlyJoinHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id always holds the id being looked up, so after a break it names the child that was not
    // found. Lookups run in the order below: if both emptyView and titleBar are absent, the break
    // happens at emptyView and that id is reported.
    missingId: {
      id = R.id.actImageView;
      ImageView actImageView = ViewBindings.findChildViewById(rootView, id);
      if (actImageView == null) {
        break missingId;
      }

      id = R.id.actNameTextView;
      TextView actNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (actNameTextView == null) {
        break missingId;
      }

      id = R.id.daysView;
      TextView daysView = ViewBindings.findChildViewById(rootView, id);
      if (daysView == null) {
        break missingId;
      }

      id = R.id.earnLabelView;
      TextView earnLabelView = ViewBindings.findChildViewById(rootView, id);
      if (earnLabelView == null) {
        break missingId;
      }

      id = R.id.earnView;
      TextView earnView = ViewBindings.findChildViewById(rootView, id);
      if (earnView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.joinCntLabelView;
      TextView joinCntLabelView = ViewBindings.findChildViewById(rootView, id);
      if (joinCntLabelView == null) {
        break missingId;
      }

      id = R.id.joinCntTextView;
      TextView joinCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinCntTextView == null) {
        break missingId;
      }

      id = R.id.opNameView;
      TextView opNameView = ViewBindings.findChildViewById(rootView, id);
      if (opNameView == null) {
        break missingId;
      }

      id = R.id.rateLabelView;
      TextView rateLabelView = ViewBindings.findChildViewById(rootView, id);
      if (rateLabelView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.successCntLabelView;
      TextView successCntLabelView = ViewBindings.findChildViewById(rootView, id);
      if (successCntLabelView == null) {
        break missingId;
      }

      id = R.id.successCntTextView;
      TextView successCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (successCntTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views.
      return new ActivityActEarlyJoinHistoryBinding((LinearLayout) rootView, actImageView,
          actNameTextView, daysView, earnLabelView, earnView, emptyView, joinCntLabelView,
          joinCntTextView, opNameView, rateLabelView, rateTextView, recyclerView,
          smartRefreshLayout, successCntLabelView, successCntTextView, titleBar);
    }
    // Turns the numeric id into its resource name, so the message names the missing view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
