/*
 * ButterKnife binding for PersonActivitiesFragment. The constructor finds the three required views
 * in the inflated layout and stores them in the fragment's fields. unbind clears them and throws
 * if called a second time.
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

public class PersonActivitiesFragment_ViewBinding implements Unbinder {
    private PersonActivitiesFragment target;

    @UiThread
    public PersonActivitiesFragment_ViewBinding(PersonActivitiesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or has the wrong type, naming the
        // field in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    }

    @Override
    public void unbind() {
        PersonActivitiesFragment target = this.target;
        // The target is cleared on the first unbind, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets code such as updateOne detect that the views are gone.
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mEmptyView = null;
    }
}
