/*
 * ButterKnife binding for PersonListActivity: the constructor finds each required view by id in
 * the source view, assigns it to the matching activity field and routes clicks on the finish
 * button to target.onClick through a debouncing listener. unbind reverses this by clearing the
 * fields and the listener, and it may be called only once.
 */
package com.lanreren.jianyi.ui.moments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PersonListActivity_ViewBinding implements Unbinder {
    private PersonListActivity target;

    /**
     * Holds the finish button so unbind can remove its click listener.
     */
    private View view7f0a088f;

    @UiThread
    public PersonListActivity_ViewBinding(PersonListActivity target) {
        // With no source view given, views are looked up in the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonListActivity_ViewBinding(final PersonListActivity target, View source) {
        this.target = target;

        View view;
        target.study300_friend_find = Utils.findRequiredViewAsType(source, R.id.study300_friend_find, "field 'study300_friend_find'", EditText.class);
        target.study300_friend_rv = Utils.findRequiredViewAsType(source, R.id.study300_friend_rv, "field 'study300_friend_rv'", SwipeRecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
        // findRequiredView throws if the finish button is absent; the message names the onClick
        // method it serves.
        view = Utils.findRequiredView(source, R.id.study300_friend_finish, "method 'onClick'");
        view7f0a088f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonListActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.study300_friend_find = null;
        target.study300_friend_rv = null;
        target.mSmartRefreshLayout = null;
        target.mEmptyView = null;

        view7f0a088f.setOnClickListener(null);
        view7f0a088f = null;
    }
}
