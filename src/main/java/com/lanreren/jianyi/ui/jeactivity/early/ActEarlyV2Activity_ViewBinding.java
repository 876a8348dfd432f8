/*
 * Connects ActEarlyV2Activity's annotated fields to its layout. Each view is looked up by id in
 * the source view with its type checked, and the join-history and rank layouts get debounced click
 * listeners that forward to onViewClicked. unbind clears the fields and detaches those listeners.
 */
package com.lanreren.jianyi.ui.jeactivity.early;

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

public class ActEarlyV2Activity_ViewBinding implements Unbinder {
  private ActEarlyV2Activity target;

  private View viewJoinHistoryLayout;

  private View viewRankLayout;

  /**
   * Uses the activity's decor view as the root for every lookup.
   */
  public ActEarlyV2Activity_ViewBinding(ActEarlyV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActEarlyV2Activity_ViewBinding(final ActEarlyV2Activity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mRankTextView = Utils.findRequiredViewAsType(source, R.id.rankTextView, "field 'mRankTextView'", TextView.class);
    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'mAvatarImageView'", RoundedImageView.class);
    // The view is kept both in the target field and in viewJoinHistoryLayout, so unbind can still
    // detach its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.joinHistoryLayout, "field 'mJoinHistoryLayout' and method 'onViewClicked'");
    target.mJoinHistoryLayout = Utils.castView(view, R.id.joinHistoryLayout, "field 'mJoinHistoryLayout'", LinearLayout.class);
    viewJoinHistoryLayout = view;
    // The debounced listener stops rapid repeated taps from calling onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Set up the same way as the join-history layout, forwarding to the same onViewClicked, which
    // switches on the view id.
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
  }

  @Override
  public void unbind() {
    ActEarlyV2Activity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRankTextView = null;
    target.mAvatarImageView = null;
    target.mJoinHistoryLayout = null;
    target.mRankLayout = null;
    target.mContentLayout = null;
    target.mEmptyView = null;

    // Detaching the listeners drops their references to the activity along with the view fields.
    viewJoinHistoryLayout.setOnClickListener(null);
    viewJoinHistoryLayout = null;
    viewRankLayout.setOnClickListener(null);
    viewRankLayout = null;
  }
}
