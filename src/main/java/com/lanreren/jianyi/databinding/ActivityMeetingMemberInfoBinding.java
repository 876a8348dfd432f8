/*
 * Binds seven TextViews of the activity_meeting_member_info layout to final public fields, so
 * callers can set their text directly. The inflate overloads inflate the layout and delegate to
 * bind. bind checks each ID in a fixed order and throws on the first one missing, so an instance
 * exists only when all seven views were found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ActivityMeetingMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClientSeat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvMeetingNo;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSleepinfo;

  private ActivityMeetingMemberInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClientSeat, @NonNull TextView tvComment, @NonNull TextView tvMeetingNo,
      @NonNull TextView tvMemberName, @NonNull TextView tvRemark, @NonNull TextView tvScore,
      @NonNull TextView tvSleepinfo) {
    this.rootView = rootView;
    this.tvClientSeat = tvClientSeat;
    this.tvComment = tvComment;
    this.tvMeetingNo = tvMeetingNo;
    this.tvMemberName = tvMemberName;
    this.tvRemark = tvRemark;
    this.tvScore = tvScore;
    this.tvSleepinfo = tvSleepinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params.
    // The addView below attaches only when asked, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_meeting_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingMemberInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being checked; a break leaves it at the failed ID for the error message below.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing the exception reports only the
      // first: tv_client_seat before tv_comment, and so on.
      id = R.id.tv_client_seat;
      TextView tvClientSeat = rootView.findViewById(id);
      if (tvClientSeat == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_meeting_no;
      TextView tvMeetingNo = rootView.findViewById(id);
      if (tvMeetingNo == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sleepinfo;
      TextView tvSleepinfo = rootView.findViewById(id);
      if (tvSleepinfo == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ActivityMeetingMemberInfoBinding((LinearLayout) rootView, tvClientSeat, tvComment,
          tvMeetingNo, tvMemberName, tvRemark, tvScore, tvSleepinfo);
    }
    // getResourceName gives a full name such as package:id/tv_score, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
