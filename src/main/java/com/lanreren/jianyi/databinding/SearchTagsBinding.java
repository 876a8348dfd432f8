/*
 * Wraps the search_tags layout, whose root is a single TextView with no child views to bind. Both
 * inflate methods build that view and pass it to bind, which checks it for null and casts it.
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

public final class SearchTagsBinding implements ViewBinding {
  /**
   * This is the only view in the binding, and getRoot returns it as a TextView.
   */
  @NonNull
  private final TextView rootView;

  private SearchTagsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTagsBinding bind(@NonNull View rootView) {
    // This explicit check replaces the ID lookups used by the other bindings: a null argument
    // throws NullPointerException with the message "rootView". A non-null view that is not a
    // TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchTagsBinding((TextView) rootView);
  }
}
