/*
 * Connects a DreamOpPopupWindow to its layout. The constructor looks up seven views by id, stores
 * them in the target's fields, and gives four of them (close icon, start time, end time, submit) a
 * debounced listener that calls the target's onClick with the tapped view. The four clickable
 * views are also kept here so unbind can later strip their listeners. unbind is meant to run once,
 * after which the target's view fields are null; a second call throws.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

/**
 * Binds the dream form's views and routes four clickable views to onClick.
 */
public class DreamOpPopupWindow_ViewBinding implements Unbinder {
    /**
     * Null after unbind; doubles as the flag that detects a repeated unbind.
     */
    private DreamOpPopupWindow target;

    private View closeImageViewClick;
    private View startTimeTextViewClick;
    private View endTimeTextViewClick;
    private View submitButtonClick;

    /**
     * Uses the target itself as the root to search, for when the target is already the view that
     * contains these ids.
     */
    public DreamOpPopupWindow_ViewBinding(DreamOpPopupWindow target) {
        this(target, target);
    }

    public DreamOpPopupWindow_ViewBinding(final DreamOpPopupWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.closeImageView, "field 'mCloseImageView' and method 'onViewClick'");
        target.mCloseImageView = Utils.castView(view, R.id.closeImageView, "field 'mCloseImageView'", ImageView.class);
        closeImageViewClick = view;
        // Debounced listeners ignore rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handling are found and cast in one step.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mDreamTitleEditText = Utils.findRequiredViewAsType(source, R.id.dreamTitleEditText, "field 'mDreamTitleEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.startTimeTextView, "field 'mStartTimeTextView' and method 'onViewClick'");
        target.mStartTimeTextView = Utils.castView(view, R.id.startTimeTextView, "field 'mStartTimeTextView'", TextView.class);
        startTimeTextViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.endTimeTextView, "field 'mEndTimeTextView' and method 'onViewClick'");
        target.mEndTimeTextView = Utils.castView(view, R.id.endTimeTextView, "field 'mEndTimeTextView'", TextView.class);
        endTimeTextViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDesEditText = Utils.findRequiredViewAsType(source, R.id.desEditText, "field 'mDesEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submitButton, "field 'mSubmitButton' and method 'onViewClick'");
        target.mSubmitButton = Utils.castView(view, R.id.submitButton, "field 'mSubmitButton'", Button.class);
        submitButtonClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled first, so a later call sees null and throws.
        DreamOpPopupWindow target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mCloseImageView = null;
            target.mTitleTextView = null;
            target.mDreamTitleEditText = null;
            target.mStartTimeTextView = null;
            target.mEndTimeTextView = null;
            target.mDesEditText = null;
            target.mSubmitButton = null;

            // Listeners are cleared before the view references are dropped, so the views no longer
            // point back at the target through their listeners.
            closeImageViewClick.setOnClickListener(null);
            closeImageViewClick = null;
            startTimeTextViewClick.setOnClickListener(null);
            startTimeTextViewClick = null;
            endTimeTextViewClick.setOnClickListener(null);
            endTimeTextViewClick = null;
            submitButtonClick.setOnClickListener(null);
            submitButtonClick = null;
        }
    }
}
