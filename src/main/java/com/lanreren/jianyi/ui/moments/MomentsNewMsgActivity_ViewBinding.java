/*
 * Looks up MomentsNewMsgActivity's title bar and recycler view by id and assigns them to its
 * fields. When no root is given it uses the window's decor view. A lookup names the field when it
 * fails on a missing or mistyped view. unbind nulls both fields and throws IllegalStateException
 * on a second call.
 */
package com.lanreren.jianyi.ui.moments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public class MomentsNewMsgActivity_ViewBinding implements Unbinder {
    private MomentsNewMsgActivity target;

    public MomentsNewMsgActivity_ViewBinding(MomentsNewMsgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MomentsNewMsgActivity_ViewBinding(MomentsNewMsgActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MomentsNewMsgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
    }
}
