/*
 * Binds the fragment_act_early_sign_up layout to nine typed child views, among them an
 * ActAvatarStackView, under a LinearLayout root. Callers inflate through either inflate overload
 * or hand an existing view to bind; both paths end in the same checked lookup. The private
 * constructor is only reached after every lookup succeeds, so each public final field refers to a
 * live view for the binding's whole life. A missing id stops the lookups and raises a
 * NullPointerException carrying that id's resource name.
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

public final class FragmentActEarlySignUpBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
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

  /**
   * Only bind calls this, after confirming all nine views exist.
   */
  private FragmentActEarlySignUpBinding(@NonNull LinearLayout rootView,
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
  public static FragmentActEarlySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActEarlySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent is passed only so the root's layout params
    // match the parent type. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_act_early_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActEarlySignUpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order the views are declared, so the error names the earliest absent one.
    // For example, if both joinTextView and ruleTextView are missing, the message names
    // joinTextView, since the break happens at the fourth check.
    missingId: {
      id = R.id.actTitleTextView;
      TextView actTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (actTitleTextView == null) {
        break missingId;
      }

      id = R.id.avatarStackView;
      // The found view is cast to ActAvatarStackView on assignment, so a view of another class
      // under this id throws ClassCastException here instead of breaking out.
      ActAvatarStackView avatarStackView = ViewBindings.findChildViewById(rootView, id);
      if (avatarStackView == null) {
        break missingId;
      }

      id = R.id.joinCntTextView;
      TextView joinCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinCntTextView == null) {
        break missingId;
      }

      id = R.id.joinTextView;
      TextView joinTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinTextView == null) {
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

      id = R.id.pointsPossessTextView;
      TextView pointsPossessTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsPossessTextView == null) {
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

      // Runs only when none of the nine checks broke out. The cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentActEarlySignUpBinding((LinearLayout) rootView, actTitleTextView,
          avatarStackView, joinCntTextView, joinTextView, peopleJoinLayout, phaseTextView,
          pointsPossessTextView, rightIconView, ruleTextView);
    }
    // Converts the failing numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
