/*
 * Builds a binding for the item_zi_react_record layout: a LinearLayout root with four required
 * TextViews and one ImageView. The inflate overloads create the tree and optionally attach it,
 * then pass it to bind. bind finds each child by id and returns the binding only when all five are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find,
 * checked in field order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemZiReactRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extraInfoView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView otherNameTextView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  /**
   * Private, so every instance is built through bind with all five views found.
   */
  private ItemZiReactRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView extraInfoView, @NonNull ImageView imageView,
      @NonNull TextView otherNameTextView, @NonNull TextView statusView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.extraInfoView = extraInfoView;
    this.imageView = imageView;
    this.otherNameTextView = otherNameTextView;
    this.statusView = statusView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZiReactRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZiReactRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching happens once below, and only when requested,
    // which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_zi_react_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZiReactRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first. If this view and any later one are both absent, only extraInfoView is named
      // in the exception.
      id = R.id.extraInfoView;
      TextView extraInfoView = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // A child with this id that is not an ImageView throws ClassCastException at this
      // assignment, not the missing-view exception.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.otherNameTextView;
      TextView otherNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherNameTextView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all five lookups succeed.
      return new ItemZiReactRecordBinding((LinearLayout) rootView, extraInfoView, imageView,
          otherNameTextView, statusView, timeView);
    }
    // id holds the last id tried, so the message names exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
