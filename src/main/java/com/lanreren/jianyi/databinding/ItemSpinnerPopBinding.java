/*
 * Wraps a layout whose root is a single TextView and gives typed access to it. Both inflate
 * overloads end in bind. bind rejects a null view and casts it to TextView, which throws
 * ClassCastException for any other view type. The one view then serves as both the root and
 * itemSpinnerPopTextView.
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

import java.util.Objects;

public final class ItemSpinnerPopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemSpinnerPopTextView;

  private ItemSpinnerPopBinding(@NonNull TextView rootView,
      @NonNull TextView itemSpinnerPopTextView) {
    this.rootView = rootView;
    this.itemSpinnerPopTextView = itemSpinnerPopTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. The view is added below only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_spinner_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerPopBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    TextView itemSpinnerPopTextView = (TextView) rootView;

    return new ItemSpinnerPopBinding((TextView) rootView, itemSpinnerPopTextView);
  }
}
