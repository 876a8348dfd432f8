/*
 * Wraps the view tree of the activity_person_home layout so callers get a fixed set of its
 * children as typed, non-null fields instead of calling findViewById themselves. Either inflate
 * overload builds the tree from the layout resource and passes it to bind, while bind alone can
 * wrap a tree that already exists. bind resolves every child by ID in a fixed order and constructs
 * the binding only when all of them are present. Otherwise it throws with the resource name of the
 * first child it could not find. Once built, the binding just holds references and does no further
 * work.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityPersonHomeBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot; typed as
   * FrameLayout because bind casts the root view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned once in the constructor, from a lookup in bind that was
   * already checked against null, so callers can use these references without null checks for the
   * life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView attentionCntTextView;

  @NonNull
  public final TextView attentionLabelView;

  @NonNull
  public final TextView attentionTextView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final ImageView chatView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RadioButton coursesRadioButton;

  /**
   * Held as a plain View, so only View methods are available without a cast; its resource ID is
   * div_tab_bar rather than the field name.
   */
  @NonNull
  public final View divTabBar;

  /**
   * Uses the JeEmptyView type from the app's widget package, unlike presentEmptyView below, which
   * is an ordinary TextView.
   */
  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView fansCntTextView;

  @NonNull
  public final TextView fansLabelView;

  @NonNull
  public final ImageView fatDeltaImageView;

  @NonNull
  public final TextView fatDeltaTextView;

  @NonNull
  public final ImageView gradeImageView;

  @NonNull
  public final TextView gradeNameTextView;

  @NonNull
  public final RadioButton momentsRadioButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView picPersonBySexView;

  @NonNull
  public final TextView presentCntTextView;

  @NonNull
  public final TextView presentEmptyView;

  @NonNull
  public final RecyclerView presentRecyclerView;

  @NonNull
  public final TextView rankNoTextView;

  @NonNull
  public final LinearLayout seeAllPresentLayout;

  @NonNull
  public final LinearLayout sendPresentLayout;

  @NonNull
  public final ImageView sexImageView;

  @NonNull
  public final LinearLayout sparkLayout;

  @NonNull
  public final TextView sparkOrderTextView;

  @NonNull
  public final TextView sparkPlatoonTextView;

  @NonNull
  public final TextView sysTeamTextView;

  @NonNull
  public final RadioGroup tabRadioGroup;

  /**
   * A JeTitleBar from the libshare widget package, bound alongside the AppCompat toolbar field
   * further down; bind requires both.
   */
  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The androidx.viewpager ViewPager class, so it needs the adapter API of that class rather than
   * one from another pager library.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView weightDeltaImageView;

  @NonNull
  public final TextView weightDeltaTextView;

  @NonNull
  public final TextView wordsTextView;

  /**
   * Private so instances come only from bind, which is the single place that checks every argument
   * for null before calling it; the inflate overloads also go through bind.
   */
  private ActivityPersonHomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView attentionCntTextView,
      @NonNull TextView attentionLabelView, @NonNull TextView attentionTextView,
      @NonNull RoundedImageView avatarView, @NonNull ImageView chatView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RadioButton coursesRadioButton, @NonNull View divTabBar,
      @NonNull JeEmptyView emptyView, @NonNull TextView fansCntTextView,
      @NonNull TextView fansLabelView, @NonNull ImageView fatDeltaImageView,
      @NonNull TextView fatDeltaTextView, @NonNull ImageView gradeImageView,
      @NonNull TextView gradeNameTextView, @NonNull RadioButton momentsRadioButton,
      @NonNull TextView nameTextView, @NonNull ImageView picPersonBySexView,
      @NonNull TextView presentCntTextView, @NonNull TextView presentEmptyView,
      @NonNull RecyclerView presentRecyclerView, @NonNull TextView rankNoTextView,
      @NonNull LinearLayout seeAllPresentLayout, @NonNull LinearLayout sendPresentLayout,
      @NonNull ImageView sexImageView, @NonNull LinearLayout sparkLayout,
      @NonNull TextView sparkOrderTextView, @NonNull TextView sparkPlatoonTextView,
      @NonNull TextView sysTeamTextView, @NonNull RadioGroup tabRadioGroup,
      @NonNull JeTitleBar titleBar, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager,
      @NonNull ImageView weightDeltaImageView, @NonNull TextView weightDeltaTextView,
      @NonNull TextView wordsTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.attentionCntTextView = attentionCntTextView;
    this.attentionLabelView = attentionLabelView;
    this.attentionTextView = attentionTextView;
    this.avatarView = avatarView;
    this.chatView = chatView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coursesRadioButton = coursesRadioButton;
    this.divTabBar = divTabBar;
    this.emptyView = emptyView;
    this.fansCntTextView = fansCntTextView;
    this.fansLabelView = fansLabelView;
    this.fatDeltaImageView = fatDeltaImageView;
    this.fatDeltaTextView = fatDeltaTextView;
    this.gradeImageView = gradeImageView;
    this.gradeNameTextView = gradeNameTextView;
    this.momentsRadioButton = momentsRadioButton;
    this.nameTextView = nameTextView;
    this.picPersonBySexView = picPersonBySexView;
    this.presentCntTextView = presentCntTextView;
    this.presentEmptyView = presentEmptyView;
    this.presentRecyclerView = presentRecyclerView;
    this.rankNoTextView = rankNoTextView;
    this.seeAllPresentLayout = seeAllPresentLayout;
    this.sendPresentLayout = sendPresentLayout;
    this.sexImageView = sexImageView;
    this.sparkLayout = sparkLayout;
    this.sparkOrderTextView = sparkOrderTextView;
    this.sparkPlatoonTextView = sparkPlatoonTextView;
    this.sysTeamTextView = sysTeamTextView;
    this.tabRadioGroup = tabRadioGroup;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.weightDeltaImageView = weightDeltaImageView;
    this.weightDeltaTextView = weightDeltaTextView;
    this.wordsTextView = wordsTextView;
  }

  /**
   * Returns the same FrameLayout that was passed to the constructor, which is the view to place on
   * screen or add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_ attributes get no parent
   * to build layout params from; this suits a root that becomes an activity's content view.
   */
  @NonNull
  public static ActivityPersonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false is the only combination that never touches the parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPersonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the inflated root; passing true would return the parent instead, and bind would
    // then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_person_home, parent, false);
    // Attaching by hand after inflation means the value handed to bind is the same root whether or
    // not it was added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout that contains every child ID looked up below. A missing
   * child is reported as a NullPointerException naming its resource, not left as a null field. A
   * root of another type passes the lookups but then fails with a ClassCastException at the cast
   * in the final constructor call.
   */
  @NonNull
  public static ActivityPersonHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup rather than after it, so when a lookup returns null the value
      // left in id is exactly the ID that failed.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attentionCntTextView;
      TextView attentionCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (attentionCntTextView == null) {
        break missingId;
      }

      id = R.id.attentionLabelView;
      TextView attentionLabelView = ViewBindings.findChildViewById(rootView, id);
      if (attentionLabelView == null) {
        break missingId;
      }

      id = R.id.attentionTextView;
      TextView attentionTextView = ViewBindings.findChildViewById(rootView, id);
      if (attentionTextView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // Example: if this view is absent, the five lookups above have already succeeded and the
      // break leaves id as R.id.chatView, so the message names chatView even if later views are
      // also missing.
      id = R.id.chatView;
      ImageView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coursesRadioButton;
      RadioButton coursesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (coursesRadioButton == null) {
        break missingId;
      }

      // This is the only lookup whose resource ID differs from its local variable name.
      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fansCntTextView;
      TextView fansCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (fansCntTextView == null) {
        break missingId;
      }

      id = R.id.fansLabelView;
      TextView fansLabelView = ViewBindings.findChildViewById(rootView, id);
      if (fansLabelView == null) {
        break missingId;
      }

      id = R.id.fatDeltaImageView;
      ImageView fatDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (fatDeltaImageView == null) {
        break missingId;
      }

      id = R.id.fatDeltaTextView;
      TextView fatDeltaTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatDeltaTextView == null) {
        break missingId;
      }

      id = R.id.gradeImageView;
      ImageView gradeImageView = ViewBindings.findChildViewById(rootView, id);
      if (gradeImageView == null) {
        break missingId;
      }

      id = R.id.gradeNameTextView;
      TextView gradeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gradeNameTextView == null) {
        break missingId;
      }

      id = R.id.momentsRadioButton;
      RadioButton momentsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (momentsRadioButton == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.picPersonBySexView;
      ImageView picPersonBySexView = ViewBindings.findChildViewById(rootView, id);
      if (picPersonBySexView == null) {
        break missingId;
      }

      id = R.id.presentCntTextView;
      TextView presentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (presentCntTextView == null) {
        break missingId;
      }

      id = R.id.presentEmptyView;
      TextView presentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (presentEmptyView == null) {
        break missingId;
      }

      id = R.id.presentRecyclerView;
      RecyclerView presentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (presentRecyclerView == null) {
        break missingId;
      }

      id = R.id.rankNoTextView;
      TextView rankNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankNoTextView == null) {
        break missingId;
      }

      id = R.id.seeAllPresentLayout;
      LinearLayout seeAllPresentLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllPresentLayout == null) {
        break missingId;
      }

      id = R.id.sendPresentLayout;
      LinearLayout sendPresentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendPresentLayout == null) {
        break missingId;
      }

      id = R.id.sexImageView;
      ImageView sexImageView = ViewBindings.findChildViewById(rootView, id);
      if (sexImageView == null) {
        break missingId;
      }

      id = R.id.sparkLayout;
      LinearLayout sparkLayout = ViewBindings.findChildViewById(rootView, id);
      if (sparkLayout == null) {
        break missingId;
      }

      id = R.id.sparkOrderTextView;
      TextView sparkOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (sparkOrderTextView == null) {
        break missingId;
      }

      id = R.id.sparkPlatoonTextView;
      TextView sparkPlatoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (sparkPlatoonTextView == null) {
        break missingId;
      }

      id = R.id.sysTeamTextView;
      TextView sysTeamTextView = ViewBindings.findChildViewById(rootView, id);
      if (sysTeamTextView == null) {
        break missingId;
      }

      id = R.id.tabRadioGroup;
      RadioGroup tabRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weightDeltaImageView;
      ImageView weightDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (weightDeltaImageView == null) {
        break missingId;
      }

      id = R.id.weightDeltaTextView;
      TextView weightDeltaTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightDeltaTextView == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every lookup returned non-null.
      id = R.id.wordsTextView;
      TextView wordsTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordsTextView == null) {
        break missingId;
      }

      // Every local is non-null at this point, so the constructor receives a complete set. The
      // argument order must match the constructor's parameter list, because many neighbouring
      // parameters share a type and a swap would still compile.
      return new ActivityPersonHomeBinding((FrameLayout) rootView, appBarLayout, attentionCntTextView,
          attentionLabelView, attentionTextView, avatarView, chatView, collapsingToolbarLayout,
          coursesRadioButton, divTabBar, emptyView, fansCntTextView, fansLabelView,
          fatDeltaImageView, fatDeltaTextView, gradeImageView, gradeNameTextView,
          momentsRadioButton, nameTextView, picPersonBySexView, presentCntTextView,
          presentEmptyView, presentRecyclerView, rankNoTextView, seeAllPresentLayout,
          sendPresentLayout, sexImageView, sparkLayout, sparkOrderTextView, sparkPlatoonTextView,
          sysTeamTextView, tabRadioGroup, titleBar, toolbar, viewPager, weightDeltaImageView,
          weightDeltaTextView, wordsTextView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this is thrown, so a caller that catches it has no partly
    // filled fields to deal with.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
