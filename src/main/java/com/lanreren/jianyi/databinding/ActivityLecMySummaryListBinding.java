/*
 * Binds the activity_lec_my_summary_list layout, a ConstraintLayout holding eight child views, to
 * typed final fields. inflate creates the tree and passes it on, while bind accepts any existing
 * tree. bind looks up each view in a fixed order and builds an instance only when all of them are
 * found. Holding a binding therefore guarantees every field refers to a real view in that tree.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLecMySummaryListBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cntDescTextView;

  @NonNull
  public final TextView emptySummaryView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView lecTitleTextView;

  @NonNull
  public final TextView staffSummaryGoView;

  @NonNull
  public final RecyclerView summaryRecyclerView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView writeSummaryGoView;

  /**
   * Private constructor, so bind is the single entry point and null views never reach these
   * fields.
   */
  private ActivityLecMySummaryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cntDescTextView, @NonNull TextView emptySummaryView,
      @NonNull JeEmptyView emptyView, @NonNull TextView lecTitleTextView,
      @NonNull TextView staffSummaryGoView, @NonNull RecyclerView summaryRecyclerView,
      @NonNull JeTitleBar titleBar, @NonNull TextView writeSummaryGoView) {
    this.rootView = rootView;
    this.cntDescTextView = cntDescTextView;
    this.emptySummaryView = emptySummaryView;
    this.emptyView = emptyView;
    this.lecTitleTextView = lecTitleTextView;
    this.staffSummaryGoView = staffSummaryGoView;
    this.summaryRecyclerView = summaryRecyclerView;
    this.titleBar = titleBar;
    this.writeSummaryGoView = writeSummaryGoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecMySummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root's layout params
    // are then left for whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecMySummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent, if any, serves only to size the root's layout
    // params, and the manual addView handles attaching. That addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lec_my_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecMySummaryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // The order of checks decides which id an error reports. For instance, with cntDescTextView
    // found but emptySummaryView absent, the message names R.id.emptySummaryView even if later
    // views are missing too.
    missingId: {
      id = R.id.cntDescTextView;
      TextView cntDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (cntDescTextView == null) {
        break missingId;
      }

      id = R.id.emptySummaryView;
      TextView emptySummaryView = ViewBindings.findChildViewById(rootView, id);
      if (emptySummaryView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lecTitleTextView;
      TextView lecTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lecTitleTextView == null) {
        break missingId;
      }

      id = R.id.staffSummaryGoView;
      TextView staffSummaryGoView = ViewBindings.findChildViewById(rootView, id);
      if (staffSummaryGoView == null) {
        break missingId;
      }

      id = R.id.summaryRecyclerView;
      RecyclerView summaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (summaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.writeSummaryGoView;
      TextView writeSummaryGoView = ViewBindings.findChildViewById(rootView, id);
      if (writeSummaryGoView == null) {
        break missingId;
      }

      // All eight views were found. Casting rootView throws ClassCastException when the layout's
      // root is not a ConstraintLayout.
      return new ActivityLecMySummaryListBinding((ConstraintLayout) rootView, cntDescTextView,
          emptySummaryView, emptyView, lecTitleTextView, staffSummaryGoView, summaryRecyclerView,
          titleBar, writeSummaryGoView);
    }
    // Converts the numeric id left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
