/*
 * Binds the views of ActEarlyJoinHistoryActivity to its package-private fields and clears them
 * again. Each field is found by id under a root view and cast to its declared type, and a lookup
 * that fails reports the field name in its message. unbind nulls every field that was set and can
 * succeed only once per binding.
 */
package com.lanreren.jianyi.ui.jeactivity.early;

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

public class ActEarlyJoinHistoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private ActEarlyJoinHistoryActivity target;

  public ActEarlyJoinHistoryActivity_ViewBinding(ActEarlyJoinHistoryActivity target) {
    // With no root given, the search starts at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ActEarlyJoinHistoryActivity_ViewBinding(ActEarlyJoinHistoryActivity target,
      View source) {
    this.target = target;

    // The description string names the field, so a failed lookup says which binding broke.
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
    ActEarlyJoinHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call finds null and throws instead of touching the
    // released activity.
    this.target = null;

    // Dropping every view reference lets the activity's views be collected even if this binder
    // object is still held.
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
