/*
 * Binds the item_person_moment layout, rooted in a RelativeLayout, to sixteen child views. These
 * mix text views, an image, two plain divider views, a SparkAvatarView, a NinePhotoLayout and a
 * nested LinearLayout. Callers either inflate through the static inflate methods or pass an
 * existing root to bind. Either way, bind performs every lookup before the private constructor
 * runs, so a holder exists only when all sixteen views are present. The first lookup that fails
 * ends bind with a NullPointerException carrying that view's resource name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libshare.widget.NinePhotoLayout;

/**
 * Holds the views of one moment item; every public field is non-null, because bind throws rather
 * than constructing a holder with gaps.
 */
public final class ItemPersonMomentBinding implements ViewBinding {
    /**
     * getRoot returns this as a RelativeLayout; bind casts the supplied view to that type, so the
     * layout's top element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addressTextView;

    @NonNull
    public final SparkAvatarView avatarLayout;

    @NonNull
    public final TextView commentTextView;

    /**
     * Declared as plain View, so bind accepts any view class under this id; the same applies to
     * divider3.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final TextView followTextView;

    @NonNull
    public final ImageView forwardImageView;

    @NonNull
    public final TextView forwardTextView;

    @NonNull
    public final TextView gradeTextView;

    @NonNull
    public final TextView nameTextView;

    /**
     * Typed as NinePhotoLayout, so the view found under this id must be of that class or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final NinePhotoLayout photoLayout;

    @NonNull
    public final LinearLayout repostContentLayout;

    @NonNull
    public final TextView repostTextView;

    @NonNull
    public final TextView thumbUpTextView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final TextView wordTextView;

    /**
     * Private; the only caller is bind, which supplies the root and sixteen views already checked
     * for null.
     */
    private ItemPersonMomentBinding(@NonNull RelativeLayout rootView,
                                    @NonNull TextView addressTextView, @NonNull SparkAvatarView avatarLayout,
                                    @NonNull TextView commentTextView, @NonNull View divider2,
                                    @NonNull View divider3, @NonNull TextView followTextView,
                                    @NonNull ImageView forwardImageView,
                                    @NonNull TextView forwardTextView, @NonNull TextView gradeTextView,
                                    @NonNull TextView nameTextView, @NonNull NinePhotoLayout photoLayout,
                                    @NonNull LinearLayout repostContentLayout, @NonNull TextView repostTextView,
                                    @NonNull TextView thumbUpTextView, @NonNull TextView timeTextView,
                                    @NonNull TextView wordTextView) {
        this.rootView = rootView;
        this.addressTextView = addressTextView;
        this.avatarLayout = avatarLayout;
        this.commentTextView = commentTextView;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.followTextView = followTextView;
        this.forwardImageView = forwardImageView;
        this.forwardTextView = forwardTextView;
        this.gradeTextView = gradeTextView;
        this.nameTextView = nameTextView;
        this.photoLayout = photoLayout;
        this.repostContentLayout = repostContentLayout;
        this.repostTextView = repostTextView;
        this.thumbUpTextView = thumbUpTextView;
        this.timeTextView = timeTextView;
        this.wordTextView = wordTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false); the root gets no layout parameters from a
     * container and is not attached anywhere.
     */
    @NonNull
    public static ItemPersonMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the root is added with parent.addView.
     */
    @NonNull
    public static ItemPersonMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when a parent is given, so the returned view is the item
        // root that bind must search; the parent only shapes the layout parameters.
        View root = inflater.inflate(R.layout.item_person_moment, parent, false);
        if (attachToParent) {
            // Adding the root after inflation, rather than letting the inflater attach it, keeps
            // the return value of inflate equal to the item root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the views in alphabetical order of id name, from addressTextView to wordTextView;
     * id tracks the lookup in progress for the failure path after the block.
     */
    @NonNull
    public static ItemPersonMomentBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.addressTextView;
            TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
            if (addressTextView == null) {
                break missingId;
            }

            id = R.id.avatarLayout;
            // The lookup's generic return type is inferred from the variable, so a view found
            // under this id that is not a SparkAvatarView throws ClassCastException here rather
            // than returning null.
            SparkAvatarView avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.commentTextView;
            TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
            if (commentTextView == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.followTextView;
            TextView followTextView = ViewBindings.findChildViewById(rootView, id);
            if (followTextView == null) {
                break missingId;
            }

            id = R.id.forwardImageView;
            ImageView forwardImageView = ViewBindings.findChildViewById(rootView, id);
            if (forwardImageView == null) {
                break missingId;
            }

            id = R.id.forwardTextView;
            TextView forwardTextView = ViewBindings.findChildViewById(rootView, id);
            if (forwardTextView == null) {
                break missingId;
            }

            id = R.id.gradeTextView;
            TextView gradeTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradeTextView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.photoLayout;
            NinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
            if (photoLayout == null) {
                break missingId;
            }

            id = R.id.repostContentLayout;
            LinearLayout repostContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (repostContentLayout == null) {
                break missingId;
            }

            id = R.id.repostTextView;
            TextView repostTextView = ViewBindings.findChildViewById(rootView, id);
            if (repostTextView == null) {
                break missingId;
            }

            id = R.id.thumbUpTextView;
            TextView thumbUpTextView = ViewBindings.findChildViewById(rootView, id);
            if (thumbUpTextView == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.wordTextView;
            TextView wordTextView = ViewBindings.findChildViewById(rootView, id);
            if (wordTextView == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null; the RelativeLayout cast
            // throws ClassCastException for any other root type.
            return new ItemPersonMomentBinding((RelativeLayout) rootView, addressTextView, avatarLayout,
                    commentTextView, divider2, divider3, followTextView, forwardImageView, forwardTextView,
                    gradeTextView, nameTextView, photoLayout, repostContentLayout, repostTextView, thumbUpTextView,
                    timeTextView, wordTextView);
        }
        // Converts the failing id into a name such as package:id/photoLayout; if photoLayout and
        // wordTextView are both missing, only photoLayout is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
