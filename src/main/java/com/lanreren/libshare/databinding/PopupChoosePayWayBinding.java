/*
 * Binds the popup_choose_pay_way layout, a ConstraintLayout root, to eight public final child
 * views: the alipay and wxPay layouts with their check ImageViews, a close ImageView, a payButton,
 * a topPaddingView and a wayLayout. inflate builds the tree from the layout resource and passes
 * the root to bind. bind looks up the eight children in a fixed order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. The
 * binding keeps no state beyond these references, and callers read the views straight from the
 * fields.
 */
package com.lanreren.libshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.libshare.R;

public final class PopupChoosePayWayBinding implements ViewBinding {
  /**
   * getRoot returns this reference, which is the same view bind received, cast to ConstraintLayout
   * rather than looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alipayCheckView;

  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final Button payButton;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View topPaddingView;

  @NonNull
  public final LinearLayout wayLayout;

  @NonNull
  public final ImageView wxPayCheckView;

  @NonNull
  public final RelativeLayout wxPayLayout;

  private PopupChoosePayWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alipayCheckView, @NonNull RelativeLayout alipayLayout,
      @NonNull ImageView closeView, @NonNull Button payButton, @NonNull View topPaddingView,
      @NonNull LinearLayout wayLayout, @NonNull ImageView wxPayCheckView,
      @NonNull RelativeLayout wxPayLayout) {
    this.rootView = rootView;
    this.alipayCheckView = alipayCheckView;
    this.alipayLayout = alipayLayout;
    this.closeView = closeView;
    this.payButton = payButton;
    this.topPaddingView = topPaddingView;
    this.wayLayout = wayLayout;
    this.wxPayCheckView = wxPayCheckView;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChoosePayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChoosePayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root against the parent's
    // layout params, while the attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.popup_choose_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChoosePayWayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id always holds the id of the lookup in progress. If payButton is absent, the break fires
    // with id set to R.id.payButton after three lookups have succeeded, and the last four lookups
    // are skipped.
    missingId: {
      id = R.id.alipayCheckView;
      ImageView alipayCheckView = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheckView == null) {
        break missingId;
      }

      id = R.id.alipayLayout;
      RelativeLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.payButton;
      // findChildViewById is generic, so the Button type is applied on assignment; a view with
      // this id but a different class fails with ClassCastException, not the missing-view error.
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.topPaddingView;
      View topPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (topPaddingView == null) {
        break missingId;
      }

      id = R.id.wayLayout;
      LinearLayout wayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wayLayout == null) {
        break missingId;
      }

      id = R.id.wxPayCheckView;
      ImageView wxPayCheckView = ViewBindings.findChildViewById(rootView, id);
      if (wxPayCheckView == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      RelativeLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // This point is reached only after all eight lookups return non-null, which keeps the
      // @NonNull promise on every field.
      return new PopupChoosePayWayBinding((ConstraintLayout) rootView, alipayCheckView,
          alipayLayout, closeView, payButton, topPaddingView, wayLayout, wxPayCheckView,
          wxPayLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
