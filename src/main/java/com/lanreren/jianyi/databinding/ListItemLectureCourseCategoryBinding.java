/*
 * Keeps a list row whose root is a LinearLayout, with an icon ImageView and a name TextView, both
 * found by id once. Either inflate overload creates the row and passes it to bind. bind checks the
 * icon first and then the name, and throws naming the first one missing.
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

import com.lanreren.jianyi.R;

public final class ListItemLectureCourseCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView nameTextView;

    /**
     * Private and called only by bind, which has already checked both children for null.
     */
    private ListItemLectureCourseCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView,
            @NonNull TextView nameTextView) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.nameTextView = nameTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLectureCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the layout params that the row's root declares in XML are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLectureCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached so inflate returns the row and not the parent, which is the view bind
        // must receive.
        View root = inflater.inflate(R.layout.list_item_lecture_course_category, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLectureCourseCategoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order of the checks decides what is reported: if both children are missing, the
            // message names iconImageView, since it is checked before nameTextView.
            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            // The result is cast to TextView on assignment, so a view with this id but of another
            // class throws ClassCastException.
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even after both
            // children were found.
            return new ListItemLectureCourseCategoryBinding((LinearLayout) rootView, iconImageView, nameTextView);
        }
        // id holds whichever of the two lookups failed, turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
