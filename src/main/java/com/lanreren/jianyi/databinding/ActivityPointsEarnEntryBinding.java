/*
 * Binds the five child views of activity_points_earn_entry beneath a FrameLayout root into final,
 * non-null fields. The inflate overloads create the tree and call bind, which checks each id in
 * turn and constructs the object only when all are present. A missing id ends binding with an
 * exception naming that id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityPointsEarnEntryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the five public fields are its descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView pointsCntTextView;

  @NonNull
  public final TextView pointsHelpView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private ActivityPointsEarnEntryBinding(@NonNull FrameLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull TextView pointsCntTextView,
      @NonNull TextView pointsHelpView, @NonNull RecyclerView recyclerView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.pointsCntTextView = pointsCntTextView;
    this.pointsHelpView = pointsHelpView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsEarnEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root. parent, when non-null,
   * supplies layout params, and it must be non-null if attachToParent is true, since it then
   * receives addView.
   */
  @NonNull
  public static ActivityPointsEarnEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_earn_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, and each child must match its declared class; a class mismatch
   * throws ClassCastException at the lookup, before any missing-id check.
   */
  @NonNull
  public static ActivityPointsEarnEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break from any check leaves the block with id naming the failed lookup, so the code after
    // the block runs only when a child is absent.
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pointsCntTextView;
      TextView pointsCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsCntTextView == null) {
        break missingId;
      }

      id = R.id.pointsHelpView;
      TextView pointsHelpView = ViewBindings.findChildViewById(rootView, id);
      if (pointsHelpView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast happens here.
      return new ActivityPointsEarnEntryBinding((FrameLayout) rootView, emptyView, pointsCntTextView,
          pointsHelpView, recyclerView, titleBar);
    }
    // The name comes from the id of the first lookup that returned null; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
