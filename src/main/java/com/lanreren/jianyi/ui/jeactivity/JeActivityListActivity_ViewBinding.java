/*
 * Binds JeActivityListActivity's title bar and content layout, either from its window decor view
 * or from a given root, and clears them once on unbind.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public class JeActivityListActivity_ViewBinding implements Unbinder {

    private JeActivityListActivity target;

    public JeActivityListActivity_ViewBinding(JeActivityListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing or the view has a different type.
     */
    public JeActivityListActivity_ViewBinding(JeActivityListActivity target, View view) {
        this.target = target;
        target.mTitleBar = Utils.findRequiredViewAsType(view, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
        target.mContentLayout = Utils.findRequiredViewAsType(view, R.id.contentLayout, "field 'mContentLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        JeActivityListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw.
        this.target = null;

        target.mTitleBar = null;
        target.mContentLayout = null;
    }
}
