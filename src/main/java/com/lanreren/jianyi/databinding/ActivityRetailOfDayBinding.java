/*
 * Gives typed access to the views of the daily retail layout. The inflate overloads build the tree
 * and hand its root to bind. bind looks up seven children by id and stops at the first one absent,
 * reporting it in a NullPointerException. Otherwise it returns a binding whose fields never
 * change.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityRetailOfDayBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView nextDayView;

  @NonNull
  public final TextView preDayView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView totalValueTextView;

  private ActivityRetailOfDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull TextView label1, @NonNull TextView nextDayView,
      @NonNull TextView preDayView, @NonNull RecyclerView recyclerView,
      @NonNull JeTitleBar titleBar, @NonNull TextView totalValueTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.label1 = label1;
    this.nextDayView = nextDayView;
    this.preDayView = preDayView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.totalValueTextView = totalValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, so parent only supplies layout params. Attachment is done here
   * instead and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityRetailOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retail_of_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailOfDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each search, so after a break it identifies the failing view. For
      // example, if recyclerView is absent, the first four checks pass and the thrown message
      // names recyclerView.
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.nextDayView;
      TextView nextDayView = ViewBindings.findChildViewById(rootView, id);
      if (nextDayView == null) {
        break missingId;
      }

      id = R.id.preDayView;
      TextView preDayView = ViewBindings.findChildViewById(rootView, id);
      if (preDayView == null) {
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

      id = R.id.totalValueTextView;
      TextView totalValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTextView == null) {
        break missingId;
      }

      // Only reached when all seven views were found. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityRetailOfDayBinding((ConstraintLayout) rootView, dateTextView, label1,
          nextDayView, preDayView, recyclerView, titleBar, totalValueTextView);
    }
    // getResourceName gives the id's package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
