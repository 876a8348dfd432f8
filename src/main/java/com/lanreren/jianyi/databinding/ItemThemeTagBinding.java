/*
 * Binds the item_theme_tag layout, whose root is a lone TextView with no children. The binding
 * keeps only that root, so bind needs no child lookups. Both inflate overloads end in bind.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ItemThemeTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemThemeTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the TextView itself; with true, it would return parent
    // and the cast in bind would fail.
    View root = inflater.inflate(R.layout.item_theme_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTagBinding bind(@NonNull View rootView) {
    // An explicit check, because there are no child lookups that would otherwise touch rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new ItemThemeTagBinding((TextView) rootView);
  }
}
