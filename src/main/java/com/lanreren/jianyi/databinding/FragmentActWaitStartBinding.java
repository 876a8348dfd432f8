/*
 * Binds the wait-start fragment layout to typed fields. The inflate overloads inflate that layout
 * without letting the inflater attach it, optionally add it to a parent, and pass the root to
 * bind. bind requires thirteen views, including an ImageView, a nested ConstraintLayout, a Barrier
 * and three Guidelines, plus the LinearLayout root. It stops at the first one it cannot find.
 * Callers use getRoot for the tree and the public fields for individual widgets, all of which are
 * set once in the constructor and never reassigned.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentActWaitStartBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the passed view to LinearLayout, so the layout's top
   * element must remain one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView argueTextView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cancelJoinTextView;

  @NonNull
  public final TextView checkRuleTextView;

  /**
   * A ConstraintLayout nested in the tree and bound by id; it is not the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout contentRootView;

  /**
   * The only ImageView among the bound views; bind casts the found view to ImageView, so giving
   * this id to another widget type throws ClassCastException.
   */
  @NonNull
  public final ImageView editImageView;

  /**
   * Guideline and Barrier helpers are required the same way as visible views, so removing any from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline fastDietHeadGuideLine;

  @NonNull
  public final TextView fastDietHeaderTextView;

  @NonNull
  public final Guideline slimHeadGuideLine;

  @NonNull
  public final TextView slimHeaderTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final Guideline study300HeadGuideLine;

  @NonNull
  public final TextView study300HeaderTextView;

  private FragmentActWaitStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView argueTextView, @NonNull Barrier barrier,
      @NonNull TextView cancelJoinTextView, @NonNull TextView checkRuleTextView,
      @NonNull ConstraintLayout contentRootView, @NonNull ImageView editImageView,
      @NonNull Guideline fastDietHeadGuideLine, @NonNull TextView fastDietHeaderTextView,
      @NonNull Guideline slimHeadGuideLine, @NonNull TextView slimHeaderTextView,
      @NonNull TextView startTimeTextView, @NonNull Guideline study300HeadGuideLine,
      @NonNull TextView study300HeaderTextView) {
    this.rootView = rootView;
    this.argueTextView = argueTextView;
    this.barrier = barrier;
    this.cancelJoinTextView = cancelJoinTextView;
    this.checkRuleTextView = checkRuleTextView;
    this.contentRootView = contentRootView;
    this.editImageView = editImageView;
    this.fastDietHeadGuideLine = fastDietHeadGuideLine;
    this.fastDietHeaderTextView = fastDietHeaderTextView;
    this.slimHeadGuideLine = slimHeadGuideLine;
    this.slimHeaderTextView = slimHeaderTextView;
    this.startTimeTextView = startTimeTextView;
    this.study300HeadGuideLine = study300HeadGuideLine;
    this.study300HeaderTextView = study300HeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from the layout file until a caller
   * adds it to a container.
   */
  @NonNull
  public static FragmentActWaitStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for layout params during inflation and attached to only by the
   * explicit addView below; attachToParent true with a null parent throws NullPointerException
   * there.
   */
  @NonNull
  public static FragmentActWaitStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_act_wait_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActWaitStartBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The thirteen lookups run in this fixed order and the first miss ends the block; if
    // cancelJoinTextView and editImageView are both missing, the exception reports
    // cancelJoinTextView.
    missingId: {
      id = R.id.argueTextView;
      TextView argueTextView = ViewBindings.findChildViewById(rootView, id);
      if (argueTextView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cancelJoinTextView;
      TextView cancelJoinTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelJoinTextView == null) {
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

      id = R.id.editImageView;
      // The generic lookup casts to the declared type on assignment, so a matching id on a
      // non-ImageView fails with ClassCastException before the null check.
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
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

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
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

      // Reached only when every lookup above returned a view, which is what keeps all public
      // fields non-null.
      return new FragmentActWaitStartBinding((LinearLayout) rootView, argueTextView, barrier,
          cancelJoinTextView, checkRuleTextView, contentRootView, editImageView,
          fastDietHeadGuideLine, fastDietHeaderTextView, slimHeadGuideLine, slimHeaderTextView,
          startTimeTextView, study300HeadGuideLine, study300HeaderTextView);
    }
    // id still holds the id of the lookup that failed, so getResourceName yields that view's
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
