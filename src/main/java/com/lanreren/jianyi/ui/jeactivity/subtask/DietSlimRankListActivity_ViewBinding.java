/*
 * Connects the DietSlimRankListActivity view fields to the views in its layout and releases them
 * again. The one-argument constructor searches the activity window's decor view, so it only works
 * after setContentView. Each lookup throws if the ID is missing or the view has the wrong type.
 * unbind clears all nine fields and may be called only once.
 */
package com.lanreren.jianyi.ui.jeactivity.subtask;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public class DietSlimRankListActivity_ViewBinding implements Unbinder {
    private DietSlimRankListActivity target;

    public DietSlimRankListActivity_ViewBinding(DietSlimRankListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DietSlimRankListActivity_ViewBinding(DietSlimRankListActivity target, View source) {
        this.target = target;

        // Each description string names the field being filled, so a failed lookup reports which
        // binding broke.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
        target.mMyRankNoTextView = Utils.findRequiredViewAsType(source, R.id.myRankNoTextView, "field 'mMyRankNoTextView'", TextView.class);
        target.mCustomerCntTextView = Utils.findRequiredViewAsType(source, R.id.customerCntTextView, "field 'mCustomerCntTextView'", TextView.class);
        target.mRetailTextView = Utils.findRequiredViewAsType(source, R.id.retailTextView, "field 'mRetailTextView'", TextView.class);
        target.mMeInfoLayout = Utils.findRequiredViewAsType(source, R.id.meInfoLayout, "field 'mMeInfoLayout'", RelativeLayout.class);
        target.mSortRadioGroup = Utils.findRequiredViewAsType(source, R.id.sortRadioGroup, "field 'mSortRadioGroup'", RadioGroup.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    }

    @Override
    public void unbind() {
        DietSlimRankListActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later use of them fails with a
        // NullPointerException.
        target.mTitleBar = null;
        target.mMyRankNoTextView = null;
        target.mCustomerCntTextView = null;
        target.mRetailTextView = null;
        target.mMeInfoLayout = null;
        target.mSortRadioGroup = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mEmptyView = null;
    }
}
