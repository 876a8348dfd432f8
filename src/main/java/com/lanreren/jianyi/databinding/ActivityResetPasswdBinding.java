/*
 * Binds the password reset layout. The inflate overloads create the view tree and pass its root to
 * bind. bind finds fourteen child views by id in a fixed order and constructs the binding only if
 * all are present. One child, termsLayout, is wrapped in its own IncludeTermsBinding, so its inner
 * views are reached through that nested object. A missing view makes bind throw a
 * NullPointerException naming the first absent id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityResetPasswdBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout, the class bind casts the root view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newPasswdLayout;

  @NonNull
  public final LinearLayout newPasswdLayout1;

  @NonNull
  public final EditText passwdEditText;

  @NonNull
  public final EditText passwdEditText1;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final Button submitBtn;

  /**
   * Unlike the other fields this is a binding, not a view; its root is the view found under the id
   * termsLayout.
   */
  @NonNull
  public final IncludeTermsBinding termsLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView topHint1View;

  @NonNull
  public final TextView topHint2View;

  @NonNull
  public final EditText vCodeEditText;

  @NonNull
  public final LinearLayout vCodeLayout;

  @NonNull
  public final Button vCodeRequestView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityResetPasswdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newPasswdLayout, @NonNull LinearLayout newPasswdLayout1,
      @NonNull EditText passwdEditText, @NonNull EditText passwdEditText1,
      @NonNull EditText phoneEditText, @NonNull LinearLayout phoneLayout, @NonNull Button submitBtn,
      @NonNull IncludeTermsBinding termsLayout, @NonNull JeTitleBar titleBar,
      @NonNull TextView topHint1View, @NonNull TextView topHint2View,
      @NonNull EditText vCodeEditText, @NonNull LinearLayout vCodeLayout,
      @NonNull Button vCodeRequestView) {
    this.rootView = rootView;
    this.newPasswdLayout = newPasswdLayout;
    this.newPasswdLayout1 = newPasswdLayout1;
    this.passwdEditText = passwdEditText;
    this.passwdEditText1 = passwdEditText1;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.submitBtn = submitBtn;
    this.termsLayout = termsLayout;
    this.titleBar = titleBar;
    this.topHint1View = topHint1View;
    this.topHint2View = topHint2View;
    this.vCodeEditText = vCodeEditText;
    this.vCodeLayout = vCodeLayout;
    this.vCodeRequestView = vCodeRequestView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityResetPasswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only lends layout params here.
    // Adding to it happens afterwards, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_reset_passwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and the first one that comes back null ends the
      // block with id still set to it. For example, a missing phoneEditText passes four checks,
      // stops at the fifth and reports R.id.phoneEditText.
      id = R.id.newPasswdLayout;
      LinearLayout newPasswdLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswdLayout == null) {
        break missingId;
      }

      id = R.id.newPasswdLayout1;
      LinearLayout newPasswdLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (newPasswdLayout1 == null) {
        break missingId;
      }

      id = R.id.passwdEditText;
      EditText passwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwdEditText == null) {
        break missingId;
      }

      id = R.id.passwdEditText1;
      EditText passwdEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (passwdEditText1 == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      // Fetched as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding built next.
      View termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups, so anything
      // IncludeTermsBinding.bind throws surfaces ahead of a missing titleBar or later view.
      IncludeTermsBinding binding_termsLayout = IncludeTermsBinding.bind(termsLayout);

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topHint1View;
      TextView topHint1View = ViewBindings.findChildViewById(rootView, id);
      if (topHint1View == null) {
        break missingId;
      }

      id = R.id.topHint2View;
      TextView topHint2View = ViewBindings.findChildViewById(rootView, id);
      if (topHint2View == null) {
        break missingId;
      }

      id = R.id.vCodeEditText;
      EditText vCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (vCodeEditText == null) {
        break missingId;
      }

      id = R.id.vCodeLayout;
      LinearLayout vCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCodeLayout == null) {
        break missingId;
      }

      id = R.id.vCodeRequestView;
      Button vCodeRequestView = ViewBindings.findChildViewById(rootView, id);
      if (vCodeRequestView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityResetPasswdBinding((LinearLayout) rootView, newPasswdLayout,
          newPasswdLayout1, passwdEditText, passwdEditText1, phoneEditText, phoneLayout, submitBtn,
          binding_termsLayout, titleBar, topHint1View, topHint2View, vCodeEditText, vCodeLayout,
          vCodeRequestView);
    }
    // Converts the numeric id to its resource name so the error message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
