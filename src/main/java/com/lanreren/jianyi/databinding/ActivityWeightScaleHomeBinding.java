/*
 * Inflates or wraps the activity_weight_scale_home layout and holds a typed, final reference to
 * each of its required views, plus a nested binding for one included section. Both inflate methods
 * end in bind, and callers with an already inflated tree can call bind directly. bind looks up
 * each id in a fixed order and builds the holder only if every lookup succeeded. Otherwise it
 * throws, naming the first id it could not find. After construction the object only hands out the
 * references it was given.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.weight.GadgetAnimView;
import com.lanreren.jianyi.widget.JeEmptyView;

/**
 * An instance exists only through bind, because the constructor is private, so every field is
 * non-null for the object's whole life. Callers read the public fields directly instead of calling
 * findViewById again.
 */
public final class ActivityWeightScaleHomeBinding implements ViewBinding {
  /**
   * This is the tree's top-level view, which getRoot returns. bind casts it to CoordinatorLayout,
   * so a root of any other type fails with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final GadgetAnimView animGetView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView barLeftImageView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView latestBmiTextView;

  @NonNull
  public final LinearLayout latestDataDiffLayout;

  @NonNull
  public final LinearLayout latestDataLayout;

  @NonNull
  public final TextView latestTimeTextView;

  @NonNull
  public final ImageView latestWeightDeltaImageView;

  @NonNull
  public final TextView latestWeightDeltaTextView;

  @NonNull
  public final ImageView latestWeightDeltaTotalImageView;

  @NonNull
  public final TextView latestWeightDeltaTotalTextView;

  @NonNull
  public final TextView latestWeightTextView;

  @NonNull
  public final TextView latestWeightUnitView;

  @NonNull
  public final TextView latestWtGradeTextView;

  @NonNull
  public final ImageView manualInputImageView;

  @NonNull
  public final RadioButton momentsAllRadioButton;

  @NonNull
  public final RadioButton momentsFollowRadioButton;

  @NonNull
  public final RadioButton momentsMyRadioButton;

  @NonNull
  public final TextView momentsPickedNewCntTextView;

  @NonNull
  public final RadioButton momentsPickedRadioButton;

  @NonNull
  public final LinearLayout momentsTabLayout;

  @NonNull
  public final TextView myScaleDeviceView;

  @NonNull
  public final ImageView prizeBoxEntryCloseView;

  @NonNull
  public final ImageView prizeBoxEntryView;

  /**
   * Unlike the other fields, this is a binding object for an included layout rather than a view.
   * Its own views are reached through it, for example richnessSection.getRoot().
   */
  @NonNull
  public final IncludeScaleHomeRichBinding richnessSection;

  @NonNull
  public final LinearLayout scaleInputLayout;

  @NonNull
  public final Button testBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final JeEmptyView topEmptyView;

  @NonNull
  public final SegmentTabLayout unitPreferTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView wtMemberView;

