/*
 * Looks up the four annotated views of SupervisorNotePopupWindow by id in a source view, assigns
 * them to its fields, and nulls them on unbind. A missing id or wrong view type makes
 * findRequiredViewAsType throw during construction.
 */
package com.lanreren.jianyi.ui.study300.popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class SupervisorNotePopupWindow_ViewBinding implements Unbinder {
    private SupervisorNotePopupWindow target;

    public SupervisorNotePopupWindow_ViewBinding(SupervisorNotePopupWindow target) {
        // The popup serves as its own source view.
        this(target, target);
    }

    public SupervisorNotePopupWindow_ViewBinding(
            SupervisorNotePopupWindow target, View source) {
        this.target = target;

        target.mCloseImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'mCloseImageView'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mDescTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'mDescTextView'", TextView.class);
        target.mKnowButton = Utils.findRequiredViewAsType(source, R.id.knowButton, "field 'mKnowButton'", Button.class);
    }

    @Override
    public void unbind() {
        SupervisorNotePopupWindow target = this.target;
        // Unbinding twice throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseImageView = null;
        target.mTitleTextView = null;
        target.mDescTextView = null;
        target.mKnowButton = null;
    }
}
