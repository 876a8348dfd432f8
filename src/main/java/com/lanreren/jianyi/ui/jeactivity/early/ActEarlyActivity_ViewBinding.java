/*
 * Binds the views of ActEarlyActivity's layout to its fields and wires up click handling, in the
 * ButterKnife Unbinder pattern. The constructor looks up each required view by id under the source
 * view, casts it to the field's type and stores it on the target. The join-history and rank
 * layouts also get a debouncing click listener that forwards to target.onViewClicked. Both views
 * are kept in fields so that unbind can detach their listeners later. unbind works once: it nulls
 * the target's fields and the listeners, and a second call throws.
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
import com.lanreren.jianyi.widget.JeTitleBar;

public class ActEarlyActivity_ViewBinding implements Unbinder {
    private ActEarlyActivity target;

    private View view7f0a0598;
    private View view7f0a074c;

    /**
     * Searches from the activity window's decor view, so every bound id must be somewhere in that
     * window's hierarchy.
     */
    public ActEarlyActivity_ViewBinding(ActEarlyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActEarlyActivity_ViewBinding(final ActEarlyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type, so the layout and the field declarations must agree.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
        target.mRankTextView = Utils.findRequiredViewAsType(source, R.id.rankTextView, "field 'mRankTextView'", TextView.class);
        target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'mAvatarImageView'", RoundedImageView.class);
        view = Utils.findRequiredView(source, R.id.joinHistoryLayout, "field 'mJoinHistoryLayout' and method 'onViewClicked'");
        target.mJoinHistoryLayout = Utils.castView(view, R.id.joinHistoryLayout, "field 'mJoinHistoryLayout'", LinearLayout.class);
        // Kept so that unbind can clear this view's listener; nulling the target's field alone
        // would leave the listener attached.
        view7f0a0598 = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a burst of
        // taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rankLayout, "field 'mRankLayout' and method 'onViewClicked'");
        target.mRankLayout = Utils.castView(view, R.id.rankLayout, "field 'mRankLayout'", LinearLayout.class);
        view7f0a074c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", FrameLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    }

    @Override
    public void unbind() {
        ActEarlyActivity target = this.target;
        // A null target marks the binding as already cleared, so a second unbind fails loudly
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRankTextView = null;
        target.mAvatarImageView = null;
        target.mJoinHistoryLayout = null;
        target.mRankLayout = null;
        target.mContentLayout = null;
        target.mEmptyView = null;

        // The anonymous listeners capture target, so detaching them drops their references to the
        // activity.
        view7f0a0598.setOnClickListener(null);
        view7f0a0598 = null;
        view7f0a074c.setOnClickListener(null);
        view7f0a074c = null;
    }
}
