/*
 * Binds the activity_team_sel layout, whose root is a LinearLayout. inflate loads the layout and
 * calls bind, which looks up four child views in a fixed order. It returns a binding with all
 * fields non-null, or throws a NullPointerException that names the first id it could not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityTeamSelBinding implements ViewBinding {
    /**
     * getRoot returns this as a LinearLayout, so bind must receive a LinearLayout root.
     */
    private final LinearLayout rootView;
    public final TextView allCheckTextView;
    public final JeEmptyView emptyLayout;
    public final RecyclerView recyclerView;
    public final JeTitleBar titleBar;

    private ActivityTeamSelBinding(LinearLayout rootView, TextView allCheckTextView, JeEmptyView emptyLayout, RecyclerView recyclerView, JeTitleBar titleBar) {
        this.rootView = rootView;
        this.allCheckTextView = allCheckTextView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTeamSelBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached for the caller to add.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityTeamSelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is this layout's root. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_team_sel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTeamSelBinding bind(View rootView) {
        int id;
        // Lookups run in the order allCheckTextView, emptyLayout, recyclerView, then titleBar,
        // each only after the previous one succeeds.
        TextView allCheckTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.allCheckTextView);
        if (allCheckTextView != null) {
            // The empty view in this layout has the id emptyLayout, not emptyView, so the field
            // and the id keep that name.
            JeEmptyView emptyLayout = (JeEmptyView) ViewBindings.findChildViewById(rootView, R.id.emptyLayout);
            if (emptyLayout != null) {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                if (recyclerView != null) {
                    JeTitleBar titleBar = (JeTitleBar) ViewBindings.findChildViewById(rootView, R.id.titleBar);
                    if (titleBar != null) {
                        // Reached only when all four views were found. Casting rootView throws a
                        // ClassCastException if the root is not a LinearLayout.
                        return new ActivityTeamSelBinding((LinearLayout) rootView, allCheckTextView, emptyLayout, recyclerView, titleBar);
                    }
                    id = R.id.titleBar;
                } else {
                    id = R.id.recyclerView;
                }
            } else {
                id = R.id.emptyLayout;
            }
        } else {
            id = R.id.allCheckTextView;
        }
        // Example: if only titleBar is absent, the first three lookups succeed, id becomes
        // R.id.titleBar, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
