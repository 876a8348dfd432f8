/*
 * Binds the activity_team_mg_person_list layout: inflate loads it, and bind looks up four child
 * views by id, in a fixed order, under the RelativeLayout root. bind returns a binding whose final
 * fields are all non-null, or throws a NullPointerException naming the first absent id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityTeamMgPersonListBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout, so bind needs a root of that type.
     */
    private final RelativeLayout rootView;
    public final JeEmptyView emptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final JeTitleBar titleBar;

    private ActivityTeamMgPersonListBinding(RelativeLayout rootView, JeEmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, JeTitleBar titleBar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTeamMgPersonListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds getRoot() to a view
        // hierarchy.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityTeamMgPersonListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is this layout's root. If
        // attachToParent is true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.activity_team_mg_person_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTeamMgPersonListBinding bind(View rootView) {
        int id;
        // The lookup order is emptyView, recyclerView, smartRefreshLayout, then titleBar. Example:
        // if recyclerView and titleBar are both absent, the error names recyclerView.
        JeEmptyView emptyView = (JeEmptyView) ViewBindings.findChildViewById(rootView, R.id.emptyView);
        if (emptyView != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
                if (smartRefreshLayout != null) {
                    JeTitleBar titleBar = (JeTitleBar) ViewBindings.findChildViewById(rootView, R.id.titleBar);
                    if (titleBar != null) {
                        // Casting rootView throws a ClassCastException if the root is not a
                        // RelativeLayout.
                        return new ActivityTeamMgPersonListBinding((RelativeLayout) rootView, emptyView, recyclerView, smartRefreshLayout, titleBar);
                    }
                    id = R.id.titleBar;
                } else {
                    id = R.id.smartRefreshLayout;
                }
            } else {
                id = R.id.recyclerView;
            }
        } else {
            id = R.id.emptyView;
        }
        // Reached only from an else branch that recorded the absent view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
