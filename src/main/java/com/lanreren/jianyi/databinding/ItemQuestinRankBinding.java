/*
 * Binds the item_questin_rank layout, rooted in a LinearLayout, to an avatar, a medal image and
 * three text views. inflate creates the root and forwards it to bind. bind verifies each view by
 * id in a fixed order and only then constructs the holder. A missing view ends bind with a
 * NullPointerException that names its id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

/**
 * Holds one rank row's views; the five public fields are non-null in every instance, because bind
 * checks each one before constructing.
 */
public final class ItemQuestinRankBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied view to LinearLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView avatarImageView;

    @NonNull
    public final ImageView medalImageView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView numberTextView;

    @NonNull
    public final TextView valueTextView;

    /**
     * Private, so instances come only from bind once all lookups have passed.
     */
    private ItemQuestinRankBinding(@NonNull LinearLayout rootView,
                                   @NonNull RoundedImageView avatarImageView,
                                   @NonNull ImageView medalImageView,
                                   @NonNull TextView nameTextView, @NonNull TextView numberTextView,
                                   @NonNull TextView valueTextView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.medalImageView = medalImageView;
        this.nameTextView = nameTextView;
        this.numberTextView = numberTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with no attaching, leaving the root without container layout
     * parameters.
     */
    @NonNull
    public static ItemQuestinRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; inflation still uses attach false so
     * that bind receives the row root.
     */
    @NonNull
    public static ItemQuestinRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_questin_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up avatarImageView, medalImageView, nameTextView, numberTextView and valueTextView in
     * that order, storing each id before its lookup.
     */
    @NonNull
    public static ItemQuestinRankBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.avatarImageView;
            RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.medalImageView;
            ImageView medalImageView = ViewBindings.findChildViewById(rootView, id);
            if (medalImageView == null) {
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

            id = R.id.valueTextView;
            TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
            if (valueTextView == null) {
                break missingId;
            }

            // All five views were found; a root that is not a LinearLayout fails at this cast.
            return new ItemQuestinRankBinding((LinearLayout) rootView, avatarImageView, medalImageView, nameTextView,
                    numberTextView, valueTextView);
        }
        // Names the first id that failed, in package:type/entry form; a missing medalImageView is
        // reported even if valueTextView is missing as well.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
