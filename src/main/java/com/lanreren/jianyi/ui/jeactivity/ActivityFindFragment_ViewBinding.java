/*
 * Binds ActivityFindFragment's three views from an inflated layout by id and routes clicks on the
 * add image to onViewClick. unbind undoes both and may run only once.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lanreren.jianyi.R;

public class ActivityFindFragment_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, so a second unbind call throws.
     */
    private ActivityFindFragment target;

    private View activityAddView;

    public ActivityFindFragment_ViewBinding(ActivityFindFragment target, View view) {
        this.target = target;
        // Each required lookup throws if the id is missing from the layout or the view has a
        // different type.
        target.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'mTabLayout'", CommonTabLayout.class);
        target.mContentLayout = Utils.findRequiredViewAsType(view, R.id.contentLayout, "field 'mContentLayout'", FrameLayout.class);
        // The add image is looked up once, then both stored in the field and given the click
        // listener.
        View view1 = Utils.findRequiredView(view, R.id.activityAddImageView, "field 'mActivityAddImageView' and method 'onViewClick'");
        target.mActivityAddImageView = Utils.castView(view1, R.id.activityAddImageView, "field 'mActivityAddImageView'", ImageView.class);
        this.activityAddView = view1;
        // The debouncing listener suppresses taps that arrive in quick succession before they
        // reach onViewClick.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityFindFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mContentLayout = null;
        target.mActivityAddImageView = null;
        // The listener is removed so the view no longer leads back to the fragment.
        this.activityAddView.setOnClickListener(null);
        this.activityAddView = null;
    }
}
