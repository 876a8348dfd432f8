/*
 * Binds the retail sign-in fragment layout to typed fields. Both inflate overloads build the view
 * tree from that layout resource and pass its root to bind. bind looks up six TextViews by id and
 * hands them, together with the LinearLayout root, to the private constructor. Callers then reach
 * the widgets through the public final fields and the whole tree through getRoot. No field can be
 * read before one of the static factories has returned an instance.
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

public final class FragmentActRetailSignInBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achievementTextView;

  @NonNull
  public final TextView argueTextView;

  @NonNull
  public final TextView checkRuleTextView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView signInTextView;

  private FragmentActRetailSignInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievementTextView, @NonNull TextView argueTextView,
      @NonNull TextView checkRuleTextView, @NonNull TextView endTimeTextView,
      @NonNull TextView headerTextView, @NonNull TextView signInTextView) {
    this.rootView = rootView;
    this.achievementTextView = achievementTextView;
    this.argueTextView = argueTextView;
    this.checkRuleTextView = checkRuleTextView;
    this.endTimeTextView = endTimeTextView;
    this.headerTextView = headerTextView;
    this.signInTextView = signInTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActRetailSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so a non-null parent only supplies layout params, then
   * adds the view itself when asked; a null parent with attachToParent true reaches parent.addView
   * and throws NullPointerException.
   */
  @NonNull
  public static FragmentActRetailSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_act_retail_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActRetailSignInBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported; with argueTextView and signInTextView both absent, the message names
    // argueTextView.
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

      id = R.id.checkRuleTextView;
      TextView checkRuleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkRuleTextView == null) {
        break missingId;
      }

      id = R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.signInTextView;
      TextView signInTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTextView == null) {
        break missingId;
      }

      return new FragmentActRetailSignInBinding((LinearLayout) rootView, achievementTextView,
          argueTextView, checkRuleTextView, endTimeTextView, headerTextView, signInTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message; a missing
    // view is reported by throwing NullPointerException, never by returning a binding with null
    // fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
