/*
 * Binds ActWalkV2Activity's views the way ButterKnife does. The constructor looks up each bound
 * view in the given root, casts it and stores it on the activity, and wires the two clickable
 * layouts to onViewClicked. unbind() reverses this by nulling every field and removing both click
 * listeners. A second unbind() call throws.
 */
package com.lanreren.jianyi.ui.jeactivity.walk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public class ActWalkV2Activity_ViewBinding implements Unbinder {
  private ActWalkV2Activity target;

  /**
   * Kept so unbind() can remove the listeners after the activity fields are cleared.
   */
  private View viewJoinHistoryLayout;
  private View viewRankLayout;

  /**
   * Uses the window's decor view as the root, so every id is looked up in the whole activity
   * layout.
   */
  public ActWalkV2Activity_ViewBinding(ActWalkV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActWalkV2Activity_ViewBinding(final ActWalkV2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type; the quoted text names the
    // field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mRankTextView = Utils.findRequiredViewAsType(source, R.id.rankTextView, "field 'mRankTextView'", TextView.class);
    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'mAvatarImageView'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.joinHistoryLayout, "field 'mJoinHistoryLayout' and method 'onViewClicked'");
    target.mJoinHistoryLayout = Utils.castView(view, R.id.joinHistoryLayout, "field 'mJoinHistoryLayout'", LinearLayout.class);
    viewJoinHistoryLayout = view;
    // DebouncingOnClickListener ignores further clicks until the one already accepted has been
    // handled, which blocks double-opened screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rankLayout, "field 'mRankLayout' and method 'onViewClicked'");
    target.mRankLayout = Utils.castView(view, R.id.rankLayout, "field 'mRankLayout'", LinearLayout.class);
    viewRankLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", FrameLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mTodayStepTextView = Utils.findRequiredViewAsType(source, R.id.todayStepTextView, "field 'mTodayStepTextView'", TextView.class);
    target.mTodayStepLayout = Utils.findRequiredViewAsType(source, R.id.todayStepLayout, "field 'mTodayStepLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActWalkV2Activity target = this.target;
    // target is nulled first, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRankTextView = null;
    target.mAvatarImageView = null;
    target.mJoinHistoryLayout = null;
    target.mRankLayout = null;
    target.mContentLayout = null;
    target.mEmptyView = null;
    target.mTodayStepTextView = null;
    target.mTodayStepLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    viewJoinHistoryLayout.setOnClickListener(null);
    viewJoinHistoryLayout = null;
    viewRankLayout.setOnClickListener(null);
    viewRankLayout = null;
  }
}
