/*
 * Holds typed references to the views of the fragment_day_misson layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each of the 28
 * required child ids in turn. Only when every lookup succeeds does bind pass them, with the root,
 * to the private constructor. A missing id stops the lookups at that point and becomes a
 * NullPointerException naming the id, so a built instance never holds a null view. Every public
 * field is final and set once.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.view.MissionClickExpLayout;
import com.lanreren.jianyi.widget.jeactor.JeActorView;

public final class FragmentDayMissonBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type must match the view class the layout uses for that id, or subclass
   * it. bind assigns each lookup result to this type, so a mismatch fails there with
   * ClassCastException.
   */
  @NonNull
  public final Guideline actorGuideline;

  @NonNull
  public final JeActorView actorView;

  @NonNull
  public final ImageView avatarEggView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ImageView bgGlueView;

  @NonNull
  public final MissionClickExpLayout clickExpLayout;

  @NonNull
  public final ProgressBar curLevelProgressBar;

  @NonNull
  public final TextView curLevelProgressTextView;

  @NonNull
  public final FrameLayout doTaskHintLayout;

  @NonNull
  public final TextView doTaskHintTextView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView fashionEntryView;

  @NonNull
  public final ImageView helpEntryView;

  @NonNull
  public final FrameLayout levelLayout;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final ImageView pkEntryView;

  @NonNull
  public final ImageView pointsGetImageView;

  @NonNull
  public final ImageView quitView;

  @NonNull
  public final ImageView rankEntryView;

  @NonNull
  public final ImageView sexView;

  @NonNull
  public final LinearLayout stageEndAlertLayout;

  @NonNull
  public final TextView stageEndDismissView;

  @NonNull
  public final ImageView taskEntryView;

  @NonNull
  public final ProgressBar totalLevelProgressBar;

  @NonNull
  public final LinearLayout upgradeLayout;

  @NonNull
  public final TextView upgradePopDismissView;

  @NonNull
  public final ImageView upgradeRecordEntryView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Private so that bind is the only creator. It receives views already checked non-null, in field
   * declaration order.
   */
  private FragmentDayMissonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline actorGuideline, @NonNull JeActorView actorView,
      @NonNull ImageView avatarEggView, @NonNull RoundedImageView avatarImageView,
      @NonNull ImageView bgGlueView, @NonNull MissionClickExpLayout clickExpLayout,
      @NonNull ProgressBar curLevelProgressBar, @NonNull TextView curLevelProgressTextView,
      @NonNull FrameLayout doTaskHintLayout, @NonNull TextView doTaskHintTextView,
      @NonNull EditText editText, @NonNull ImageView fashionEntryView,
      @NonNull ImageView helpEntryView, @NonNull FrameLayout levelLayout,
      @NonNull TextView levelTextView, @NonNull ImageView pkEntryView,
      @NonNull ImageView pointsGetImageView, @NonNull ImageView quitView,
      @NonNull ImageView rankEntryView, @NonNull ImageView sexView,
      @NonNull LinearLayout stageEndAlertLayout, @NonNull TextView stageEndDismissView,
      @NonNull ImageView taskEntryView, @NonNull ProgressBar totalLevelProgressBar,
      @NonNull LinearLayout upgradeLayout, @NonNull TextView upgradePopDismissView,
      @NonNull ImageView upgradeRecordEntryView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.actorGuideline = actorGuideline;
    this.actorView = actorView;
    this.avatarEggView = avatarEggView;
    this.avatarImageView = avatarImageView;
    this.bgGlueView = bgGlueView;
    this.clickExpLayout = clickExpLayout;
    this.curLevelProgressBar = curLevelProgressBar;
    this.curLevelProgressTextView = curLevelProgressTextView;
    this.doTaskHintLayout = doTaskHintLayout;
    this.doTaskHintTextView = doTaskHintTextView;
    this.editText = editText;
    this.fashionEntryView = fashionEntryView;
    this.helpEntryView = helpEntryView;
    this.levelLayout = levelLayout;
    this.levelTextView = levelTextView;
    this.pkEntryView = pkEntryView;
    this.pointsGetImageView = pointsGetImageView;
    this.quitView = quitView;
    this.rankEntryView = rankEntryView;
    this.sexView = sexView;
    this.stageEndAlertLayout = stageEndAlertLayout;
    this.stageEndDismissView = stageEndDismissView;
    this.taskEntryView = taskEntryView;
    this.totalLevelProgressBar = totalLevelProgressBar;
    this.upgradeLayout = upgradeLayout;
    this.upgradePopDismissView = upgradePopDismissView;
    this.upgradeRecordEntryView = upgradeRecordEntryView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view given to bind, typed as ConstraintLayout because bind casts it. The
    // layout's top element must therefore be a ConstraintLayout.
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
   * params, and the result is left unattached.
   */
  @NonNull
  public static FragmentDayMissonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true value calls addView on it.
   */
  @NonNull
  public static FragmentDayMissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because a true value makes inflate return the
    // parent rather than this layout, and bind would then search the wrong tree. Passing the
    // parent still lets the root get layout params from it.
    View root = inflater.inflate(R.layout.fragment_day_misson, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the inflated layout while still
      // placing it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree. Throws if any required id is absent or the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentDayMissonBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. After a break it is the id that failed, which the
    // error path names.
    int id;
    // Labeled block: any failed lookup breaks straight out to the error path, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.actorGuideline;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // match.
      Guideline actorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (actorGuideline == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, so when several ids are missing only the first in
      // that order is reported.
      id = R.id.actorView;
      JeActorView actorView = ViewBindings.findChildViewById(rootView, id);
      if (actorView == null) {
        break missingId;
      }

      // Example: if the layout lacks avatarEggView, the first two lookups succeed and this one
      // breaks out with id set to R.id.avatarEggView. The exception then names that entry, and
      // later ids are never checked.
      id = R.id.avatarEggView;
      ImageView avatarEggView = ViewBindings.findChildViewById(rootView, id);
      if (avatarEggView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bgGlueView;
      ImageView bgGlueView = ViewBindings.findChildViewById(rootView, id);
      if (bgGlueView == null) {
        break missingId;
      }

      id = R.id.clickExpLayout;
      MissionClickExpLayout clickExpLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickExpLayout == null) {
        break missingId;
      }

      id = R.id.curLevelProgressBar;
      ProgressBar curLevelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (curLevelProgressBar == null) {
        break missingId;
      }

      id = R.id.curLevelProgressTextView;
      TextView curLevelProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (curLevelProgressTextView == null) {
        break missingId;
      }

      id = R.id.doTaskHintLayout;
      FrameLayout doTaskHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (doTaskHintLayout == null) {
        break missingId;
      }

      id = R.id.doTaskHintTextView;
      TextView doTaskHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (doTaskHintTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fashionEntryView;
      ImageView fashionEntryView = ViewBindings.findChildViewById(rootView, id);
      if (fashionEntryView == null) {
        break missingId;
      }

      id = R.id.helpEntryView;
      ImageView helpEntryView = ViewBindings.findChildViewById(rootView, id);
      if (helpEntryView == null) {
        break missingId;
      }

      id = R.id.levelLayout;
      FrameLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.levelTextView;
      TextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.pkEntryView;
      ImageView pkEntryView = ViewBindings.findChildViewById(rootView, id);
      if (pkEntryView == null) {
        break missingId;
      }

      id = R.id.pointsGetImageView;
      ImageView pointsGetImageView = ViewBindings.findChildViewById(rootView, id);
      if (pointsGetImageView == null) {
        break missingId;
      }

      id = R.id.quitView;
      ImageView quitView = ViewBindings.findChildViewById(rootView, id);
      if (quitView == null) {
        break missingId;
      }

      id = R.id.rankEntryView;
      ImageView rankEntryView = ViewBindings.findChildViewById(rootView, id);
      if (rankEntryView == null) {
        break missingId;
      }

      id = R.id.sexView;
      ImageView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.stageEndAlertLayout;
      LinearLayout stageEndAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageEndAlertLayout == null) {
        break missingId;
      }

      id = R.id.stageEndDismissView;
      TextView stageEndDismissView = ViewBindings.findChildViewById(rootView, id);
      if (stageEndDismissView == null) {
        break missingId;
      }

      id = R.id.taskEntryView;
      ImageView taskEntryView = ViewBindings.findChildViewById(rootView, id);
      if (taskEntryView == null) {
        break missingId;
      }

      id = R.id.totalLevelProgressBar;
      ProgressBar totalLevelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (totalLevelProgressBar == null) {
        break missingId;
      }

      id = R.id.upgradeLayout;
      LinearLayout upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }

      id = R.id.upgradePopDismissView;
      TextView upgradePopDismissView = ViewBindings.findChildViewById(rootView, id);
      if (upgradePopDismissView == null) {
        break missingId;
      }

      id = R.id.upgradeRecordEntryView;
      ImageView upgradeRecordEntryView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeRecordEntryView == null) {
        break missingId;
      }

      // Last required id; passing this check means all 28 lookups returned views.
      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is another type,
      // even after all children were found.
      return new FragmentDayMissonBinding((ConstraintLayout) rootView, actorGuideline, actorView,
          avatarEggView, avatarImageView, bgGlueView, clickExpLayout, curLevelProgressBar,
          curLevelProgressTextView, doTaskHintLayout, doTaskHintTextView, editText,
          fashionEntryView, helpEntryView, levelLayout, levelTextView, pkEntryView,
          pointsGetImageView, quitView, rankEntryView, sexView, stageEndAlertLayout,
          stageEndDismissView, taskEntryView, totalLevelProgressBar, upgradeLayout,
          upgradePopDismissView, upgradeRecordEntryView, userNameTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
