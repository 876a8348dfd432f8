/*
 * Binds the item_person_join layout, rooted in a LinearLayout, to an avatar image and five text
 * views. inflate builds the root view and hands it to bind. bind looks up each child by id and
 * constructs the holder only when all six are found. Otherwise it throws a NullPointerException
 * that names the first missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

/**
 * Wraps one inflated item_person_join tree; its six public view fields are non-null for every
 * instance because bind checks each before construction.
 */
public final class ItemPersonJoinBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so the layout's top element must be a LinearLayout;
     * getRoot returns it with that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView avatarImageView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView numberTextView;

    @NonNull
    public final TextView orderTextView;

    @NonNull
    public final TextView pointsTextView;

    @NonNull
    public final TextView showInfoTextView;

    /**
     * Private; bind is its only caller and passes views it has already checked.
     */
    private ItemPersonJoinBinding(@NonNull LinearLayout rootView,
                                  @NonNull RoundedImageView avatarImageView,
                                  @NonNull TextView nameTextView, @NonNull TextView numberTextView,
                                  @NonNull TextView orderTextView, @NonNull TextView pointsTextView,
                                  @NonNull TextView showInfoTextView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.nameTextView = nameTextView;
        this.numberTextView = numberTextView;
        this.orderTextView = orderTextView;
        this.pointsTextView = pointsTextView;
        this.showInfoTextView = showInfoTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, leaving the root without container layout parameters.
     */
    @NonNull
    public static ItemPersonJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView; inflation itself always runs with
     * attach false so that the item root comes back.
     */
    @NonNull
    public static ItemPersonJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_person_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks avatarImageView first and showInfoTextView last; when several views are missing, this
     * order decides which id appears in the exception.
     */
    @NonNull
    public static ItemPersonJoinBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.avatarImageView;
            RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.numberTextView;
            TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
            if (numberTextView == null) {
                break missingId;
            }

            id = R.id.orderTextView;
            TextView orderTextView = ViewBindings.findChildViewById(rootView, id);
            if (orderTextView == null) {
                break missingId;
            }

            id = R.id.pointsTextView;
            TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
            if (pointsTextView == null) {
                break missingId;
            }

            id = R.id.showInfoTextView;
            TextView showInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (showInfoTextView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ItemPersonJoinBinding((LinearLayout) rootView, avatarImageView, nameTextView, numberTextView,
                    orderTextView, pointsTextView, showInfoTextView);
        }
        // Looks up the readable name of the failing id, in package:type/entry form, so the message
        // identifies the view, for example nameTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
