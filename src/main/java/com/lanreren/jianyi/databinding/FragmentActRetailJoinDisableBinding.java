/*
 * Binds the fragment_act_retail_join_disable layout to four text views under a LinearLayout root.
 * inflate and bind share one path: bind checks every id in order and calls the private constructor
 * only when all are found. A missing view makes bind throw a NullPointerException naming that
 * view's resource, so a returned binding never holds a null field.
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

public final class FragmentActRetailJoinDisableBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkOthersTextView;

  @NonNull
  public final TextView checkRuleTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView missMsgTextView;

  /**
   * Only bind calls this, after the four null checks pass.
   */
  private FragmentActRetailJoinDisableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkOthersTextView, @NonNull TextView checkRuleTextView,
      @NonNull TextView headerTextView, @NonNull TextView missMsgTextView) {
    this.rootView = rootView;
    this.checkOthersTextView = checkOthersTextView;
    this.checkRuleTextView = checkRuleTextView;
    this.headerTextView = headerTextView;
    this.missMsgTextView = missMsgTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActRetailJoinDisableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout params are not built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActRetailJoinDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater uses the parent only for layout
    // params. A true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_act_retail_join_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActRetailJoinDisableBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Checks run in declaration order. For example, a missing headerTextView breaks out at the
    // third check, and missMsgTextView is never searched.
    missingId: {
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

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.missMsgTextView;
      TextView missMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (missMsgTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires a LinearLayout root.
      return new FragmentActRetailJoinDisableBinding((LinearLayout) rootView, checkOthersTextView,
          checkRuleTextView, headerTextView, missMsgTextView);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
