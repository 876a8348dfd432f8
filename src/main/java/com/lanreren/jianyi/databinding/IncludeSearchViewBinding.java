/*
 * Wraps the include_search_view layout: a FrameLayout root with a delete ImageView and an
 * EditText. inflate inflates the layout and hands the root to bind, which looks up both views and
 * fails with the name of the first absent ID. Otherwise it returns the binding, which callers use
 * through its fields and getRoot.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class IncludeSearchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView searchDeleteView;

  @NonNull
  public final EditText searchEditText;

  private IncludeSearchViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView searchDeleteView, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.searchDeleteView = searchDeleteView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller places getRoot in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // searchDeleteView is checked first, so if both views are absent the exception names
      // searchDeleteView.
      id = R.id.searchDeleteView;
      ImageView searchDeleteView = rootView.findViewById(id);
      if (searchDeleteView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type raises ClassCastException rather
      // than the missing-view error.
      return new IncludeSearchViewBinding((FrameLayout) rootView, searchDeleteView,
          searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
