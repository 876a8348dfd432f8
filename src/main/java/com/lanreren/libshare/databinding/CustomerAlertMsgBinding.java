/*
 * Typed holder for customer_alert_msg, a layout that is a single TextView. That TextView is both
 * the root and firstBirthDayAlertTextView, so bind does no child lookup at all.
 */
package com.lanreren.libshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.libshare.R;

public final class CustomerAlertMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerAlertMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because the view is added here.
    View root = inflater.inflate(R.layout.customer_alert_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerAlertMsgBinding bind(@NonNull View rootView) {
    // The only failure bind checks for is a null root, reported with message rootView; a root that
    // is not a TextView instead throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView firstBirthDayAlertTextView = (TextView) rootView;

    return new CustomerAlertMsgBinding((TextView) rootView, firstBirthDayAlertTextView);
  }
}
