/*
 * Ties a FrameLayout list row to the CheckBox inside it, found by id once so callers can toggle or
 * read it directly. Each inflate overload creates the row and calls bind, which yields the holder
 * or throws when the checkbox is missing.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemLecStatsFilterBtnBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox itemCheckbox;

    /**
     * Private; bind is the only caller, and it passes a checkbox it has already checked for null.
     */
    private ListItemLecStatsFilterBtnBinding(@NonNull FrameLayout rootView, @NonNull CheckBox itemCheckbox) {
        this.rootView = rootView;
        this.itemCheckbox = itemCheckbox;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLecStatsFilterBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Skips the parent, so any layout params the row's root declares in XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLecStatsFilterBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the row; the parent, when present, only
        // gives layout params, and attaching follows as a separate step.
        View root = inflater.inflate(R.layout.list_item_lec_stats_filter_btn, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLecStatsFilterBtnBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.itemCheckbox;
            CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (itemCheckbox == null) {
                break missingId;
            }

            // Requires the root to be a FrameLayout; other root types make the cast throw.
            return new ListItemLecStatsFilterBtnBinding((FrameLayout) rootView, itemCheckbox);
        }
        // Converts the stored id of the missing checkbox into its full resource name so the
        // exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
