/*
 * Wraps a FrameLayout list row and its one CheckBox, located by id a single time. inflate builds
 * the row and defers to bind, which returns the holder or throws if the checkbox cannot be found.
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

public final class ListItemFeeTypeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    /**
     * Reachable only from bind, once the checkbox has been found, so the field is never null.
     */
    private ListItemFeeTypeBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemFeeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params declared on the row's root in XML go unused.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemFeeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate yields the row rather than the parent, keeping bind's
        // input the row's own root.
        View root = inflater.inflate(R.layout.list_item_fee_type, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemFeeTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the bound root is not a FrameLayout.
            return new ListItemFeeTypeBinding((FrameLayout) rootView, checkbox);
        }
        // After the break, id is the checkbox id, which is resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
