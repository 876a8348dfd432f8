/*
 * Gives typed access to the pop_spark_pk_result layout: two images under animInView and closeView,
 * content and result containers, date and order texts, a RecyclerView and save and share texts,
 * all under a FrameLayout root. Callers inflate through either overload, both leading into bind,
 * which resolves nine ids in alphabetical order and constructs the binding only when each lookup
 * succeeds. Nothing here sets up the RecyclerView, fills the texts or registers clicks; the
 * binding only hands out the views.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopSparkPkResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animInView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView orderTextView;

  /**
   * Held without adapter or layout manager; the binding sets neither.
   */
  @NonNull
  public final RecyclerView platoonListRecyclerView;

  /**
   * A RelativeLayout with its own id, looked up separately from contentLayout.
   */
  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView shareView;

  /**
   * Ten arguments: the root plus nine views, in the order bind finds them.
   */
  private PopSparkPkResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView animInView,
      @NonNull ImageView closeView, @NonNull LinearLayout contentLayout,
      @NonNull TextView dateTextView, @NonNull TextView orderTextView,
      @NonNull RecyclerView platoonListRecyclerView, @NonNull RelativeLayout resultLayout,
      @NonNull TextView saveView, @NonNull TextView shareView) {
    this.rootView = rootView;
    this.animInView = animInView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.dateTextView = dateTextView;
    this.orderTextView = orderTextView;
    this.platoonListRecyclerView = platoonListRecyclerView;
    this.resultLayout = resultLayout;
    this.saveView = saveView;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as FrameLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static PopSparkPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no XML layout params until it is added with new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSparkPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, which bind needs; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.pop_spark_pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSparkPkResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.animInView;
      // Lookups start here and stop at the first null; nine ids must all resolve before the
      // constructor runs.
      ImageView animInView = ViewBindings.findChildViewById(rootView, id);
      if (animInView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.orderTextView;
      TextView orderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTextView == null) {
        break missingId;
      }

      id = R.id.platoonListRecyclerView;
      // The generic lookup casts to RecyclerView at this assignment; a different view class under
      // this id throws ClassCastException.
      RecyclerView platoonListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (platoonListRecyclerView == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.saveView;
      TextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.shareView;
      TextView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // Needs the layout's top view to be a FrameLayout, or the cast throws ClassCastException.
      return new PopSparkPkResultBinding((FrameLayout) rootView, animInView, closeView,
          contentLayout, dateTextView, orderTextView, platoonListRecyclerView, resultLayout,
          saveView, shareView);
    }
    // With animInView through orderTextView found but platoonListRecyclerView absent, id equals
    // R.id.platoonListRecyclerView and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
