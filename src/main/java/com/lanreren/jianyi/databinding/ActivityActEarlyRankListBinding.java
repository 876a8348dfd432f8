/*
 * Binds the early rank list layout to eleven typed view references. The two inflate overloads
 * build the tree and pass it to bind, which finds each required child, then hands them all to the
 * private constructor in one call. The resulting object only holds references; getRoot exposes the
 * top LinearLayout, and the other views are read straight from the public final fields.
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

/**
 * Holds the views of one inflated or bound tree; a second tree needs a second instance.
 */
public final class ActivityActEarlyRankListBinding implements ViewBinding {
  /**
   * Reached only through getRoot; the LinearLayout type is set by the cast in bind.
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
   * Private, so bind is the only way in, and it calls this only with every view found.
   */
  private ActivityActEarlyRankListBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the tree detached with no parent layout params; the caller decides where the root goes.
   */
  @NonNull
  public static ActivityActEarlyRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActEarlyRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind needs as its
    // starting point. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_act_early_rank_list, parent, false);
    // Manual attach: a true attachToParent with a null parent cannot reach addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view built from this layout. The root must be a LinearLayout, or the cast below
   * throws.
   */
  @NonNull
  public static ActivityActEarlyRankListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups stop at the first miss. For example, if meInfoLayout is missing, avatarImageView and
    // emptyView have already been found, id holds R.id.meInfoLayout when the break jumps out, and
    // that name goes into the message.
    missingId: {
      id = R.id.avatarImageView;
      // findChildViewById searches the views inside rootView, not rootView itself.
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

      // Only reached once all eleven locals are non-null.
      return new ActivityActEarlyRankListBinding((LinearLayout) rootView, avatarImageView, emptyView,
          meInfoLayout, myRankNoTextView, myValueLabelView, nameTextView, recyclerView,
          smartRefreshLayout, titleBar, valueLabelView, valueTextView);
    }
    // Uses the id left by the failed lookup to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a layout exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
