/*
 * Binds the test content layout, a RelativeLayout root with name and title text views. Inflation
 * and binding are separate steps, so bind can also wrap a tree created elsewhere. bind finds both
 * children by ID and throws with the name of the first missing ID.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ContentTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTestName;

  @NonNull
  public final TextView contentTestTitle;

  private ContentTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTestName,
      @NonNull TextView contentTestTitle) {
    this.rootView = rootView;
    this.contentTestName = contentTestName;
    this.contentTestTitle = contentTestTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind gets the inflated root, not parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTestBinding bind(@NonNull View rootView) {
    int id;
    // The name view is checked first; if it is absent, the title lookup never runs and id stays at
    // content_test_name.
    missingId: {
      id = R.id.content_test_name;
      TextView contentTestName = rootView.findViewById(id);
      if (contentTestName == null) {
        break missingId;
      }

      id = R.id.content_test_title;
      TextView contentTestTitle = rootView.findViewById(id);
      if (contentTestTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ContentTestBinding((RelativeLayout) rootView, contentTestName, contentTestTitle);
    }
    // Only reachable through a break, so id holds the ID of a view that findViewById could not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
