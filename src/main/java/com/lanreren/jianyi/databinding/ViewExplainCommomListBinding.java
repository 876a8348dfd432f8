/*
 * Binds the view_explain_commom_list layout, whose root is itself a RecyclerView; bind checks the
 * root and exposes it both through getRoot and through the recyclerView field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ViewExplainCommomListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewExplainCommomListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExplainCommomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExplainCommomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_explain_commom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExplainCommomListBinding bind(@NonNull View rootView) {
    // The null check is explicit because bind runs no child lookup that would otherwise report a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so recyclerView and rootView refer to the same object; a root
    // of another type throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ViewExplainCommomListBinding((RecyclerView) rootView, recyclerView);
  }
}
