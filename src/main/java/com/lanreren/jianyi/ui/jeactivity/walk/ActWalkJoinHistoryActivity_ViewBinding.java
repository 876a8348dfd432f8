/*
 * Connects ActWalkJoinHistoryActivity's view fields to the views in its layout and releases them
 * again. The one-argument constructor looks the views up in the activity window's decor view, and
 * the two-argument one looks in any given root. Each field gets the view with the matching id,
 * cast to the field's type. unbind clears every field and may be called only once.
 */
package com.lanreren.jianyi.ui.jeactivity.walk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public class ActWalkJoinHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fields. It is set to null on unbind, which marks this binding as
   * used.
   */
  private ActWalkJoinHistoryActivity target;

  public ActWalkJoinHistoryActivity_ViewBinding(ActWalkJoinHistoryActivity target) {
    // Looks the views up in the whole window, so the content view must be set before this binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  public ActWalkJoinHistoryActivity_ViewBinding(ActWalkJoinHistoryActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails at once if the id is missing from the layout or
    // the view is the wrong type. The quoted text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mActImageView = Utils.findRequiredViewAsType(source, R.id.actImageView, "field 'mActImageView'", ImageView.class);
    target.mActNameTextView = Utils.findRequiredViewAsType(source, R.id.actNameTextView, "field 'mActNameTextView'", TextView.class);
    target.mOpNameView = Utils.findRequiredViewAsType(source, R.id.opNameView, "field 'mOpNameView'", TextView.class);
    target.mDaysView = Utils.findRequiredViewAsType(source, R.id.daysView, "field 'mDaysView'", TextView.class);
    target.mEarnLabelView = Utils.findRequiredViewAsType(source, R.id.earnLabelView, "field 'mEarnLabelView'", TextView.class);
    target.mEarnView = Utils.findRequiredViewAsType(source, R.id.earnView, "field 'mEarnView'", TextView.class);
    target.mJoinCntTextView = Utils.findRequiredViewAsType(source, R.id.joinCntTextView, "field 'mJoinCntTextView'", TextView.class);
    target.mJoinCntLabelView = Utils.findRequiredViewAsType(source, R.id.joinCntLabelView, "field 'mJoinCntLabelView'", TextView.class);
    target.mSuccessCntTextView = Utils.findRequiredViewAsType(source, R.id.successCntTextView, "field 'mSuccessCntTextView'", TextView.class);
    target.mSuccessCntLabelView = Utils.findRequiredViewAsType(source, R.id.successCntLabelView, "field 'mSuccessCntLabelView'", TextView.class);
    target.mRateTextView = Utils.findRequiredViewAsType(source, R.id.rateTextView, "field 'mRateTextView'", TextView.class);
    target.mRateLabelView = Utils.findRequiredViewAsType(source, R.id.rateLabelView, "field 'mRateLabelView'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActWalkJoinHistoryActivity target = this.target;
    // A second unbind is rejected rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so that the activity holds no view references after unbind.
    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mActImageView = null;
    target.mActNameTextView = null;
    target.mOpNameView = null;
    target.mDaysView = null;
    target.mEarnLabelView = null;
    target.mEarnView = null;
    target.mJoinCntTextView = null;
    target.mJoinCntLabelView = null;
    target.mSuccessCntTextView = null;
    target.mSuccessCntLabelView = null;
    target.mRateTextView = null;
    target.mRateLabelView = null;
    target.mSmartRefreshLayout = null;
  }
}
