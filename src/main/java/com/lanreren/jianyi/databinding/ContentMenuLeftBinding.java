/*
 * Binds R.layout.content_menu_left, whose LinearLayout root has no children bound by id, so the
 * binding holds only the root. inflate builds the tree and bind checks and casts it.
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

public final class ContentMenuLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentMenuLeftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMenuLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMenuLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.content_menu_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMenuLeftBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failures are a null root, reported by the message
    // "rootView", and a root that is not a LinearLayout, which the cast below rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentMenuLeftBinding((LinearLayout) rootView);
  }
}
