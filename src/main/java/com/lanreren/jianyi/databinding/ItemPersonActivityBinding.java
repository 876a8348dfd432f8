/*
 * Binds the item_person_activity layout to typed view references. A root view is inflated or
 * supplied, bind looks up nine child views by id, and the resulting object holds them together
 * with the root. Both inflate overloads end in bind, so every instance comes from bind. When a
 * lookup fails, bind throws instead of returning a partial binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

/**
 * Ties one item_person_activity tree to its views; the public fields are never null because bind
 * throws before construction if any lookup fails.
 */
public final class ItemPersonActivityBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a ConstraintLayout; bind casts the supplied view to that type, so
     * the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView arguTextView;

    @NonNull
    public final RoundedImageView avatarImageView;

    @NonNull
    public final TextView completeCntTextView;

    @NonNull
    public final TextView inviteTextView;

    @NonNull
    public final TextView joinedCntTextView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView stateTextView;

    @NonNull
    public final TextView subjectTextView;

    @NonNull
    public final TextView timeTextView;

    /**
     * Private, so an instance is built only by bind after every lookup has succeeded; the
     * arguments are stored without further checks.
     */
    private ItemPersonActivityBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView arguTextView,
                                      @NonNull RoundedImageView avatarImageView,
                                      @NonNull TextView completeCntTextView,
                                      @NonNull TextView inviteTextView, @NonNull TextView joinedCntTextView,
                                      @NonNull TextView nameTextView, @NonNull TextView stateTextView,
                                      @NonNull TextView subjectTextView, @NonNull TextView timeTextView) {
        this.rootView = rootView;
        this.arguTextView = arguTextView;
        this.avatarImageView = avatarImageView;
        this.completeCntTextView = completeCntTextView;
        this.inviteTextView = inviteTextView;
        this.joinedCntTextView = joinedCntTextView;
        this.nameTextView = nameTextView;
        this.stateTextView = stateTextView;
        this.subjectTextView = subjectTextView;
        this.timeTextView = timeTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent the root gets no layout parameters
     * from a container and stays unattached.
     */
    @NonNull
    public static ItemPersonActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static ItemPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater derive layout parameters from the
        // parent while still returning the inflated root, which is the view bind must search.
        View root = inflater.inflate(R.layout.item_person_activity, parent, false);
        if (attachToParent) {
            // Attaching happens separately after inflation, so bind still receives the item's root
            // rather than the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view below rootView in a fixed order, alphabetical by id name, and
     * keeps the current id in id so the failure path can report which lookup failed.
     */
    @NonNull
    public static ItemPersonActivityBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.arguTextView;
            TextView arguTextView = ViewBindings.findChildViewById(rootView, id);
            if (arguTextView == null) {
                break missingId;
            }

            id = R.id.avatarImageView;
            RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.completeCntTextView;
            TextView completeCntTextView = ViewBindings.findChildViewById(rootView, id);
            if (completeCntTextView == null) {
                break missingId;
            }

            id = R.id.inviteTextView;
            TextView inviteTextView = ViewBindings.findChildViewById(rootView, id);
            if (inviteTextView == null) {
                break missingId;
            }

            id = R.id.joinedCntTextView;
            TextView joinedCntTextView = ViewBindings.findChildViewById(rootView, id);
            if (joinedCntTextView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.stateTextView;
            TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
            if (stateTextView == null) {
                break missingId;
            }

            id = R.id.subjectTextView;
            TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
            if (subjectTextView == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ItemPersonActivityBinding((ConstraintLayout) rootView, arguTextView, avatarImageView,
                    completeCntTextView, inviteTextView, joinedCntTextView, nameTextView, stateTextView,
                    subjectTextView, timeTextView);
        }
        // Turns the numeric id into its resource name in package:type/entry form; if both
        // stateTextView and timeTextView are missing, only stateTextView is reported because it is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
