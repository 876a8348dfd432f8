/*
 * Binds the view_explain_crs_track layout, whose LinearLayout root is the only view kept. inflate
 * builds the tree, bind checks and casts the root, and getRoot returns it.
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

public final class ViewExplainCrsTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewExplainCrsTrackBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExplainCrsTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExplainCrsTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches on request and throws
    // NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.view_explain_crs_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExplainCrsTrackBinding bind(@NonNull View rootView) {
    // With no child views to find, bind verifies only that the root is non-null here and, through
    // the cast below, that it is a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewExplainCrsTrackBinding((LinearLayout) rootView);
  }
}
