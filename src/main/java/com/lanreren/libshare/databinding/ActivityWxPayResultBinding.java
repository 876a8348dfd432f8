/*
 * Typed holder for activity_wx_pay_result: a LinearLayout root with a Button and a TextView.
 * inflate creates the layout and passes its root to bind. bind finds btn_pay_finish and
 * tv_pay_tips by id and returns the holder only when both exist.
 */
package com.lanreren.libshare.databinding;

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

import com.lanreren.libshare.R;

public final class ActivityWxPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id btn_pay_finish; field names are the camel-case form of the layout ids.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the LinearLayout root, not the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wx_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxPayResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_pay_finish;
      Button btnPayFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnPayFinish == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new ActivityWxPayResultBinding((LinearLayout) rootView, btnPayFinish, tvPayTips);
    }
    // id still holds whichever lookup failed, btn_pay_finish being tried before tv_pay_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
