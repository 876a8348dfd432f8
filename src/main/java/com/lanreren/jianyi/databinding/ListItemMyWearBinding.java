/*
 * Maps the layout list_item_my_wear, whose root is a FrameLayout, to two ImageViews, two TextViews
 * and a nested FrameLayout. Every path to an instance goes through bind, which resolves the five
 * ids in a fixed order and throws for the first one that is missing. The fields never change after
 * construction, so one binding always describes one inflated item.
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

public final class ListItemMyWearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView facadeView;

  @NonNull
  public final TextView nameCntTextView;

  @NonNull
  public final ImageView notFitView;

  @NonNull
  public final FrameLayout recycleLayout;

  @NonNull
  public final TextView recycleTextView;

  private ListItemMyWearBinding(@NonNull FrameLayout rootView, @NonNull ImageView facadeView,
      @NonNull TextView nameCntTextView, @NonNull ImageView notFitView,
      @NonNull FrameLayout recycleLayout, @NonNull TextView recycleTextView) {
    this.rootView = rootView;
    this.facadeView = facadeView;
    this.nameCntTextView = nameCntTextView;
    this.notFitView = notFitView;
    this.recycleLayout = recycleLayout;
    this.recycleTextView = recycleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the item's root. A non-null parent still passes its
    // layout params to that root.
    View root = inflater.inflate(R.layout.list_item_my_wear, parent, false);
    // Passing true requires a parent. Adding the root is the only side effect of the flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyWearBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.facadeView;
      // facadeView is checked first, so a root that has no children, or that is not a ViewGroup,
      // is reported as missing facadeView.
      ImageView facadeView = ViewBindings.findChildViewById(rootView, id);
      if (facadeView == null) {
        break missingId;
      }

      id = R.id.nameCntTextView;
      TextView nameCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameCntTextView == null) {
        break missingId;
      }

      id = R.id.notFitView;
      ImageView notFitView = ViewBindings.findChildViewById(rootView, id);
      if (notFitView == null) {
        break missingId;
      }

      id = R.id.recycleLayout;
      // recycleLayout must be a FrameLayout that sits below the root. findChildViewById does not
      // match rootView itself, even though the root is also a FrameLayout.
      FrameLayout recycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (recycleLayout == null) {
        break missingId;
      }

      id = R.id.recycleTextView;
      TextView recycleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recycleTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException at this point.
      return new ListItemMyWearBinding((FrameLayout) rootView, facadeView, nameCntTextView,
          notFitView, recycleLayout, recycleTextView);
    }
    // When a lookup fails, its id is turned into a resource name of the form package:id/name. For
    // example, a missing notFitView gives a message ending in id/notFitView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
