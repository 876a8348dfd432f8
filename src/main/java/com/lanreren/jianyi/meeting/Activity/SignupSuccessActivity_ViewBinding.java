/*
 * Connects SignupSuccessActivity to its views. It fills six view fields of the activity and sends
 * taps on iv_share, btn_save_photo and btn_remark to the activity's single onClick. unbind clears
 * those fields and listeners, and it throws if called a second time.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class SignupSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SignupSuccessActivity target;

  /**
   * Holds the iv_share view so unbind can remove its listener; the two fields below do the same
   * for btn_save_photo and btn_remark.
   */
  private View view7f0a0581;

  private View view7f0a02bc;

  private View view7f0a02bb;

  public SignupSuccessActivity_ViewBinding(SignupSuccessActivity target) {
    // Searches from the decor view, so setContentView must already have run, as it does in
    // SignupSuccessActivity.onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SignupSuccessActivity_ViewBinding(final SignupSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is absent or the view is of
    // another class.
    target.ivTitlebarLeft = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'", ImageView.class);
    target.tvMeetingDetail = Utils.findRequiredViewAsType(source, R.id.tv_meeting_detail, "field 'tvMeetingDetail'", TextView.class);
    target.tvMeetingTitle = Utils.findRequiredViewAsType(source, R.id.tv_meeting_title, "field 'tvMeetingTitle'", TextView.class);
    target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tvMeetingTime'", TextView.class);
    target.tvMeetingAddress = Utils.findRequiredViewAsType(source, R.id.tv_meeting_address, "field 'tvMeetingAddress'", TextView.class);
    target.tvMeetingTeacher = Utils.findRequiredViewAsType(source, R.id.tv_meeting_teacher, "field 'tvMeetingTeacher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view7f0a0581 = view;
    // DebouncingOnClickListener filters out repeated taps before calling doClick. doClick passes
    // the view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_photo, "method 'onClick'");
    view7f0a02bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remark, "method 'onClick'");
    view7f0a02bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignupSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitlebarLeft = null;
    target.tvMeetingDetail = null;
    target.tvMeetingTitle = null;
    target.tvMeetingTime = null;
    target.tvMeetingAddress = null;
    target.tvMeetingTeacher = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view7f0a0581.setOnClickListener(null);
    view7f0a0581 = null;
    view7f0a02bc.setOnClickListener(null);
    view7f0a02bc = null;
    view7f0a02bb.setOnClickListener(null);
    view7f0a02bb = null;
  }
}
