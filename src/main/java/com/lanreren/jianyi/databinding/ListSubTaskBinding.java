/*
 * Binds the list_sub_task layout, a LinearLayout root with one SubTaskSelView child found as
 * subView. inflate builds the view, and bind looks the child up and throws if it is absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.SubTaskSelView;

public final class ListSubTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubTaskSelView subView;

  private ListSubTaskBinding(@NonNull LinearLayout rootView, @NonNull SubTaskSelView subView) {
    this.rootView = rootView;
    this.subView = subView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true the root is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.list_sub_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubTaskBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the one failed lookup throws directly, naming
    // this id.
    int id = R.id.subView;
    SubTaskSelView subView = ViewBindings.findChildViewById(rootView, id);
    if (subView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a LinearLayout root; any other root class throws ClassCastException.
    return new ListSubTaskBinding((LinearLayout) rootView, subView);
  }
}
