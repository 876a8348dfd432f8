/*
 * Binds the rank list activity's eleven layout views into its fields and clears them again. It
 * sets no click listeners, so unbind only nulls fields.
 */
package com.lanreren.jianyi.ui.jeactivity.retail;

import android.view.View;
import android.widget.RadioButton;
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

public class ActRetailRankListActivity_ViewBinding implements Unbinder {
  private ActRetailRankListActivity target;

  /**
   * For an activity, the lookup root is the window's decor view, which holds every view of the
   * content layout. This requires setContentView to have run first, as onCreate does before
   * calling ButterKnife.bind.
   */
  public ActRetailRankListActivity_ViewBinding(ActRetailRankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActRetailRankListActivity_ViewBinding(ActRetailRankListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mMyRankNoTextView = Utils.findRequiredViewAsType(source, R.id.myRankNoTextView, "field 'mMyRankNoTextView'", TextView.class);
    target.mCustomerCntTextView = Utils.findRequiredViewAsType(source, R.id.customerCntTextView, "field 'mCustomerCntTextView'", TextView.class);
    target.mRetailTextView = Utils.findRequiredViewAsType(source, R.id.retailTextView, "field 'mRetailTextView'", TextView.class);
    target.mMeInfoLayout = Utils.findRequiredViewAsType(source, R.id.meInfoLayout, "field 'mMeInfoLayout'", RelativeLayout.class);
    target.mSortByCntRadioButton = Utils.findRequiredViewAsType(source, R.id.sortByCntRadioButton, "field 'mSortByCntRadioButton'", RadioButton.class);
    target.mSortByRetailButton = Utils.findRequiredViewAsType(source, R.id.sortByRetailButton, "field 'mSortByRetailButton'", RadioButton.class);
    target.mSortRadioGroup = Utils.findRequiredViewAsType(source, R.id.sortRadioGroup, "field 'mSortRadioGroup'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
  }

  @Override
  public void unbind() {
    ActRetailRankListActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mMyRankNoTextView = null;
    target.mCustomerCntTextView = null;
    target.mRetailTextView = null;
    target.mMeInfoLayout = null;
    target.mSortByCntRadioButton = null;
    target.mSortByRetailButton = null;
    target.mSortRadioGroup = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mEmptyView = null;
  }
}
