/*
 * Binds a single-button list item: the root FrameLayout and a MaterialButton found by id. Either
 * inflate overload inflates the layout and calls bind. bind returns the binding, or throws with
 * the button's resource name when the button is absent.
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

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;

public final class ListItemLecturerTimeChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton timeButton;

  private ListItemLecturerTimeChooseBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton timeButton) {
    this.rootView = rootView;
    this.timeButton = timeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLecturerTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLecturerTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is always told not to attach. When attachToParent is true, the parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.list_item_lecturer_time_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLecturerTimeChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With only one required child, the labelled block has a single break exit, so id always holds
    // the timeButton id when the exception is built.
    missingId: {
      id = R.id.timeButton;
      MaterialButton timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      return new ListItemLecturerTimeChooseBinding((FrameLayout) rootView, timeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
