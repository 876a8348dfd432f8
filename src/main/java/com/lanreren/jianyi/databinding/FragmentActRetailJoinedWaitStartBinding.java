/*
 * Binds the fragment_act_retail_joined_wait_start layout to six typed child views. Unlike the
 * LinearLayout-rooted bindings beside it, its root is a ConstraintLayout, and getRoot returns that
 * type. Callers inflate through either overload or pass an existing root to bind, which finds each
 * id in order and constructs the binding only when every view exists. A missing view makes bind
 * throw a NullPointerException naming its resource.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentActRetailJoinedWaitStartBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView argueTextView;

  @NonNull
  public final TextView cancelJoinTextView;

  @NonNull
  public final TextView checkRuleTextView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView startTimeTextView;

  /**
   * Private, so only bind creates instances, after every lookup returned a view.
   */
  private FragmentActRetailJoinedWaitStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView argueTextView, @NonNull TextView cancelJoinTextView,
      @NonNull TextView checkRuleTextView, @NonNull ImageView editImageView,
      @NonNull TextView headerTextView, @NonNull TextView startTimeTextView) {
    this.rootView = rootView;
    this.argueTextView = argueTextView;
    this.cancelJoinTextView = cancelJoinTextView;
    this.checkRuleTextView = checkRuleTextView;
    this.editImageView = editImageView;
    this.headerTextView = headerTextView;
    this.startTimeTextView = startTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActRetailJoinedWaitStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActRetailJoinedWaitStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; the addView below attaches when
    // requested, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_act_retail_joined_wait_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActRetailJoinedWaitStartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id tracks the view being searched, so a break reports it. For example, if editImageView is
    // missing the block exits at the fourth check, and headerTextView and startTimeTextView are
    // never looked up.
    missingId: {
      id = R.id.argueTextView;
      TextView argueTextView = ViewBindings.findChildViewById(rootView, id);
      if (argueTextView == null) {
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

      id = R.id.editImageView;
      // The result is cast to ImageView on assignment, so a different view type under this id
      // throws ClassCastException rather than being reported as missing.
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      // Reached only after all six checks pass. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new FragmentActRetailJoinedWaitStartBinding((ConstraintLayout) rootView, argueTextView,
          cancelJoinTextView, checkRuleTextView, editImageView, headerTextView, startTimeTextView);
    }
    // Maps the missing numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
