/*
 * Butter Knife binding for MeetingDetailActivity. The constructor looks up fourteen views by id
 * and stores them in the activity's fields, then attaches click listeners to the title bar's left
 * icon and the sign-up button; both route to the activity's onClick(View). unbind() reverses this
 * by nulling the fields and removing the listeners, and it may run only once. The views must
 * already be inflated when the binding is built, because every lookup is a required one.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.meeting.Widget.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeetingDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). A null value marks the binding as already
     * released.
     */
    private MeetingDetailActivity target;

    /**
     * The two clicked views are kept so unbind() can remove their listeners. iv_titlebar_left is
     * not bound to any field here, only to a click.
     */
    private View viewIvTitlebarLeft;
    private View viewBtnSignup;

    public MeetingDetailActivity_ViewBinding(MeetingDetailActivity target) {
        // Uses the window's decor view as the search root, so this must run after the activity's
        // content view is set, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MeetingDetailActivity_ViewBinding(final MeetingDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is not found under source or the view is not of
        // the given class. The quoted string names the field in that error.
        target.tvTitlebarLeft = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'", TextView.class);
        target.tvMeetingNo = Utils.findRequiredViewAsType(source, R.id.tv_meeting_no, "field 'tvMeetingNo'", TextView.class);
        target.tvMeetingTitle = Utils.findRequiredViewAsType(source, R.id.tv_meeting_title, "field 'tvMeetingTitle'", TextView.class);
        target.tvMeetingType = Utils.findRequiredViewAsType(source, R.id.tv_meeting_type, "field 'tvMeetingType'", TextView.class);
        target.tvMeetingOrganizer = Utils.findRequiredViewAsType(source, R.id.tv_meeting_organizer, "field 'tvMeetingOrganizer'", TextView.class);
        target.tvMeetingTeacher = Utils.findRequiredViewAsType(source, R.id.tv_meeting_teacher, "field 'tvMeetingTeacher'", TextView.class);
        target.tvMeetingAddress = Utils.findRequiredViewAsType(source, R.id.tv_meeting_address, "field 'tvMeetingAddress'", TextView.class);
        target.tvMeetingPrice = Utils.findRequiredViewAsType(source, R.id.tv_meeting_price, "field 'tvMeetingPrice'", TextView.class);
        target.nsvMeetingCalendar = Utils.findRequiredViewAsType(source, R.id.nsv_meeting_calendar, "field 'nsvMeetingCalendar'", NoScrollListView.class);
        target.srMeetingDetail = Utils.findRequiredViewAsType(source, R.id.sr_meeting_detail, "field 'srMeetingDetail'", SmartRefreshLayout.class);
        // btn_signup is bound twice, here as a field and below as a click target; both refer to
        // the same view.
        target.btnSignup = Utils.findRequiredViewAsType(source, R.id.btn_signup, "field 'btnSignup'", Button.class);
        target.tvTitlebarRight = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'", TextView.class);
        target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
        target.tvMeetingCalendar = Utils.findRequiredViewAsType(source, R.id.tv_meeting_calendar, "field 'tvMeetingCalendar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
        viewIvTitlebarLeft = view;
        // Butter Knife's debouncing listener lets one click through per pass of the main thread
        // loop, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both click targets call the same onClick, so the activity must tell them apart
                // by the view passed in.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_signup, "method 'onClick'");
        viewBtnSignup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeetingDetailActivity target = this.target;
        // Throws on a second call, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to the view tree after release.
        target.tvTitlebarLeft = null;
        target.tvMeetingNo = null;
        target.tvMeetingTitle = null;
        target.tvMeetingType = null;
        target.tvMeetingOrganizer = null;
        target.tvMeetingTeacher = null;
        target.tvMeetingAddress = null;
        target.tvMeetingPrice = null;
        target.nsvMeetingCalendar = null;
        target.srMeetingDetail = null;
        target.btnSignup = null;
        target.tvTitlebarRight = null;
        target.tvTitlebarCenter = null;
        target.tvMeetingCalendar = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which in
        // turn hold the target.
        viewIvTitlebarLeft.setOnClickListener(null);
        viewIvTitlebarLeft = null;
        viewBtnSignup.setOnClickListener(null);
        viewBtnSignup = null;
    }
}
