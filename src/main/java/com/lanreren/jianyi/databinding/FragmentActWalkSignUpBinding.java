/*
 * Holds typed references to the nine checked child views of the fragment_act_walk_sign_up layout,
 * whose root is a LinearLayout, so callers can update them without their own lookups. The
 * one-argument inflate delegates with no parent. The three-argument form inflates, optionally
 * attaches, then hands the root to bind. bind resolves each id in turn and stops at the first
 * miss, so a holder exists only when every view was found.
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

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActAvatarStackView;

/**
 * Each public field is final and set once in the private constructor, so a holder always points at
 * the views of the one root it was bound to.
 */
public final class FragmentActWalkSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actTitleTextView;

  @NonNull
  public final ActAvatarStackView avatarStackView;

  @NonNull
  public final TextView joinCntTextView;

  @NonNull
  public final TextView joinTextView;

  @NonNull
  public final LinearLayout peopleJoinLayout;

  @NonNull
  public final TextView phaseTextView;

  @NonNull
  public final TextView pointsPossessTextView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final TextView ruleTextView;

  private FragmentActWalkSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actTitleTextView, @NonNull ActAvatarStackView avatarStackView,
      @NonNull TextView joinCntTextView, @NonNull TextView joinTextView,
      @NonNull LinearLayout peopleJoinLayout, @NonNull TextView phaseTextView,
      @NonNull TextView pointsPossessTextView, @NonNull ImageView rightIconView,
      @NonNull TextView ruleTextView) {
    this.rootView = rootView;
    this.actTitleTextView = actTitleTextView;
    this.avatarStackView = avatarStackView;
    this.joinCntTextView = joinCntTextView;
    this.joinTextView = joinTextView;
    this.peopleJoinLayout = peopleJoinLayout;
    this.phaseTextView = phaseTextView;
    this.pointsPossessTextView = pointsPossessTextView;
    this.rightIconView = rightIconView;
    this.ruleTextView = ruleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActWalkSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot apply container layout params to the root, so placing
    // the view in a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActWalkSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to this layout's root. true would make the inflater
    // return parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.fragment_act_walk_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActWalkSignUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are tried in field order, actTitleTextView first and ruleTextView last. If
    // joinCntTextView and ruleTextView were both absent, the exception would name joinCntTextView,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.actTitleTextView;
      TextView actTitleTextView = rootView.findViewById(id);
      if (actTitleTextView == null) {
        break missingId;
      }

      id = R.id.avatarStackView;
      // findViewById is cast to the declared local type. An id bound to a view that is not an
      // ActAvatarStackView therefore throws ClassCastException here, before the null check.
      ActAvatarStackView avatarStackView = rootView.findViewById(id);
      if (avatarStackView == null) {
        break missingId;
      }

      id = R.id.joinCntTextView;
      TextView joinCntTextView = rootView.findViewById(id);
      if (joinCntTextView == null) {
        break missingId;
      }

      id = R.id.joinTextView;
      TextView joinTextView = rootView.findViewById(id);
      if (joinTextView == null) {
        break missingId;
      }

      id = R.id.peopleJoinLayout;
      LinearLayout peopleJoinLayout = rootView.findViewById(id);
      if (peopleJoinLayout == null) {
        break missingId;
      }

      id = R.id.phaseTextView;
      TextView phaseTextView = rootView.findViewById(id);
      if (phaseTextView == null) {
        break missingId;
      }

      id = R.id.pointsPossessTextView;
      TextView pointsPossessTextView = rootView.findViewById(id);
      if (pointsPossessTextView == null) {
        break missingId;
      }

      id = R.id.rightIconView;
      ImageView rightIconView = rootView.findViewById(id);
      if (rightIconView == null) {
        break missingId;
      }

      id = R.id.ruleTextView;
      TextView ruleTextView = rootView.findViewById(id);
      if (ruleTextView == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null, which keeps the @NonNull field
      // annotations true. The cast requires a LinearLayout root.
      return new FragmentActWalkSignUpBinding((LinearLayout) rootView, actTitleTextView,
          avatarStackView, joinCntTextView, joinTextView, peopleJoinLayout, phaseTextView,
          pointsPossessTextView, rightIconView, ruleTextView);
    }
    // Reached only through a break, so id names the view that was missing. The message combines
    // the fixed prefix with that readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
