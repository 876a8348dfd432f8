/*
 * Binds the card layout list_item_minister_show to typed fields: three TextViews, a
 * RoundedImageView and an AppCompatTextView. Both inflate overloads create the tree and pass it to
 * bind. bind looks up each id in order, stops at the first one missing and reports its resource
 * name in a NullPointerException. Otherwise it builds the instance through the private
 * constructor. The field types are stricter than plain View for two of the children, so the layout
 * has to use matching widget classes at those ids.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListItemMinisterShowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView courseTitleTextView;

  /**
   * The field is typed as RoundedImageView, so callers can use that library's own methods without
   * casting.
   */
  @NonNull
  public final RoundedImageView photoImageView;

  @NonNull
  public final TextView roleTextView;

  @NonNull
  public final AppCompatTextView updateStateTextView;

  @NonNull
  public final TextView updateTimeTextView;

  private ListItemMinisterShowBinding(@NonNull CardView rootView,
      @NonNull TextView courseTitleTextView, @NonNull RoundedImageView photoImageView,
      @NonNull TextView roleTextView, @NonNull AppCompatTextView updateStateTextView,
      @NonNull TextView updateTimeTextView) {
    this.rootView = rootView;
    this.courseTitleTextView = courseTitleTextView;
    this.photoImageView = photoImageView;
    this.roleTextView = roleTextView;
    this.updateStateTextView = updateStateTextView;
    this.updateTimeTextView = updateTimeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMinisterShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMinisterShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the flag fixed to false, the inflater returns this item's root and not the parent, even
    // when a parent is given to supply layout params.
    View root = inflater.inflate(R.layout.list_item_minister_show, parent, false);
    // Attaching is left to this branch, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMinisterShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.courseTitleTextView;
      TextView courseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleTextView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      // findChildViewById is generic, so the type is checked on this assignment. A plain ImageView
      // at this id would throw ClassCastException here, not the missing-view NullPointerException.
      RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.roleTextView;
      TextView roleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roleTextView == null) {
        break missingId;
      }

      id = R.id.updateStateTextView;
      // The same rule applies here: a plain TextView at updateStateTextView would fail this
      // assignment, because AppCompatTextView is a subclass of TextView, not the reverse.
      AppCompatTextView updateStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateStateTextView == null) {
        break missingId;
      }

      id = R.id.updateTimeTextView;
      TextView updateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeTextView == null) {
        break missingId;
      }

      // The root has to be a CardView, and every one of the five children has to have been found
      // before this line is reached.
      return new ListItemMinisterShowBinding((CardView) rootView, courseTitleTextView, photoImageView,
          roleTextView, updateStateTextView, updateTimeTextView);
    }
    // For example, if updateStateTextView is missing, the first three lookups succeed, id equals
    // R.id.updateStateTextView, and updateTimeTextView is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
