/*
 * Binds the retail to-join fragment layout to typed fields. The inflate overloads build the tree
 * and pass its root to bind, which requires three TextViews and wraps them with the
 * ConstraintLayout root. Callers must obtain an instance through inflate or bind before using the
 * fields or getRoot.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentActRetailToJoinBinding implements ViewBinding {
  /**
   * Unlike the sign-in bindings, this layout's root is a ConstraintLayout, and bind casts the root
   * view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkRuleTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView signUpTextView;

  private FragmentActRetailToJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkRuleTextView, @NonNull TextView headerTextView,
      @NonNull TextView signUpTextView) {
    this.rootView = rootView;
    this.checkRuleTextView = checkRuleTextView;
    this.headerTextView = headerTextView;
    this.signUpTextView = signUpTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActRetailToJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation and is attached to by addView
   * afterwards; attachToParent true with a null parent throws NullPointerException at
   * parent.addView.
   */
  @NonNull
  public static FragmentActRetailToJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_act_retail_to_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActRetailToJoinBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each lookup must succeed before the next one runs; if checkRuleTextView and signUpTextView
    // are both absent, only checkRuleTextView is named in the exception.
    missingId: {
      id = R.id.checkRuleTextView;
      TextView checkRuleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkRuleTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.signUpTextView;
      TextView signUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextView == null) {
        break missingId;
      }

      return new FragmentActRetailToJoinBinding((ConstraintLayout) rootView, checkRuleTextView,
          headerTextView, signUpTextView);
    }
    // Converts the id of the first missing view into its resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
