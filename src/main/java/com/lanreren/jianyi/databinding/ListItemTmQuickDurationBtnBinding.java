/*
 * Binds the single CheckBox of the list_item_tm_quick_duration_btn layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which finds the CheckBox by id and passes it,
 * with the root, to the private constructor.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemTmQuickDurationBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigned once in the constructor, it refers to the CheckBox found under the root for the life
   * of the binding.
   */
  @NonNull
  public final CheckBox itemCheckbox;

  private ListItemTmQuickDurationBtnBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox itemCheckbox) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTmQuickDurationBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTmQuickDurationBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_tm_quick_duration_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTmQuickDurationBtnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.itemCheckbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      // Casting to FrameLayout throws a ClassCastException if the layout root has another type,
      // even though the CheckBox was found.
      return new ListItemTmQuickDurationBtnBinding((FrameLayout) rootView, itemCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
