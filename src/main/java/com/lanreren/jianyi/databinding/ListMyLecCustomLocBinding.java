/*
 * Wraps the list_my_lec_custom_loc layout, whose whole tree is a single MaterialButton, so the
 * binding has no child fields and getRoot returns that button.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;

public final class ListMyLecCustomLocBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ListMyLecCustomLocBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMyLecCustomLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMyLecCustomLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when requested, the button is attached by hand
    // below.
    View root = inflater.inflate(R.layout.list_my_lec_custom_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMyLecCustomLocBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is for a null root; a non-null view that is not
    // a MaterialButton fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListMyLecCustomLocBinding((MaterialButton) rootView);
  }
}
