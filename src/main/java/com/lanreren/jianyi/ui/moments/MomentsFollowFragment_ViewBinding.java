/*
 * On construction, finds the fragment's recycler view, empty view and refresh layout by id in the
 * inflated layout and stores them in its fields. Construction fails if any of them is missing or
 * of another type; unbind clears the fields again.
 */
package com.lanreren.jianyi.ui.moments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class MomentsFollowFragment_ViewBinding implements Unbinder
{
	private MomentsFollowFragment target;

	public MomentsFollowFragment_ViewBinding(MomentsFollowFragment target, View source)
	{
		this.target = target;

		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
		target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind()
	{
		MomentsFollowFragment target = this.target;
		// A second unbind throws, because the first one drops the target reference.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.mRecyclerView = null;
		target.mEmptyView = null;
		target.mSmartRefreshLayout = null;
	}
}
