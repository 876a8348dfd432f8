/*
 * Binds the home_h layout, which has no child views with IDs to expose, so the binding only wraps
 * its LinearLayout root.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class HomeHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeHBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build LayoutParams; it is attached separately below when asked,
    // and the parent must then be non-null.
    View root = inflater.inflate(R.layout.home_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHBinding bind(@NonNull View rootView) {
    // There are no child lookups here that would touch rootView, so null is checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a LinearLayout.
    return new HomeHBinding((LinearLayout) rootView);
  }
}
