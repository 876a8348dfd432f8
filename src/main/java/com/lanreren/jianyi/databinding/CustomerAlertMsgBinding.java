/*
 * Binds the customer alert message layout, whose root is a TextView. bind performs no ID lookup,
 * and the same TextView instance is stored both as the root and as firstBirthDayAlertTextView.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class CustomerAlertMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so text or visibility set through either reference
   * changes one view.
   */
  @NonNull
  public final TextView firstBirthDayAlertTextView;

  private CustomerAlertMsgBinding(@NonNull TextView rootView,
      @NonNull TextView firstBirthDayAlertTextView) {
    this.rootView = rootView;
    this.firstBirthDayAlertTextView = firstBirthDayAlertTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerAlertMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerAlertMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_alert_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerAlertMsgBinding bind(@NonNull View rootView) {
    // A null root is the only failure bind checks for, since no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the named view; a root that is not a TextView throws a
    // ClassCastException at this cast.
    TextView textView = (TextView) rootView;

    // Both constructor arguments are the same instance.
    return new CustomerAlertMsgBinding((TextView) rootView, textView);
  }
}
