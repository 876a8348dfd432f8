/*
 * Wraps the fragment_my_activities layout: a RelativeLayout root holding an empty view, a ListView
 * and a SmartRefreshLayout. inflate builds the tree and passes its root to bind, which resolves
 * all three children by ID in a fixed order and constructs the binding. The fields are final, so
 * they keep the same views for the binding's lifetime.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentMyActivitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ListView lvActivities;

  @NonNull
  public final SmartRefreshLayout srActivities;

  private FragmentMyActivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull ListView lvActivities,
      @NonNull SmartRefreshLayout srActivities) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lvActivities = lvActivities;
    this.srActivities = srActivities;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyActivitiesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // IDs are checked in the order emptyView, lv_activities, sr_activities, so if several are
    // absent the error names the first. For example, a layout lacking both the list and the
    // refresh view reports lv_activities.
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lv_activities;
      ListView lvActivities = rootView.findViewById(id);
      if (lvActivities == null) {
        break missingId;
      }

      id = R.id.sr_activities;
      SmartRefreshLayout srActivities = rootView.findViewById(id);
      if (srActivities == null) {
        break missingId;
      }

      // The root itself is only cast, not checked by ID, so a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new FragmentMyActivitiesBinding((RelativeLayout) rootView, emptyView, lvActivities,
          srActivities);
    }
    // getResourceName turns the int ID back into its full name, of the form package:type/entry,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
