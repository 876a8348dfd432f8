/*
 * Holds two buttons, a LinearLayout, a TextView and three TagFlowLayout tag groups of the
 * activity_meeting_schedule layout. The inflate overloads create the tree and hand it to bind,
 * which resolves the seven child views by ID in declaration order. Any lookup that returns null
 * aborts construction with an exception naming that ID, so every public field of a returned
 * instance is non-null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityMeetingScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCanfirm;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final LinearLayout llMeetingDate;

  @NonNull
  public final TagFlowLayout tflMeetingRoom;

  @NonNull
  public final TagFlowLayout tflTeacher;

  @NonNull
  public final TagFlowLayout tflTime;

  @NonNull
  public final TextView tvMeetingDate;

  private ActivityMeetingScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCanfirm, @NonNull Button btnClear, @NonNull LinearLayout llMeetingDate,
      @NonNull TagFlowLayout tflMeetingRoom, @NonNull TagFlowLayout tflTeacher,
      @NonNull TagFlowLayout tflTime, @NonNull TextView tvMeetingDate) {
    this.rootView = rootView;
    this.btnCanfirm = btnCanfirm;
    this.btnClear = btnClear;
    this.llMeetingDate = llMeetingDate;
    this.tflMeetingRoom = tflMeetingRoom;
    this.tflTeacher = tflTeacher;
    this.tflTime = tflTime;
    this.tvMeetingDate = tvMeetingDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attaching happens through addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meeting_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingScheduleBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; the labeled block lets one shared error path serve all seven
    // checks.
    int id;
    missingId: {
      id = R.id.btn_canfirm;
      Button btnCanfirm = rootView.findViewById(id);
      if (btnCanfirm == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.ll_meeting_date;
      LinearLayout llMeetingDate = rootView.findViewById(id);
      if (llMeetingDate == null) {
        break missingId;
      }

      id = R.id.tfl_meeting_room;
      // findViewById is generic, so its result is typed as TagFlowLayout here. A view with this ID
      // but another class would throw ClassCastException at this assignment.
      TagFlowLayout tflMeetingRoom = rootView.findViewById(id);
      if (tflMeetingRoom == null) {
        break missingId;
      }

      id = R.id.tfl_teacher;
      TagFlowLayout tflTeacher = rootView.findViewById(id);
      if (tflTeacher == null) {
        break missingId;
      }

      id = R.id.tfl_time;
      TagFlowLayout tflTime = rootView.findViewById(id);
      if (tflTime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_date;
      TextView tvMeetingDate = rootView.findViewById(id);
      if (tvMeetingDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout as the layout's top view.
      return new ActivityMeetingScheduleBinding((LinearLayout) rootView, btnCanfirm, btnClear,
          llMeetingDate, tflMeetingRoom, tflTeacher, tflTime, tvMeetingDate);
    }
    // Turns the numeric ID into its resource name so the message is readable, for example ending
    // in tfl_time if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
