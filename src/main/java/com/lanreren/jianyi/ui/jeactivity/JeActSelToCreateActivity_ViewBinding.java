/*
 * Binds JeActSelToCreateActivity's title bar, list and empty view by id. The one-argument
 * constructor uses the activity's window decor view as the root, and unbind clears the fields once
 * and throws if called again.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public class JeActSelToCreateActivity_ViewBinding implements Unbinder {

    private JeActSelToCreateActivity target;

    public JeActSelToCreateActivity_ViewBinding(JeActSelToCreateActivity activity) {
        // The decor view is the root of the whole window, so it contains the content set by
        // setContentView.
        this(activity, activity.getWindow().getDecorView());
    }

    public JeActSelToCreateActivity_ViewBinding(JeActSelToCreateActivity target, View view) {
        this.target = target;
        // Each required lookup throws if the id is missing or the view has a different type.
        target.mTitleBar = Utils.findRequiredViewAsType(view, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(view, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    }

    @Override
    public void unbind() {
        JeActSelToCreateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so that a repeated unbind fails the check above.
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
    }
}
