/*
 * Binds the phone-and-password layout, rooted at a LinearLayout, to typed references for its bind
 * button and two text fields. Both inflate overloads delegate to bind. bind resolves each view in
 * a fixed order and throws with the resource name of the first one it cannot find.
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
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ActivityBingOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginBind;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginPhone;

  private ActivityBingOldBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginBind,
      @NonNull EditText etLoginPassword, @NonNull EditText etLoginPhone) {
    this.rootView = rootView;
    this.btnLoginBind = btnLoginBind;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBingOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the returned root has no parent yet and the caller must add
   * getRoot() itself. With true, parent must not be null.
   */
  @NonNull
  public static ActivityBingOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bing_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBingOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // names that view. For example, a missing et_login_password leaves id at that resource, and
    // the phone lookup is skipped.
    missingId: {
      id = R.id.btn_login_bind;
      Button btnLoginBind = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginBind == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ActivityBingOldBinding((LinearLayout) rootView, btnLoginBind, etLoginPassword,
          etLoginPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
