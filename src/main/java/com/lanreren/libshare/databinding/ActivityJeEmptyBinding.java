/*
 * Typed holder for activity_je_empty: a FrameLayout root holding a JeLoadStateView and a
 * JeTitleBar. inflate creates the layout and passes its root to bind, which finds both children by
 * id and only then builds the holder. A missing child ends in a NullPointerException naming its
 * id.
 */
package com.lanreren.libshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.libshare.R;
import com.lanreren.libshare.widget.JeLoadStateView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityJeEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JeLoadStateView emptyView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityJeEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull JeLoadStateView emptyView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated FrameLayout itself; with
    // attachToParent true, parent must be non-null because it is added here.
    View root = inflater.inflate(R.layout.activity_je_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJeEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.emptyView;
      JeLoadStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException on this cast.
      return new ActivityJeEmptyBinding((FrameLayout) rootView, emptyView, titleBar);
    }
    // Reached only through a break; id holds the first view not found, emptyView being checked
    // before titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
