/*
 * Binds the activity_weight_device_add layout under a RelativeLayout root and exposes fourteen of
 * its views. They are seven TextViews, two LinearLayouts, a FrameLayout, a RecyclerView, a
 * ProgressBar, a JeEmptyView and a JeTitleBar. inflate produces the tree and passes it to bind,
 * which checks the fourteen ids in a fixed order. Only when all are present does it call the
 * private constructor, so callers never see a partly filled instance.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityWeightDeviceAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout afterAddedLayout;

  @NonNull
  public final JeEmptyView deviceEmptyView;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  @NonNull
  public final TextView goWeightingView;

  @NonNull
  public final TextView progressBtnView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressMsgTextView;

  @NonNull
  public final ProgressBar scanProgressView;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final TextView testOkSubmitView;

  @NonNull
  public final TextView testQuitView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView weightHalfKgTextView;

  @NonNull
  public final TextView weightKgTextView;

  private ActivityWeightDeviceAddBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout afterAddedLayout, @NonNull JeEmptyView deviceEmptyView,
      @NonNull RecyclerView devicesRecyclerView, @NonNull TextView goWeightingView,
      @NonNull TextView progressBtnView, @NonNull LinearLayout progressLayout,
      @NonNull TextView progressMsgTextView, @NonNull ProgressBar scanProgressView,
      @NonNull LinearLayout testLayout, @NonNull TextView testOkSubmitView,
      @NonNull TextView testQuitView, @NonNull JeTitleBar titleBar,
      @NonNull TextView weightHalfKgTextView, @NonNull TextView weightKgTextView) {
    this.rootView = rootView;
    this.afterAddedLayout = afterAddedLayout;
    this.deviceEmptyView = deviceEmptyView;
    this.devicesRecyclerView = devicesRecyclerView;
    this.goWeightingView = goWeightingView;
    this.progressBtnView = progressBtnView;
    this.progressLayout = progressLayout;
    this.progressMsgTextView = progressMsgTextView;
    this.scanProgressView = scanProgressView;
    this.testLayout = testLayout;
    this.testOkSubmitView = testOkSubmitView;
    this.testQuitView = testQuitView;
    this.titleBar = titleBar;
    this.weightHalfKgTextView = weightHalfKgTextView;
    this.weightKgTextView = weightKgTextView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_weight_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightDeviceAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If the root holds afterAddedLayout but not deviceEmptyView, the second lookup returns null
      // and id equals R.id.deviceEmptyView at the break. That name is reported, and the later ids
      // are not checked.
      id = R.id.afterAddedLayout;
      FrameLayout afterAddedLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterAddedLayout == null) {
        break missingId;
      }

      id = R.id.deviceEmptyView;
      JeEmptyView deviceEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (deviceEmptyView == null) {
        break missingId;
      }

      id = R.id.devicesRecyclerView;
      RecyclerView devicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.goWeightingView;
      TextView goWeightingView = ViewBindings.findChildViewById(rootView, id);
      if (goWeightingView == null) {
        break missingId;
      }

      id = R.id.progressBtnView;
      TextView progressBtnView = ViewBindings.findChildViewById(rootView, id);
      if (progressBtnView == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressMsgTextView;
      TextView progressMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressMsgTextView == null) {
        break missingId;
      }

      id = R.id.scanProgressView;
      // ProgressBar is cast on assignment like every lookup, so a view of another class under this
      // id throws ClassCastException instead of the missing-view error.
      ProgressBar scanProgressView = ViewBindings.findChildViewById(rootView, id);
      if (scanProgressView == null) {
        break missingId;
      }

      id = R.id.testLayout;
      LinearLayout testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.testOkSubmitView;
      TextView testOkSubmitView = ViewBindings.findChildViewById(rootView, id);
      if (testOkSubmitView == null) {
        break missingId;
      }

      id = R.id.testQuitView;
      TextView testQuitView = ViewBindings.findChildViewById(rootView, id);
      if (testQuitView == null) {
        break missingId;
      }

      // titleBar is looked up only under this root, so the same id used in other layouts has no
      // bearing on this check.
      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.weightHalfKgTextView;
      TextView weightHalfKgTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightHalfKgTextView == null) {
        break missingId;
      }

      // Last required lookup; passing it is the only way to reach the return, so the code after
      // the labeled block runs only via a break.
      id = R.id.weightKgTextView;
      TextView weightKgTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightKgTextView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; the id lookups alone do not check
      // the root's type.
      return new ActivityWeightDeviceAddBinding((RelativeLayout) rootView, afterAddedLayout,
          deviceEmptyView, devicesRecyclerView, goWeightingView, progressBtnView, progressLayout,
          progressMsgTextView, scanProgressView, testLayout, testOkSubmitView, testQuitView,
          titleBar, weightHalfKgTextView, weightKgTextView);
    }
    // getResourceName turns the int id left at the break into its package:type/entry form, which
    // is concatenated onto the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
