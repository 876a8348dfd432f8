/*
 * Binds the seven views of the payment failure layout: a title bar and six text views. Callers use
 * inflate, which inflates R.layout.activity_pay_fail and calls bind, or call bind on an existing
 * tree. bind checks the ids in field order and stops at the first one with no matching view,
 * throwing with its resource name. Only when all seven are found does it cast the root to
 * LinearLayout and construct the binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityPayFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failTitleView;

  @NonNull
  public final TextView payAmountLabelView;

  /**
   * Ids such as priceTextView and titleBar also appear in other bindings here. Each lookup is
   * scoped to its own rootView, so the same id in two layouts does not clash.
   */
  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView retryTextView;

  @NonNull
  public final TextView snLabelView;

  @NonNull
  public final TextView snTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Only bind calls this, after each lookup has returned a view, so no field is ever null.
   */
  private ActivityPayFailBinding(@NonNull LinearLayout rootView, @NonNull TextView failTitleView,
      @NonNull TextView payAmountLabelView, @NonNull TextView priceTextView,
      @NonNull TextView retryTextView, @NonNull TextView snLabelView, @NonNull TextView snTextView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.failTitleView = failTitleView;
    this.payAmountLabelView = payAmountLabelView;
    this.priceTextView = priceTextView;
    this.retryTextView = retryTextView;
    this.snLabelView = snLabelView;
    this.snTextView = snTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached. Attachment happens next, and
    // only on request.
    View root = inflater.inflate(R.layout.activity_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id set to that view's id when control jumps past the return. For
    // example, if snLabelView is missing, failTitleView through retryTextView were found and the
    // message names snLabelView.
    missingId: {
      id = R.id.failTitleView;
      TextView failTitleView = ViewBindings.findChildViewById(rootView, id);
      if (failTitleView == null) {
        break missingId;
      }

      id = R.id.payAmountLabelView;
      TextView payAmountLabelView = ViewBindings.findChildViewById(rootView, id);
      if (payAmountLabelView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.retryTextView;
      TextView retryTextView = ViewBindings.findChildViewById(rootView, id);
      if (retryTextView == null) {
        break missingId;
      }

      id = R.id.snLabelView;
      TextView snLabelView = ViewBindings.findChildViewById(rootView, id);
      if (snLabelView == null) {
        break missingId;
      }

      id = R.id.snTextView;
      TextView snTextView = ViewBindings.findChildViewById(rootView, id);
      if (snTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityPayFailBinding((LinearLayout) rootView, failTitleView, payAmountLabelView,
          priceTextView, retryTextView, snLabelView, snTextView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
