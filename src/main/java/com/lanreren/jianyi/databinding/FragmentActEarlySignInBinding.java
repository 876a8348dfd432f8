/*
 * Binds the fragment_act_early_sign_in layout. bind looks up eleven child views by ID, failing on
 * the first missing one, and passes them with the root LinearLayout to the private constructor.
 * Several IDs (avatarStackView, joinCntTextView, peopleJoinLayout, phaseTextView, rightIconView)
 * are the same R.id constants used by FragmentActEarlyMissBinding. Each binding searches only
 * under its own root, so shared IDs do not mix views between the two layouts.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActAvatarStackView;

public final class FragmentActEarlySignInBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field lies somewhere below this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actCountdownTextView;

  @NonNull
  public final TextView actTitleLabelTextView;

  /**
   * Kept as the app's ActAvatarStackView, so callers reach its methods directly.
   */
  @NonNull
  public final ActAvatarStackView avatarStackView;

  @NonNull
  public final TextView joinCntTextView;

  @NonNull
  public final LinearLayout peopleJoinLayout;

  @NonNull
  public final TextView phaseTextView;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final TextView ruleTextView;

  /**
   * A FrameLayout below the root; the other containers here are a LinearLayout (peopleJoinLayout)
   * and the root itself.
   */
  @NonNull
  public final FrameLayout signInLayout;

  @NonNull
  public final TextView signInTimeTextView;

  /**
   * Private: bind is the only caller, and it passes only views it has already found.
   */
  private FragmentActEarlySignInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actCountdownTextView, @NonNull TextView actTitleLabelTextView,
      @NonNull ActAvatarStackView avatarStackView, @NonNull TextView joinCntTextView,
      @NonNull LinearLayout peopleJoinLayout, @NonNull TextView phaseTextView,
      @NonNull TextView pointsTextView, @NonNull ImageView rightIconView,
      @NonNull TextView ruleTextView, @NonNull FrameLayout signInLayout,
      @NonNull TextView signInTimeTextView) {
    this.rootView = rootView;
    this.actCountdownTextView = actCountdownTextView;
    this.actTitleLabelTextView = actTitleLabelTextView;
    this.avatarStackView = avatarStackView;
    this.joinCntTextView = joinCntTextView;
    this.peopleJoinLayout = peopleJoinLayout;
    this.phaseTextView = phaseTextView;
    this.pointsTextView = pointsTextView;
    this.rightIconView = rightIconView;
    this.ruleTextView = ruleTextView;
    this.signInLayout = signInLayout;
    this.signInTimeTextView = signInTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActEarlySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActEarlySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this layout's root is what inflate returns. attachToParent true
    // then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_act_early_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActEarlySignInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // Eleven lookups run in order from actCountdownTextView to signInTimeTextView, and id always
    // names the one being tried. If ruleTextView is the first missing view, the break leaves id at
    // R.id.ruleTextView, signInLayout and signInTimeTextView are skipped, and the exception names
    // ruleTextView.
    missingId: {
      id = R.id.actCountdownTextView;
      // findChildViewById searches the whole subtree under rootView, so nesting depth in the
      // layout does not matter as long as the ID is present.
      TextView actCountdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (actCountdownTextView == null) {
        break missingId;
      }

      id = R.id.actTitleLabelTextView;
      TextView actTitleLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (actTitleLabelTextView == null) {
        break missingId;
      }

      id = R.id.avatarStackView;
      ActAvatarStackView avatarStackView = ViewBindings.findChildViewById(rootView, id);
      if (avatarStackView == null) {
        break missingId;
      }

      id = R.id.joinCntTextView;
      TextView joinCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinCntTextView == null) {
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

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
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

      id = R.id.signInLayout;
      // Assigning the result to FrameLayout casts it, so a view with this ID of another type
      // throws ClassCastException instead of returning null.
      FrameLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.signInTimeTextView;
      TextView signInTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTimeTextView == null) {
        break missingId;
      }

      // Every argument is non-null here. A root that is not a LinearLayout fails at this cast.
      return new FragmentActEarlySignInBinding((LinearLayout) rootView, actCountdownTextView,
          actTitleLabelTextView, avatarStackView, joinCntTextView, peopleJoinLayout, phaseTextView,
          pointsTextView, rightIconView, ruleTextView, signInLayout, signInTimeTextView);
    }
    // Resolves the integer ID to its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
