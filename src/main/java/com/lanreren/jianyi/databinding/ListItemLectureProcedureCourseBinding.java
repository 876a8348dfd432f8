/*
 * Binds a ConstraintLayout list row to eighteen of its child views: edit fields, text labels,
 * layouts, plain line views, an image and a Barrier. Each is looked up by id once, so code that
 * fills or reads the row uses fields instead of searching the tree. Both inflate overloads create
 * the row and pass it to bind. bind runs all eighteen lookups in alphabetical order of id name,
 * stops at the first one that is missing and throws naming it. It builds the holder only when
 * every lookup has succeeded. Instances are immutable, and the private constructor is reachable
 * only through bind.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cesards.cropimageview.CropImageView;
import com.lanreren.jianyi.R;

public final class ListItemLectureProcedureCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is set once and is non-null on any instance, because bind constructs
     * only after every lookup returned a view.
     */
    @NonNull
    public final LinearLayout addTeacherLayout;

    /**
     * A Barrier is a ConstraintLayout helper with no visible content, but it is still a View with
     * an id, so it is required and checked like the others.
     */
    @NonNull
    public final Barrier bottomBarrier;

    /**
     * Typed as plain View, so any widget class with this id is accepted; the same holds for
     * indicatorView and topLineView.
     */
    @NonNull
    public final View bottomLineView;

    @NonNull
    public final TextView changeTeacherView;

    /**
     * EditText here and titleEditText let callers read what the user typed.
     */
    @NonNull
    public final EditText courseEditText;

    @NonNull
    public final TextView courseLocationLabelView;

    @NonNull
    public final TextView courseLocationTextView;

    @NonNull
    public final View indicatorView;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final TextView replaceTeacherView;

    /**
     * CropImageView is a library image view; the lookup casts to it, so an ordinary ImageView with
     * this id would fail the cast.
     */
    @NonNull
    public final CropImageView teacherAvatarImageView;

    @NonNull
    public final LinearLayout teacherLayout;

    @NonNull
    public final LinearLayout teacherLevelMasLayout;

    @NonNull
    public final TextView teacherNameTextView;

    @NonNull
    public final TextView teacherSelHintView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final EditText titleEditText;

    @NonNull
    public final View topLineView;

    /**
     * Takes the root plus eighteen children; bind passes them in the same alphabetical order as
     * its lookups, and each is stored in the field of the same name.
     */
    private ListItemLectureProcedureCourseBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout addTeacherLayout, @NonNull Barrier bottomBarrier, @NonNull View bottomLineView,
            @NonNull TextView changeTeacherView, @NonNull EditText courseEditText,
            @NonNull TextView courseLocationLabelView, @NonNull TextView courseLocationTextView,
            @NonNull View indicatorView, @NonNull LinearLayout locationLayout, @NonNull TextView replaceTeacherView,
            @NonNull CropImageView teacherAvatarImageView, @NonNull LinearLayout teacherLayout,
            @NonNull LinearLayout teacherLevelMasLayout, @NonNull TextView teacherNameTextView,
            @NonNull TextView teacherSelHintView, @NonNull TextView timeTextView, @NonNull EditText titleEditText,
            @NonNull View topLineView) {
        this.rootView = rootView;
        this.addTeacherLayout = addTeacherLayout;
        this.bottomBarrier = bottomBarrier;
        this.bottomLineView = bottomLineView;
        this.changeTeacherView = changeTeacherView;
        this.courseEditText = courseEditText;
        this.courseLocationLabelView = courseLocationLabelView;
        this.courseLocationTextView = courseLocationTextView;
        this.indicatorView = indicatorView;
        this.locationLayout = locationLayout;
        this.replaceTeacherView = replaceTeacherView;
        this.teacherAvatarImageView = teacherAvatarImageView;
        this.teacherLayout = teacherLayout;
        this.teacherLevelMasLayout = teacherLevelMasLayout;
        this.teacherNameTextView = teacherNameTextView;
        this.teacherSelHintView = teacherSelHintView;
        this.timeTextView = timeTextView;
        this.titleEditText = titleEditText;
        this.topLineView = topLineView;
    }

    /**
     * Returns the ConstraintLayout given to bind, narrowed so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLectureProcedureCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params that the row's root declares in XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLectureProcedureCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent exists, so inflate returns the row rather than
        // the parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.list_item_lecture_procedure_course, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLectureProcedureCourseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the failed view; e.g. if
            // courseEditText and timeTextView are both missing, the error names courseEditText.
            id = R.id.addTeacherLayout;
            // findChildViewById searches the root's child views by id, and its result is cast to
            // the declared local type on assignment, so a matching id of the wrong class throws
            // ClassCastException.
            LinearLayout addTeacherLayout = ViewBindings.findChildViewById(rootView, id);
            if (addTeacherLayout == null) {
                break missingId;
            }

            id = R.id.bottomBarrier;
            // The Barrier lookup is the second check, so a layout without it fails here before any
            // text or edit field is examined.
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.bottomLineView;
            // Declared as View, so only a missing id can fail this lookup; no class cast can.
            View bottomLineView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineView == null) {
                break missingId;
            }

            id = R.id.changeTeacherView;
            TextView changeTeacherView = ViewBindings.findChildViewById(rootView, id);
            if (changeTeacherView == null) {
                break missingId;
            }

            id = R.id.courseEditText;
            EditText courseEditText = ViewBindings.findChildViewById(rootView, id);
            if (courseEditText == null) {
                break missingId;
            }

            id = R.id.courseLocationLabelView;
            TextView courseLocationLabelView = ViewBindings.findChildViewById(rootView, id);
            if (courseLocationLabelView == null) {
                break missingId;
            }

            id = R.id.courseLocationTextView;
            TextView courseLocationTextView = ViewBindings.findChildViewById(rootView, id);
            if (courseLocationTextView == null) {
                break missingId;
            }

            id = R.id.indicatorView;
            View indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.locationLayout;
            LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.replaceTeacherView;
            TextView replaceTeacherView = ViewBindings.findChildViewById(rootView, id);
            if (replaceTeacherView == null) {
                break missingId;
            }

            id = R.id.teacherAvatarImageView;
            // The avatar check comes after all the course and location fields, so a row missing
            // several of them reports the earliest one in this sequence.
            CropImageView teacherAvatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatarImageView == null) {
                break missingId;
            }

            id = R.id.teacherLayout;
            LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
            if (teacherLayout == null) {
                break missingId;
            }

            id = R.id.teacherLevelMasLayout;
            LinearLayout teacherLevelMasLayout = ViewBindings.findChildViewById(rootView, id);
            if (teacherLevelMasLayout == null) {
                break missingId;
            }

            id = R.id.teacherNameTextView;
            TextView teacherNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (teacherNameTextView == null) {
                break missingId;
            }

            id = R.id.teacherSelHintView;
            TextView teacherSelHintView = ViewBindings.findChildViewById(rootView, id);
            if (teacherSelHintView == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.titleEditText;
            EditText titleEditText = ViewBindings.findChildViewById(rootView, id);
            if (titleEditText == null) {
                break missingId;
            }

            id = R.id.topLineView;
            // Last of the eighteen checks; passing it means every required child exists and the
            // holder can be built.
            View topLineView = ViewBindings.findChildViewById(rootView, id);
            if (topLineView == null) {
                break missingId;
            }

            // Requires the bound root to be a ConstraintLayout; any other root type throws
            // ClassCastException after all lookups pass.
            return new ListItemLectureProcedureCourseBinding((ConstraintLayout) rootView, addTeacherLayout, bottomBarrier,
                    bottomLineView, changeTeacherView, courseEditText, courseLocationLabelView, courseLocationTextView,
                    indicatorView, locationLayout, replaceTeacherView, teacherAvatarImageView, teacherLayout,
                    teacherLevelMasLayout, teacherNameTextView, teacherSelHintView, timeTextView, titleEditText,
                    topLineView);
        }
        // Reached only through a break; getResourceName turns the failed numeric id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
