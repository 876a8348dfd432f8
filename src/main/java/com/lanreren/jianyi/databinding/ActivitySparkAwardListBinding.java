/*
 * Binds the activity_spark_award_list layout under a FrameLayout root: close and return images, a
 * JeEmptyView, and a RecyclerView with a TextView for each of three years. FrameLayout containers
 * are exposed for the second and third years only. Inflate produces the tree and bind resolves all
 * eleven ids in a fixed order. Only a complete set yields an instance; otherwise bind throws
 * NullPointerException with the resource name of the first id not found. getRoot returns the same
 * FrameLayout that bind received.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivitySparkAwardListBinding implements ViewBinding {
  /**
   * Root held for getRoot. Bind casts its argument to FrameLayout, so binding a view of another
   * type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ImageView returnView;

  @NonNull
  public final RecyclerView year1RecyclerView;

  @NonNull
  public final TextView year1TextView;

  /**
   * Bind requires every year's views, including these containers, so the layout must define all
   * three year blocks for binding to succeed.
   */
  @NonNull
  public final FrameLayout year2Layout;

  @NonNull
  public final RecyclerView year2RecyclerView;

  @NonNull
  public final TextView year2TextView;

  @NonNull
  public final FrameLayout year3Layout;

  @NonNull
  public final RecyclerView year3RecyclerView;

  @NonNull
  public final TextView year3TextView;

  private ActivitySparkAwardListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeView, @NonNull JeEmptyView emptyView,
      @NonNull ImageView returnView, @NonNull RecyclerView year1RecyclerView,
      @NonNull TextView year1TextView, @NonNull FrameLayout year2Layout,
      @NonNull RecyclerView year2RecyclerView, @NonNull TextView year2TextView,
      @NonNull FrameLayout year3Layout, @NonNull RecyclerView year3RecyclerView,
      @NonNull TextView year3TextView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.emptyView = emptyView;
    this.returnView = returnView;
    this.year1RecyclerView = year1RecyclerView;
    this.year1TextView = year1TextView;
    this.year2Layout = year2Layout;
    this.year2RecyclerView = year2RecyclerView;
    this.year2TextView = year2TextView;
    this.year3Layout = year3Layout;
    this.year3RecyclerView = year3RecyclerView;
    this.year3TextView = year3TextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySparkAwardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent layout parameters and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparkAwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added through addView,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_spark_award_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySparkAwardListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.returnView;
      ImageView returnView = ViewBindings.findChildViewById(rootView, id);
      if (returnView == null) {
        break missingId;
      }

      // Example: a layout lacking year1RecyclerView passes the first three checks, then leaves
      // with id set to R.id.year1RecyclerView. The thrown message carries that id's resource name,
      // and the year-two and year-three lookups are skipped.
      id = R.id.year1RecyclerView;
      RecyclerView year1RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (year1RecyclerView == null) {
        break missingId;
      }

      id = R.id.year1TextView;
      TextView year1TextView = ViewBindings.findChildViewById(rootView, id);
      if (year1TextView == null) {
        break missingId;
      }

      id = R.id.year2Layout;
      FrameLayout year2Layout = ViewBindings.findChildViewById(rootView, id);
      if (year2Layout == null) {
        break missingId;
      }

      id = R.id.year2RecyclerView;
      RecyclerView year2RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (year2RecyclerView == null) {
        break missingId;
      }

      id = R.id.year2TextView;
      TextView year2TextView = ViewBindings.findChildViewById(rootView, id);
      if (year2TextView == null) {
        break missingId;
      }

      id = R.id.year3Layout;
      FrameLayout year3Layout = ViewBindings.findChildViewById(rootView, id);
      if (year3Layout == null) {
        break missingId;
      }

      id = R.id.year3RecyclerView;
      RecyclerView year3RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (year3RecyclerView == null) {
        break missingId;
      }

      id = R.id.year3TextView;
      TextView year3TextView = ViewBindings.findChildViewById(rootView, id);
      if (year3TextView == null) {
        break missingId;
      }

      return new ActivitySparkAwardListBinding((FrameLayout) rootView, closeView, emptyView,
          returnView, year1RecyclerView, year1TextView, year2Layout, year2RecyclerView,
          year2TextView, year3Layout, year3RecyclerView, year3TextView);
    }
    // getResourceName resolves the id set just before the failed lookup. id is definitely assigned
    // here because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
