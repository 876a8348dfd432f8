/*
 * Binds the fragment_act_walk_sign_in_v2 layout's views to typed fields for direct access by
 * callers. Both inflate overloads inflate the layout and hand its root to bind. bind searches for
 * eleven child ids in a fixed order and constructs the binding only when all are present. If any
 * id is absent, it throws a NullPointerException naming the first missing id. A binding, once
 * built, holds only its final view references and never queries the tree again.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentActWalkSignInV2Binding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts the received view to LinearLayout at
   * construction, so the layout root must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once by the constructor and points at a view within rootView's tree;
   * the NonNull promise holds because construction follows only successful lookups.
   */
  @NonNull
  public final TextView actTitleTextView;

  /**
   * Typed as plain View, so whatever view carries this id is accepted.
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
  public final TextView phaseTextView;

  @NonNull
  public final TextView reachExtraStepsTextView;

  @NonNull
  public final TextView ruleTextView;

  @NonNull
  public final TextView signInAgainTextView;

  @NonNull
  public final TextView signInTextView;

  @NonNull
  public final TextView stepsSubmittedTextView;

  /**
   * Private, so bind is the only way in, and it passes a non-null value for each parameter.
   */
  private FragmentActWalkSignInV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView actTitleTextView, @NonNull View centerDivider,
      @NonNull TextView countdownTimeTextView, @NonNull TextView hintSubmitView,
      @NonNull TextView joinCntTextView, @NonNull TextView phaseTextView,
      @NonNull TextView reachExtraStepsTextView, @NonNull TextView ruleTextView,
      @NonNull TextView signInAgainTextView, @NonNull TextView signInTextView,
      @NonNull TextView stepsSubmittedTextView) {
    this.rootView = rootView;
    this.actTitleTextView = actTitleTextView;
    this.centerDivider = centerDivider;
    this.countdownTimeTextView = countdownTimeTextView;
    this.hintSubmitView = hintSubmitView;
    this.joinCntTextView = joinCntTextView;
    this.phaseTextView = phaseTextView;
    this.reachExtraStepsTextView = reachExtraStepsTextView;
    this.ruleTextView = ruleTextView;
    this.signInAgainTextView = signInAgainTextView;
    this.signInTextView = signInTextView;
    this.stepsSubmittedTextView = stepsSubmittedTextView;
  }

  /**
   * Returns the view given to bind; after inflate this is the layout root, attached to a parent
   * only when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent passed, the returned root has no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static FragmentActWalkSignInV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on parent without a
   * check.
   */
  @NonNull
  public static FragmentActWalkSignInV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent, which is what
    // bind must receive; the parent argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_act_walk_sign_in_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must carry all eleven ids; a root that is not a LinearLayout passes every lookup and
   * then fails the cast with ClassCastException.
   */
  @NonNull
  public static FragmentActWalkSignInV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    // Checks follow declaration order, so with several views missing only the earliest is
    // reported: absent hintSubmitView and signInTextView produce a message naming hintSubmitView.
    missingId: {
      id = R.id.actTitleTextView;
      TextView actTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (actTitleTextView == null) {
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

      id = R.id.phaseTextView;
      TextView phaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (phaseTextView == null) {
        break missingId;
      }

      id = R.id.reachExtraStepsTextView;
      TextView reachExtraStepsTextView = ViewBindings.findChildViewById(rootView, id);
      if (reachExtraStepsTextView == null) {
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

      id = R.id.stepsSubmittedTextView;
      TextView stepsSubmittedTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepsSubmittedTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views.
      return new FragmentActWalkSignInV2Binding((LinearLayout) rootView, actTitleTextView,
          centerDivider, countdownTimeTextView, hintSubmitView, joinCntTextView, phaseTextView,
          reachExtraStepsTextView, ruleTextView, signInAgainTextView, signInTextView,
          stepsSubmittedTextView);
    }
    // Only a break leads here, leaving id at the failed lookup; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
