/*
 * Gives typed access to the include_discovery_activity layout. Inflate creates the views and
 * passes the root to bind. Bind resolves eight required children by id and returns a holder of
 * those references. The root must be a LinearLayout, and that cast happens only after every child
 * is found. A missing child ends bind with a NullPointerException naming that id, so a partly
 * bound object is never returned.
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

import com.lanreren.jianyi.R;

public final class IncludeDiscoveryActivityBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot(), which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityRecyclerView;

  @NonNull
  public final ImageView createImageView;

  @NonNull
  public final ImageView earlyImageView;

  @NonNull
  public final TextView moreActivityView;

  @NonNull
  public final TextView myActsEntryView;

  @NonNull
  public final TextView pointsSumTextView;

  @NonNull
  public final TextView signTextView;

  @NonNull
  public final ImageView stepImageView;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * references is null.
   */
  private IncludeDiscoveryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityRecyclerView, @NonNull ImageView createImageView,
      @NonNull ImageView earlyImageView, @NonNull TextView moreActivityView,
      @NonNull TextView myActsEntryView, @NonNull TextView pointsSumTextView,
      @NonNull TextView signTextView, @NonNull ImageView stepImageView) {
    this.rootView = rootView;
    this.activityRecyclerView = activityRecyclerView;
    this.createImageView = createImageView;
    this.earlyImageView = earlyImageView;
    this.moreActivityView = moreActivityView;
    this.myActsEntryView = myActsEntryView;
    this.pointsSumTextView = pointsSumTextView;
    this.signTextView = signTextView;
    this.stepImageView = stepImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that bind always receives the layout's own root. When
    // attaching is requested, the root is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.include_discovery_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDiscoveryActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in field order. The first null stops the block with id still holding that
      // view's id.
      id = R.id.activityRecyclerView;
      // The result is cast to the variable's type at this assignment, so an id found on a view of
      // another class fails with ClassCastException instead of the missing-view error.
      RecyclerView activityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerView == null) {
        break missingId;
      }

      id = R.id.createImageView;
      ImageView createImageView = ViewBindings.findChildViewById(rootView, id);
      if (createImageView == null) {
        break missingId;
      }

      id = R.id.earlyImageView;
      ImageView earlyImageView = ViewBindings.findChildViewById(rootView, id);
      if (earlyImageView == null) {
        break missingId;
      }

      id = R.id.moreActivityView;
      TextView moreActivityView = ViewBindings.findChildViewById(rootView, id);
      if (moreActivityView == null) {
        break missingId;
      }

      id = R.id.myActsEntryView;
      TextView myActsEntryView = ViewBindings.findChildViewById(rootView, id);
      if (myActsEntryView == null) {
        break missingId;
      }

      id = R.id.pointsSumTextView;
      TextView pointsSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsSumTextView == null) {
        break missingId;
      }

      id = R.id.signTextView;
      TextView signTextView = ViewBindings.findChildViewById(rootView, id);
      if (signTextView == null) {
        break missingId;
      }

      id = R.id.stepImageView;
      ImageView stepImageView = ViewBindings.findChildViewById(rootView, id);
      if (stepImageView == null) {
        break missingId;
      }

      // The root cast is reached only after all eight children were found. A root of the wrong
      // type therefore surfaces only when every child exists.
      return new IncludeDiscoveryActivityBinding((LinearLayout) rootView, activityRecyclerView,
          createImageView, earlyImageView, moreActivityView, myActsEntryView, pointsSumTextView,
          signTextView, stepImageView);
    }
    // Looking up the resource name makes the error show the id's name from the layout instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
