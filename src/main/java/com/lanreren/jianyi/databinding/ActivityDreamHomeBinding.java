/*
 * Inflates the activity_dream_home layout, or accepts a root already inflated from it, and
 * resolves twenty-nine required descendants into public final fields for callers to read and
 * configure. Control passes from either inflate overload into bind, which checks the ids one at a
 * time. Only when all twenty-nine are found does bind call the private constructor, which just
 * stores the references. The root must be a FrameLayout, and the first id that cannot be found
 * aborts binding with a NullPointerException carrying that id's resource name, so a partly filled
 * instance is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeSimpleSearchBar;

/**
 * Every field is final and assigned once in the constructor, so an instance reflects the views
 * found when bind ran. A view added later under one of these ids is not picked up unless bind is
 * called again.
 */
public final class ActivityDreamHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout animLayout;

  @NonNull
  public final FrameLayout animView;

  @NonNull
  public final TextView auditView;

  @NonNull
  public final ImageView bgUnSelView;

  /**
   * Typed as plain View, so the lookup for this id accepts any view class and cannot cause a
   * ClassCastException in bind.
   */
  @NonNull
  public final View cntFractionDivider;

  /**
   * Each AppCompatTextView field, starting with this one, needs that class or a subclass at
   * runtime. Whether a plain TextView tag yields one depends on the LayoutInflater used, and a
   * mismatch fails in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView daysUnCheckedView;

  /**
   * This Space is androidx.legacy.widget.Space, not android.widget.Space, and a view of the
   * platform class under this id would fail the cast in bind.
   */
  @NonNull
  public final Space divider1;

  @NonNull
  public final ImageView dreamFootCheckoutView;

  /**
   * Held only as View, like cntFractionDivider and myDreamTabView, so callers must cast to use
   * anything beyond View methods.
   */
  @NonNull
  public final View dreamHallTabView;

  @NonNull
  public final LinearLayout dreamerNoLayout;

  @NonNull
  public final AppCompatTextView dreamerNoView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatTextView helpGiveCntView;

  @NonNull
  public final ImageView ivAmbient;

  @NonNull
  public final ImageView ivLevelView;

  @NonNull
  public final LinearLayout leaderActionLayout;

  @NonNull
  public final TextView leaderTeamRankView;

  @NonNull
  public final AppCompatTextView ltCntView;

  @NonNull
  public final ImageView medalClickView;

  @NonNull
  public final ImageView medalView;

  @NonNull
  public final View myDreamTabView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final JeSimpleSearchBar searchBar;

  @NonNull
  public final ImageView searchGoView;

  @NonNull
  public final TextView seeMyHelpedPersonView;

  @NonNull
  public final AppCompatTextView teamNameView;

  @NonNull
  public final LinearLayout teamRankEntryView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView userNameView;

  /**
   * Thirty parameters, the root plus one per field, are bound by position. Many share a type,
   * seven being ImageView, so reordering arguments in bind would compile and silently swap which
   * view a field holds.
   */
  private ActivityDreamHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout animLayout, @NonNull FrameLayout animView,
      @NonNull TextView auditView, @NonNull ImageView bgUnSelView,
      @NonNull View cntFractionDivider, @NonNull AppCompatTextView daysUnCheckedView,
      @NonNull Space divider1, @NonNull ImageView dreamFootCheckoutView,
      @NonNull View dreamHallTabView, @NonNull LinearLayout dreamerNoLayout,
      @NonNull AppCompatTextView dreamerNoView, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatTextView helpGiveCntView, @NonNull ImageView ivAmbient,
      @NonNull ImageView ivLevelView, @NonNull LinearLayout leaderActionLayout,
      @NonNull TextView leaderTeamRankView, @NonNull AppCompatTextView ltCntView,
      @NonNull ImageView medalClickView, @NonNull ImageView medalView, @NonNull View myDreamTabView,
      @NonNull LinearLayout nameLayout, @NonNull JeSimpleSearchBar searchBar,
      @NonNull ImageView searchGoView, @NonNull TextView seeMyHelpedPersonView,
      @NonNull AppCompatTextView teamNameView, @NonNull LinearLayout teamRankEntryView,
      @NonNull ConstraintLayout topLayout, @NonNull AppCompatTextView userNameView) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.animView = animView;
    this.auditView = auditView;
    this.bgUnSelView = bgUnSelView;
    this.cntFractionDivider = cntFractionDivider;
    this.daysUnCheckedView = daysUnCheckedView;
    this.divider1 = divider1;
    this.dreamFootCheckoutView = dreamFootCheckoutView;
    this.dreamHallTabView = dreamHallTabView;
    this.dreamerNoLayout = dreamerNoLayout;
    this.dreamerNoView = dreamerNoView;
    this.fragmentContainer = fragmentContainer;
    this.helpGiveCntView = helpGiveCntView;
    this.ivAmbient = ivAmbient;
    this.ivLevelView = ivLevelView;
    this.leaderActionLayout = leaderActionLayout;
    this.leaderTeamRankView = leaderTeamRankView;
    this.ltCntView = ltCntView;
    this.medalClickView = medalClickView;
    this.medalView = medalView;
    this.myDreamTabView = myDreamTabView;
    this.nameLayout = nameLayout;
    this.searchBar = searchBar;
    this.searchGoView = searchGoView;
    this.seeMyHelpedPersonView = seeMyHelpedPersonView;
    this.teamNameView = teamNameView;
    this.teamRankEntryView = teamRankEntryView;
    this.topLayout = topLayout;
    this.userNameView = userNameView;
  }

  /**
   * Returns the same FrameLayout that bind received. After an inflate call without attachment,
   * this is the view to add to a container or set as content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); with no parent, the inflater creates no
   * LayoutParams from the root's layout_ attributes.
   */
  @NonNull
  public static ActivityDreamHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become LayoutParams for that parent's
    // type, while false stops the inflater from attaching. The value returned is then always the
    // layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_dream_home, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if an id is missing, bind throws after the root
      // has already become a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty-nine lookups run in alphabetical order of id name, and the first failure ends the
    // block. Example: with ivAmbient missing, thirteen lookups succeed, the fourteenth returns
    // null, and the remaining fifteen never run.
    missingId: {
      id = R.id.animLayout;
      // Each result is cast to its declared type on assignment, so a view with this id but of
      // another class throws ClassCastException here instead of taking the null path, and that
      // error does not name the id.
      ConstraintLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.animView;
      FrameLayout animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.auditView;
      TextView auditView = ViewBindings.findChildViewById(rootView, id);
      if (auditView == null) {
        break missingId;
      }

      id = R.id.bgUnSelView;
      ImageView bgUnSelView = ViewBindings.findChildViewById(rootView, id);
      if (bgUnSelView == null) {
        break missingId;
      }

      id = R.id.cntFractionDivider;
      View cntFractionDivider = ViewBindings.findChildViewById(rootView, id);
      if (cntFractionDivider == null) {
        break missingId;
      }

      id = R.id.daysUnCheckedView;
      AppCompatTextView daysUnCheckedView = ViewBindings.findChildViewById(rootView, id);
      if (daysUnCheckedView == null) {
        break missingId;
      }

      id = R.id.divider1;
      Space divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.dreamFootCheckoutView;
      ImageView dreamFootCheckoutView = ViewBindings.findChildViewById(rootView, id);
      if (dreamFootCheckoutView == null) {
        break missingId;
      }

      id = R.id.dreamHallTabView;
      View dreamHallTabView = ViewBindings.findChildViewById(rootView, id);
      if (dreamHallTabView == null) {
        break missingId;
      }

      id = R.id.dreamerNoLayout;
      LinearLayout dreamerNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamerNoLayout == null) {
        break missingId;
      }

      id = R.id.dreamerNoView;
      AppCompatTextView dreamerNoView = ViewBindings.findChildViewById(rootView, id);
      if (dreamerNoView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.helpGiveCntView;
      AppCompatTextView helpGiveCntView = ViewBindings.findChildViewById(rootView, id);
      if (helpGiveCntView == null) {
        break missingId;
      }

      id = R.id.ivAmbient;
      ImageView ivAmbient = ViewBindings.findChildViewById(rootView, id);
      if (ivAmbient == null) {
        break missingId;
      }

      id = R.id.ivLevelView;
      ImageView ivLevelView = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelView == null) {
        break missingId;
      }

      id = R.id.leaderActionLayout;
      LinearLayout leaderActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderActionLayout == null) {
        break missingId;
      }

      id = R.id.leaderTeamRankView;
      TextView leaderTeamRankView = ViewBindings.findChildViewById(rootView, id);
      if (leaderTeamRankView == null) {
        break missingId;
      }

      id = R.id.ltCntView;
      AppCompatTextView ltCntView = ViewBindings.findChildViewById(rootView, id);
      if (ltCntView == null) {
        break missingId;
      }

      id = R.id.medalClickView;
      ImageView medalClickView = ViewBindings.findChildViewById(rootView, id);
      if (medalClickView == null) {
        break missingId;
      }

      id = R.id.medalView;
      ImageView medalView = ViewBindings.findChildViewById(rootView, id);
      if (medalView == null) {
        break missingId;
      }

      id = R.id.myDreamTabView;
      View myDreamTabView = ViewBindings.findChildViewById(rootView, id);
      if (myDreamTabView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      JeSimpleSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchGoView;
      ImageView searchGoView = ViewBindings.findChildViewById(rootView, id);
      if (searchGoView == null) {
        break missingId;
      }

      id = R.id.seeMyHelpedPersonView;
      TextView seeMyHelpedPersonView = ViewBindings.findChildViewById(rootView, id);
      if (seeMyHelpedPersonView == null) {
        break missingId;
      }

      id = R.id.teamNameView;
      AppCompatTextView teamNameView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView == null) {
        break missingId;
      }

      id = R.id.teamRankEntryView;
      LinearLayout teamRankEntryView = ViewBindings.findChildViewById(rootView, id);
      if (teamRankEntryView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userNameView;
      AppCompatTextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. The cast of rootView
      // fails if the root is not a FrameLayout, and that check happens only after all twenty-nine
      // children were found.
      return new ActivityDreamHomeBinding((FrameLayout) rootView, animLayout, animView, auditView,
          bgUnSelView, cntFractionDivider, daysUnCheckedView, divider1, dreamFootCheckoutView,
          dreamHallTabView, dreamerNoLayout, dreamerNoView, fragmentContainer, helpGiveCntView,
          ivAmbient, ivLevelView, leaderActionLayout, leaderTeamRankView, ltCntView, medalClickView,
          medalView, myDreamTabView, nameLayout, searchBar, searchGoView, seeMyHelpedPersonView,
          teamNameView, teamRankEntryView, topLayout, userNameView);
    }
    // Reached only through a break, so id holds the value from the lookup that returned null;
    // getResourceName renders it as package:type/entry, so the message names the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
