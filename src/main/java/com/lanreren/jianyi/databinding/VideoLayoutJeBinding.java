/*
 * Holds typed references to the eighteen named child views of the video_layout_je layout and its
 * RelativeLayout root, so callers reach them without their own findViewById calls. Both inflate
 * overloads inflate that layout and hand its root to bind. bind looks up every required child by
 * id in a fixed order and either builds the binding or throws with the name of the first id it
 * could not find. All references are final and set once in the private constructor, so callers get
 * an instance only through inflate or bind.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JePlayView;

public final class VideoLayoutJeBinding implements ViewBinding {
    /**
     * Root of the inflated tree: the very view passed to bind, cast to RelativeLayout, and exposed
     * only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final ImageView shareView;

    @NonNull
    public final ImageView smallClose;

    /**
     * Typed with the app's own JePlayView class, so the lookup result is cast on assignment; a
     * view with id start of any other class makes bind throw ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final JePlayView start;

    @NonNull
    public final RelativeLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    /**
     * Only bind calls this, after every lookup has returned a view, so each field is non-null as
     * its annotation states.
     */
    private VideoLayoutJeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
            @NonNull TextView current, @NonNull ImageView fullscreen,
            @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
            @NonNull ProgressBar loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
            @NonNull ImageView shareView, @NonNull ImageView smallClose, @NonNull JePlayView start,
            @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
            @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.progress = progress;
        this.shareView = shareView;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
    }

    /**
     * Returns the root cast in bind, which callers attach to a hierarchy to show these views.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are built from no container and it
     * stays detached until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static VideoLayoutJeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater only so it can build the root's layout parameters, and attaching
     * there is off; attaching is done by addView when attachToParent is true, and that call needs
     * a non-null parent or it throws NullPointerException.
     */
    @NonNull
    public static VideoLayoutJeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_layout_je, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException. Ids
     * are checked in field order, back first and total last.
     */
    @NonNull
    public static VideoLayoutJeBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        // id is assigned before each lookup so that, on a break, it still holds the id that
        // failed; for example, if back and back_tiny are found but bottom_progressbar is not, the
        // break leaves id equal to R.id.bottom_progressbar and no later lookup runs.
        missingId: {
            id = R.id.back;
            // findChildViewById searches among the children of rootView, not rootView itself, and
            // returns null when no view there has this id.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.shareView;
            ImageView shareView = ViewBindings.findChildViewById(rootView, id);
            if (shareView == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.start;
            JePlayView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.thumbImage;
            ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups found their views.
            return new VideoLayoutJeBinding((RelativeLayout) rootView, back, backTiny,
                    bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading,
                    lockScreen, progress, shareView, smallClose, start, surfaceContainer, thumb,
                    thumbImage, title, total);
        }
        // Turns the failing numeric id into its full package:type/entry resource name, so the
        // message names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required id fails here at bind time instead of leaving a null field
        // to surface later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
