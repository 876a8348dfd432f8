/*
 * Binds the weighing screen layout to typed references for its root FrameLayout and seventeen
 * child views, so callers can reach each one without a findViewById call of their own. Both
 * inflate overloads build the view tree from the layout resource and pass it to bind. bind looks
 * up every child by id in a fixed order and hands the results to the private constructor. All
 * references are final, so an instance stays tied to the tree it was bound to, and a new tree
 * needs a new instance.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityWeightingBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. bind fills it by casting the view it receives
   * to FrameLayout, so the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionHintView;

  @NonNull
  public final AppCompatTextView addScaleView;

  @NonNull
  public final LinearLayout bottomHintLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final LinearLayout goTaobaoView;

  @NonNull
  public final AppCompatTextView manualAddView;

  @NonNull
  public final ImageView modelImageView;

  @NonNull
  public final ImageView noMovingImageView;

  @NonNull
  public final LinearLayout noScaleLayout;

  @NonNull
  public final LinearLayout powerLayout;

  @NonNull
  public final ImageView powerPercentView;

  @NonNull
  public final TextView powerTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ImageView toeImageView;

  @NonNull
  public final TextView weightTextView;

  @NonNull
  public final FrameLayout wtResultLayout;

  @NonNull
  public final LinearLayout wtResultNumLayout;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null. The constructor only stores the references.
   */
  private ActivityWeightingBinding(@NonNull FrameLayout rootView, @NonNull TextView actionHintView,
      @NonNull AppCompatTextView addScaleView, @NonNull LinearLayout bottomHintLayout,
      @NonNull JeEmptyView emptyView, @NonNull LinearLayout goTaobaoView,
      @NonNull AppCompatTextView manualAddView, @NonNull ImageView modelImageView,
      @NonNull ImageView noMovingImageView, @NonNull LinearLayout noScaleLayout,
      @NonNull LinearLayout powerLayout, @NonNull ImageView powerPercentView,
      @NonNull TextView powerTextView, @NonNull JeTitleBar titleBar, @NonNull ImageView toeImageView,
      @NonNull TextView weightTextView, @NonNull FrameLayout wtResultLayout,
      @NonNull LinearLayout wtResultNumLayout) {
    this.rootView = rootView;
    this.actionHintView = actionHintView;
    this.addScaleView = addScaleView;
    this.bottomHintLayout = bottomHintLayout;
    this.emptyView = emptyView;
    this.goTaobaoView = goTaobaoView;
    this.manualAddView = manualAddView;
    this.modelImageView = modelImageView;
    this.noMovingImageView = noMovingImageView;
    this.noScaleLayout = noScaleLayout;
    this.powerLayout = powerLayout;
    this.powerPercentView = powerPercentView;
    this.powerTextView = powerTextView;
    this.titleBar = titleBar;
    this.toeImageView = toeImageView;
    this.weightTextView = weightTextView;
    this.wtResultLayout = wtResultLayout;
    this.wtResultNumLayout = wtResultNumLayout;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the view to hand to setContentView
   * or to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent,
   * and the caller has to place getRoot() itself.
   */
  @NonNull
  public static ActivityWeightingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation. The root is added to it
   * afterwards, and only when attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityWeightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, and bind needs that
    // root as its argument.
    View root = inflater.inflate(R.layout.activity_weighting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills each field by searching for its id under rootView, in field order. The first id that
   * finds nothing ends the search, so only that one id is reported even if later ones are also
   * absent. The FrameLayout cast comes after all lookups, so a root of the wrong type fails with
   * ClassCastException, not the missing-view message.
   */
  @NonNull
  public static ActivityWeightingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before it searches, so at a break id holds exactly the id that failed.
    // For example, if actionHintView is found but addScaleView is not, the message names the
    // addScaleView resource.
    missingId: {
      id = R.id.actionHintView;
      TextView actionHintView = ViewBindings.findChildViewById(rootView, id);
      if (actionHintView == null) {
        break missingId;
      }

      id = R.id.addScaleView;
      AppCompatTextView addScaleView = ViewBindings.findChildViewById(rootView, id);
      if (addScaleView == null) {
        break missingId;
      }

      id = R.id.bottomHintLayout;
      LinearLayout bottomHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomHintLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goTaobaoView;
      LinearLayout goTaobaoView = ViewBindings.findChildViewById(rootView, id);
      if (goTaobaoView == null) {
        break missingId;
      }

      id = R.id.manualAddView;
      AppCompatTextView manualAddView = ViewBindings.findChildViewById(rootView, id);
      if (manualAddView == null) {
        break missingId;
      }

      id = R.id.modelImageView;
      ImageView modelImageView = ViewBindings.findChildViewById(rootView, id);
      if (modelImageView == null) {
        break missingId;
      }

      id = R.id.noMovingImageView;
      ImageView noMovingImageView = ViewBindings.findChildViewById(rootView, id);
      if (noMovingImageView == null) {
        break missingId;
      }

      id = R.id.noScaleLayout;
      LinearLayout noScaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (noScaleLayout == null) {
        break missingId;
      }

      id = R.id.powerLayout;
      LinearLayout powerLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerLayout == null) {
        break missingId;
      }

      id = R.id.powerPercentView;
      ImageView powerPercentView = ViewBindings.findChildViewById(rootView, id);
      if (powerPercentView == null) {
        break missingId;
      }

      id = R.id.powerTextView;
      TextView powerTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toeImageView;
      ImageView toeImageView = ViewBindings.findChildViewById(rootView, id);
      if (toeImageView == null) {
        break missingId;
      }

      id = R.id.weightTextView;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      id = R.id.wtResultLayout;
      FrameLayout wtResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (wtResultLayout == null) {
        break missingId;
      }

      id = R.id.wtResultNumLayout;
      LinearLayout wtResultNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (wtResultNumLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null, which is what lets every
      // @NonNull field hold.
      return new ActivityWeightingBinding((FrameLayout) rootView, actionHintView, addScaleView,
          bottomHintLayout, emptyView, goTaobaoView, manualAddView, modelImageView,
          noMovingImageView, noScaleLayout, powerLayout, powerPercentView, powerTextView, titleBar,
          toeImageView, weightTextView, wtResultLayout, wtResultNumLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
