/*
 * Binds the views of a CreateMeetingActivity to the activity's fields and sends their clicks to
 * its onClick(View), following ButterKnife's Unbinder contract. The two-argument constructor looks
 * up each view under a root view. For clickable views it keeps the view in a private field and
 * attaches a listener that forwards to target.onClick. unbind reverses all of this and can succeed
 * only once.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

/**
 * Each view with a listener is kept in its own view field so unbind can detach the listener again.
 */
public class CreateMeetingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private CreateMeetingActivity target;

  /**
   * Ten views carry a listener; these fields are the only reference the binding keeps to them, so
   * unbind can reach them.
   */
  private View view2131361965;
  private View view2131362410;
  private View view2131362412;
  private View view2131362444;
  private View view2131362449;
  private View view2131362450;
  private View view2131362457;
  private View view2131362458;
  private View view2131362819;
  private View view2131363180;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public CreateMeetingActivity_ViewBinding(CreateMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source; the quoted text names the field or
   * method and appears in that error message.
   */
  public CreateMeetingActivity_ViewBinding(final CreateMeetingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.etMeetingName = Utils.findRequiredViewAsType(source, R.id.et_meeting_name, "field 'etMeetingName'", EditText.class);
    // Views that need both a field and a listener are found once untyped, stored, then cast, so
    // the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_meeting_address, "field 'llMeetingAddress' and method 'onClick'");
    target.llMeetingAddress = Utils.castView(view, R.id.ll_meeting_address, "field 'llMeetingAddress'", LinearLayout.class);
    view2131362410 = view;
    // The debouncing listener drops rapid repeat taps before doClick runs, so a double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view, so the activity must tell the source apart by
        // its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_room, "field 'llMeetingRoom' and method 'onClick'");
    target.llMeetingRoom = Utils.castView(view, R.id.ll_meeting_room, "field 'llMeetingRoom'", LinearLayout.class);
    view2131362412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_schedule, "field 'llMeetingSchedule' and method 'onClick'");
    target.llMeetingSchedule = Utils.castView(view, R.id.ll_meeting_schedule, "field 'llMeetingSchedule'", LinearLayout.class);
    view2131362444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only assigned to fields and get no listener.
    target.etMeetingPeopleNum = Utils.findRequiredViewAsType(source, R.id.et_meeting_people_num, "field 'etMeetingPeopleNum'", EditText.class);
    target.etMeetingPrice = Utils.findRequiredViewAsType(source, R.id.et_meeting_price, "field 'etMeetingPrice'", EditText.class);
    target.tvMeetingAddress = Utils.findRequiredViewAsType(source, R.id.tv_meeting_address, "field 'tvMeetingAddress'", TextView.class);
    target.tvMeetingRoom = Utils.findRequiredViewAsType(source, R.id.tv_meeting_room, "field 'tvMeetingRoom'", TextView.class);
    target.tvMeetingSchedule = Utils.findRequiredViewAsType(source, R.id.tv_meeting_schedule, "field 'tvMeetingSchedule'", TextView.class);
    target.tvMeetingType = Utils.findRequiredViewAsType(source, R.id.tv_meeting_type, "field 'tvMeetingType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_meeting_starttime, "field 'tvMeetingStarttime' and method 'onClick'");
    target.tvMeetingStarttime = Utils.castView(view, R.id.tv_meeting_starttime, "field 'tvMeetingStarttime'", TextView.class);
    view2131362457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meeting_endtime, "field 'tvMeetingEndtime' and method 'onClick'");
    target.tvMeetingEndtime = Utils.castView(view, R.id.tv_meeting_endtime, "field 'tvMeetingEndtime'", TextView.class);
    view2131362450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meeting_signup_starttime, "field 'tvMeetingSignupStarttime' and method 'onClick'");
    target.tvMeetingSignupStarttime = Utils.castView(view, R.id.tv_meeting_signup_starttime, "field 'tvMeetingSignupStarttime'", TextView.class);
    view2131362458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meeting_signup_endtime, "field 'tvMeetingSignupEndtime' and method 'onClick'");
    target.tvMeetingSignupEndtime = Utils.castView(view, R.id.tv_meeting_signup_endtime, "field 'tvMeetingSignupEndtime'", TextView.class);
    view2131362449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMeetingDesc = Utils.findRequiredViewAsType(source, R.id.et_meeting_desc, "field 'etMeetingDesc'", EditText.class);
    // The back icon, the confirm button and the type row get only a listener and no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
    view2131363180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_canfirm, "method 'onClick'");
    view2131361965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_type, "method 'onClick'");
    view2131362819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local and cleared before the views are released; a second call
    // sees null and throws.
    CreateMeetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen view fields on the activity are cleared so it no longer refers to the released
    // layout.
    target.tvTitlebarCenter = null;
    target.etMeetingName = null;
    target.llMeetingAddress = null;
    target.llMeetingRoom = null;
    target.llMeetingSchedule = null;
    target.etMeetingPeopleNum = null;
    target.etMeetingPrice = null;
    target.tvMeetingAddress = null;
    target.tvMeetingRoom = null;
    target.tvMeetingSchedule = null;
    target.tvMeetingType = null;
    target.tvMeetingStarttime = null;
    target.tvMeetingEndtime = null;
    target.tvMeetingSignupStarttime = null;
    target.tvMeetingSignupEndtime = null;
    target.etMeetingDesc = null;

    // Each listener holds the activity through its captured target, so it is removed before the
    // stored view is dropped.
    view2131362410.setOnClickListener(null);
    view2131362410 = null;
    view2131362412.setOnClickListener(null);
    view2131362412 = null;
    view2131362444.setOnClickListener(null);
    view2131362444 = null;
    view2131362457.setOnClickListener(null);
    view2131362457 = null;
    view2131362450.setOnClickListener(null);
    view2131362450 = null;
    view2131362458.setOnClickListener(null);
    view2131362458 = null;
    view2131362449.setOnClickListener(null);
    view2131362449 = null;
    view2131363180.setOnClickListener(null);
    view2131363180 = null;
    view2131361965.setOnClickListener(null);
    view2131361965 = null;
    view2131362819.setOnClickListener(null);
    view2131362819 = null;
  }
}
