/*
 * Binds the fragment_act_early_sign_in_v2 layout to typed references for ten of its views plus its
 * LinearLayout root. Both inflate overloads end in bind. bind looks up every required id under the
 * root in a fixed order and calls the private constructor only once all ten are found, so each
 * public field is non-null. If any view is absent, bind throws a NullPointerException naming the
 * first missing id rather than returning a partial binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentActEarlySignInV2Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actCountdownTextView;

  @NonNull
  public final TextView actTitleLabelTextView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView joinCntTextView;

  @NonNull
  public final LinearLayout missLayout;

  @NonNull
  public final TextView phaseTextView;

  @NonNull
  public final TextView ruleTextView;

  @NonNull
  public final FrameLayout signInLayout;

  @NonNull
  public final TextView signInTimeTextView;

  @NonNull
  public final TextView timeUploadedTextView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentActEarlySignInV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView actCountdownTextView, @NonNull TextView actTitleLabelTextView,
      @NonNull LinearLayout infoLayout, @NonNull TextView joinCntTextView,
      @NonNull LinearLayout missLayout, @NonNull TextView phaseTextView,
      @NonNull TextView ruleTextView, @NonNull FrameLayout signInLayout,
      @NonNull TextView signInTimeTextView, @NonNull TextView timeUploadedTextView) {
    this.rootView = rootView;
    this.actCountdownTextView = actCountdownTextView;
    this.actTitleLabelTextView = actTitleLabelTextView;
    this.infoLayout = infoLayout;
    this.joinCntTextView = joinCntTextView;
    this.missLayout = missLayout;
    this.phaseTextView = phaseTextView;
    this.ruleTextView = ruleTextView;
    this.signInLayout = signInLayout;
    this.signInTimeTextView = signInTimeTextView;
    this.timeUploadedTextView = timeUploadedTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActEarlySignInV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params built from a parent's type, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActEarlySignInV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies the root's layout params;
    // attaching, when asked, is done by the explicit addView below. If attachToParent is true but
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_act_early_sign_in_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActEarlySignInV2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // if missLayout is absent the block exits at the fifth check with id equal to R.id.missLayout,
    // and the five later ids are never searched.
    missingId: {
      id = R.id.actCountdownTextView;
      TextView actCountdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (actCountdownTextView == null) {
        break missingId;
      }

      id = R.id.actTitleLabelTextView;
      TextView actTitleLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (actTitleLabelTextView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.joinCntTextView;
      TextView joinCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinCntTextView == null) {
        break missingId;
      }

      id = R.id.missLayout;
      LinearLayout missLayout = ViewBindings.findChildViewById(rootView, id);
      if (missLayout == null) {
        break missingId;
      }

      id = R.id.phaseTextView;
      TextView phaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (phaseTextView == null) {
        break missingId;
      }

      id = R.id.ruleTextView;
      TextView ruleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruleTextView == null) {
        break missingId;
      }

      id = R.id.signInLayout;
      FrameLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.signInTimeTextView;
      TextView signInTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTimeTextView == null) {
        break missingId;
      }

      id = R.id.timeUploadedTextView;
      TextView timeUploadedTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeUploadedTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new FragmentActEarlySignInV2Binding((LinearLayout) rootView, actCountdownTextView,
          actTitleLabelTextView, infoLayout, joinCntTextView, missLayout, phaseTextView,
          ruleTextView, signInLayout, signInTimeTextView, timeUploadedTextView);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
