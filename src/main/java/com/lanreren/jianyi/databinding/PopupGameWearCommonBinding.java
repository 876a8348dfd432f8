/*
 * Gives typed access to the views of the popup_game_wear_common layout: a ConstraintLayout root
 * holding a close view, a content wrapper, title and message texts, and yes and no texts.
 * Inflation always goes through bind. bind looks up the six children in field order. It returns an
 * immutable binding when every lookup succeeds and throws NullPointerException naming the first
 * missing ID when one fails.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopupGameWearCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only this child is typed as plain View; the others carry their concrete widget types.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final LinearLayout contentWrapLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView noView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView yesView;

  private PopupGameWearCommonBinding(@NonNull ConstraintLayout rootView, @NonNull View closeView,
      @NonNull LinearLayout contentWrapLayout, @NonNull TextView messageTextView,
      @NonNull TextView noView, @NonNull TextView titleTextView, @NonNull TextView yesView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentWrapLayout = contentWrapLayout;
    this.messageTextView = messageTextView;
    this.noView = noView;
    this.titleTextView = titleTextView;
    this.yesView = yesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameWearCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root without a parent and without attaching it, so the root's own layout_
    // attributes from the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGameWearCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create LayoutParams. addView then attaches the root, so bind
    // receives the inflated root rather than the parent in both cases.
    View root = inflater.inflate(R.layout.popup_game_wear_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameWearCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order sets which ID is reported when several are missing. For example, if
      // noView and yesView are both absent, the break at noView happens first and only noView is
      // named.
      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentWrapLayout;
      LinearLayout contentWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapLayout == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.noView;
      TextView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yesView;
      TextView yesView = ViewBindings.findChildViewById(rootView, id);
      if (yesView == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root of any other type throws
      // ClassCastException here rather than the missing-ID error.
      return new PopupGameWearCommonBinding((ConstraintLayout) rootView, closeView,
          contentWrapLayout, messageTextView, noView, titleTextView, yesView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing noView
    // produces a message ending in ":id/noView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
