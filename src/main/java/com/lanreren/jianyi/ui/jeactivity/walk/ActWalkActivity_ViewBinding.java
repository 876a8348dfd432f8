/*
 * Connects ActWalkActivity's view fields to its layout by id and sends clicks on joinHistoryLayout
 * and rankLayout to target.onViewClicked. The constructor looks up every view and throws if one is
 * missing or has the wrong type. unbind reverses this by clearing the fields and removing the two
 * click listeners, and it can run only once per binding.
 */
package com.lanreren.jianyi.ui.jeactivity.walk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;

public class ActWalkActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null marks a binding that has already been cleared.
   */
  private ActWalkActivity target;

  /**
   * Kept so that unbind can remove this view's click listener after the target's fields are
   * cleared.
   */
  private View joinHistoryLayoutView;

  private View rankLayoutView;

  @UiThread
  public ActWalkActivity_ViewBinding(ActWalkActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActWalkActivity_ViewBinding(final ActWalkActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mRankTextView = Utils.findRequiredViewAsType(source, R.id.rankTextView, "field 'mRankTextView'", TextView.class);
    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'mAvatarImageView'", RoundedImageView.class);
    // findRequiredView throws with this description if the id is absent, and castView then checks
    // that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.joinHistoryLayout, "field 'mJoinHistoryLayout' and method 'onViewClicked'");
    target.mJoinHistoryLayout = Utils.castView(view, R.id.joinHistoryLayout, "field 'mJoinHistoryLayout'", LinearLayout.class);
    joinHistoryLayoutView = view;
    // Both layouts call the same onViewClicked, which must tell them apart by the view it
    // receives; the debouncing listener filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rankLayout, "field 'mRankLayout' and method 'onViewClicked'");
    target.mRankLayout = Utils.castView(view, R.id.rankLayout, "field 'mRankLayout'", LinearLayout.class);
    rankLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", FrameLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mTodayStepTextView = Utils.findRequiredViewAsType(source, R.id.todayStepTextView, "field 'mTodayStepTextView'", TextView.class);
    target.mTodayStepLayout = Utils.findRequiredViewAsType(source, R.id.todayStepLayout, "field 'mTodayStepLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActWalkActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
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

    // Removing the listeners drops the views' references to the activity through the click
    // callbacks.
    joinHistoryLayoutView.setOnClickListener(null);
    joinHistoryLayoutView = null;
    rankLayoutView.setOnClickListener(null);
    rankLayoutView = null;
  }
}
