/*
 * Binds the activity_summary_rank layout, holding its root ConstraintLayout and ten named views:
 * several TextViews alongside a RecyclerView, a SmartRefreshLayout, an empty view and a title bar.
 * inflate creates the tree and hands its root to bind, which resolves every view by id. bind calls
 * the private constructor only when all views are found, so no field of a returned binding is
 * null; otherwise it throws, naming the first absent id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivitySummaryRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentSumTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView lectureThemeTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout summarySumLayout;

  @NonNull
  public final TextView summarySumTextView;

  @NonNull
  public final TextView thumbUpSumTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView valueLabelView;

  /**
   * Only bind calls this, so every argument has already been checked against null.
   */
  private ActivitySummaryRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentSumTextView, @NonNull JeEmptyView emptyView,
      @NonNull TextView lectureThemeTextView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout summarySumLayout,
      @NonNull TextView summarySumTextView, @NonNull TextView thumbUpSumTextView,
      @NonNull JeTitleBar titleBar, @NonNull TextView valueLabelView) {
    this.rootView = rootView;
    this.commentSumTextView = commentSumTextView;
    this.emptyView = emptyView;
    this.lectureThemeTextView = lectureThemeTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.summarySumLayout = summarySumLayout;
    this.summarySumTextView = summarySumTextView;
    this.thumbUpSumTextView = thumbUpSumTextView;
    this.titleBar = titleBar;
    this.valueLabelView = valueLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root comes back detached, and the caller is
    // responsible for adding getRoot to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater derive layout
    // parameters from the parent and still return the layout root for bind. Setting attachToParent
    // to true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_summary_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryRankBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.commentSumTextView;
      // Resolution proceeds field by field. The generic lookup casts to TextView here, so an id
      // bound to another view class raises ClassCastException, not the missing-view exception.
      TextView commentSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentSumTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lectureThemeTextView;
      TextView lectureThemeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lectureThemeTextView == null) {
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

      id = R.id.summarySumLayout;
      LinearLayout summarySumLayout = ViewBindings.findChildViewById(rootView, id);
      if (summarySumLayout == null) {
        break missingId;
      }

      id = R.id.summarySumTextView;
      TextView summarySumTextView = ViewBindings.findChildViewById(rootView, id);
      if (summarySumTextView == null) {
        break missingId;
      }

      id = R.id.thumbUpSumTextView;
      TextView thumbUpSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpSumTextView == null) {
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

      // The root itself must be a ConstraintLayout for this cast to succeed, even after all ten
      // lookups pass.
      return new ActivitySummaryRankBinding((ConstraintLayout) rootView, commentSumTextView,
          emptyView, lectureThemeTextView, recyclerView, smartRefreshLayout, summarySumLayout,
          summarySumTextView, thumbUpSumTextView, titleBar, valueLabelView);
    }
    // Suppose commentSumTextView through summarySumLayout resolve but summarySumTextView does not.
    // The break leaves id at R.id.summarySumTextView, and getResourceName expands it into the
    // package:type/entry form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
