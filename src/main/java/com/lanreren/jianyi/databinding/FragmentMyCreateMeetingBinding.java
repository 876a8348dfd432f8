/*
 * Ties the fragment_my_create_meeting layout to fields for its add button, meeting ListView and
 * SmartRefreshLayout. Both inflate overloads end in bind, which looks each view up under the given
 * root and throws naming the first missing ID. Otherwise it wraps the views, with the root cast to
 * RelativeLayout.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

public final class FragmentMyCreateMeetingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ListView lvMyCreateMeeting;

  @NonNull
  public final SmartRefreshLayout srMyCreateMeeting;

  private FragmentMyCreateMeetingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull ListView lvMyCreateMeeting, @NonNull SmartRefreshLayout srMyCreateMeeting) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.lvMyCreateMeeting = lvMyCreateMeeting;
    this.srMyCreateMeeting = srMyCreateMeeting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no LayoutParams, and the caller must
    // add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attachment happens only on the next line, which dereferences
    // parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_create_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCreateMeetingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.lv_my_create_meeting;
      ListView lvMyCreateMeeting = rootView.findViewById(id);
      if (lvMyCreateMeeting == null) {
        break missingId;
      }

      id = R.id.sr_my_create_meeting;
      SmartRefreshLayout srMyCreateMeeting = rootView.findViewById(id);
      if (srMyCreateMeeting == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every view handed to the constructor is
      // non-null.
      return new FragmentMyCreateMeetingBinding((RelativeLayout) rootView, btnAdd, lvMyCreateMeeting,
          srMyCreateMeeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
