/*
 * Binds R.layout.activity_signup_success, rooted in a LinearLayout, to eight public final fields:
 * two Buttons, an ImageView and five TextViews whose ids start with tv_meeting. Callers inflate
 * through this class or pass an existing tree to bind, which resolves each id in order and
 * constructs the binding only when all eight are present.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ActivitySignupSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemark;

  @NonNull
  public final Button btnSavePhoto;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingDetail;

  @NonNull
  public final TextView tvMeetingTeacher;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvMeetingTitle;

  /**
   * Parameter order mirrors the call in bind; seven of the eight children share their type with
   * another child, so a misordered call would still compile.
   */
  private ActivitySignupSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnRemark,
      @NonNull Button btnSavePhoto, @NonNull ImageView ivShare,
      @NonNull TextView tvMeetingAddress, @NonNull TextView tvMeetingDetail,
      @NonNull TextView tvMeetingTeacher, @NonNull TextView tvMeetingTime,
      @NonNull TextView tvMeetingTitle) {
    this.rootView = rootView;
    this.btnRemark = btnRemark;
    this.btnSavePhoto = btnSavePhoto;
    this.ivShare = ivShare;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingDetail = tvMeetingDetail;
    this.tvMeetingTeacher = tvMeetingTeacher;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTitle = tvMeetingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent, and the
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_signup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the failing constant
    // for the message at the end.
    missingId: {
      id = R.id.btn_remark;
      Button btnRemark = rootView.findViewById(id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.btn_save_photo;
      Button btnSavePhoto = rootView.findViewById(id);
      if (btnSavePhoto == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Each tv_meeting view is checked separately; if tv_meeting_address is missing, the later
      // tv_meeting lookups are skipped.
      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_detail;
      TextView tvMeetingDetail = rootView.findViewById(id);
      if (tvMeetingDetail == null) {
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

      id = R.id.tv_meeting_title;
      TextView tvMeetingTitle = rootView.findViewById(id);
      if (tvMeetingTitle == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout; a different root type throws ClassCastException after all
      // lookups have succeeded.
      return new ActivitySignupSuccessBinding((LinearLayout) rootView, btnRemark, btnSavePhoto,
          ivShare, tvMeetingAddress, tvMeetingDetail, tvMeetingTeacher, tvMeetingTime,
          tvMeetingTitle);
    }
    // Produces text such as Missing required view with ID: package:id/tv_meeting_time, naming the
    // resource rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "+missingId);
  }
}
