/*
 * Binds activity_reset: the reset_btn_ok Button, two EditTexts and a reset_toolbar include wrapped
 * in a LoginbarBinding, all under a LinearLayout root. inflate creates the layout and hands it to
 * bind. bind finds the four ids in order and stops at the first absent one with a
 * NullPointerException that names it.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

/**
 * Generated viewBinding class for {@code activity_reset.xml} layout file.
 *
 * @see ActivityResetBinding#inflate
 * @see ActivityResetBinding#bind
 */
public final class ActivityResetBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled from bind's LinearLayout cast of the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Button with ID {@code reset_btn_ok} in {@link #rootView}.
   */
  @NonNull
  public final Button resetBtnOk;

  /**
   * The EditText with ID {@code reset_et_password1} in {@link #rootView}.
   */
  @NonNull
  public final EditText resetEtPassword1;

  /**
   * The EditText with ID {@code reset_et_password2} in {@link #rootView}.
   */
  @NonNull
  public final EditText resetEtPassword2;

  /**
   * The included layout with ID {@code reset_toolbar} in {@link #rootView}.
   */
  @NonNull
  public final LoginbarBinding resetToolbar;

  private ActivityResetBinding(@NonNull LinearLayout rootView, @NonNull Button resetBtnOk,
      @NonNull EditText resetEtPassword1, @NonNull EditText resetEtPassword2,
      @NonNull LoginbarBinding resetToolbar) {
    this.rootView = rootView;
    this.resetBtnOk = resetBtnOk;
    this.resetEtPassword1 = resetEtPassword1;
    this.resetEtPassword2 = resetEtPassword2;
    this.resetToolbar = resetToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back; addView below
    // does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup; for example, with reset_et_password1 present and
    // reset_et_password2 absent, the message names reset_et_password2 and the toolbar is never
    // looked up.
    missingId: {
      id = R.id.reset_btn_ok;
      Button resetBtnOk = (Button) rootView.findViewById(id);
      if (resetBtnOk == null) {
        break missingId;
      }

      id = R.id.reset_et_password1;
      EditText resetEtPassword1 = (EditText) rootView.findViewById(id);
      if (resetEtPassword1 == null) {
        break missingId;
      }

      id = R.id.reset_et_password2;
      EditText resetEtPassword2 = (EditText) rootView.findViewById(id);
      if (resetEtPassword2 == null) {
        break missingId;
      }

      id = R.id.reset_toolbar;
      View resetToolbar = rootView.findViewById(id);
      if (resetToolbar == null) {
        break missingId;
      }
      // The include's own views are resolved by LoginbarBinding.bind, which is reached only once
      // the include itself was found.
      LoginbarBinding binding_resetToolbar = LoginbarBinding.bind(resetToolbar);

      return new ActivityResetBinding((LinearLayout) rootView, resetBtnOk, resetEtPassword1,
          resetEtPassword2, binding_resetToolbar);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
