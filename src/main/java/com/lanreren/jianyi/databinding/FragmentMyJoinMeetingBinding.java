/*
 * Exposes the ListView and SmartRefreshLayout of the fragment_my_join_meeting layout under a
 * RelativeLayout root. inflate inflates and delegates to bind, which checks the two IDs in turn
 * and throws with the resource name of the first absent one. Otherwise it returns the binding,
 * whose getRoot gives the root.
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

public final class FragmentMyJoinMeetingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvMyJoinMeeting;

  @NonNull
  public final SmartRefreshLayout srMyJoinMeeting;

  private FragmentMyJoinMeetingBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvMyJoinMeeting, @NonNull SmartRefreshLayout srMyJoinMeeting) {
    this.rootView = rootView;
    this.lvMyJoinMeeting = lvMyJoinMeeting;
    this.srMyJoinMeeting = srMyJoinMeeting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyJoinMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyJoinMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_join_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyJoinMeetingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it still holds the ID that failed.
      // With lv_my_join_meeting present but sr_my_join_meeting absent, the message names
      // sr_my_join_meeting.
      id = R.id.lv_my_join_meeting;
      ListView lvMyJoinMeeting = rootView.findViewById(id);
      if (lvMyJoinMeeting == null) {
        break missingId;
      }

      id = R.id.sr_my_join_meeting;
      SmartRefreshLayout srMyJoinMeeting = rootView.findViewById(id);
      if (srMyJoinMeeting == null) {
        break missingId;
      }

      // A ClassCastException here means the root is not a RelativeLayout; the ID checks above do
      // not cover the root's type.
      return new FragmentMyJoinMeetingBinding((RelativeLayout) rootView, lvMyJoinMeeting,
          srMyJoinMeeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
