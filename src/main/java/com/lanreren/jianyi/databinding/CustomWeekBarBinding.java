/*
 * Binds the custom_week_bar layout, which is inflated straight into a required parent and has no
 * child views bound, so the parent itself serves as the root.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class CustomWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CustomWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is inflated directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates with the parent as root and attaches the result, then binds the parent rather than
    // the inflated layout's own top view.
    inflater.inflate(R.layout.custom_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view is accepted as the root because nothing is looked up.
    return new CustomWeekBarBinding(rootView);
  }
}
