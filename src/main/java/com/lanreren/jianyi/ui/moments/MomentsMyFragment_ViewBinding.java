/*
 * Binds MomentsMyFragment's recycler view, empty view and refresh layout by resource id from the
 * given root view, and clears them again. Each lookup fails with the quoted field name if the view
 * is missing or has another type. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.lanreren.jianyi.ui.moments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class MomentsMyFragment_ViewBinding implements Unbinder {

    private MomentsMyFragment target;

    public MomentsMyFragment_ViewBinding(MomentsMyFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MomentsMyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mSmartRefreshLayout = null;
    }
}
