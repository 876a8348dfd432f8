/*
 * Binds the view_dream_medal_anim layout: a ConstraintLayout root with eight ImageViews named
 * d1View to d8View, a noHeadView ImageView and an orderLayout LinearLayout. Both inflate overloads
 * inflate the layout without attaching, optionally add the root to parent, and pass it to bind.
 * bind looks the ten views up in the order d1View through d8View, noHeadView, then orderLayout. It
 * throws a NullPointerException naming the first id it does not find; otherwise it builds the
 * binding through the private constructor, so every field of a returned binding is non-null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ViewDreamMedalAnimBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, held privately and exposed as a ConstraintLayout
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView d1View;

    @NonNull
    public final ImageView d2View;

    @NonNull
    public final ImageView d3View;

    @NonNull
    public final ImageView d4View;

    @NonNull
    public final ImageView d5View;

    @NonNull
    public final ImageView d6View;

    @NonNull
    public final ImageView d7View;

    @NonNull
    public final ImageView d8View;

    @NonNull
    public final ImageView noHeadView;

    /**
     * The only field here typed as LinearLayout; a view with this id that is not a LinearLayout
     * makes bind throw ClassCastException on assignment.
     */
    @NonNull
    public final LinearLayout orderLayout;

    private ViewDreamMedalAnimBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView d1View,
            @NonNull ImageView d2View, @NonNull ImageView d3View, @NonNull ImageView d4View,
            @NonNull ImageView d5View, @NonNull ImageView d6View, @NonNull ImageView d7View,
            @NonNull ImageView d8View, @NonNull ImageView noHeadView,
            @NonNull LinearLayout orderLayout) {
        this.rootView = rootView;
        this.d1View = d1View;
        this.d2View = d2View;
        this.d3View = d3View;
        this.d4View = d4View;
        this.d5View = d5View;
        this.d6View = d6View;
        this.d7View = d7View;
        this.d8View = d8View;
        this.noHeadView = noHeadView;
        this.orderLayout = orderLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout parameters are built
     * from no container.
     */
    @NonNull
    public static ViewDreamMedalAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater only for layout parameters; addView then attaches the root
     * when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ViewDreamMedalAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_dream_medal_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDreamMedalAnimBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        // Each id is stored before its lookup, so a break carries the failing one; if d1View to
        // d7View are found but d8View is not, the message names d8View, and noHeadView and
        // orderLayout are not searched.
        missingId: {
            id = R.id.d1View;
            ImageView d1View = ViewBindings.findChildViewById(rootView, id);
            if (d1View == null) {
                break missingId;
            }

            id = R.id.d2View;
            ImageView d2View = ViewBindings.findChildViewById(rootView, id);
            if (d2View == null) {
                break missingId;
            }

            id = R.id.d3View;
            ImageView d3View = ViewBindings.findChildViewById(rootView, id);
            if (d3View == null) {
                break missingId;
            }

            id = R.id.d4View;
            ImageView d4View = ViewBindings.findChildViewById(rootView, id);
            if (d4View == null) {
                break missingId;
            }

            id = R.id.d5View;
            ImageView d5View = ViewBindings.findChildViewById(rootView, id);
            if (d5View == null) {
                break missingId;
            }

            id = R.id.d6View;
            ImageView d6View = ViewBindings.findChildViewById(rootView, id);
            if (d6View == null) {
                break missingId;
            }

            id = R.id.d7View;
            ImageView d7View = ViewBindings.findChildViewById(rootView, id);
            if (d7View == null) {
                break missingId;
            }

            id = R.id.d8View;
            ImageView d8View = ViewBindings.findChildViewById(rootView, id);
            if (d8View == null) {
                break missingId;
            }

            id = R.id.noHeadView;
            ImageView noHeadView = ViewBindings.findChildViewById(rootView, id);
            if (noHeadView == null) {
                break missingId;
            }

            id = R.id.orderLayout;
            LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderLayout == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned views; the cast requires the root to be
            // a ConstraintLayout.
            return new ViewDreamMedalAnimBinding((ConstraintLayout) rootView, d1View, d2View, d3View,
                    d4View, d5View, d6View, d7View, d8View, noHeadView, orderLayout);
        }
        // getResourceName gives the package:type/entry name of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
