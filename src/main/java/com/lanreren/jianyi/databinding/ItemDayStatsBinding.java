/*
 * Gives typed access to the four TextViews in the item_day_stats layout under a LinearLayout root.
 * The inflate overloads create the hierarchy and pass it to bind. bind resolves the four ids in
 * declaration order and builds the binding only when all are found; otherwise it throws, naming
 * the first missing one. The binding holds only references, so it stays valid for as long as the
 * caller keeps using that root.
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

public final class ItemDayStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerAddedTextView;

  @NonNull
  public final TextView hoursExpendTextView;

  @NonNull
  public final TextView studyDaysTextView;

  @NonNull
  public final TextView taskNumTextView;

  private ItemDayStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerAddedTextView, @NonNull TextView hoursExpendTextView,
      @NonNull TextView studyDaysTextView, @NonNull TextView taskNumTextView) {
    this.rootView = rootView;
    this.customerAddedTextView = customerAddedTextView;
    this.hoursExpendTextView = hoursExpendTextView;
    this.studyDaysTextView = studyDaysTextView;
    this.taskNumTextView = taskNumTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, not by the inflater, and needs a non-null
    // parent when it is true.
    View root = inflater.inflate(R.layout.item_day_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches only the children of rootView and their descendants, so an id on
    // rootView itself never satisfies it, and a rootView that is not a ViewGroup makes every
    // lookup return null.
    missingId: {
      id = R.id.customerAddedTextView;
      TextView customerAddedTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerAddedTextView == null) {
        break missingId;
      }

      id = R.id.hoursExpendTextView;
      TextView hoursExpendTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursExpendTextView == null) {
        break missingId;
      }

      id = R.id.studyDaysTextView;
      TextView studyDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (studyDaysTextView == null) {
        break missingId;
      }

      id = R.id.taskNumTextView;
      TextView taskNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskNumTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed.
      return new ItemDayStatsBinding((LinearLayout) rootView, customerAddedTextView,
          hoursExpendTextView, studyDaysTextView, taskNumTextView);
    }
    // Example: for a root that is not a ViewGroup, the first lookup returns null, so the exception
    // names customerAddedTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
