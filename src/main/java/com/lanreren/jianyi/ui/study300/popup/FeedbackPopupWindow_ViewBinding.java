/*
 * Binds the five annotated view fields of FeedbackPopupWindow to views found by id in a source
 * view, and clears them again on unbind. findRequiredViewAsType throws if a view is missing or of
 * another type, so the popup layout must contain every id listed here.
 */
package com.lanreren.jianyi.ui.study300.popup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class FeedbackPopupWindow_ViewBinding implements Unbinder {
    private FeedbackPopupWindow target;

    public FeedbackPopupWindow_ViewBinding(FeedbackPopupWindow target) {
        // With no separate source, the popup itself is searched for the views.
        this(target, target);
    }

    public FeedbackPopupWindow_ViewBinding(FeedbackPopupWindow target, View source) {
        this.target = target;

        target.mCloseImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'mCloseImageView'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mAskTextView = Utils.findRequiredViewAsType(source, R.id.askTextView, "field 'mAskTextView'", TextView.class);
        target.mAnswerTextView = Utils.findRequiredViewAsType(source, R.id.answerTextView, "field 'mAnswerTextView'", EditText.class);
        target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'mConfirmButton'", Button.class);
    }

    @Override
    public void unbind() {
        FeedbackPopupWindow target = this.target;
        // A second unbind throws because the first one cleared target. The fields are then nulled
        // so the popup keeps no view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseImageView = null;
        target.mTitleTextView = null;
        target.mAskTextView = null;
        target.mAnswerTextView = null;
        target.mConfirmButton = null;
    }
}
