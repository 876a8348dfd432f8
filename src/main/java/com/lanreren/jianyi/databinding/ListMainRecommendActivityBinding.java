/*
 * Binds the list_main_recommend_activity layout, whose root is a CardView, to typed references for
 * six inner views. inflate builds the view tree and hands it to bind. bind looks up each child by
 * id in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first id it could not find. Callers then read the public fields, and getRoot returns the card so
 * it can be placed in a list or container.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListMainRecommendActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Declared as a plain View, so a view of any type under this id satisfies the lookup.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final TextView joinCntTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final TextView todayView;

  private ListMainRecommendActivityBinding(@NonNull CardView rootView,
      @NonNull TextView contentTextView, @NonNull View indicator1, @NonNull TextView joinCntTextView,
      @NonNull TextView nameTextView, @NonNull TextView subjectTextView,
      @NonNull TextView todayView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.indicator1 = indicator1;
    this.joinCntTextView = joinCntTextView;
    this.nameTextView = nameTextView;
    this.subjectTextView = subjectTextView;
    this.todayView = todayView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMainRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMainRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the attach flag here is false, parent only provides layout params; any attaching
    // happens explicitly afterward.
    View root = inflater.inflate(R.layout.list_main_recommend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMainRecommendActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, so when several views are
    // absent only the earliest in this sequence is reported.
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.joinCntTextView;
      TextView joinCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinCntTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.subjectTextView;
      TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.todayView;
      // The generic lookup is cast to TextView at this assignment, so a view of another type under
      // this id fails with ClassCastException rather than returning null.
      TextView todayView = ViewBindings.findChildViewById(rootView, id);
      if (todayView == null) {
        break missingId;
      }

      return new ListMainRecommendActivityBinding((CardView) rootView, contentTextView, indicator1,
          joinCntTextView, nameTextView, subjectTextView, todayView);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
