/*
 * Binds R.layout.content_placehoder, whose RelativeLayout root has no children bound by id, so the
 * binding exposes only the root through getRoot. inflate creates the tree and bind checks and
 * casts it.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ContentPlacehoderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ContentPlacehoderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPlacehoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPlacehoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout params; with attachToParent true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.content_placehoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPlacehoderBinding bind(@NonNull View rootView) {
    // Without any child lookups, a null root is caught here and reported with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unlike the LinearLayout bindings here, this one requires a RelativeLayout root; any other
    // type throws ClassCastException.
    return new ContentPlacehoderBinding((RelativeLayout) rootView);
  }
}
