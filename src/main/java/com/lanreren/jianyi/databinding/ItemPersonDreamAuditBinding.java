/*
 * Binds the item_person_dream_audit layout, whose root is a LinearLayout, to nine typed child
 * views. These include the two nested layouts, actionLayout and mainContentLayout, as well as the
 * text views. The inflate overloads create the root and pass it to bind. bind resolves every view
 * by id before constructing the holder, and throws on the first lookup that fails.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * Holds one audit item's views; because construction happens only at the end of bind, all ten
 * references are non-null.
 */
public final class ItemPersonDreamAuditBinding implements ViewBinding {
    /**
     * Returned by getRoot; it comes from casting the view given to bind, so the layout's top
     * element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView dreamView;

    @NonNull
    public final TextView headerView;

    @NonNull
    public final TextView helpActionView;

    @NonNull
    public final LinearLayout mainContentLayout;

    @NonNull
    public final TextView passActionView;

    @NonNull
    public final TextView reasonView;

    @NonNull
    public final TextView rejectActionView;

    @NonNull
    public final TextView statusView;

    /**
     * Private, so only bind can create instances, and bind does so only once every lookup is
     * complete.
     */
    private ItemPersonDreamAuditBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout actionLayout, @NonNull TextView dreamView,
                                        @NonNull TextView headerView, @NonNull TextView helpActionView,
                                        @NonNull LinearLayout mainContentLayout,
                                        @NonNull TextView passActionView, @NonNull TextView reasonView,
                                        @NonNull TextView rejectActionView, @NonNull TextView statusView) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.dreamView = dreamView;
        this.headerView = headerView;
        this.helpActionView = helpActionView;
        this.mainContentLayout = mainContentLayout;
        this.passActionView = passActionView;
        this.reasonView = reasonView;
        this.rejectActionView = rejectActionView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root receives no layout parameters from a container;
     * callers that need them should use the three-argument form.
     */
    @NonNull
    public static ItemPersonDreamAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, since addView is called on it directly.
     */
    @NonNull
    public static ItemPersonDreamAuditBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating with attach false returns the item root itself, so bind searches the item and
        // not the parent, while the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.item_person_dream_audit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves actionLayout, dreamView and the remaining views in alphabetical order of id name;
     * id always holds the id of the lookup currently being tried.
     */
    @NonNull
    public static ItemPersonDreamAuditBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.actionLayout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.dreamView;
            TextView dreamView = ViewBindings.findChildViewById(rootView, id);
            if (dreamView == null) {
                break missingId;
            }

            id = R.id.headerView;
            TextView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.helpActionView;
            TextView helpActionView = ViewBindings.findChildViewById(rootView, id);
            if (helpActionView == null) {
                break missingId;
            }

            id = R.id.mainContentLayout;
            LinearLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainContentLayout == null) {
                break missingId;
            }

            id = R.id.passActionView;
            TextView passActionView = ViewBindings.findChildViewById(rootView, id);
            if (passActionView == null) {
                break missingId;
            }

            id = R.id.reasonView;
            TextView reasonView = ViewBindings.findChildViewById(rootView, id);
            if (reasonView == null) {
                break missingId;
            }

            id = R.id.rejectActionView;
            TextView rejectActionView = ViewBindings.findChildViewById(rootView, id);
            if (rejectActionView == null) {
                break missingId;
            }

            id = R.id.statusView;
            TextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // All nine lookups succeeded here; a rootView that is not a LinearLayout fails at this
            // cast with ClassCastException.
            return new ItemPersonDreamAuditBinding((LinearLayout) rootView, actionLayout, dreamView, headerView,
                    helpActionView, mainContentLayout, passActionView, reasonView, rejectActionView, statusView);
        }
        // Reports only the first missing view in lookup order, for example actionLayout ahead of
        // statusView, using its resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
