/*
 * Gives typed handles to the seven child views of the list_item_wear layout under its FrameLayout
 * root: an ImageView, two plain Views, three TextViews and a StrokeTextView. Control runs from
 * inflate to bind, which checks each id in a fixed order and builds the binding only when all
 * seven are found. The binding holds only these final references and the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.StrokeTextView;

public final class ListItemWearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView facadeView;

  /**
   * hotView and lockView are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View hotView;

  @NonNull
  public final View lockView;

  @NonNull
  public final TextView nameCntTextView;

  /**
   * Declared as StrokeTextView, so in bind a view of another class under this id fails with a
   * ClassCastException at the assignment.
   */
  @NonNull
  public final StrokeTextView pointsNeedTextView;

  @NonNull
  public final TextView putOnView;

  @NonNull
  public final TextView takeOffView;

  /**
   * Private; bind is the only caller, so each argument has been checked against null before it
   * arrives.
   */
  private ListItemWearBinding(@NonNull FrameLayout rootView, @NonNull ImageView facadeView,
      @NonNull View hotView, @NonNull View lockView, @NonNull TextView nameCntTextView,
      @NonNull StrokeTextView pointsNeedTextView, @NonNull TextView putOnView,
      @NonNull TextView takeOffView) {
    this.rootView = rootView;
    this.facadeView = facadeView;
    this.hotView = hotView;
    this.lockView = lockView;
    this.nameCntTextView = nameCntTextView;
    this.pointsNeedTextView = pointsNeedTextView;
    this.putOnView = putOnView;
    this.takeOffView = takeOffView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes be resolved
    // against parent while still returning the root for bind.
    View root = inflater.inflate(R.layout.list_item_wear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWearBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.facadeView;
      ImageView facadeView = ViewBindings.findChildViewById(rootView, id);
      if (facadeView == null) {
        break missingId;
      }

      // Example of the ordering: if facadeView is found but hotView is missing, the break here
      // leaves id at R.id.hotView. The last five ids are then never searched, and the thrown
      // message names hotView.
      id = R.id.hotView;
      View hotView = ViewBindings.findChildViewById(rootView, id);
      if (hotView == null) {
        break missingId;
      }

      id = R.id.lockView;
      View lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.nameCntTextView;
      TextView nameCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameCntTextView == null) {
        break missingId;
      }

      id = R.id.pointsNeedTextView;
      StrokeTextView pointsNeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsNeedTextView == null) {
        break missingId;
      }

      id = R.id.putOnView;
      TextView putOnView = ViewBindings.findChildViewById(rootView, id);
      if (putOnView == null) {
        break missingId;
      }

      id = R.id.takeOffView;
      TextView takeOffView = ViewBindings.findChildViewById(rootView, id);
      if (takeOffView == null) {
        break missingId;
      }

      return new ListItemWearBinding((FrameLayout) rootView, facadeView, hotView, lockView,
          nameCntTextView, pointsNeedTextView, putOnView, takeOffView);
    }
    // Resolves id to its full resource name, so a missing takeOffView is reported as
    // com.lanreren.jianyi:id/takeOffView rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
