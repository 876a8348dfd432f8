/*
 * Binds the views of the fragment_act_walk_countdown layout to typed fields so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up fifteen child ids in a fixed order and builds an instance only when every
 * one is found. Otherwise it throws a NullPointerException naming the first absent id, so every
 * constructed binding holds only non-null references. Apart from references set once in the
 * constructor, an instance keeps no state and never searches the tree again.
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
import com.lanreren.jianyi.widget.ActAvatarStackView;

public final class FragmentActWalkCountdownBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it received to LinearLayout
   * when constructing, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once by the constructor and refers to a view inside rootView's
   * tree; the NonNull annotations hold because bind constructs only after all lookups succeed.
   */
  @NonNull
  public final TextView actTitleTextView;

  /**
   * The generic result of findChildViewById is cast to ActAvatarStackView at the assignment in
   * bind, so a view of any other type under this id fails there with ClassCastException instead of
   * being reported as missing.
   */
  @NonNull
  public final ActAvatarStackView avatarStackView;

  /**
   * Declared as plain View, so any view type found under this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View centerDivider;

  @NonNull
  public final TextView countdownTimeTextView;

  @NonNull
  public final TextView hintSubmitView;

  @NonNull
  public final TextView joinCntTextView;

  @NonNull
  public final TextView nextSignUpTextView;

  @NonNull
  public final LinearLayout peopleJoinLayout;

  @NonNull
  public final TextView phaseTextView;

  @NonNull
  public final TextView pointsPoolTextView;

  @NonNull
  public final TextView reachExtraStepsTextView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final TextView ruleTextView;

  @NonNull
  public final TextView signInAgainTextView;

  @NonNull
  public final TextView signInTextView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private FragmentActWalkCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actTitleTextView, @NonNull ActAvatarStackView avatarStackView,
      @NonNull View centerDivider, @NonNull TextView countdownTimeTextView,
      @NonNull TextView hintSubmitView, @NonNull TextView joinCntTextView,
      @NonNull TextView nextSignUpTextView, @NonNull LinearLayout peopleJoinLayout,
      @NonNull TextView phaseTextView, @NonNull TextView pointsPoolTextView,
      @NonNull TextView reachExtraStepsTextView, @NonNull ImageView rightIconView,
      @NonNull TextView ruleTextView, @NonNull TextView signInAgainTextView,
      @NonNull TextView signInTextView) {
    this.rootView = rootView;
    this.actTitleTextView = actTitleTextView;
    this.avatarStackView = avatarStackView;
    this.centerDivider = centerDivider;
    this.countdownTimeTextView = countdownTimeTextView;
    this.hintSubmitView = hintSubmitView;
    this.joinCntTextView = joinCntTextView;
    this.nextSignUpTextView = nextSignUpTextView;
    this.peopleJoinLayout = peopleJoinLayout;
    this.phaseTextView = phaseTextView;
    this.pointsPoolTextView = pointsPoolTextView;
    this.reachExtraStepsTextView = reachExtraStepsTextView;
    this.rightIconView = rightIconView;
    this.ruleTextView = ruleTextView;
    this.signInAgainTextView = signInAgainTextView;
    this.signInTextView = signInTextView;
  }

  /**
   * Returns the view bind received; after inflate it is the inflated layout root, attached to a
   * parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentActWalkCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentActWalkCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout root itself rather than the
    // parent, which bind needs; passing parent still lets the root receive layout params suited to
    // it.
    View root = inflater.inflate(R.layout.fragment_act_walk_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of a tree with all fifteen ids; the LinearLayout cast happens
   * only at construction, so a wrong root type fails with ClassCastException even after every
   * child is found.
   */
  @NonNull
  public static FragmentActWalkCountdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first is named:
    // if both phaseTextView and ruleTextView are missing, the message names phaseTextView.
    missingId: {
      id = R.id.actTitleTextView;
      TextView actTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (actTitleTextView == null) {
        break missingId;
      }

      id = R.id.avatarStackView;
      ActAvatarStackView avatarStackView = ViewBindings.findChildViewById(rootView, id);
      if (avatarStackView == null) {
        break missingId;
      }

      id = R.id.centerDivider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.countdownTimeTextView;
      TextView countdownTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimeTextView == null) {
        break missingId;
      }

      id = R.id.hintSubmitView;
      TextView hintSubmitView = ViewBindings.findChildViewById(rootView, id);
      if (hintSubmitView == null) {
        break missingId;
      }

      id = R.id.joinCntTextView;
      TextView joinCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinCntTextView == null) {
        break missingId;
      }

      id = R.id.nextSignUpTextView;
      TextView nextSignUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextSignUpTextView == null) {
        break missingId;
      }

      id = R.id.peopleJoinLayout;
      LinearLayout peopleJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleJoinLayout == null) {
        break missingId;
      }

      id = R.id.phaseTextView;
      TextView phaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (phaseTextView == null) {
        break missingId;
      }

      id = R.id.pointsPoolTextView;
      TextView pointsPoolTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsPoolTextView == null) {
        break missingId;
      }

      id = R.id.reachExtraStepsTextView;
      TextView reachExtraStepsTextView = ViewBindings.findChildViewById(rootView, id);
      if (reachExtraStepsTextView == null) {
        break missingId;
      }

      id = R.id.rightIconView;
      ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconView == null) {
        break missingId;
      }

      id = R.id.ruleTextView;
      TextView ruleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruleTextView == null) {
        break missingId;
      }

      id = R.id.signInAgainTextView;
      TextView signInAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInAgainTextView == null) {
        break missingId;
      }

      id = R.id.signInTextView;
      TextView signInTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTextView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new FragmentActWalkCountdownBinding((LinearLayout) rootView, actTitleTextView,
          avatarStackView, centerDivider, countdownTimeTextView, hintSubmitView, joinCntTextView,
          nextSignUpTextView, peopleJoinLayout, phaseTextView, pointsPoolTextView,
          reachExtraStepsTextView, rightIconView, ruleTextView, signInAgainTextView, signInTextView);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns that
    // number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
