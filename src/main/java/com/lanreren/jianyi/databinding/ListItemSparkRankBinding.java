/*
 * Binds the list_item_spark_rank row to final fields for its eight child views, three of them
 * plain ImageViews and one a RoundedImageView. Either inflate overload creates the row and passes
 * it to bind. bind can also be applied to a row view that already exists. bind checks the ids one
 * by one and constructs the binding only when all eight are present; otherwise it throws for the
 * first missing id, so no field is ever null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListItemSparkRankBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns the root typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView degreeTextView;

  @NonNull
  public final TextView flagCntTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView pkHistoryView;

  @NonNull
  public final ImageView pkView;

  @NonNull
  public final ImageView pkingView;

  @NonNull
  public final RoundedImageView platoonImageView;

  @NonNull
  public final TextView rankNoTextView;

  /**
   * Only bind calls this, once all eight views have been found.
   */
  private ListItemSparkRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView degreeTextView, @NonNull TextView flagCntTextView,
      @NonNull TextView nameTextView, @NonNull ImageView pkHistoryView, @NonNull ImageView pkView,
      @NonNull ImageView pkingView, @NonNull RoundedImageView platoonImageView,
      @NonNull TextView rankNoTextView) {
    this.rootView = rootView;
    this.degreeTextView = degreeTextView;
    this.flagCntTextView = flagCntTextView;
    this.nameTextView = nameTextView;
    this.pkHistoryView = pkHistoryView;
    this.pkView = pkView;
    this.pkingView = pkingView;
    this.platoonImageView = platoonImageView;
    this.rankNoTextView = rankNoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSparkRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSparkRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used so the row's layout attributes resolve against its LayoutParams;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.list_item_spark_rank, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSparkRankBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break carries the first missing id to the error
    // below. The lookup order decides which one is reported when several are missing.
    missingId: {
      id = R.id.degreeTextView;
      // The lookup is generic and typed by this variable, so a view of a different class under
      // this id throws ClassCastException here instead of yielding null.
      TextView degreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (degreeTextView == null) {
        break missingId;
      }

      id = R.id.flagCntTextView;
      TextView flagCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (flagCntTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pkHistoryView;
      // pkHistoryView, pkView and pkingView are each typed only as ImageView, so any ImageView
      // subclass in the layout is accepted.
      ImageView pkHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (pkHistoryView == null) {
        break missingId;
      }

      id = R.id.pkView;
      ImageView pkView = ViewBindings.findChildViewById(rootView, id);
      if (pkView == null) {
        break missingId;
      }

      id = R.id.pkingView;
      ImageView pkingView = ViewBindings.findChildViewById(rootView, id);
      if (pkingView == null) {
        break missingId;
      }

      id = R.id.platoonImageView;
      RoundedImageView platoonImageView = ViewBindings.findChildViewById(rootView, id);
      if (platoonImageView == null) {
        break missingId;
      }

      id = R.id.rankNoTextView;
      TextView rankNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankNoTextView == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ListItemSparkRankBinding((LinearLayout) rootView, degreeTextView, flagCntTextView,
          nameTextView, pkHistoryView, pkView, pkingView, platoonImageView, rankNoTextView);
    }
    // Example: if the first four views are found and pkView is missing, id is R.id.pkView, and the
    // message ends in id/pkView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
