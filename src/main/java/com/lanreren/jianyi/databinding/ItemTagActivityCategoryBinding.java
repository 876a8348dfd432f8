/*
 * Binds the item_tag_activity_category layout, whose root is a single TextView with no children to
 * look up, so getRoot is the only view the binding exposes. inflate builds that one view and
 * passes it to bind, which checks it for null and wraps it.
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

public final class ItemTagActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root is the whole item; no other views are stored.
   */
  private ItemTagActivityCategoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the TextView unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the TextView itself rather than parent, so the cast in bind
    // holds.
    View root = inflater.inflate(R.layout.item_tag_activity_category, parent, false);
    // A true flag requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagActivityCategoryBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only missing-view check, and it reports the
    // argument name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be a TextView or a subclass of it, or this cast throws
    // ClassCastException.
    return new ItemTagActivityCategoryBinding((TextView) rootView);
  }
}
