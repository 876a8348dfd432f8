/*
 * Binds the pay result layout, a LinearLayout root holding a finish button and a tips text view.
 * Both inflate methods funnel into bind, which finds the two children by ID and throws if either
 * is absent, so a returned binding always has both fields set.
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

import com.lanreren.jianyi.R;

public final class ActivityWxPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayFinish;

  @NonNull
  public final TextView tvPayTips;

  private ActivityWxPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayFinish, @NonNull TextView tvPayTips) {
    this.rootView = rootView;
    this.btnPayFinish = btnPayFinish;
    this.tvPayTips = tvPayTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so that bind gets the new root rather than parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wx_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxPayResultBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked before the text view; if both are missing, only the button's ID is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.btn_pay_finish;
      Button btnPayFinish = rootView.findViewById(id);
      if (btnPayFinish == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = rootView.findViewById(id);
      if (tvPayTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWxPayResultBinding((LinearLayout) rootView, btnPayFinish, tvPayTips);
    }
    // Reached only through a break, with id holding the ID of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
