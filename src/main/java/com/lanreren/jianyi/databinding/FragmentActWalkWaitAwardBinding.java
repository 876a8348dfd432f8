/*
 * Gives typed access to the nine checked children of the fragment_act_walk_wait_award layout and
 * its LinearLayout root. Creation runs from inflate to bind to the private constructor. inflate
 * builds the tree and optionally adds it to a parent, and bind verifies every required view before
 * any holder is made. Several fields share R.id constants with FragmentActWalkSignUpBinding, such
 * as actTitleTextView and ruleTextView. Each holder resolves them only inside its own tree.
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

public final class FragmentActWalkWaitAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actTitleTextView;

  @NonNull
  public final ActAvatarStackView avatarStackView;

  @NonNull
  public final TextView hintSubmitView;

  @NonNull
  public final LinearLayout peopleJoinLayout;

  @NonNull
  public final TextView phaseTextView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final TextView ruleTextView;

  @NonNull
  public final TextView signInTextView;

  private FragmentActWalkWaitAwardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actTitleTextView, @NonNull ActAvatarStackView avatarStackView,
      @NonNull TextView hintSubmitView, @NonNull LinearLayout peopleJoinLayout,
      @NonNull TextView phaseTextView, @NonNull TextView resultTextView,
      @NonNull ImageView rightIconView, @NonNull TextView ruleTextView,
      @NonNull TextView signInTextView) {
    this.rootView = rootView;
    this.actTitleTextView = actTitleTextView;
    this.avatarStackView = avatarStackView;
    this.hintSubmitView = hintSubmitView;
    this.peopleJoinLayout = peopleJoinLayout;
    this.phaseTextView = phaseTextView;
    this.resultTextView = resultTextView;
    this.rightIconView = rightIconView;
    this.ruleTextView = ruleTextView;
    this.signInTextView = signInTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActWalkWaitAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. This is the form for callers who add getRoot()
    // to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActWalkWaitAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With true it would return parent rather than this
    // root, and the LinearLayout cast in bind would then apply to the parent.
    View root = inflater.inflate(R.layout.fragment_act_walk_wait_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActWalkWaitAwardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The nine lookups run in field order. If hintSubmitView, third in line, is missing, its name
    // is reported even when signInTextView, last in line, is also absent.
    missingId: {
      id = R.id.actTitleTextView;
      TextView actTitleTextView = rootView.findViewById(id);
      if (actTitleTextView == null) {
        break missingId;
      }

      id = R.id.avatarStackView;
      // The lookup succeeds only if the view under this id is an ActAvatarStackView or a subclass.
      // Any other class fails in the assignment's cast.
      ActAvatarStackView avatarStackView = rootView.findViewById(id);
      if (avatarStackView == null) {
        break missingId;
      }

      id = R.id.hintSubmitView;
      TextView hintSubmitView = rootView.findViewById(id);
      if (hintSubmitView == null) {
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

      id = R.id.resultTextView;
      TextView resultTextView = rootView.findViewById(id);
      if (resultTextView == null) {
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

      id = R.id.signInTextView;
      TextView signInTextView = rootView.findViewById(id);
      if (signInTextView == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentActWalkWaitAwardBinding((LinearLayout) rootView, actTitleTextView,
          avatarStackView, hintSubmitView, peopleJoinLayout, phaseTextView, resultTextView,
          rightIconView, ruleTextView, signInTextView);
    }
    // The label break leaves id at the failing constant, so the thrown message carries that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
