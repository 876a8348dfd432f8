/*
 * Wraps the content_study300_friend1 layout, whose root is a LinearLayout and which exposes no
 * child views, so the binding holds only the root. inflate builds the tree and hands it to bind,
 * which checks the root for null and casts it.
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

public final class ContentStudy300Friend1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentStudy300Friend1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStudy300Friend1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStudy300Friend1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_study300_friend1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStudy300Friend1Binding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only guard. A null root gives
    // a NullPointerException with the message rootView instead of a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ContentStudy300Friend1Binding((LinearLayout) rootView);
  }
}
