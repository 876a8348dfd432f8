/*
 * Fills the fragment's three view fields by id from the inflated layout, failing if a view is
 * missing or has the wrong type, and clears them again on unbind.
 */
package com.lanreren.jianyi.ui.person;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class PersonCoursesFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks this binding as used.
     */
    private PersonCoursesFragment target;

    @UiThread
    public PersonCoursesFragment_ViewBinding(PersonCoursesFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout,
                "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView,
                "field 'mEmptyView'", JeEmptyView.class);
    }

    @Override
    public void unbind() {
        PersonCoursesFragment target = this.target;
        // Unbind works only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mEmptyView = null;
    }
}
