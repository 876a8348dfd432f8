/*
 * Binds the activity_team_manage layout to typed view references. Either inflate method loads the
 * layout and passes its root to bind, which looks up eighteen child views by id and hands them,
 * with the RelativeLayout root, to the private constructor. Callers then reach the widgets only
 * through the public final fields, which are set once and are non-null whenever bind returns.
 * Lookups run in a fixed order and stop at the first absent view, so a layout lacking several ids
 * reports only the earliest one. Instances share no state, and each bind call searches the view
 * tree again.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSimpleSearchBar;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityTeamManageBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, which narrows the ViewBinding return type from View to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    /**
     * Every public field is final and gets a non-null view from bind, so code holding a binding
     * can use these views without null checks.
     */
    public final View bg1View;
    public final JeEmptyView emptyView;
    public final LinearLayout filterLayout;
    public final RoundedImageView leaderAvatarView;
    public final TextView leaderNameView;
    public final LinearLayout pickContactView;
    public final TextView quickAllCntView;
    public final LinearLayout quickAllLayout;
    public final TextView quickCoreCntView;
    public final LinearLayout quickCoreLayout;
    public final TextView quickTrunkCntView;
    public final LinearLayout quickTrunkLayout;
    public final JeSimpleSearchBar searchBar;
    public final TextView searchTrigView;
    public final TabLayout tabLayout;
    public final RelativeLayout teamInfoEntryView;
    public final JeTitleBar titleBar;
    public final ViewPager2 viewPager2;

    /**
     * Private, so instances come only from bind. It runs no checks of its own and relies on bind
     * having found every view.
     */
    private ActivityTeamManageBinding(RelativeLayout rootView, View bg1View, JeEmptyView emptyView, LinearLayout filterLayout, RoundedImageView leaderAvatarView, TextView leaderNameView, LinearLayout pickContactView, TextView quickAllCntView, LinearLayout quickAllLayout, TextView quickCoreCntView, LinearLayout quickCoreLayout, TextView quickTrunkCntView, LinearLayout quickTrunkLayout, JeSimpleSearchBar searchBar, TextView searchTrigView, TabLayout tabLayout, RelativeLayout teamInfoEntryView, JeTitleBar titleBar, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.bg1View = bg1View;
        this.emptyView = emptyView;
        this.filterLayout = filterLayout;
        this.leaderAvatarView = leaderAvatarView;
        this.leaderNameView = leaderNameView;
        this.pickContactView = pickContactView;
        this.quickAllCntView = quickAllCntView;
        this.quickAllLayout = quickAllLayout;
        this.quickCoreCntView = quickCoreCntView;
        this.quickCoreLayout = quickCoreLayout;
        this.quickTrunkCntView = quickTrunkCntView;
        this.quickTrunkLayout = quickTrunkLayout;
        this.searchBar = searchBar;
        this.searchTrigView = searchTrigView;
        this.tabLayout = tabLayout;
        this.teamInfoEntryView = teamInfoEntryView;
        this.titleBar = titleBar;
        this.viewPager2 = viewPager2;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the same root that was passed to bind. After inflate, this view is attached to a
        // parent only if attachToParent was true.
        return this.rootView;
    }

    /**
     * Passes no parent and false, so the root gets no layout params from a container and is not
     * attached. The caller must add getRoot() to a view hierarchy itself.
     */
    public static ActivityTeamManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityTeamManageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent, and parent only supplies layout params. Attaching is done separately below, so
        // bind receives the inflated root in both cases.
        View root = inflater.inflate(R.layout.activity_team_manage, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and a RelativeLayout. Otherwise the cast in the
     * constructor call throws a ClassCastException, even after every child has been found.
     */
    public static ActivityTeamManageBinding bind(View rootView) {
        // Holds the id of the first view not found. Each path that skips the constructor call
        // assigns it before reaching the throw at the end.
        int id;
        // Kept as a plain View with no cast. Every later lookup is cast to its field's widget type
        // and throws a ClassCastException if the layout uses an unrelated class under that id.
        View bg1View = ViewBindings.findChildViewById(rootView, R.id.bg1View);
        if (bg1View != null) {
            // Each lookup runs only if the one before it found a view. This fixed order decides
            // which id the error names when several views are absent.
            JeEmptyView emptyView = (JeEmptyView) ViewBindings.findChildViewById(rootView, R.id.emptyView);
            if (emptyView != null) {
                LinearLayout filterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.filterLayout);
                if (filterLayout != null) {
                    RoundedImageView leaderAvatarView = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.leaderAvatarView);
                    if (leaderAvatarView != null) {
                        TextView leaderNameView = (TextView) ViewBindings.findChildViewById(rootView, R.id.leaderNameView);
                        if (leaderNameView != null) {
                            LinearLayout pickContactView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pickContactView);
                            if (pickContactView != null) {
                                TextView quickAllCntView = (TextView) ViewBindings.findChildViewById(rootView, R.id.quickAllCntView);
                                if (quickAllCntView != null) {
                                    LinearLayout quickAllLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.quickAllLayout);
                                    if (quickAllLayout != null) {
                                        TextView quickCoreCntView = (TextView) ViewBindings.findChildViewById(rootView, R.id.quickCoreCntView);
                                        if (quickCoreCntView != null) {
                                            LinearLayout quickCoreLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.quickCoreLayout);
                                            if (quickCoreLayout != null) {
                                                TextView quickTrunkCntView = (TextView) ViewBindings.findChildViewById(rootView, R.id.quickTrunkCntView);
                                                if (quickTrunkCntView != null) {
                                                    LinearLayout quickTrunkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.quickTrunkLayout);
                                                    if (quickTrunkLayout != null) {
                                                        JeSimpleSearchBar searchBar = (JeSimpleSearchBar) ViewBindings.findChildViewById(rootView, R.id.searchBar);
                                                        if (searchBar != null) {
                                                            TextView searchTrigView = (TextView) ViewBindings.findChildViewById(rootView, R.id.searchTrigView);
                                                            if (searchTrigView != null) {
                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                                                                if (tabLayout != null) {
                                                                    RelativeLayout teamInfoEntryView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.teamInfoEntryView);
                                                                    if (teamInfoEntryView != null) {
                                                                        JeTitleBar titleBar = (JeTitleBar) ViewBindings.findChildViewById(rootView, R.id.titleBar);
                                                                        if (titleBar != null) {
                                                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager2);
                                                                            if (viewPager2 != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null, so the new binding never holds a null
                                                                                // field.
                                                                                return new ActivityTeamManageBinding((RelativeLayout) rootView, bg1View, emptyView, filterLayout, leaderAvatarView, leaderNameView, pickContactView, quickAllCntView, quickAllLayout, quickCoreCntView, quickCoreLayout, quickTrunkCntView, quickTrunkLayout, searchBar, searchTrigView, tabLayout, teamInfoEntryView, titleBar, viewPager2);
                                                                            }
                                                                            // Each else branch records the id whose lookup just
                                                                            // failed. For example, if both searchBar and
                                                                            // titleBar are absent, the chain stops at searchBar,
                                                                            // and titleBar is never looked up.
                                                                            id = R.id.viewPager2;
                                                                        } else {
                                                                            id = R.id.titleBar;
                                                                        }
                                                                    } else {
                                                                        id = R.id.teamInfoEntryView;
                                                                    }
                                                                } else {
                                                                    id = R.id.tabLayout;
                                                                }
                                                            } else {
                                                                id = R.id.searchTrigView;
                                                            }
                                                        } else {
                                                            id = R.id.searchBar;
                                                        }
                                                    } else {
                                                        id = R.id.quickTrunkLayout;
                                                    }
                                                } else {
                                                    id = R.id.quickTrunkCntView;
                                                }
                                            } else {
                                                id = R.id.quickCoreLayout;
                                            }
                                        } else {
                                            id = R.id.quickCoreCntView;
                                        }
                                    } else {
                                        id = R.id.quickAllLayout;
                                    }
                                } else {
                                    id = R.id.quickAllCntView;
                                }
                            } else {
                                id = R.id.pickContactView;
                            }
                        } else {
                            id = R.id.leaderNameView;
                        }
                    } else {
                        id = R.id.leaderAvatarView;
                    }
                } else {
                    id = R.id.filterLayout;
                }
            } else {
                id = R.id.emptyView;
            }
        } else {
            id = R.id.bg1View;
        }
        // Example: if quickCoreCntView is absent, the lookups stop after quickAllLayout, and id
        // becomes R.id.quickCoreCntView. The message then ends with that id's full name as
        // getResourceName returns it, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
