/*
 * Holds the three TextViews of the list_sub_task_clock layout, dayTextView, itemTitleView and
 * itemValueView, under a LinearLayout root. Both inflate forms end in bind, which finds the three
 * in that order and builds the binding. If one is absent, bind throws naming the first absent one,
 * so a returned binding has no null field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListSubTaskClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView itemTitleView;

  @NonNull
  public final TextView itemValueView;

  private ListSubTaskClockBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTextView,
      @NonNull TextView itemTitleView, @NonNull TextView itemValueView) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.itemTitleView = itemTitleView;
    this.itemValueView = itemValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubTaskClockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the XML layout_ attributes on the root are not applied as
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubTaskClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_sub_task_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubTaskClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If itemTitleView is absent, dayTextView is found, id ends at R.id.itemTitleView, and
    // itemValueView is never looked up.
    missingId: {
      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.itemTitleView;
      TextView itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.itemValueView;
      TextView itemValueView = ViewBindings.findChildViewById(rootView, id);
      if (itemValueView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ListSubTaskClockBinding((LinearLayout) rootView, dayTextView, itemTitleView,
          itemValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
