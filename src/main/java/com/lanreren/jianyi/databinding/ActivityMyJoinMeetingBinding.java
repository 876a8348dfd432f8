/*
 * Wraps the activity_my_join_meeting layout so callers get its fourteen views (two Buttons, one
 * NoScrollListView and eleven TextViews) as typed final fields instead of looking each one up. The
 * one-argument inflate delegates to the three-argument form, which inflates the layout, attaches
 * it to the parent if asked, and hands the root to bind. bind is the only caller of the private
 * constructor, so an instance exists only once every lookup has returned a view. If any lookup
 * fails, no instance is built and a NullPointerException naming the first missing ID is thrown.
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
import com.lanreren.jianyi.meeting.Widget.NoScrollListView;

public final class ActivityMyJoinMeetingBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMyMember;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final NoScrollListView nsvMeetingCalendar;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingCalendar;

  @NonNull
  public final TextView tvMeetingCondition;

  @NonNull
  public final TextView tvMeetingContent;

  @NonNull
  public final TextView tvMeetingCost;

  @NonNull
  public final TextView tvMeetingOther;

  @NonNull
  public final TextView tvMeetingPeopleNum;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvMeetingTitle;

  @NonNull
  public final TextView tvMeetingType;

  /**
   * Private, so every instance comes from bind after all fourteen views were found non-null.
   */
  private ActivityMyJoinMeetingBinding(@NonNull LinearLayout rootView, @NonNull Button btnMyMember,
      @NonNull Button btnSignup, @NonNull NoScrollListView nsvMeetingCalendar,
      @NonNull TextView tvLeftTime, @NonNull TextView tvMeetingAddress,
      @NonNull TextView tvMeetingCalendar, @NonNull TextView tvMeetingCondition,
      @NonNull TextView tvMeetingContent, @NonNull TextView tvMeetingCost,
      @NonNull TextView tvMeetingOther, @NonNull TextView tvMeetingPeopleNum,
      @NonNull TextView tvMeetingTime, @NonNull TextView tvMeetingTitle,
      @NonNull TextView tvMeetingType) {
    this.rootView = rootView;
    this.btnMyMember = btnMyMember;
    this.btnSignup = btnSignup;
    this.nsvMeetingCalendar = nsvMeetingCalendar;
    this.tvLeftTime = tvLeftTime;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingCalendar = tvMeetingCalendar;
    this.tvMeetingCondition = tvMeetingCondition;
    this.tvMeetingContent = tvMeetingContent;
    this.tvMeetingCost = tvMeetingCost;
    this.tvMeetingOther = tvMeetingOther;
    this.tvMeetingPeopleNum = tvMeetingPeopleNum;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvMeetingType = tvMeetingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyJoinMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyJoinMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent. A non-null parent only supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_my_join_meeting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyJoinMeetingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so the error can name it.
    int id;
    // Lookups run in field order and the first null ends the block, so only one ID is ever
    // reported. For example, if both btn_signup and tv_left_time are absent, the error names
    // btn_signup.
    missingId: {
      id = R.id.btn_my_member;
      Button btnMyMember = rootView.findViewById(id);
      if (btnMyMember == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      Button btnSignup = rootView.findViewById(id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.nsv_meeting_calendar;
      NoScrollListView nsvMeetingCalendar = rootView.findViewById(id);
      if (nsvMeetingCalendar == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_calendar;
      TextView tvMeetingCalendar = rootView.findViewById(id);
      if (tvMeetingCalendar == null) {
        break missingId;
      }

      id = R.id.tv_meeting_condition;
      TextView tvMeetingCondition = rootView.findViewById(id);
      if (tvMeetingCondition == null) {
        break missingId;
      }

      id = R.id.tv_meeting_content;
      TextView tvMeetingContent = rootView.findViewById(id);
      if (tvMeetingContent == null) {
        break missingId;
      }

      id = R.id.tv_meeting_cost;
      TextView tvMeetingCost = rootView.findViewById(id);
      if (tvMeetingCost == null) {
        break missingId;
      }

      id = R.id.tv_meeting_other;
      TextView tvMeetingOther = rootView.findViewById(id);
      if (tvMeetingOther == null) {
        break missingId;
      }

      id = R.id.tv_meeting_people_num;
      TextView tvMeetingPeopleNum = rootView.findViewById(id);
      if (tvMeetingPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time;
      TextView tvMeetingTime = rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_title;
      TextView tvMeetingTitle = rootView.findViewById(id);
      if (tvMeetingTitle == null) {
        break missingId;
      }

      id = R.id.tv_meeting_type;
      TextView tvMeetingType = rootView.findViewById(id);
      if (tvMeetingType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new ActivityMyJoinMeetingBinding((LinearLayout) rootView, btnMyMember, btnSignup,
          nsvMeetingCalendar, tvLeftTime, tvMeetingAddress, tvMeetingCalendar, tvMeetingCondition,
          tvMeetingContent, tvMeetingCost, tvMeetingOther, tvMeetingPeopleNum, tvMeetingTime,
          tvMeetingTitle, tvMeetingType);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
