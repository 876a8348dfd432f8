/*
 * Binds the view_act_avatar_stack layout, whose root is a ConstraintLayout, to three
 * RoundedImageView fields found by id. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks the three views up in order and throws on the first one it cannot find, so a
 * returned binding has every field non-null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ViewActAvatarStackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView avatar1View;

    @NonNull
    public final RoundedImageView avatar2View;

    @NonNull
    public final RoundedImageView avatar3View;

    private ViewActAvatarStackBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView avatar1View, @NonNull RoundedImageView avatar2View,
            @NonNull RoundedImageView avatar3View) {
        this.rootView = rootView;
        this.avatar1View = avatar1View;
        this.avatar2View = avatar2View;
        this.avatar3View = avatar3View;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewActAvatarStackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches. When attachToParent is true the root is added with addView, so
     * parent must then be non-null; otherwise parent only shapes the root's layout parameters.
     */
    @NonNull
    public static ViewActAvatarStackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_act_avatar_stack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewActAvatarStackBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        // On a break, id still holds the last id assigned; if avatar1View and avatar2View are
        // found but avatar3View is not, the message names avatar3View.
        missingId: {
            id = R.id.avatar1View;
            RoundedImageView avatar1View = ViewBindings.findChildViewById(rootView, id);
            if (avatar1View == null) {
                break missingId;
            }

            id = R.id.avatar2View;
            RoundedImageView avatar2View = ViewBindings.findChildViewById(rootView, id);
            if (avatar2View == null) {
                break missingId;
            }

            id = R.id.avatar3View;
            RoundedImageView avatar3View = ViewBindings.findChildViewById(rootView, id);
            if (avatar3View == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout, else ClassCastException is
            // thrown even though all three views were found.
            return new ViewActAvatarStackBinding((ConstraintLayout) rootView, avatar1View,
                    avatar2View, avatar3View);
        }
        // getResourceName maps the failing id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
