/*
 * Binds the activity_sys_or_team_sel layout, whose root is a LinearLayout holding an empty view,
 * two RecyclerViews and a title bar. inflate always inflates without attaching, optionally adds
 * the root to the given parent, then passes it to bind. bind resolves the four children by id in
 * declaration order and either returns a holder with final references to them or throws naming the
 * first id not found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivitySysOrTeamSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JeEmptyView emptyLayout;

  @NonNull
  public final RecyclerView sysRecyclerView;

  @NonNull
  public final RecyclerView teamRecyclerView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivitySysOrTeamSelBinding(@NonNull LinearLayout rootView,
      @NonNull JeEmptyView emptyLayout, @NonNull RecyclerView sysRecyclerView,
      @NonNull RecyclerView teamRecyclerView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.sysRecyclerView = sysRecyclerView;
    this.teamRecyclerView = teamRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysOrTeamSelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters for, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysOrTeamSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sys_or_team_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysOrTeamSelBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    // Checks run in order, so if sysRecyclerView and teamRecyclerView were both absent, id would
    // hold R.id.sysRecyclerView at the break and only that name would appear in the message.
    missingId: {
      id = R.id.emptyLayout;
      JeEmptyView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.sysRecyclerView;
      RecyclerView sysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sysRecyclerView == null) {
        break missingId;
      }

      id = R.id.teamRecyclerView;
      RecyclerView teamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast needs the layout's root to
      // be a LinearLayout.
      return new ActivitySysOrTeamSelBinding((LinearLayout) rootView, emptyLayout, sysRecyclerView,
          teamRecyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
