/*
 * Wraps the item_tm_person layout: a root LinearLayout plus five children found by id, namely a
 * RoundedImageView, a RatingBar and three TextViews. inflate builds the view tree and bind
 * attaches names to it. bind fails with an exception naming the first absent child.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ItemTmPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingBeyondView;

  @NonNull
  public final TextView tierTypeView;

  /**
   * Fields are assigned once here and never reassigned, so each holder refers to a single inflated
   * tree for its lifetime.
   */
  private ItemTmPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarView, @NonNull TextView nameView,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingBeyondView,
      @NonNull TextView tierTypeView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.ratingBar = ratingBar;
    this.ratingBeyondView = ratingBeyondView;
    this.tierTypeView = tierTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTmPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no attachment and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTmPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root depends on the false flag here; with true, LayoutInflater
    // returns the parent instead.
    View root = inflater.inflate(R.layout.item_tm_person, parent, false);
    // Precondition: parent must be non-null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTmPersonBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups follow, and the first that comes back null breaks out with id still set to that
    // lookup's id. For example, a layout lacking tierTypeView passes four checks and breaks with
    // id equal to R.id.tierTypeView.
    missingId: {
      id = R.id.avatarView;
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBeyondView;
      TextView ratingBeyondView = ViewBindings.findChildViewById(rootView, id);
      if (ratingBeyondView == null) {
        break missingId;
      }

      id = R.id.tierTypeView;
      TextView tierTypeView = ViewBindings.findChildViewById(rootView, id);
      if (tierTypeView == null) {
        break missingId;
      }

      return new ItemTmPersonBinding((LinearLayout) rootView, avatarView, nameView, ratingBar,
          ratingBeyondView, tierTypeView);
    }
    // Converting the id to its resource name makes the exception text readable. A
    // NullPointerException is thrown rather than a partial holder being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
