/*
 * Binds the list_item_spark_pk_msg row to fields for its four icons and text views, with the root
 * kept as a LinearLayout. inflate creates the row and delegates to bind. bind can also wrap a row
 * view that already exists. bind looks up the five ids in order and throws on the first one
 * missing, so a constructed binding always has every view.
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

public final class ListItemSparkPkMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView msgCheckOutView;

  @NonNull
  public final ImageView msgIconImageView;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final TextView msgTimeTextView;

  @NonNull
  public final ImageView signReadView;

  /**
   * Private; the only caller is bind, which has already rejected null views.
   */
  private ListItemSparkPkMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView msgCheckOutView, @NonNull ImageView msgIconImageView,
      @NonNull TextView msgTextView, @NonNull TextView msgTimeTextView,
      @NonNull ImageView signReadView) {
    this.rootView = rootView;
    this.msgCheckOutView = msgCheckOutView;
    this.msgIconImageView = msgIconImageView;
    this.msgTextView = msgTextView;
    this.msgTimeTextView = msgTimeTextView;
    this.signReadView = signReadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSparkPkMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSparkPkMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the parent only supplies layout parameters,
    // and attaching happens through addView below.
    View root = inflater.inflate(R.layout.list_item_spark_pk_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSparkPkMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first missing one.
    // Later lookups are skipped.
    missingId: {
      id = R.id.msgCheckOutView;
      // The generic lookup takes its type from this variable; a view of another class under this
      // id throws ClassCastException here rather than giving null.
      ImageView msgCheckOutView = ViewBindings.findChildViewById(rootView, id);
      if (msgCheckOutView == null) {
        break missingId;
      }

      id = R.id.msgIconImageView;
      ImageView msgIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (msgIconImageView == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.msgTimeTextView;
      TextView msgTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTextView == null) {
        break missingId;
      }

      id = R.id.signReadView;
      ImageView signReadView = ViewBindings.findChildViewById(rootView, id);
      if (signReadView == null) {
        break missingId;
      }

      // Requires the root of the row to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ListItemSparkPkMsgBinding((LinearLayout) rootView, msgCheckOutView, msgIconImageView,
          msgTextView, msgTimeTextView, signReadView);
    }
    // Example: if msgCheckOutView, msgIconImageView and msgTextView are found but msgTimeTextView
    // is absent, id is R.id.msgTimeTextView and the message ends in id/msgTimeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
