/*
 * Holds typed references to the views of the activity_act_walk_join_history layout. Control always
 * flows from inflate to bind, and then to the private constructor. bind checks sixteen child ids
 * one after another and stops at the first that cannot be found. On success, each view is stored
 * once in a final field and the root stays reachable through getRoot. No method here changes any
 * view, so reading and updating these views is up to the caller.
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

public final class ActivityActWalkJoinHistoryBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts it to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain ImageView, so bind accepts any ImageView subtype under this id.
   */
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

  /**
   * The list and the view that wraps it are bound separately, so callers can reach both the list
   * and the refresh container.
   */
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
   * Private constructor that only stores its arguments. bind has already rejected a null for each
   * of them before calling it.
   */
  private ActivityActWalkJoinHistoryBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attach.
   */
  @NonNull
  public static ActivityActWalkJoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled here instead of by the inflater, which is always told not to attach.
   * A true value with a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivityActWalkJoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_act_walk_join_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before looking it up, so after a break id holds the lookup that
   * failed. The checks go alphabetically from actImageView to titleBar.
   */
  @NonNull
  public static ActivityActWalkJoinHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    missingId: {
      // Example: when all views exist but titleBar is missing, fifteen lookups pass and id ends as
      // R.id.titleBar. The exception then names titleBar.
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
      // Declared type is RecyclerView, so the layout's view with this id must be a RecyclerView or
      // a subclass, or the assignment throws a ClassCastException.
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

      // Runs only if all sixteen lookups succeed. The cast then requires the root to be a
      // LinearLayout, or it throws a ClassCastException.
      return new ActivityActWalkJoinHistoryBinding((LinearLayout) rootView, actImageView,
          actNameTextView, daysView, earnLabelView, earnView, emptyView, joinCntLabelView,
          joinCntTextView, opNameView, rateLabelView, rateTextView, recyclerView,
          smartRefreshLayout, successCntLabelView, successCntTextView, titleBar);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
