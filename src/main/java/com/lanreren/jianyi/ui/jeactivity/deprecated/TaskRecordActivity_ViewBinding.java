/*
 * Puts the three views of TaskRecordActivity's layout into its fields and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root it is given. Each lookup is required, so a missing id or a view of the wrong
 * type fails.
 */
package com.lanreren.jianyi.ui.jeactivity.deprecated;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;

public class TaskRecordActivity_ViewBinding implements Unbinder {
    private TaskRecordActivity target;

    public TaskRecordActivity_ViewBinding(TaskRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskRecordActivity_ViewBinding(TaskRecordActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    }

    @Override
    public void unbind() {
        TaskRecordActivity target = this.target;
        // A second unbind call throws, because the first call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mListView = null;
        target.mEmptyView = null;
    }
}
