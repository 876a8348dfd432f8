/*
 * Wraps the inflated activity_crm_width_deal_of_day layout, whose root is a ConstraintLayout
 * rather than the RelativeLayout roots of the other bindings. It keeps typed references to seven
 * children: five TextViews, an androidx RecyclerView and a JeTitleBar. inflate turns the layout
 * into views and passes the root to bind, and bind looks up each child by id and calls the private
 * constructor only when every lookup succeeds, so no field of a built instance is null.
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

/**
 * Fields are final and set once, tying each instance to one view tree.
 */
public final class ActivityCrmWidthDealOfDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cooperateCntTextView;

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

  private ActivityCrmWidthDealOfDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cooperateCntTextView, @NonNull TextView dateTextView,
      @NonNull TextView label1, @NonNull TextView nextDayView, @NonNull TextView preDayView,
      @NonNull RecyclerView recyclerView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.cooperateCntTextView = cooperateCntTextView;
    this.dateTextView = dateTextView;
    this.label1 = label1;
    this.nextDayView = nextDayView;
    this.preDayView = preDayView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Returns the root typed as ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrmWidthDealOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrmWidthDealOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never used to attach here, so the returned view is the layout's root rather
    // than the parent, as bind requires.
    View root = inflater.inflate(R.layout.activity_crm_width_deal_of_day, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrmWidthDealOfDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and leaves id at the lookup that
    // failed, which the code below uses to build the message.
    missingId: {
      // Checks run in this order and stop at the first miss: if label1 and recyclerView were both
      // absent, the message would name only label1.
      id = R.id.cooperateCntTextView;
      TextView cooperateCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (cooperateCntTextView == null) {
        break missingId;
      }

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

      // The cast is reached only after all seven children have been found.
      return new ActivityCrmWidthDealOfDayBinding((ConstraintLayout) rootView, cooperateCntTextView,
          dateTextView, label1, nextDayView, preDayView, recyclerView, titleBar);
    }
    // getResourceName converts the integer id into its package:type/entry form so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
