/*
 * Butter Knife binding for MyMeetingActivity. It finds the title text, a SlidingTabLayout and a
 * ViewPager by id, stores them in the activity, and wires the title bar's left icon to a debounced
 * click. unbind() nulls those fields and removes the listener, and it throws if called twice.
 */
package com.lanreren.jianyi.meeting.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanreren.jianyi.R;

public class MyMeetingActivity_ViewBinding implements Unbinder {
    private MyMeetingActivity target;

    private View viewIvTitlebarLeft;

    public MyMeetingActivity_ViewBinding(MyMeetingActivity target) {
        // Searches the whole decor view, so the content view must already be set or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public MyMeetingActivity_ViewBinding(final MyMeetingActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
        target.stlTop = Utils.findRequiredViewAsType(source, R.id.stl_top, "field 'stlTop'", SlidingTabLayout.class);
        target.vpBody = Utils.findRequiredViewAsType(source, R.id.vp_body, "field 'vpBody'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
        viewIvTitlebarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onClick, so the clicked view is not passed on. This works
                // only because the icon is the single click target in this binding.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyMeetingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitlebarCenter = null;
        target.stlTop = null;
        target.vpBody = null;

        viewIvTitlebarLeft.setOnClickListener(null);
        viewIvTitlebarLeft = null;
    }
}
