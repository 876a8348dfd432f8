/*
 * Binds the view_activity_sign_pics layout, whose contents are inflated straight into a
 * caller-supplied parent that then serves as the binding's root. The single inflate overload
 * attaches the layout to parent and binds parent itself, so the seven views are looked up among
 * that container's children. bind checks imageView1 to imageView3, then itemSpace1View to
 * itemSpace3View, then picMoreIndicatorLayout. It throws with the name of the first id that is
 * absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

import java.util.Objects;

public final class ViewActivitySignPicsBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate, or whatever view was passed to bind; it is typed as plain
     * View because no cast is applied.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RoundedImageView imageView1;

    @NonNull
    public final RoundedImageView imageView2;

    @NonNull
    public final RoundedImageView imageView3;

    @NonNull
    public final View itemSpace1View;

    @NonNull
    public final View itemSpace2View;

    @NonNull
    public final View itemSpace3View;

    @NonNull
    public final LinearLayout picMoreIndicatorLayout;

    private ViewActivitySignPicsBinding(@NonNull View rootView,
            @NonNull RoundedImageView imageView1, @NonNull RoundedImageView imageView2,
            @NonNull RoundedImageView imageView3, @NonNull View itemSpace1View,
            @NonNull View itemSpace2View, @NonNull View itemSpace3View,
            @NonNull LinearLayout picMoreIndicatorLayout) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.itemSpace1View = itemSpace1View;
        this.itemSpace2View = itemSpace2View;
        this.itemSpace3View = itemSpace3View;
        this.picMoreIndicatorLayout = picMoreIndicatorLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, since the layout is always inflated into a container;
     * requireNonNull throws with the message "parent" before any inflation is attempted.
     */
    @NonNull
    public static ViewActivitySignPicsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated layout to parent because parent is
        // non-null, so no addView call follows.
        inflater.inflate(R.layout.view_activity_sign_pics, parent);
        // Binding parent, not the result of inflate, makes getRoot return the caller's own
        // container.
        return bind(parent);
    }

    /**
     * Unlike the other bindings here there is no cast, so rootView may be any view whose children
     * carry all seven ids.
     */
    @NonNull
    public static ViewActivitySignPicsBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        // id records each id before its lookup; if only imageView1 and imageView2 are found, the
        // break leaves id at R.id.imageView3 and that name goes into the message.
        missingId: {
            id = R.id.imageView1;
            RoundedImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            RoundedImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            RoundedImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.itemSpace1View;
            View itemSpace1View = ViewBindings.findChildViewById(rootView, id);
            if (itemSpace1View == null) {
                break missingId;
            }

            id = R.id.itemSpace2View;
            View itemSpace2View = ViewBindings.findChildViewById(rootView, id);
            if (itemSpace2View == null) {
                break missingId;
            }

            id = R.id.itemSpace3View;
            View itemSpace3View = ViewBindings.findChildViewById(rootView, id);
            if (itemSpace3View == null) {
                break missingId;
            }

            id = R.id.picMoreIndicatorLayout;
            LinearLayout picMoreIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (picMoreIndicatorLayout == null) {
                break missingId;
            }

            return new ViewActivitySignPicsBinding(rootView, imageView1, imageView2, imageView3,
                    itemSpace1View, itemSpace2View, itemSpace3View, picMoreIndicatorLayout);
        }
        // getResourceName gives the package:type/entry form of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
