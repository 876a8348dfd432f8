/*
 * Wraps the list_sub_task_recode_day layout: a LinearLayout root holding a plain View found as
 * dayIndicatorView, the subDayTextView TextView and a NoScrollListView. Inflating produces the
 * tree and passes it to bind. bind locates the three children in that order and either returns the
 * binding or throws naming the first one it cannot find.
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
import com.lanreren.jianyi.widget.NoScrollListView;

public final class ListSubTaskRecodeDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dayIndicatorView;

  @NonNull
  public final TextView subDayTextView;

  @NonNull
  public final NoScrollListView subListView;

  private ListSubTaskRecodeDayBinding(@NonNull LinearLayout rootView,
      @NonNull View dayIndicatorView, @NonNull TextView subDayTextView,
      @NonNull NoScrollListView subListView) {
    this.rootView = rootView;
    this.dayIndicatorView = dayIndicatorView;
    this.subDayTextView = subDayTextView;
    this.subListView = subListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubTaskRecodeDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root then receives no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubTaskRecodeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag. The explicit addView below does the attaching
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_sub_task_recode_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubTaskRecodeDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dayIndicatorView;
      View dayIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (dayIndicatorView == null) {
        break missingId;
      }

      id = R.id.subDayTextView;
      TextView subDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (subDayTextView == null) {
        break missingId;
      }

      id = R.id.subListView;
      // The match is cast to NoScrollListView; a view with this id but another class throws
      // ClassCastException instead of breaking out.
      NoScrollListView subListView = ViewBindings.findChildViewById(rootView, id);
      if (subListView == null) {
        break missingId;
      }

      return new ListSubTaskRecodeDayBinding((LinearLayout) rootView, dayIndicatorView,
          subDayTextView, subListView);
    }
    // id still holds the lookup that failed, e.g. R.id.subListView when only the list view is
    // missing, and getResourceName turns it into package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
