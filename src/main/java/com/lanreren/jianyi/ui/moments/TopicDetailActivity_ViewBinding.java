/*
 * Connects TopicDetailActivity's view fields and click handling to its inflated layout, and undoes
 * that link on demand. The constructor looks up each view by id inside a root view and assigns it
 * to the matching activity field. It fails fast if a view is missing or has the wrong type. Eight
 * of those views also get a debouncing click listener that forwards to the activity's single
 * onViewClicked(View) method, and each of these views is kept in a view7f… field. unbind() later
 * nulls the activity fields and uses the kept views to remove their listeners, so it must run
 * after the constructor and only once.
 */
package com.lanreren.jianyi.ui.moments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class TopicDetailActivity_ViewBinding implements Unbinder {
    private TopicDetailActivity target;

    /**
     * The eight clickable views are held here, apart from the activity's own fields, because
     * unbind() clears those fields first and still needs these references to detach each click
     * listener.
     */
    private View view7f0903ef;
    private View view7f0904a1;
    private View view7f090512;
    private View view7f090519;
    private View view7f090518;
    private View view7f090520;
    private View view7f090510;
    private View view7f090524;

    /**
     * Uses the window's decor view as the search root, so every id below must be found somewhere
     * in the activity's whole window hierarchy.
     */
    @UiThread
    public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mCoverImageView = Utils.findRequiredViewAsType(source, R.id.coverImageView, "field 'mCoverImageView'", ImageView.class);
        // For clickable views the lookup and the cast are split. findRequiredView fetches the
        // plain View, and its description also names onViewClicked for error messages. castView
        // narrows it for the field, and the uncast View is what gets stored and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.backImageView, "field 'mBackImageView' and method 'onViewClicked'");
        target.mBackImageView = Utils.castView(view, R.id.backImageView, "field 'mBackImageView'", ImageView.class);
        view7f0903ef = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still waiting to be re-enabled, and that state is shared across all such listeners, so a
        // rapid double tap reaches onViewClicked once. The handler must tell the eight views apart
        // by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shareImageView, "field 'mShareImageView' and method 'onViewClicked'");
        target.mShareImageView = Utils.castView(view, R.id.shareImageView, "field 'mShareImageView'", ImageView.class);
        view7f0904a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopicTitleTextView = Utils.findRequiredViewAsType(source, R.id.topicTitleTextView, "field 'mTopicTitleTextView'", TextView.class);
        target.mWatchTextView = Utils.findRequiredViewAsType(source, R.id.watchTextView, "field 'mWatchTextView'", TextView.class);
        target.mInitiatorAvatarView = Utils.findRequiredViewAsType(source, R.id.initiatorAvatarView, "field 'mInitiatorAvatarView'", RoundedImageView.class);
        target.mInitiatorNameView = Utils.findRequiredViewAsType(source, R.id.initiatorNameView, "field 'mInitiatorNameView'", TextView.class);
        target.mInitiatorLayout = Utils.findRequiredViewAsType(source, R.id.initiatorLayout, "field 'mInitiatorLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.topicRelateTextView, "field 'mTopicRelateTextView' and method 'onViewClicked'");
        target.mTopicRelateTextView = Utils.castView(view, R.id.topicRelateTextView, "field 'mTopicRelateTextView'", TextView.class);
        view7f090512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The divider is bound as a plain View, so no cast check applies to it.
        target.mTopicMomentDivider = Utils.findRequiredView(source, R.id.topicMomentDivider, "field 'mTopicMomentDivider'");
        view = Utils.findRequiredView(source, R.id.sortByHotTextView, "field 'mSortByHotTextView' and method 'onViewClicked'");
        target.mSortByHotTextView = Utils.castView(view, R.id.sortByHotTextView, "field 'mSortByHotTextView'", TextView.class);
        view7f090519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sortByTimeTextView, "field 'mSortByTimeTextView' and method 'onViewClicked'");
        target.mSortByTimeTextView = Utils.castView(view, R.id.sortByTimeTextView, "field 'mSortByTimeTextView'", TextView.class);
        view7f090518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the reference is bound here; this binding sets no layout manager or adapter on the
        // recycler view.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.joinNowTextView, "field 'mJoinNowTextView' and method 'onViewClicked'");
        target.mJoinNowTextView = Utils.castView(view, R.id.joinNowTextView, "field 'mJoinNowTextView'", TextView.class);
        view7f090520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
        view = Utils.findRequiredView(source, R.id.attentionTextView, "field 'mAttentionTextView' and method 'onViewClicked'");
        target.mAttentionTextView = Utils.castView(view, R.id.attentionTextView, "field 'mAttentionTextView'", TextView.class);
        view7f090510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.topicContentTextView, "field 'mTopicContentTextView' and method 'onViewClicked'");
        target.mTopicContentTextView = Utils.castView(view, R.id.topicContentTextView, "field 'mTopicContentTextView'", TextView.class);
        view7f090524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target before the resets marks the binding as spent even if a later step
        // throws, while the local copy keeps the activity reachable for the resets below.
        this.target = null;

        // After these resets the activity no longer holds references to its views.
        target.mCoverImageView = null;
        target.mBackImageView = null;
        target.mTitleTextView = null;
        target.mShareImageView = null;
        target.mTopicTitleTextView = null;
        target.mWatchTextView = null;
        target.mInitiatorAvatarView = null;
        target.mInitiatorNameView = null;
        target.mInitiatorLayout = null;
        target.mTopicRelateTextView = null;
        target.mTopicMomentDivider = null;
        target.mSortByHotTextView = null;
        target.mSortByTimeTextView = null;
        target.mRecyclerView = null;
        target.mJoinNowTextView = null;
        target.mEmptyView = null;
        target.mAttentionTextView = null;
        target.mTopicContentTextView = null;
        target.mSmartRefreshLayout = null;
        target.mCollapsingToolbarLayout = null;
        target.mAppBarLayout = null;
        target.mTitleLayout = null;

        // Each stored view loses its listener before its reference is dropped, since each
        // anonymous listener holds the activity through the captured final target parameter.
        view7f0903ef.setOnClickListener(null);
        view7f0903ef = null;
        view7f0904a1.setOnClickListener(null);
        view7f0904a1 = null;
        view7f090512.setOnClickListener(null);
        view7f090512 = null;
        view7f090519.setOnClickListener(null);
        view7f090519 = null;
        view7f090518.setOnClickListener(null);
        view7f090518 = null;
        view7f090520.setOnClickListener(null);
        view7f090520 = null;
        view7f090510.setOnClickListener(null);
        view7f090510 = null;
        view7f090524.setOnClickListener(null);
        view7f090524 = null;
    }
}
