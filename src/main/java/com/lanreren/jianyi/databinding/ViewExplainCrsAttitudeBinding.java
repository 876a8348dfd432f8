/*
 * Binds the view_explain_crs_attitude layout, whose root LinearLayout is the only view it exposes.
 * The inflate methods build the tree and pass it to bind, which checks and casts the root, and
 * getRoot returns it.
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

public final class ViewExplainCrsAttitudeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewExplainCrsAttitudeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExplainCrsAttitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExplainCrsAttitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; addView attaches afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_explain_crs_attitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExplainCrsAttitudeBinding bind(@NonNull View rootView) {
    // With no children to look up, bind rejects only a null root here and, in the cast below, a
    // root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewExplainCrsAttitudeBinding((LinearLayout) rootView);
  }
}
