/*
 * Connects the views of MyCreateMeetingActivity's layout to the activity's fields and sends three
 * button clicks to its onClick method, then undoes both on unbind. The constructor looks up each
 * view by resource id under a source view and assigns it to the matching activity field. It also
 * keeps the three clickable views in its own fields so unbind can detach their listeners later.
 * unbind is meant to run once after construction; a second call throws because target has already
 * been cleared.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.meeting.Widget.NoScrollListView;

public class MyCreateMeetingActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set in the constructor and cleared first in unbind, so a null value
     * marks bindings that were already removed.
     */
    private MyCreateMeetingActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners; each one is taken from
     * the shared local view variable in the constructor.
     */
    private View view7f0a0590;
    private View view7f0a02a1;
    private View view7f0a02b5;

    /**
     * Uses the window's decor view as the lookup root, so every id below must exist somewhere in
     * the activity's content view once setContentView has run.
     */
    public MyCreateMeetingActivity_ViewBinding(MyCreateMeetingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCreateMeetingActivity_ViewBinding(final MyCreateMeetingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view is not of the given class. A layout change that drops or retypes one of these views
        // therefore fails at binding time instead of later.
        target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
        target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
        target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
        target.tvUnsignUp = Utils.findRequiredViewAsType(source, R.id.tv_unsign_up, "field 'tvUnsignUp'", TextView.class);
        target.gvTeamList = Utils.findRequiredViewAsType(source, R.id.gv_team_list, "field 'gvTeamList'", GridView.class);
        target.tvMeetingContent = Utils.findRequiredViewAsType(source, R.id.tv_meeting_content, "field 'tvMeetingContent'", TextView.class);
        target.tvMeetingType = Utils.findRequiredViewAsType(source, R.id.tv_meeting_type, "field 'tvMeetingType'", TextView.class);
        target.tvMeetingAddress = Utils.findRequiredViewAsType(source, R.id.tv_meeting_address, "field 'tvMeetingAddress'", TextView.class);
        target.tvMeetingCalendar = Utils.findRequiredViewAsType(source, R.id.tv_meeting_calendar, "field 'tvMeetingCalendar'", TextView.class);
        target.nsvMeetingCalendar = Utils.findRequiredViewAsType(source, R.id.nsv_meeting_calendar, "field 'nsvMeetingCalendar'", NoScrollListView.class);
        target.hsTeam = Utils.findRequiredViewAsType(source, R.id.hs_team, "field 'hsTeam'", HorizontalScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
        view7f0a0590 = view;
        // DebouncingOnClickListener drops a click that arrives while another bound click is still
        // pending, so a quick double tap reaches onClick once; the activity tells the buttons
        // apart by the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_schedule, "method 'onClick'");
        view7f0a02a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_lookup, "method 'onClick'");
        view7f0a02b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyCreateMeetingActivity target = this.target;
        // Guards against unbinding twice; target is copied to a local first so the field can be
        // nulled before the activity's fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitlebarCenter = null;
        target.tvLeftTime = null;
        target.tvSignUp = null;
        target.tvUnsignUp = null;
        target.gvTeamList = null;
        target.tvMeetingContent = null;
        target.tvMeetingType = null;
        target.tvMeetingAddress = null;
        target.tvMeetingCalendar = null;
        target.nsvMeetingCalendar = null;
        target.hsTeam = null;

        // Listeners are removed before the references are dropped, so these views stop holding
        // anonymous listeners that capture the activity.
        view7f0a0590.setOnClickListener(null);
        view7f0a0590 = null;
        view7f0a02a1.setOnClickListener(null);
        view7f0a02a1 = null;
        view7f0a02b5.setOnClickListener(null);
        view7f0a02b5 = null;
    }
}