  /**
   * This only copies the arguments into fields. All checking happens in bind, which passes the
   * views in exactly this parameter order, so any new view must be added to the parameters, the
   * assignments and the bind call together.
   */
  private ActivityWeightScaleHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GadgetAnimView animGetView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView barLeftImageView, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TextView latestBmiTextView, @NonNull LinearLayout latestDataDiffLayout,
      @NonNull LinearLayout latestDataLayout, @NonNull TextView latestTimeTextView,
      @NonNull ImageView latestWeightDeltaImageView, @NonNull TextView latestWeightDeltaTextView,
      @NonNull ImageView latestWeightDeltaTotalImageView,
      @NonNull TextView latestWeightDeltaTotalTextView, @NonNull TextView latestWeightTextView,
      @NonNull TextView latestWeightUnitView, @NonNull TextView latestWtGradeTextView,
      @NonNull ImageView manualInputImageView, @NonNull RadioButton momentsAllRadioButton,
      @NonNull RadioButton momentsFollowRadioButton, @NonNull RadioButton momentsMyRadioButton,
      @NonNull TextView momentsPickedNewCntTextView,
      @NonNull RadioButton momentsPickedRadioButton, @NonNull LinearLayout momentsTabLayout,
      @NonNull TextView myScaleDeviceView, @NonNull ImageView prizeBoxEntryCloseView,
      @NonNull ImageView prizeBoxEntryView, @NonNull IncludeScaleHomeRichBinding richnessSection,
      @NonNull LinearLayout scaleInputLayout, @NonNull Button testBtn,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTextView,
      @NonNull JeEmptyView topEmptyView, @NonNull SegmentTabLayout unitPreferTabLayout,
      @NonNull ViewPager viewPager, @NonNull TextView wtMemberView) {
    this.rootView = rootView;
    this.animGetView = animGetView;
    this.appBarLayout = appBarLayout;
    this.barLeftImageView = barLeftImageView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.latestBmiTextView = latestBmiTextView;
    this.latestDataDiffLayout = latestDataDiffLayout;
    this.latestDataLayout = latestDataLayout;
    this.latestTimeTextView = latestTimeTextView;
    this.latestWeightDeltaImageView = latestWeightDeltaImageView;
    this.latestWeightDeltaTextView = latestWeightDeltaTextView;
    this.latestWeightDeltaTotalImageView = latestWeightDeltaTotalImageView;
    this.latestWeightDeltaTotalTextView = latestWeightDeltaTotalTextView;
    this.latestWeightTextView = latestWeightTextView;
    this.latestWeightUnitView = latestWeightUnitView;
    this.latestWtGradeTextView = latestWtGradeTextView;
    this.manualInputImageView = manualInputImageView;
    this.momentsAllRadioButton = momentsAllRadioButton;
    this.momentsFollowRadioButton = momentsFollowRadioButton;
    this.momentsMyRadioButton = momentsMyRadioButton;
    this.momentsPickedNewCntTextView = momentsPickedNewCntTextView;
    this.momentsPickedRadioButton = momentsPickedRadioButton;
    this.momentsTabLayout = momentsTabLayout;
    this.myScaleDeviceView = myScaleDeviceView;
    this.prizeBoxEntryCloseView = prizeBoxEntryCloseView;
    this.prizeBoxEntryView = prizeBoxEntryView;
    this.richnessSection = richnessSection;
    this.scaleInputLayout = scaleInputLayout;
    this.testBtn = testBtn;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.topEmptyView = topEmptyView;
    this.unitPreferTabLayout = unitPreferTabLayout;
    this.viewPager = viewPager;
    this.wtMemberView = wtMemberView;
  }

  /**
   * Returns the CoordinatorLayout root so an activity can pass it to setContentView. The narrowed
   * return type avoids a cast that ViewBinding's View return type would otherwise need.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, the root's layout_*
   * attributes have no parent to create LayoutParams from, so they are not applied until the view
   * is added somewhere.
   */
  @NonNull
  public static ActivityWeightScaleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true,
   * parent.addView is called, so a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityWeightScaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams that match it, but
    // attachToRoot is always false. This way the method receives the inflated root itself rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_weight_scale_home, parent, false);
    // Attaching is done by hand after inflation, so the returned binding's root is the same view
    // that was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from the given root in the order of the fields, and the first missing view stops
   * the process. The root must be a CoordinatorLayout, because it is cast before the constructor
   * is called.
   */
  @NonNull
  public static ActivityWeightScaleHomeBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup, so when a lookup fails and control leaves the
    // block, it still holds the failing view's id for the error message.
    int id;
    // Any null lookup breaks out of this labelled block and skips the return, which sends control
    // to the throw at the end. Only a run where every view is present reaches the constructor
    // call.
    missingId: {
      id = R.id.animGetView;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when nothing matches. The result is typed by the declared variable, so a view of the wrong
      // class would fail with a ClassCastException here rather than go through the null path.
      GadgetAnimView animGetView = ViewBindings.findChildViewById(rootView, id);
      if (animGetView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barLeftImageView;
      ImageView barLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (barLeftImageView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.latestBmiTextView;
      TextView latestBmiTextView = ViewBindings.findChildViewById(rootView, id);
      if (latestBmiTextView == null) {
        break missingId;
      }

      id = R.id.latestDataDiffLayout;
      LinearLayout latestDataDiffLayout = ViewBindings.findChildViewById(rootView, id);
      if (latestDataDiffLayout == null) {
        break missingId;
      }

      id = R.id.latestDataLayout;
      LinearLayout latestDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (latestDataLayout == null) {
        break missingId;
      }

      id = R.id.latestTimeTextView;
      TextView latestTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (latestTimeTextView == null) {
        break missingId;
      }

      id = R.id.latestWeightDeltaImageView;
      ImageView latestWeightDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (latestWeightDeltaImageView == null) {
        break missingId;
      }

      id = R.id.latestWeightDeltaTextView;
      TextView latestWeightDeltaTextView = ViewBindings.findChildViewById(rootView, id);
      if (latestWeightDeltaTextView == null) {
        break missingId;
      }

      id = R.id.latestWeightDeltaTotalImageView;
      ImageView latestWeightDeltaTotalImageView = ViewBindings.findChildViewById(rootView, id);
      if (latestWeightDeltaTotalImageView == null) {
        break missingId;
      }

      id = R.id.latestWeightDeltaTotalTextView;
      TextView latestWeightDeltaTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (latestWeightDeltaTotalTextView == null) {
        break missingId;
      }

      id = R.id.latestWeightTextView;
      TextView latestWeightTextView = ViewBindings.findChildViewById(rootView, id);
      if (latestWeightTextView == null) {
        break missingId;
      }

      id = R.id.latestWeightUnitView;
      TextView latestWeightUnitView = ViewBindings.findChildViewById(rootView, id);
      if (latestWeightUnitView == null) {
        break missingId;
      }

      id = R.id.latestWtGradeTextView;
      TextView latestWtGradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (latestWtGradeTextView == null) {
        break missingId;
      }

      id = R.id.manualInputImageView;
      ImageView manualInputImageView = ViewBindings.findChildViewById(rootView, id);
      if (manualInputImageView == null) {
        break missingId;
      }

      id = R.id.momentsAllRadioButton;
      RadioButton momentsAllRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (momentsAllRadioButton == null) {
        break missingId;
      }

      id = R.id.momentsFollowRadioButton;
      RadioButton momentsFollowRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (momentsFollowRadioButton == null) {
        break missingId;
      }

      id = R.id.momentsMyRadioButton;
      RadioButton momentsMyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (momentsMyRadioButton == null) {
        break missingId;
      }

      id = R.id.momentsPickedNewCntTextView;
      TextView momentsPickedNewCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (momentsPickedNewCntTextView == null) {
        break missingId;
      }

      id = R.id.momentsPickedRadioButton;
      RadioButton momentsPickedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (momentsPickedRadioButton == null) {
        break missingId;
      }

      id = R.id.momentsTabLayout;
      LinearLayout momentsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentsTabLayout == null) {
        break missingId;
      }

      id = R.id.myScaleDeviceView;
      TextView myScaleDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (myScaleDeviceView == null) {
        break missingId;
      }

      id = R.id.prizeBoxEntryCloseView;
      ImageView prizeBoxEntryCloseView = ViewBindings.findChildViewById(rootView, id);
      if (prizeBoxEntryCloseView == null) {
        break missingId;
      }

      id = R.id.prizeBoxEntryView;
      ImageView prizeBoxEntryView = ViewBindings.findChildViewById(rootView, id);
      if (prizeBoxEntryView == null) {
        break missingId;
      }

      id = R.id.richnessSection;
      // The included section is first found as a plain View, because its type is not known here.
      // Only the presence of its id is checked at this step.
      View richnessSection = ViewBindings.findChildViewById(rootView, id);
      if (richnessSection == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, so the views inside the included
      // layout are resolved by that class, not by this method.
      IncludeScaleHomeRichBinding binding_richnessSection = IncludeScaleHomeRichBinding.bind(richnessSection);

      id = R.id.scaleInputLayout;
      LinearLayout scaleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (scaleInputLayout == null) {
        break missingId;
      }

      id = R.id.testBtn;
      Button testBtn = ViewBindings.findChildViewById(rootView, id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topEmptyView;
      JeEmptyView topEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (topEmptyView == null) {
        break missingId;
      }

      id = R.id.unitPreferTabLayout;
      SegmentTabLayout unitPreferTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wtMemberView;
      TextView wtMemberView = ViewBindings.findChildViewById(rootView, id);
      if (wtMemberView == null) {
        break missingId;
      }

      // This is reached only after all the lookups succeed. The cast of rootView to
      // CoordinatorLayout happens here, after every child has already been found.
      return new ActivityWeightScaleHomeBinding((CoordinatorLayout) rootView, animGetView,
          appBarLayout, barLeftImageView, collapsingToolbarLayout, latestBmiTextView,
          latestDataDiffLayout, latestDataLayout, latestTimeTextView, latestWeightDeltaImageView,
          latestWeightDeltaTextView, latestWeightDeltaTotalImageView, latestWeightDeltaTotalTextView,
          latestWeightTextView, latestWeightUnitView, latestWtGradeTextView, manualInputImageView,
          momentsAllRadioButton, momentsFollowRadioButton, momentsMyRadioButton,
          momentsPickedNewCntTextView, momentsPickedRadioButton, momentsTabLayout, myScaleDeviceView,
          prizeBoxEntryCloseView, prizeBoxEntryView, binding_richnessSection, scaleInputLayout,
          testBtn, titleLayout, titleTextView, topEmptyView, unitPreferTabLayout, viewPager,
          wtMemberView);
    }
    // For example, if every view up to latestDataDiffLayout is found but latestBmiTextView is
    // missing, id still holds R.id.latestBmiTextView. getResourceName turns it into the full
    // package:id/latestBmiTextView name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names the single missing id.
    // Any views later in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
