/*
 * Binds the view_crm_retail_avatar_stack layout, a LinearLayout root with six RoundedImageView
 * fields and a picMoreIndicatorLayout. The inflate overloads inflate the layout detached and hand
 * its root to bind, adding it to parent only when asked. bind looks up avatar1View through
 * avatar6View and then the indicator. It stops at the first id with no matching view and throws
 * with that id's resource name, so a returned binding has all seven fields set.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ViewCrmRetailAvatarStackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView avatar1View;

    @NonNull
    public final RoundedImageView avatar2View;

    @NonNull
    public final RoundedImageView avatar3View;

    @NonNull
    public final RoundedImageView avatar4View;

    @NonNull
    public final RoundedImageView avatar5View;

    @NonNull
    public final RoundedImageView avatar6View;

    /**
     * Looked up last, so a missing indicator is reported only when all six avatar views were
     * found.
     */
    @NonNull
    public final LinearLayout picMoreIndicatorLayout;

    /**
     * Private so that every instance comes from bind, after each lookup has returned a view.
     */
    private ViewCrmRetailAvatarStackBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView avatar1View, @NonNull RoundedImageView avatar2View,
            @NonNull RoundedImageView avatar3View, @NonNull RoundedImageView avatar4View,
            @NonNull RoundedImageView avatar5View, @NonNull RoundedImageView avatar6View,
            @NonNull LinearLayout picMoreIndicatorLayout) {
        this.rootView = rootView;
        this.avatar1View = avatar1View;
        this.avatar2View = avatar2View;
        this.avatar3View = avatar3View;
        this.avatar4View = avatar4View;
        this.avatar5View = avatar5View;
        this.avatar6View = avatar6View;
        this.picMoreIndicatorLayout = picMoreIndicatorLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; the caller places getRoot() itself.
     */
    @NonNull
    public static ViewCrmRetailAvatarStackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView runs before bind, so with attachToParent true the root is already in parent even if
     * bind then throws; a null parent with attachToParent true fails at addView.
     */
    @NonNull
    public static ViewCrmRetailAvatarStackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_crm_retail_avatar_stack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCrmRetailAvatarStackBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        // id holds the id being looked up, so on a break it is the one that failed; with
        // avatar1View to avatar4View present and avatar5View missing, id is R.id.avatar5View, and
        // avatar6View and the indicator are never searched.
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

            id = R.id.avatar4View;
            RoundedImageView avatar4View = ViewBindings.findChildViewById(rootView, id);
            if (avatar4View == null) {
                break missingId;
            }

            id = R.id.avatar5View;
            RoundedImageView avatar5View = ViewBindings.findChildViewById(rootView, id);
            if (avatar5View == null) {
                break missingId;
            }

            id = R.id.avatar6View;
            RoundedImageView avatar6View = ViewBindings.findChildViewById(rootView, id);
            if (avatar6View == null) {
                break missingId;
            }

            id = R.id.picMoreIndicatorLayout;
            LinearLayout picMoreIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (picMoreIndicatorLayout == null) {
                break missingId;
            }

            // The LinearLayout cast means rootView must be of that type, even though bind accepts
            // any View.
            return new ViewCrmRetailAvatarStackBinding((LinearLayout) rootView, avatar1View,
                    avatar2View, avatar3View, avatar4View, avatar5View, avatar6View,
                    picMoreIndicatorLayout);
        }
        // getResourceName turns the failing id into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
