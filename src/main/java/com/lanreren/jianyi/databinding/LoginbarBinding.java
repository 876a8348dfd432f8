/*
 * Exposes the my_toolbar_left LinearLayout of the loginbar layout alongside its RelativeLayout
 * root. Inflation and direct binding both end in bind, which throws rather than return a binding
 * with a null field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class LoginbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout myToolbarLeft;

  private LoginbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout myToolbarLeft) {
    this.rootView = rootView;
    this.myToolbarLeft = myToolbarLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below handles attachToParent instead of the inflater, and when it is true it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.loginbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id assigned here is what the error message reports if the lookup returns null.
      id = R.id.my_toolbar_left;
      LinearLayout myToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (myToolbarLeft == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new LoginbarBinding((RelativeLayout) rootView, myToolbarLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
