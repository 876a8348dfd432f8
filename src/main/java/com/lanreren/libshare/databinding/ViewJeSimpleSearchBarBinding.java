/*
 * Binds the view_je_simple_search_bar layout, a LinearLayout root holding an ImageView
 * searchDeleteView and an EditText searchEditText, to public final fields. inflate builds the tree
 * and calls bind. bind requires both children, checks searchDeleteView first, and throws a
 * NullPointerException with the resource name of the first child absent.
 */
package com.lanreren.libshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.libshare.R;

public final class ViewJeSimpleSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchDeleteView;

  @NonNull
  public final EditText searchEditText;

  private ViewJeSimpleSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchDeleteView, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.searchDeleteView = searchDeleteView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJeSimpleSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false; the result is a detached
    // root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJeSimpleSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only borrows its layout params. The root joins parent through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_je_simple_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJeSimpleSearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Because id is assigned before each search, a layout missing both children reports
    // R.id.searchDeleteView, the first one checked, and never searches for the EditText.
    missingId: {
      id = R.id.searchDeleteView;
      ImageView searchDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (searchDeleteView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // The cast to EditText is applied on assignment, so a non-EditText view with this id raises
      // ClassCastException rather than the missing-view error.
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The root is cast rather than looked up and must be a LinearLayout.
      return new ViewJeSimpleSearchBarBinding((LinearLayout) rootView, searchDeleteView,
          searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
