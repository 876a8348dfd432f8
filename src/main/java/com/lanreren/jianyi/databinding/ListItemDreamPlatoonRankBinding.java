/*
 * Keeps a list row whose root is a LinearLayout together with six of its child views, looked up
 * once by id so callers read fields instead of searching the view tree on each update. Both
 * inflate overloads create the row and pass it to bind. bind looks up every child in a fixed order
 * and either builds the holder or throws, naming the first id it could not find. All references
 * are set once in the private constructor, so inflate and bind are the only ways to get an
 * instance.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListItemDreamPlatoonRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public view field here, this is non-null on any instance, because bind builds one
     * only after all six lookups have succeeded.
     */
    @NonNull
    public final TextView dreamerCntTextView;

    @NonNull
    public final ImageView levelImageView;

    @NonNull
    public final AppCompatTextView levelTextView;

    @NonNull
    public final AppCompatTextView nameTextView;

    @NonNull
    public final RoundedImageView platoonImageView;

    @NonNull
    public final TextView rankNoTextView;

    /**
     * Only bind calls this, after it has checked each argument for null; each argument is stored
     * in the field of the same name.
     */
    private ListItemDreamPlatoonRankBinding(@NonNull LinearLayout rootView, @NonNull TextView dreamerCntTextView,
            @NonNull ImageView levelImageView, @NonNull AppCompatTextView levelTextView,
            @NonNull AppCompatTextView nameTextView, @NonNull RoundedImageView platoonImageView,
            @NonNull TextView rankNoTextView) {
        this.rootView = rootView;
        this.dreamerCntTextView = dreamerCntTextView;
        this.levelImageView = levelImageView;
        this.levelTextView = levelTextView;
        this.nameTextView = nameTextView;
        this.platoonImageView = platoonImageView;
        this.rankNoTextView = rankNoTextView;
    }

    /**
     * Returns the LinearLayout given to bind, typed narrower than the ViewBinding interface so
     * callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDreamPlatoonRankBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the row's root in the XML have nothing to be
        // resolved against and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDreamPlatoonRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even with a parent, so inflate returns the row itself, which
        // bind needs; the parent only supplies layout params and attaching happens below.
        View root = inflater.inflate(R.layout.list_item_dream_platoon_rank, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDreamPlatoonRankBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Ids are set before each lookup, and the lookups run in alphabetical order of id
            // name; e.g. if levelTextView and rankNoTextView are both absent, the error names
            // levelTextView.
            id = R.id.dreamerCntTextView;
            TextView dreamerCntTextView = ViewBindings.findChildViewById(rootView, id);
            if (dreamerCntTextView == null) {
                break missingId;
            }

            id = R.id.levelImageView;
            ImageView levelImageView = ViewBindings.findChildViewById(rootView, id);
            if (levelImageView == null) {
                break missingId;
            }

            id = R.id.levelTextView;
            AppCompatTextView levelTextView = ViewBindings.findChildViewById(rootView, id);
            if (levelTextView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.platoonImageView;
            RoundedImageView platoonImageView = ViewBindings.findChildViewById(rootView, id);
            if (platoonImageView == null) {
                break missingId;
            }

            id = R.id.rankNoTextView;
            TextView rankNoTextView = ViewBindings.findChildViewById(rootView, id);
            if (rankNoTextView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here, even after all six children were found.
            return new ListItemDreamPlatoonRankBinding((LinearLayout) rootView, dreamerCntTextView, levelImageView,
                    levelTextView, nameTextView, platoonImageView, rankNoTextView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
