/*
 * Binds the view_explain_crs_step_grow layout, holding only its LinearLayout root. The inflate
 * methods build the tree and hand it to bind, which checks and casts the root; getRoot returns
 * that same view.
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

public final class ViewExplainCrsStepGrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewExplainCrsStepGrowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExplainCrsStepGrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExplainCrsStepGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true; the parent otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.view_explain_crs_step_grow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExplainCrsStepGrowBinding bind(@NonNull View rootView) {
    // Since bind looks up no children, this null check and the LinearLayout cast below are the
    // only things it verifies.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewExplainCrsStepGrowBinding((LinearLayout) rootView);
  }
}
