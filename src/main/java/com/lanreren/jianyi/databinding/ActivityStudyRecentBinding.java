/*
 * Binds the activity_study_recent layout and exposes an empty-state view, a ListView and a
 * SmartRefreshLayout as typed fields. Inflating goes through bind, which looks up the three views
 * in a fixed order and throws on the first one that is absent. Otherwise bind wraps them with the
 * LinearLayout root in a holder whose fields never change.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivityStudyRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ListView lvStudyRecent;

  /**
   * Refresh container from the SmartRefreshLayout library; it is looked up last, so it is reported
   * missing only once emptyView and lv_study_recent have both been found.
   */
  @NonNull
  public final SmartRefreshLayout srStudyRecent;

  private ActivityStudyRecentBinding(@NonNull LinearLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull ListView lvStudyRecent,
      @NonNull SmartRefreshLayout srStudyRecent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lvStudyRecent = lvStudyRecent;
    this.srStudyRecent = srStudyRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here; attaching happens
    // in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_study_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyRecentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lv_study_recent;
      ListView lvStudyRecent = rootView.findViewById(id);
      if (lvStudyRecent == null) {
        break missingId;
      }

      id = R.id.sr_study_recent;
      SmartRefreshLayout srStudyRecent = rootView.findViewById(id);
      if (srStudyRecent == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; findViewById also matches the root
      // itself, so an id placed on the root view would satisfy a check.
      return new ActivityStudyRecentBinding((LinearLayout) rootView, emptyView, lvStudyRecent,
          srStudyRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
