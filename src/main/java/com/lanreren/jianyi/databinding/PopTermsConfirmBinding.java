/*
 * Binds the pop_terms_confirm layout: a LinearLayout root with a title, a message and two buttons
 * as typed final fields. inflate creates the tree, and bind resolves the four ids, returning the
 * binding or throwing for the first id not found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopTermsConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button yesButton;

  private PopTermsConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTextView, @NonNull Button noButton,
      @NonNull TextView titleTextView, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.noButton = noButton;
    this.titleTextView = titleTextView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTermsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTermsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the view is added by hand below, so asking to attach with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.pop_terms_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTermsConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so with noButton and yesButton both absent, only noButton is
    // named in the exception.
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Every view was found; the root cast assumes a LinearLayout top element.
      return new PopTermsConfirmBinding((LinearLayout) rootView, messageTextView, noButton,
          titleTextView, yesButton);
    }
    // Example: a layout lacking yesButton but having the other three reaches here with id equal to
    // R.id.yesButton, and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
