/*
 * Binds the item_question_me_answered layout, rooted in a LinearLayout, to four text views. The
 * inflate overloads produce the root and delegate to bind. bind looks up each view by id and
 * builds the holder only when all four exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

import com.lanreren.jianyi.R;

/**
 * Holds one answered-question item's four text views and its root, all non-null because bind
 * checks them before construction.
 */
public final class ItemQuestionMeAnsweredBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView answerTextView;

    @NonNull
    public final TextView answerTimeTextView;

    @NonNull
    public final TextView isAdoptView;

    @NonNull
    public final TextView questionTextView;

    /**
     * Private; bind is the only caller and passes views it has already checked.
     */
    private ItemQuestionMeAnsweredBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView answerTextView,
                                          @NonNull TextView answerTimeTextView, @NonNull TextView isAdoptView,
                                          @NonNull TextView questionTextView) {
        this.rootView = rootView;
        this.answerTextView = answerTextView;
        this.answerTimeTextView = answerTimeTextView;
        this.isAdoptView = isAdoptView;
        this.questionTextView = questionTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root has no container layout parameters and is
     * left unattached.
     */
    @NonNull
    public static ItemQuestionMeAnsweredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because addView is called on it after
     * inflation.
     */
    @NonNull
    public static ItemQuestionMeAnsweredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_question_me_answered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks answerTextView, answerTimeTextView, isAdoptView and questionTextView in that order;
     * the first null ends the block with id set to that view's id.
     */
    @NonNull
    public static ItemQuestionMeAnsweredBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.answerTextView;
            TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
            if (answerTextView == null) {
                break missingId;
            }

            id = R.id.answerTimeTextView;
            TextView answerTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (answerTimeTextView == null) {
                break missingId;
            }

            id = R.id.isAdoptView;
            TextView isAdoptView = ViewBindings.findChildViewById(rootView, id);
            if (isAdoptView == null) {
                break missingId;
            }

            id = R.id.questionTextView;
            TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
            if (questionTextView == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null; a root of any other type than
            // LinearLayout throws ClassCastException at the cast.
            return new ItemQuestionMeAnsweredBinding((LinearLayout) rootView, answerTextView, answerTimeTextView,
                    isAdoptView, questionTextView);
        }
        // Converts the failing id to its resource name, for example isAdoptView when it is the
        // first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
