/*
 * Generated-style ButterKnife binding that finds the activity's views by id, assigns them to its
 * fields, and routes clicks on the two fake input views to onViewClick. The single-argument
 * constructor uses the window's decor view as the lookup root. Each required lookup fails with a
 * message naming the field when the id is absent. unbind reverses every assignment and listener,
 * and a second call throws.
 */
package com.lanreren.jianyi.ui.moments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.JeTitleBar;

public class MomentCommentDetailActivity_ViewBinding implements Unbinder {
    private MomentCommentDetailActivity target;

    /**
     * Kept so unbind can detach the click listeners it set.
     */
    private View viewFakeComment;
    private View viewFakeSend;

    public MomentCommentDetailActivity_ViewBinding(MomentCommentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MomentCommentDetailActivity_ViewBinding(final MomentCommentDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fakeCommentView, "field 'mFakeCommentView' and method 'onViewClick'");
        target.mFakeCommentView = Utils.castView(view, R.id.fakeCommentView, "field 'mFakeCommentView'", TextView.class);
        viewFakeComment = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fakeSendTextView, "field 'mFakeSendTextView' and method 'onViewClick'");
        target.mFakeSendTextView = Utils.castView(view, R.id.fakeSendTextView, "field 'mFakeSendTextView'", TextView.class);
        viewFakeSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'mCommentLayout'", CommentEditLayout.class);
    }

    @Override
    public void unbind() {
        MomentCommentDetailActivity target = this.target;
        // A null target means unbind already ran; this is the only state check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mFakeCommentView = null;
        target.mFakeSendTextView = null;
        target.mCommentLayout = null;

        // Listeners are cleared so the views no longer reference the activity through them.
        viewFakeComment.setOnClickListener(null);
        viewFakeComment = null;
        viewFakeSend.setOnClickListener(null);
        viewFakeSend = null;
    }
}
