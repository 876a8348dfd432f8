/*
 * Binds the views of the activity_growing_step1 layout to typed final fields, so callers reach
 * them without their own findViewById calls. Callers either use an inflate method, which passes
 * the new root to bind, or pass an already inflated root straight to bind. bind looks up
 * twenty-one child views in a fixed order. It builds the binding only when every one of them is
 * found, and otherwise throws an exception naming the first id that is absent. The root itself
 * must be a LinearLayout, because bind casts it.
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

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps the view references it found when it was created, even if views are later added to
 * or removed from the hierarchy.
 */
public final class ActivityGrowingStep1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its declared type is LinearLayout, so getRoot
   * returns that type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout FgHome1Goin;

  @NonNull
  public final TextView home1TvGrowingDays;

  @NonNull
  public final TextView home1TvGrowingRate;

  @NonNull
  public final TextView home1TvTodayStudy;

  @NonNull
  public final TextView home1TvTodayTask;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  @NonNull
  public final ImageView ivStep5;

  @NonNull
  public final ImageView ivStep6;

  @NonNull
  public final ImageView ivStep7;

  @NonNull
  public final ImageView ivStep8;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final LinearLayout llStep4;

  @NonNull
  public final LinearLayout llStep5;

  @NonNull
  public final LinearLayout llStep6;

  @NonNull
  public final LinearLayout llStep7;

  @NonNull
  public final LinearLayout llStep8;

  /**
   * Stores the references without checking them; bind reaches this constructor only after all
   * twenty-one lookups have returned non-null.
   */
  private ActivityGrowingStep1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout FgHome1Goin, @NonNull TextView home1TvGrowingDays,
      @NonNull TextView home1TvGrowingRate, @NonNull TextView home1TvTodayStudy,
      @NonNull TextView home1TvTodayTask, @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
      @NonNull ImageView ivStep3, @NonNull ImageView ivStep4, @NonNull ImageView ivStep5,
      @NonNull ImageView ivStep6, @NonNull ImageView ivStep7, @NonNull ImageView ivStep8,
      @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3,
      @NonNull LinearLayout llStep4, @NonNull LinearLayout llStep5, @NonNull LinearLayout llStep6,
      @NonNull LinearLayout llStep7, @NonNull LinearLayout llStep8) {
    this.rootView = rootView;
    this.FgHome1Goin = FgHome1Goin;
    this.home1TvGrowingDays = home1TvGrowingDays;
    this.home1TvGrowingRate = home1TvGrowingRate;
    this.home1TvTodayStudy = home1TvTodayStudy;
    this.home1TvTodayTask = home1TvTodayTask;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.ivStep5 = ivStep5;
    this.ivStep6 = ivStep6;
    this.ivStep7 = ivStep7;
    this.ivStep8 = ivStep8;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.llStep4 = llStep4;
    this.llStep5 = llStep5;
    this.llStep6 = llStep6;
    this.llStep7 = llStep7;
    this.llStep8 = llStep8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a parent. The
   * caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityGrowingStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowingStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build the root's layout params. It
    // also makes inflate return the layout's own root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_growing_step1, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowingStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and falls to the throw below. The block
    // can only be left normally through its return, so the throw is reached only on a missing
    // view.
    missingId: {
      id = R.id.FgHome1_goin;
      LinearLayout FgHome1Goin = ViewBindings.findChildViewById(rootView, id);
      if (FgHome1Goin == null) {
        break missingId;
      }

      id = R.id.home1_tv_growingDays;
      TextView home1TvGrowingDays = ViewBindings.findChildViewById(rootView, id);
      if (home1TvGrowingDays == null) {
        break missingId;
      }

      id = R.id.home1_tv_growingRate;
      TextView home1TvGrowingRate = ViewBindings.findChildViewById(rootView, id);
      if (home1TvGrowingRate == null) {
        break missingId;
      }

      id = R.id.home1_tv_todayStudy;
      TextView home1TvTodayStudy = ViewBindings.findChildViewById(rootView, id);
      if (home1TvTodayStudy == null) {
        break missingId;
      }

      id = R.id.home1_tv_todayTask;
      TextView home1TvTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (home1TvTodayTask == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If iv_step3 and ll_step5 are both absent, only iv_step3 is
      // reported, and ll_step5 surfaces only after iv_step3 is restored.
      id = R.id.iv_step3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.iv_step4;
      ImageView ivStep4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.iv_step5;
      ImageView ivStep5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep5 == null) {
        break missingId;
      }

      id = R.id.iv_step6;
      ImageView ivStep6 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep6 == null) {
        break missingId;
      }

      id = R.id.iv_step7;
      ImageView ivStep7 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep7 == null) {
        break missingId;
      }

      id = R.id.iv_step8;
      ImageView ivStep8 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep8 == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.ll_step4;
      LinearLayout llStep4 = ViewBindings.findChildViewById(rootView, id);
      if (llStep4 == null) {
        break missingId;
      }

      id = R.id.ll_step5;
      LinearLayout llStep5 = ViewBindings.findChildViewById(rootView, id);
      if (llStep5 == null) {
        break missingId;
      }

      id = R.id.ll_step6;
      LinearLayout llStep6 = ViewBindings.findChildViewById(rootView, id);
      if (llStep6 == null) {
        break missingId;
      }

      id = R.id.ll_step7;
      LinearLayout llStep7 = ViewBindings.findChildViewById(rootView, id);
      if (llStep7 == null) {
        break missingId;
      }

      id = R.id.ll_step8;
      LinearLayout llStep8 = ViewBindings.findChildViewById(rootView, id);
      if (llStep8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a root
      // inflated from a different layout whose children happen to carry all these ids.
      return new ActivityGrowingStep1Binding((LinearLayout) rootView, FgHome1Goin,
          home1TvGrowingDays, home1TvGrowingRate, home1TvTodayStudy, home1TvTodayTask, ivStep1,
          ivStep2, ivStep3, ivStep4, ivStep5, ivStep6, ivStep7, ivStep8, llStep1, llStep2, llStep3,
          llStep4, llStep5, llStep6, llStep7, llStep8);
    }
    // The id still holds the value from the failed lookup. getResourceName turns it into a
    // package:type/entry string, for example com.lanreren.jianyi:id/iv_step3.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource exception, whenever the layout lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
