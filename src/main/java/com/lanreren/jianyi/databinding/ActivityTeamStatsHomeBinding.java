/*
 * Binds the activity_team_stats_home layout: four LinearLayout views plus a JeTitleBar under a
 * RelativeLayout root. inflate loads the layout and passes its root to bind, which looks up the
 * five ids in a fixed order. bind either returns a binding with every field non-null or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityTeamStatsHomeBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns it as a RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final LinearLayout crmEntryView;
    public final LinearLayout fastDietEntryView;
    public final LinearLayout lecEntryView;
    public final LinearLayout starFireEntryView;
    public final JeTitleBar titleBar;

    /**
     * Private, so bind is the only way to get an instance and it always supplies five non-null
     * views.
     */
    private ActivityTeamStatsHomeBinding(RelativeLayout rootView, LinearLayout crmEntryView, LinearLayout fastDietEntryView, LinearLayout lecEntryView, LinearLayout starFireEntryView, JeTitleBar titleBar) {
        this.rootView = rootView;
        this.crmEntryView = crmEntryView;
        this.fastDietEntryView = fastDietEntryView;
        this.lecEntryView = lecEntryView;
        this.starFireEntryView = starFireEntryView;
        this.titleBar = titleBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTeamStatsHomeBinding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must place getRoot() in a view
        // hierarchy.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityTeamStatsHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is this layout's own root. If
        // attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_team_stats_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's RelativeLayout root. Each child is cast to LinearLayout or
     * JeTitleBar, and the cast throws a ClassCastException if the layout holds an unrelated class
     * under that id.
     */
    public static ActivityTeamStatsHomeBinding bind(View rootView) {
        int id;
        // The order is crmEntryView, fastDietEntryView, lecEntryView, starFireEntryView, then
        // titleBar. Example: if lecEntryView and titleBar are both absent, the error names
        // lecEntryView, and titleBar is never looked up.
        LinearLayout crmEntryView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.crmEntryView);
        if (crmEntryView != null) {
            LinearLayout fastDietEntryView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fastDietEntryView);
            if (fastDietEntryView != null) {
                LinearLayout lecEntryView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lecEntryView);
                if (lecEntryView != null) {
                    LinearLayout starFireEntryView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.starFireEntryView);
                    if (starFireEntryView != null) {
                        JeTitleBar titleBar = (JeTitleBar) ViewBindings.findChildViewById(rootView, R.id.titleBar);
                        if (titleBar != null) {
                            // Only reached once all five lookups have returned non-null views.
                            return new ActivityTeamStatsHomeBinding((RelativeLayout) rootView, crmEntryView, fastDietEntryView, lecEntryView, starFireEntryView, titleBar);
                        }
                        id = R.id.titleBar;
                    } else {
                        id = R.id.starFireEntryView;
                    }
                } else {
                    id = R.id.lecEntryView;
                }
            } else {
                id = R.id.fastDietEntryView;
            }
        } else {
            id = R.id.crmEntryView;
        }
        // getResourceName turns the recorded id into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
