/*
 * Holds a FrameLayout list row and the CropImageView inside it, looked up by id once. Both inflate
 * overloads create the row and pass it to bind, which either wraps it or throws when the image
 * view is missing.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cesards.cropimageview.CropImageView;
import com.lanreren.jianyi.R;

public final class ListItemFastDietFitPicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CropImageView imageView;

    /**
     * Called only from bind, after the image view lookup has returned non-null.
     */
    private ListItemFastDietFitPicBinding(@NonNull FrameLayout rootView, @NonNull CropImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemFastDietFitPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout params from XML are not applied; the three-argument
        // form keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemFastDietFitPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the result the row itself, which is what bind must
        // receive; the parent, if any, only shapes layout params.
        View root = inflater.inflate(R.layout.list_item_fast_diet_fit_pic, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent ends in NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemFastDietFitPicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.imageView;
            // The lookup's result is cast to CropImageView on assignment, so a view with this id
            // but another class throws ClassCastException.
            CropImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast fails.
            return new ListItemFastDietFitPicBinding((FrameLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
