/*
 * Gives typed access to the views of the activity_act_study300_rank_list layout. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up each required child by
 * id and hands them all to the private constructor. An instance therefore exists only after all
 * eleven child views and the root have been found. Every reference is final and set once, and
 * nothing here looks the tree up again, so views that are later replaced in the hierarchy are not
 * picked up.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityActStudy300RankListBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is typed LinearLayout because bind casts the given root to
   * that type, and callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RelativeLayout meInfoLayout;

  @NonNull
  public final TextView myRankNoTextView;

  @NonNull
  public final TextView myValueLabelView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView valueLabelView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes here.
   */
  private ActivityActStudy300RankListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull JeEmptyView emptyView,
      @NonNull RelativeLayout meInfoLayout, @NonNull TextView myRankNoTextView,
      @NonNull TextView myValueLabelView, @NonNull TextView nameTextView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull JeTitleBar titleBar, @NonNull TextView valueLabelView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.emptyView = emptyView;
    this.meInfoLayout = meInfoLayout;
    this.myRankNoTextView = myRankNoTextView;
    this.myValueLabelView = myValueLabelView;
    this.nameTextView = nameTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.valueLabelView = valueLabelView;
    this.valueTextView = valueTextView;
  }

  /**
   * Returns the same root view that was handed to bind, which is the top of the inflated tree
   * rather than any of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the inflated root gets no layout params from a parent and stays
   * unattached.
   */
  @NonNull
  public static ActivityActStudy300RankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the inflater can still use parent to build layout params,
   * then adds the root itself when attachToParent is true. In that case parent must be non-null,
   * or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityActStudy300RankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_act_study300_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in alphabetical order of id name, from avatarImageView to valueTextView. When
   * several views are absent, the error therefore names the first one in that order.
   */
  @NonNull
  public static ActivityActStudy300RankListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    missingId: {
      // Example: in a layout with no emptyView, this lookup succeeds, id then becomes
      // R.id.emptyView, that lookup returns null, and the break jumps to the exception, which
      // carries the emptyView name.
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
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

      id = R.id.myValueLabelView;
      TextView myValueLabelView = ViewBindings.findChildViewById(rootView, id);
      if (myValueLabelView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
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

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.valueLabelView;
      TextView valueLabelView = ViewBindings.findChildViewById(rootView, id);
      if (valueLabelView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException, even though every child lookup has already passed.
      return new ActivityActStudy300RankListBinding((LinearLayout) rootView, avatarImageView,
          emptyView, meInfoLayout, myRankNoTextView, myValueLabelView, nameTextView, recyclerView,
          smartRefreshLayout, titleBar, valueLabelView, valueTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
