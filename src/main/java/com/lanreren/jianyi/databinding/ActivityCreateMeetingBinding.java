/*
 * Wraps the inflated activity_create_meeting layout, whose root is a LinearLayout. It holds typed
 * references to nineteen child views: one Button, four EditText inputs, six LinearLayout rows and
 * eight TextView fields. inflate creates the tree and hands it to bind, which looks up every id in
 * the same order the fields are declared. Only after all lookups succeed does bind build the
 * instance, so no field of a returned binding is null. If any id is absent, bind throws a
 * NullPointerException carrying the name of the first absent one.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ActivityCreateMeetingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the same type bind casts the incoming view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCanfirm;

  @NonNull
  public final EditText etMeetingDesc;

  @NonNull
  public final EditText etMeetingName;

  @NonNull
  public final EditText etMeetingPeopleNum;

  @NonNull
  public final EditText etMeetingPrice;

  @NonNull
  public final LinearLayout llMeetingAddress;

  @NonNull
  public final LinearLayout llMeetingRoom;

  @NonNull
  public final LinearLayout llMeetingSchedule;

  @NonNull
  public final LinearLayout llMeetingSignuptime;

  @NonNull
  public final LinearLayout llMeetingTime;

  @NonNull
  public final LinearLayout llMeetingType;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingEndtime;

  @NonNull
  public final TextView tvMeetingRoom;

  @NonNull
  public final TextView tvMeetingSchedule;

  @NonNull
  public final TextView tvMeetingSignupEndtime;

  @NonNull
  public final TextView tvMeetingSignupStarttime;

  @NonNull
  public final TextView tvMeetingStarttime;

  @NonNull
  public final TextView tvMeetingType;

  /**
   * Called only from bind, with the root and nineteen views that each passed a null check. The
   * argument order must match the lookup order there: many parameters share a type, so a swapped
   * pair of TextViews or EditTexts would still compile but fill the wrong fields.
   */
  private ActivityCreateMeetingBinding(@NonNull LinearLayout rootView, @NonNull Button btnCanfirm,
      @NonNull EditText etMeetingDesc, @NonNull EditText etMeetingName,
      @NonNull EditText etMeetingPeopleNum, @NonNull EditText etMeetingPrice,
      @NonNull LinearLayout llMeetingAddress, @NonNull LinearLayout llMeetingRoom,
      @NonNull LinearLayout llMeetingSchedule, @NonNull LinearLayout llMeetingSignuptime,
      @NonNull LinearLayout llMeetingTime, @NonNull LinearLayout llMeetingType,
      @NonNull TextView tvMeetingAddress, @NonNull TextView tvMeetingEndtime,
      @NonNull TextView tvMeetingRoom, @NonNull TextView tvMeetingSchedule,
      @NonNull TextView tvMeetingSignupEndtime, @NonNull TextView tvMeetingSignupStarttime,
      @NonNull TextView tvMeetingStarttime, @NonNull TextView tvMeetingType) {
    this.rootView = rootView;
    this.btnCanfirm = btnCanfirm;
    this.etMeetingDesc = etMeetingDesc;
    this.etMeetingName = etMeetingName;
    this.etMeetingPeopleNum = etMeetingPeopleNum;
    this.etMeetingPrice = etMeetingPrice;
    this.llMeetingAddress = llMeetingAddress;
    this.llMeetingRoom = llMeetingRoom;
    this.llMeetingSchedule = llMeetingSchedule;
    this.llMeetingSignuptime = llMeetingSignuptime;
    this.llMeetingTime = llMeetingTime;
    this.llMeetingType = llMeetingType;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingEndtime = tvMeetingEndtime;
    this.tvMeetingRoom = tvMeetingRoom;
    this.tvMeetingSchedule = tvMeetingSchedule;
    this.tvMeetingSignupEndtime = tvMeetingSignupEndtime;
    this.tvMeetingSignupStarttime = tvMeetingSignupStarttime;
    this.tvMeetingStarttime = tvMeetingStarttime;
    this.tvMeetingType = tvMeetingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is this layout's root, which bind
    // requires; a given parent only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.activity_create_meeting, parent, false);
    // Attaching is done by hand, so a true flag with a null parent fails at addView rather than
    // inside the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even when root is already attached, bind searches only the subtree under root, so views
    // elsewhere in parent are never matched.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMeetingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every null result breaks straight to the throw and skips the remaining lookups. For example,
    // if both et_meeting_price and tv_meeting_type are absent, only et_meeting_price is reported,
    // because it is checked first.
    missingId: {
      id = R.id.btn_canfirm;
      Button btnCanfirm = rootView.findViewById(id);
      if (btnCanfirm == null) {
        break missingId;
      }

      // findViewById's result is cast at the assignment, so a layout that puts a non-EditText
      // widget under one of these ids fails with a ClassCastException here, not with the
      // missing-id message.
      id = R.id.et_meeting_desc;
      EditText etMeetingDesc = rootView.findViewById(id);
      if (etMeetingDesc == null) {
        break missingId;
      }

      id = R.id.et_meeting_name;
      EditText etMeetingName = rootView.findViewById(id);
      if (etMeetingName == null) {
        break missingId;
      }

      id = R.id.et_meeting_people_num;
      EditText etMeetingPeopleNum = rootView.findViewById(id);
      if (etMeetingPeopleNum == null) {
        break missingId;
      }

      id = R.id.et_meeting_price;
      EditText etMeetingPrice = rootView.findViewById(id);
      if (etMeetingPrice == null) {
        break missingId;
      }

      id = R.id.ll_meeting_address;
      LinearLayout llMeetingAddress = rootView.findViewById(id);
      if (llMeetingAddress == null) {
        break missingId;
      }

      id = R.id.ll_meeting_room;
      LinearLayout llMeetingRoom = rootView.findViewById(id);
      if (llMeetingRoom == null) {
        break missingId;
      }

      id = R.id.ll_meeting_schedule;
      LinearLayout llMeetingSchedule = rootView.findViewById(id);
      if (llMeetingSchedule == null) {
        break missingId;
      }

      id = R.id.ll_meeting_signuptime;
      LinearLayout llMeetingSignuptime = rootView.findViewById(id);
      if (llMeetingSignuptime == null) {
        break missingId;
      }

      id = R.id.ll_meeting_time;
      LinearLayout llMeetingTime = rootView.findViewById(id);
      if (llMeetingTime == null) {
        break missingId;
      }

      id = R.id.ll_meeting_type;
      LinearLayout llMeetingType = rootView.findViewById(id);
      if (llMeetingType == null) {
        break missingId;
      }

      // The eight TextView lookups close the sequence; any one of them missing still aborts the
      // whole bind even though all earlier views were found.
      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_endtime;
      TextView tvMeetingEndtime = rootView.findViewById(id);
      if (tvMeetingEndtime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_room;
      TextView tvMeetingRoom = rootView.findViewById(id);
      if (tvMeetingRoom == null) {
        break missingId;
      }

      id = R.id.tv_meeting_schedule;
      TextView tvMeetingSchedule = rootView.findViewById(id);
      if (tvMeetingSchedule == null) {
        break missingId;
      }

      id = R.id.tv_meeting_signup_endtime;
      TextView tvMeetingSignupEndtime = rootView.findViewById(id);
      if (tvMeetingSignupEndtime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_signup_starttime;
      TextView tvMeetingSignupStarttime = rootView.findViewById(id);
      if (tvMeetingSignupStarttime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_starttime;
      TextView tvMeetingStarttime = rootView.findViewById(id);
      if (tvMeetingStarttime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_type;
      TextView tvMeetingType = rootView.findViewById(id);
      if (tvMeetingType == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the caller passed this layout's root; any other view type
      // throws a ClassCastException here.
      return new ActivityCreateMeetingBinding((LinearLayout) rootView, btnCanfirm, etMeetingDesc,
          etMeetingName, etMeetingPeopleNum, etMeetingPrice, llMeetingAddress, llMeetingRoom,
          llMeetingSchedule, llMeetingSignuptime, llMeetingTime, llMeetingType, tvMeetingAddress,
          tvMeetingEndtime, tvMeetingRoom, tvMeetingSchedule, tvMeetingSignupEndtime,
          tvMeetingSignupStarttime, tvMeetingStarttime, tvMeetingType);
    }
    // id holds the last value assigned before the break, the one whose view was null, and
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
