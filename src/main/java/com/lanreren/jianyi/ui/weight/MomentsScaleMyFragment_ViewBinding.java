/*
 * Fills the three view fields of MomentsScaleMyFragment from the inflated layout and sets them
 * back to null on unbind.
 */
package com.lanreren.jianyi.ui.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class MomentsScaleMyFragment_ViewBinding implements Unbinder {
	private MomentsScaleMyFragment target;

	/**
	 * Each lookup is required, so a missing id or a view of the wrong type fails here with the
	 * field name in the message.
	 */
	public MomentsScaleMyFragment_ViewBinding(MomentsScaleMyFragment target, View source) {
		this.target = target;

		target.mRecyclerView = Utils
				       .findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'",
						       RecyclerView.class);
		target.mEmptyView = Utils
				    .findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'",
						    JeEmptyView.class);
		target.mSmartRefreshLayout = Utils
				             .findRequiredViewAsType(source, R.id.smartRefreshLayout,
						             "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		MomentsScaleMyFragment target = this.target;
		// A second unbind throws, since the first one clears target; the view fields become null,
		// which the fragment's null checks on mRecyclerView rely on.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.mEmptyView = null;
		target.mSmartRefreshLayout = null;
	}
}
