/*
 * Connects the views of MyJoinMeetingActivity's layout to the activity's fields and sends clicks
 * on the sign-up, member and back buttons to its onClick method. The constructor resolves each
 * view by id under a source view and keeps the three clickable views so unbind can later detach
 * their listeners. unbind clears the activity's fields and listeners; it works once and throws on
 * a repeat call because target is nulled first.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.meeting.Widget.NoScrollListView;

public class MyJoinMeetingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value to detect a repeated call.
     */
    private MyJoinMeetingActivity target;

    /**
     * References kept only for unbind, one for each view that got a click listener.
     */
    private View view7f0a02c2;
    private View view7f0a02b6;
    private View view7f0a0590;

    /**
     * Binds against the window's decor view, so this constructor works only after the activity has
     * set its content view.
     */
    public MyJoinMeetingActivity_ViewBinding(MyJoinMeetingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyJoinMeetingActivity_ViewBinding(final MyJoinMeetingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has another type, so every view listed here must stay in the layout with its class
        // unchanged.
        target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
        target.tvMeetingTitle = Utils.findRequiredViewAsType(source, R.id.tv_meeting_title, "field 'tvMeetingTitle'", TextView.class);
        target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
        target.tvMeetingContent = Utils.findRequiredViewAsType(source, R.id.tv_meeting_content, "field 'tvMeetingContent'", TextView.class);
        target.tvMeetingType = Utils.findRequiredViewAsType(source, R.id.tv_meeting_type, "field 'tvMeetingType'", TextView.class);
        target.tvMeetingAddress = Utils.findRequiredViewAsType(source, R.id.tv_meeting_address, "field 'tvMeetingAddress'", TextView.class);
        target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tvMeetingTime'", TextView.class);
        target.tvMeetingCost = Utils.findRequiredViewAsType(source, R.id.tv_meeting_cost, "field 'tvMeetingCost'", TextView.class);
        target.tvMeetingPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_meeting_people_num, "field 'tvMeetingPeopleNum'", TextView.class);
        target.tvMeetingCalendar = Utils.findRequiredViewAsType(source, R.id.tv_meeting_calendar, "field 'tvMeetingCalendar'", TextView.class);
        target.nsvMeetingCalendar = Utils.findRequiredViewAsType(source, R.id.nsv_meeting_calendar, "field 'nsvMeetingCalendar'", NoScrollListView.class);
        target.tvMeetingCondition = Utils.findRequiredViewAsType(source, R.id.tv_meeting_condition, "field 'tvMeetingCondition'", TextView.class);
        target.tvMeetingOther = Utils.findRequiredViewAsType(source, R.id.tv_meeting_other, "field 'tvMeetingOther'", TextView.class);
        // Clickable views use findRequiredView without a type check, since only setOnClickListener
        // is called on them.
        view = Utils.findRequiredView(source, R.id.btn_signup, "method 'onClick'");
        view7f0a02c2 = view;
        // The debouncing listener ignores clicks that arrive while an earlier one is still
        // pending, and passes the clicked view on so onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_my_member, "method 'onClick'");
        view7f0a02b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
        view7f0a0590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases everything the constructor set up, so the activity stops holding views and the
     * views stop holding the activity.
     */
    @Override
    public void unbind() {
        MyJoinMeetingActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitlebarCenter = null;
        target.tvMeetingTitle = null;
        target.tvLeftTime = null;
        target.tvMeetingContent = null;
        target.tvMeetingType = null;
        target.tvMeetingAddress = null;
        target.tvMeetingTime = null;
        target.tvMeetingCost = null;
        target.tvMeetingPeopleNum = null;
        target.tvMeetingCalendar = null;
        target.nsvMeetingCalendar = null;
        target.tvMeetingCondition = null;
        target.tvMeetingOther = null;

        // Each listener is detached before its reference is dropped; dropping the reference alone
        // would leave the listener, and through it the activity, attached to the view.
        view7f0a02c2.setOnClickListener(null);
        view7f0a02c2 = null;
        view7f0a02b6.setOnClickListener(null);
        view7f0a02b6 = null;
        view7f0a0590.setOnClickListener(null);
        view7f0a0590 = null;
    }
}
