/*
 * Binds a layout whose FrameLayout root holds one JeStateRecyclerViewLayout. inflate creates the
 * root, attaches it only when asked, and passes it to bind. bind finds the single child by id or
 * throws naming it.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeStateRecyclerViewLayout;

public final class LayoutRecyclerviewStateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only typed child. Callers reach the list and its states through this widget instead of
   * separate fields.
   */
  @NonNull
  public final JeStateRecyclerViewLayout recyclerLayout;

  private LayoutRecyclerviewStateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull JeStateRecyclerViewLayout recyclerLayout) {
    this.rootView = rootView;
    this.recyclerLayout = recyclerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding with no parent, so the caller must place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the attach decision is made below, where a non-null parent is
    // needed if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recyclerview_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the child is missing, the break leaves this id for the exception, which names
      // recyclerLayout's resource.
      id = R.id.recyclerLayout;
      JeStateRecyclerViewLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new LayoutRecyclerviewStateLayoutBinding((FrameLayout) rootView, recyclerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
