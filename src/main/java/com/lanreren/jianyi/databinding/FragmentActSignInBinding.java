/*
 * Binds the sign-in fragment layout, with its three header sections, to typed fields. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind requires thirteen
 * views: TextViews, a nested ConstraintLayout, a Barrier and three Guidelines. It passes them with
 * the LinearLayout root to the private constructor. Because every field is marked non-null and
 * filled only by bind, a layout change that drops or renames any of these ids makes bind throw,
 * not leave a field empty.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentActSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achievementTextView;

  @NonNull
  public final TextView argueTextView;

  /**
   * A ConstraintLayout helper that bind treats like any other required view, so removing it from
   * the layout breaks binding even though it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView checkRuleTextView;

  /**
   * A ConstraintLayout found by id inside the tree; it is distinct from the LinearLayout root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentRootView;

  @NonNull
  public final TextView endTimeTextView;

  /**
   * Guideline helpers are bound like the other views, so each of the three guideline ids must stay
   * in the layout.
   */
  @NonNull
  public final Guideline fastDietHeadGuideLine;

  @NonNull
  public final TextView fastDietHeaderTextView;

  @NonNull
  public final TextView signInTextView;

  @NonNull
  public final Guideline slimHeadGuideLine;

  @NonNull
  public final TextView slimHeaderTextView;

  @NonNull
  public final Guideline study300HeadGuideLine;

  @NonNull
  public final TextView study300HeaderTextView;

  private FragmentActSignInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievementTextView, @NonNull TextView argueTextView,
      @NonNull Barrier barrier, @NonNull TextView checkRuleTextView,
      @NonNull ConstraintLayout contentRootView, @NonNull TextView endTimeTextView,
      @NonNull Guideline fastDietHeadGuideLine, @NonNull TextView fastDietHeaderTextView,
      @NonNull TextView signInTextView, @NonNull Guideline slimHeadGuideLine,
      @NonNull TextView slimHeaderTextView, @NonNull Guideline study300HeadGuideLine,
      @NonNull TextView study300HeaderTextView) {
    this.rootView = rootView;
    this.achievementTextView = achievementTextView;
    this.argueTextView = argueTextView;
    this.barrier = barrier;
    this.checkRuleTextView = checkRuleTextView;
    this.contentRootView = contentRootView;
    this.endTimeTextView = endTimeTextView;
    this.fastDietHeadGuideLine = fastDietHeadGuideLine;
    this.fastDietHeaderTextView = fastDietHeaderTextView;
    this.signInTextView = signInTextView;
    this.slimHeadGuideLine = slimHeadGuideLine;
    this.slimHeaderTextView = slimHeaderTextView;
    this.study300HeadGuideLine = study300HeadGuideLine;
    this.study300HeaderTextView = study300HeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root view no layout params from the layout file until
   * some caller attaches it.
   */
  @NonNull
  public static FragmentActSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind always receives the layout's own root rather than the
   * parent; attachToParent true then requires a non-null parent.
   */
  @NonNull
  public static FragmentActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_act_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActSignInBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The thirteen lookups run in this fixed order and stop at the first failure, so a layout
    // missing both barrier and study300HeaderTextView reports only barrier.
    missingId: {
      id = R.id.achievementTextView;
      TextView achievementTextView = ViewBindings.findChildViewById(rootView, id);
      if (achievementTextView == null) {
        break missingId;
      }

      id = R.id.argueTextView;
      TextView argueTextView = ViewBindings.findChildViewById(rootView, id);
      if (argueTextView == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment casts the result; a view with this id but
      // another class throws ClassCastException here, not the missing-view exception.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkRuleTextView;
      TextView checkRuleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkRuleTextView == null) {
        break missingId;
      }

      id = R.id.contentRootView;
      ConstraintLayout contentRootView = ViewBindings.findChildViewById(rootView, id);
      if (contentRootView == null) {
        break missingId;
      }

      id = R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.fastDietHeadGuideLine;
      Guideline fastDietHeadGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (fastDietHeadGuideLine == null) {
        break missingId;
      }

      id = R.id.fastDietHeaderTextView;
      TextView fastDietHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fastDietHeaderTextView == null) {
        break missingId;
      }

      id = R.id.signInTextView;
      TextView signInTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTextView == null) {
        break missingId;
      }

      id = R.id.slimHeadGuideLine;
      Guideline slimHeadGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (slimHeadGuideLine == null) {
        break missingId;
      }

      id = R.id.slimHeaderTextView;
      TextView slimHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (slimHeaderTextView == null) {
        break missingId;
      }

      id = R.id.study300HeadGuideLine;
      Guideline study300HeadGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (study300HeadGuideLine == null) {
        break missingId;
      }

      id = R.id.study300HeaderTextView;
      TextView study300HeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (study300HeaderTextView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views, which is what lets every
      // field carry NonNull.
      return new FragmentActSignInBinding((LinearLayout) rootView, achievementTextView, argueTextView,
          barrier, checkRuleTextView, contentRootView, endTimeTextView, fastDietHeadGuideLine,
          fastDietHeaderTextView, signInTextView, slimHeadGuideLine, slimHeaderTextView,
          study300HeadGuideLine, study300HeaderTextView);
    }
    // The id still holds the value from the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
