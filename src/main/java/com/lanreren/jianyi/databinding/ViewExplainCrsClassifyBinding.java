/*
 * Binds the view_explain_crs_classify layout and exposes nothing but its LinearLayout root.
 * inflate creates the tree, bind validates the root, and getRoot returns it typed as LinearLayout.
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

public final class ViewExplainCrsClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewExplainCrsClassifyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExplainCrsClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExplainCrsClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and throws
    // NullPointerException if it is requested with a null parent.
    View root = inflater.inflate(R.layout.view_explain_crs_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExplainCrsClassifyBinding bind(@NonNull View rootView) {
    // No child lookups run, so a null root is caught here, and the cast below throws
    // ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewExplainCrsClassifyBinding((LinearLayout) rootView);
  }
}
