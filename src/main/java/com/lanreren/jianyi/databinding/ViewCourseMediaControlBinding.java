/*
 * Binds the view_course_media_control layout, a LinearLayout root holding one required TextView,
 * mediaStreamChangeView. The inflate overloads inflate the layout and pass the root to bind. bind
 * throws with that id's name if the TextView is absent.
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

public final class ViewCourseMediaControlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mediaStreamChangeView;

    private ViewCourseMediaControlBinding(@NonNull LinearLayout rootView,
            @NonNull TextView mediaStreamChangeView) {
        this.rootView = rootView;
        this.mediaStreamChangeView = mediaStreamChangeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCourseMediaControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation; with attachToParent true the root
     * is added by addView, which requires parent to be non-null.
     */
    @NonNull
    public static ViewCourseMediaControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_course_media_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCourseMediaControlBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        // With a single lookup, the only id that can reach the message is
        // R.id.mediaStreamChangeView.
        missingId: {
            id = R.id.mediaStreamChangeView;
            TextView mediaStreamChangeView = ViewBindings.findChildViewById(rootView, id);
            if (mediaStreamChangeView == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewCourseMediaControlBinding((LinearLayout) rootView,
                    mediaStreamChangeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
