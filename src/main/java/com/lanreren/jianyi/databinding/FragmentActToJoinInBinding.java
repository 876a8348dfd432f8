/*
 * Binds the to-join-in fragment layout to typed fields. The inflate overloads inflate that layout
 * and hand the root to bind. bind requires ten child views: TextViews for the sign-up action, the
 * rules and three section headers, a nested ConstraintLayout, a Barrier and three Guidelines. It
 * wraps them with the LinearLayout root. Instances exist only through inflate or bind, so every
 * public field is non-null once a caller has one.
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

public final class FragmentActToJoinInBinding implements ViewBinding {
  /**
   * Root of the layout as a LinearLayout; bind casts the passed view to this type, so the layout's
   * top element must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView checkRuleTextView;

  /**
   * A nested ConstraintLayout inside the root, looked up like the other children and separate from
   * the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout contentRootView;

  /**
   * Guidelines and the Barrier are layout helpers, but bind still demands each one, so deleting
   * any of them from the layout makes binding throw.
   */
  @NonNull
  public final Guideline fastDietHeadGuideLine;

  @NonNull
  public final TextView fastDietHeaderTextView;

  @NonNull
  public final TextView signUpTextView;

  @NonNull
  public final Guideline slimHeadGuideLine;

  @NonNull
  public final TextView slimHeaderTextView;

  @NonNull
  public final Guideline study300HeadGuideLine;

  @NonNull
  public final TextView study300HeaderTextView;

  private FragmentActToJoinInBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView checkRuleTextView, @NonNull ConstraintLayout contentRootView,
      @NonNull Guideline fastDietHeadGuideLine, @NonNull TextView fastDietHeaderTextView,
      @NonNull TextView signUpTextView, @NonNull Guideline slimHeadGuideLine,
      @NonNull TextView slimHeaderTextView, @NonNull Guideline study300HeadGuideLine,
      @NonNull TextView study300HeaderTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkRuleTextView = checkRuleTextView;
    this.contentRootView = contentRootView;
    this.fastDietHeadGuideLine = fastDietHeadGuideLine;
    this.fastDietHeaderTextView = fastDietHeaderTextView;
    this.signUpTextView = signUpTextView;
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
   * Passes a null parent and no attachment, leaving the caller to place the returned root in a
   * container.
   */
  @NonNull
  public static FragmentActToJoinInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActToJoinInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root even when a parent is
    // given; the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_act_to_join_in, parent, false);
    // attachToParent true with a null parent throws NullPointerException at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActToJoinInBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups follow this fixed order and abort at the first missing view; with signUpTextView and
    // slimHeadGuideLine both missing, the exception names signUpTextView because it comes earlier.
    missingId: {
      id = R.id.barrier;
      // The generic lookup result is cast on assignment, so an id that exists on a view of another
      // class throws ClassCastException instead of the missing-view error.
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

      id = R.id.signUpTextView;
      TextView signUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextView == null) {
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

      return new FragmentActToJoinInBinding((LinearLayout) rootView, barrier, checkRuleTextView,
          contentRootView, fastDietHeadGuideLine, fastDietHeaderTextView, signUpTextView,
          slimHeadGuideLine, slimHeaderTextView, study300HeadGuideLine, study300HeaderTextView);
    }
    // Translates the failing id into its resource name and throws NullPointerException, so a
    // broken layout fails at bind time rather than on first field use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
