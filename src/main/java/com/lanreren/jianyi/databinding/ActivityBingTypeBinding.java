/*
 * Binds a layout holding two buttons on a LinearLayout root to typed final fields. Both inflate
 * overloads end in bind, which checks the two buttons in order and throws with the resource name
 * of whichever is missing first.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ActivityBingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindNew;

  @NonNull
  public final Button btnBindOld;

  private ActivityBingTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnBindNew,
      @NonNull Button btnBindOld) {
    this.rootView = rootView;
    this.btnBindNew = btnBindNew;
    this.btnBindOld = btnBindOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bing_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBingTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_bind_new;
      // findChildViewById searches inside the root's children, so an id set on the root view
      // itself would not match.
      Button btnBindNew = ViewBindings.findChildViewById(rootView, id);
      if (btnBindNew == null) {
        break missingId;
      }

      id = R.id.btn_bind_old;
      Button btnBindOld = ViewBindings.findChildViewById(rootView, id);
      if (btnBindOld == null) {
        break missingId;
      }

      return new ActivityBingTypeBinding((LinearLayout) rootView, btnBindNew, btnBindOld);
    }
    // getResourceName turns the failing integer id into a readable name of the form
    // package:id/btn_bind_old. If btn_bind_new was the one missing, id still holds that value
    // because the second lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
