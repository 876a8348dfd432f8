/*
 * Holds the views of the list_customer_birthday_top layout: a ConstraintLayout root and seven
 * children, six TextViews for birthday, countdown, lunar mark, name, phone and textView5, plus
 * imageView4. Callers create it through inflate or hand an already inflated root to bind; either
 * way bind checks the children in field order and returns an instance only when all seven resolve.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListCustomerBirthdayTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthdayTextView;

  @NonNull
  public final TextView countdownDayTextView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView lunarMarkView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView textView5;

  /**
   * Private; bind is the only caller, so each field is set to a view that was actually found.
   */
  private ListCustomerBirthdayTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthdayTextView, @NonNull TextView countdownDayTextView,
      @NonNull ImageView imageView4, @NonNull TextView lunarMarkView,
      @NonNull TextView nameTextView, @NonNull TextView phoneTextView,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.birthdayTextView = birthdayTextView;
    this.countdownDayTextView = countdownDayTextView;
    this.imageView4 = imageView4;
    this.lunarMarkView = lunarMarkView;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCustomerBirthdayTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building a standalone item with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCustomerBirthdayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, while false keeps the return value
    // the inflated root rather than parent.
    View root = inflater.inflate(R.layout.list_customer_birthday_top, parent, false);
    if (attachToParent) {
      // Attached only after inflation; with attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCustomerBirthdayTopBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null: with seven lookups, a missing lunarMarkView leaves id at
    // R.id.lunarMarkView and the three later lookups never run.
    missingId: {
      id = R.id.birthdayTextView;
      TextView birthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextView == null) {
        break missingId;
      }

      id = R.id.countdownDayTextView;
      TextView countdownDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownDayTextView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lunarMarkView;
      TextView lunarMarkView = ViewBindings.findChildViewById(rootView, id);
      if (lunarMarkView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast assumes rootView is the ConstraintLayout root of this layout; another view type
      // throws ClassCastException.
      return new ListCustomerBirthdayTopBinding((ConstraintLayout) rootView, birthdayTextView,
          countdownDayTextView, imageView4, lunarMarkView, nameTextView, phoneTextView, textView5);
    }
    // getResourceName yields the package:type/entry form, so the message ends with a resource name
    // such as id/lunarMarkView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
