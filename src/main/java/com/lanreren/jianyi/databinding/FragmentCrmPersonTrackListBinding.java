/*
 * Binds the CRM person track list layout, whose root is itself a SmartRefreshLayout holding an
 * empty view and a RecyclerView. inflate builds the tree and passes it to bind. bind looks up the
 * two children and then takes the refresh layout straight from the root, so smartRefreshLayout and
 * getRoot return the same object. If a child is missing, bind throws a NullPointerException naming
 * that child's id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentCrmPersonTrackListBinding implements ViewBinding {
  /**
   * Same object as smartRefreshLayout, since bind fills both from rootView.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCrmPersonTrackListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrmPersonTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrmPersonTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_crm_person_track_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrmPersonTrackListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Only two ids are searched, emptyView then recyclerView; whichever is absent first is the
      // one reported.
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

      // No lookup is done here, because the refresh layout is the root view itself. This step
      // cannot reach the missing-id branch, but a root of another type throws ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // rootView and smartRefreshLayout go in as the same reference, cast twice.
      return new FragmentCrmPersonTrackListBinding((SmartRefreshLayout) rootView, emptyView,
          recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
