/*
 * Binds the item_listview_my_meeting row: three buttons for cancel, lookup and ticket, and six
 * text views for a meeting's name, number, people count, status, teacher and time. inflate creates
 * the row from the layout and hands its root to bind, which resolves each view by id in a fixed
 * order. If all are found it builds the binding, otherwise it throws a NullPointerException naming
 * the first missing id. The binding keeps only references, so setting text or click listeners on
 * its fields changes the live row.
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

public final class ItemListviewMyMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLookup;

  @NonNull
  public final Button btnTicket;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingNumber;

  @NonNull
  public final TextView tvMeetingPeopleNum;

  @NonNull
  public final TextView tvMeetingStatus;

  @NonNull
  public final TextView tvMeetingTeacher;

  @NonNull
  public final TextView tvMeetingTime;

  /**
   * Kept private so bind is the only path in; it passes views only after each has been checked,
   * keeping every field non-null.
   */
  private ItemListviewMyMeetingBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnLookup, @NonNull Button btnTicket, @NonNull TextView tvMeetingName,
      @NonNull TextView tvMeetingNumber, @NonNull TextView tvMeetingPeopleNum,
      @NonNull TextView tvMeetingStatus, @NonNull TextView tvMeetingTeacher,
      @NonNull TextView tvMeetingTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLookup = btnLookup;
    this.btnTicket = btnTicket;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingNumber = tvMeetingNumber;
    this.tvMeetingPeopleNum = tvMeetingPeopleNum;
    this.tvMeetingStatus = tvMeetingStatus;
    this.tvMeetingTeacher = tvMeetingTeacher;
    this.tvMeetingTime = tvMeetingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewMyMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building a detached row: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewMyMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root itself, which bind needs; attaching, when
    // asked for, happens next through addView.
    View root = inflater.inflate(R.layout.item_listview_my_meeting, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewMyMeetingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup so that, on a break, the code after the block can
      // still tell which view was missing.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_lookup;
      Button btnLookup = rootView.findViewById(id);
      if (btnLookup == null) {
        break missingId;
      }

      id = R.id.btn_ticket;
      Button btnTicket = rootView.findViewById(id);
      if (btnTicket == null) {
        break missingId;
      }

      // tv_meeting_name is also used in item_listview_meeting, but the search only covers rootView
      // and its descendants, so it resolves to this row's view.
      id = R.id.tv_meeting_name;
      TextView tvMeetingName = rootView.findViewById(id);
      if (tvMeetingName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_number;
      TextView tvMeetingNumber = rootView.findViewById(id);
      if (tvMeetingNumber == null) {
        break missingId;
      }

      id = R.id.tv_meeting_people_num;
      TextView tvMeetingPeopleNum = rootView.findViewById(id);
      if (tvMeetingPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_meeting_status;
      TextView tvMeetingStatus = rootView.findViewById(id);
      if (tvMeetingStatus == null) {
        break missingId;
      }

      id = R.id.tv_meeting_teacher;
      TextView tvMeetingTeacher = rootView.findViewById(id);
      if (tvMeetingTeacher == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time;
      TextView tvMeetingTime = rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemListviewMyMeetingBinding((LinearLayout) rootView, btnCancel, btnLookup,
          btnTicket, tvMeetingName, tvMeetingNumber, tvMeetingPeopleNum, tvMeetingStatus,
          tvMeetingTeacher, tvMeetingTime);
    }
    // The message gives the resource name, for example a missing btn_ticket reports that entry and
    // the later text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
