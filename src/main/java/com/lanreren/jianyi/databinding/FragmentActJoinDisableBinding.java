/*
 * Binds the fragment_act_join_disable layout to eleven typed views under a LinearLayout root.
 * Besides text views they include a nested ConstraintLayout, a Barrier and three Guidelines. Both
 * inflate overloads end in bind, which looks up every id in a fixed order and builds the binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing
 * id's resource. The Barrier and Guidelines are looked up and held like any other view, so
 * removing one from the layout makes bind fail even if no caller reads its field.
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

public final class FragmentActJoinDisableBinding implements ViewBinding {
  /**
   * Private root returned by getRoot typed as LinearLayout; contentRootView is a separate
   * ConstraintLayout found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a field even though constraint helpers usually only position other views; bind
   * still requires it to exist.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView checkOthersTextView;

  @NonNull
  public final TextView checkRuleTextView;

  @NonNull
  public final ConstraintLayout contentRootView;

  @NonNull
  public final Guideline fastDietHeadGuideLine;

  @NonNull
  public final TextView fastDietHeaderTextView;

  @NonNull
  public final TextView missMsgTextView;

  @NonNull
  public final Guideline slimHeadGuideLine;

  @NonNull
  public final TextView slimHeaderTextView;

  @NonNull
  public final Guideline study300HeadGuideLine;

  @NonNull
  public final TextView study300HeaderTextView;

  /**
   * Private, so instances only come from bind after all eleven views are found.
   */
  private FragmentActJoinDisableBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView checkOthersTextView, @NonNull TextView checkRuleTextView,
      @NonNull ConstraintLayout contentRootView, @NonNull Guideline fastDietHeadGuideLine,
      @NonNull TextView fastDietHeaderTextView, @NonNull TextView missMsgTextView,
      @NonNull Guideline slimHeadGuideLine, @NonNull TextView slimHeaderTextView,
      @NonNull Guideline study300HeadGuideLine, @NonNull TextView study300HeaderTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkOthersTextView = checkOthersTextView;
    this.checkRuleTextView = checkRuleTextView;
    this.contentRootView = contentRootView;
    this.fastDietHeadGuideLine = fastDietHeadGuideLine;
    this.fastDietHeaderTextView = fastDietHeaderTextView;
    this.missMsgTextView = missMsgTextView;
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

  @NonNull
  public static FragmentActJoinDisableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActJoinDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, when given, only shapes the root's layout
    // params. The explicit addView attaches when requested, and throws a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_act_join_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActJoinDisableBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first null and leave id set to that view's id. For example, if
    // slimHeadGuideLine is absent the block exits at the eighth check, and the last three ids are
    // never searched.
    missingId: {
      id = R.id.barrier;
      // The result is cast to Barrier on assignment, so a non-Barrier view under this id throws
      // ClassCastException instead of being treated as missing; the same holds for each typed
      // lookup below.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkOthersTextView;
      TextView checkOthersTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkOthersTextView == null) {
        break missingId;
      }

      id = R.id.checkRuleTextView;
      TextView checkRuleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkRuleTextView == null) {
        break missingId;
      }

      id = R.id.contentRootView;
      // Must be a ConstraintLayout or the implicit cast throws ClassCastException.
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

      id = R.id.missMsgTextView;
      TextView missMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (missMsgTextView == null) {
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

      // Reached only after all eleven checks pass. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new FragmentActJoinDisableBinding((LinearLayout) rootView, barrier,
          checkOthersTextView, checkRuleTextView, contentRootView, fastDietHeadGuideLine,
          fastDietHeaderTextView, missMsgTextView, slimHeadGuideLine, slimHeaderTextView,
          study300HeadGuideLine, study300HeaderTextView);
    }
    // getResourceName maps the missing id to its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
