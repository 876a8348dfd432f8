/*
 * Gives typed access to a layout rooted in a FrameLayout with five required children: a
 * JeEmptyView, a RecyclerView, a SmartRefreshLayout and two TextViews. Both inflate overloads end
 * in bind, which checks the ids one after another and throws naming the first one missing, so
 * every instance holds all five views.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentLecPersonListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView sumLabelTextView;

  @NonNull
  public final TextView sumTextView;

  /**
   * Private: only bind calls it, after every lookup returned a non-null view.
   */
  private FragmentLecPersonListBinding(@NonNull FrameLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView sumLabelTextView,
      @NonNull TextView sumTextView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sumLabelTextView = sumLabelTextView;
    this.sumTextView = sumTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLecPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLecPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here so it returns the layout root; attaching when asked happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lec_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLecPersonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run emptyView, recyclerView, smartRefreshLayout, sumLabelTextView, sumTextView;
      // with only the two TextViews absent, the break happens at sumLabelTextView and that id is
      // reported.
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sumLabelTextView;
      TextView sumLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumLabelTextView == null) {
        break missingId;
      }

      id = R.id.sumTextView;
      TextView sumTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumTextView == null) {
        break missingId;
      }

      // Only reached when all five views exist; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentLecPersonListBinding((FrameLayout) rootView, emptyView, recyclerView,
          smartRefreshLayout, sumLabelTextView, sumTextView);
    }
    // The resource name gives the message the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
